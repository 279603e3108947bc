/*
 * Pairs a command string with an HMapLocationBean payload held in the data field.
 */
package com.telrenix.talent.entity.html;

public class HEventStatus {
    public String command;
    public HMapLocationBean data;
}
