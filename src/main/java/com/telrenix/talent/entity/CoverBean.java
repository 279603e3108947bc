/*
 * Cover image entry with a name and two URLs, url and urlMax.
 */
package com.telrenix.talent.entity;

public class CoverBean extends BaseBean {
    public String name;
    public String url;
    public String urlMax;
}
