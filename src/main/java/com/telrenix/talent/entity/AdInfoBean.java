/*
 * Describes one ad with its int type, link fields, video URL, image size and a list of images.
 * Each image is a nested AdImageBean holding a url and a name.
 */
package com.telrenix.talent.entity;

import java.util.ArrayList;

public class AdInfoBean extends BaseBean {
    public String name;
    public String id;
    public int adType;
    public String description;
    public String linkHead;
    public String linkContent;
    public ArrayList<AdImageBean> imageUrl;
    public String videoUrl;
    public String adLink;
    public int imgWidth;
    public int imgHeight;

    public static class AdImageBean {
        public String url;
        public String name;
    }
}
