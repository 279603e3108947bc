/*
 * Empty public class in the account UI package; it declares no members.
 */
package com.telrenix.talent.ui.account;

public class packageinfo {
}
