package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class CountryBean extends BaseBean {
    /**
     * id : 895
     * code : JP
     * name : 日本
     * countryCode : Japan
     * telephoneCode : 86
     * initials : R
     */

    public int id;
    public String code;
    public String name;
    public String countryCode;
    public String telephoneCode;
    public String initials;


    /**
     * toString yields name rather than code, so pickers that render through toString show the
     * display name.
     */
    @Override
    public String toString() {
        return name;
    }
}
