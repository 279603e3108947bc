/*
 * Declares packinfo, an empty public class with no members.
 */
package com.telrenix.talent.mode;

public class packinfo {
}
