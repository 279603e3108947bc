/*
 * Holds one article's title, cover, digest, creation time, category, web url and tag strings, and
 * tags stays null until assigned.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class ColumnArticleBean extends BaseBean {
    public String id;
    public String title;
    public String coverImg;
    public String digest;
    public String createTime;
    public String categoryName;
    public String appWebUrl;
    public ArrayList<String> tags;
}
