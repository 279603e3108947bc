/*
 * Image entry with a name and url, like CoverBean without urlMax.
 */
package com.telrenix.talent.entity;

public class coverImg extends BaseBean {
    public String name;
    public String url;
}
