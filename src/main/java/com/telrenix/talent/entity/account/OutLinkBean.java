package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class OutLinkBean extends BaseBean {

    /**
     * adLinkHead : 1
     * adLinkContent : 1
     * adLinkName : abc
     * adLinkImg : abc
     * adLinkIntroduction : abc
     * adLinkLogo : abc
     */

    public String adLinkHead;
    /**
     * A link pair as strings. PopularItemBean carries the same pair plus an int adLinkType.
     */
    public String adLinkContent;
    public String adLinkName;
    public String adLinkImg;
    public String adLinkIntroduction;
    public String adLinkLogo;
}
