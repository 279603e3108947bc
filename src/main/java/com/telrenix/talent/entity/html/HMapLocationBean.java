/*
 * Holds a point as lat and lng doubles, with its name, address, title and url, link head and
 * content, and the share title, image, url and content strings.
 */
package com.telrenix.talent.entity.html;

import com.telrenix.talent.entity.BaseBean;

public class HMapLocationBean extends BaseBean {
    public double lat;
    public double lng;
    public String name;
    public String address;
    public String title;
    public String url;

    public String linkHead;
    public String linkContent;

    public String shareTitle;
    public String shareImg;
    public String shareUrl;
    public String shareContent;
}
