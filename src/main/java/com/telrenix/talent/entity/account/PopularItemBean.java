/*
 * One service entry with a name, an icon, an int notice, link type and link fields, and a list of
 * OutLinkBean outside links.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class PopularItemBean extends BaseBean {
    public String id;
    public String name;
    public String iconImg;
    public int notice;
    public int adLinkType;
    public String adLinkHead;
    public String adLinkContent;

    public ArrayList<OutLinkBean> outLinkList;
}
