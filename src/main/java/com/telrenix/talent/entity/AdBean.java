/*
 * Payload for an ad slot: its own name, link and image size fields, plus a list of AdInfoBean
 * entries for the individual ads.
 */
package com.telrenix.talent.entity;

import java.util.ArrayList;

public class AdBean extends BaseBean {
    public String name;
    public String id;
    public String description;
    public String linkHead;
    public String linkContent;
    public ArrayList<AdInfoBean> adList;

    public int imgWidth;
    public int imgHeight;
}
