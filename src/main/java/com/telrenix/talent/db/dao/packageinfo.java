/*
 * Empty public class in the dao package with no members.
 */
package com.telrenix.talent.db.dao;

public class packageinfo {

}
