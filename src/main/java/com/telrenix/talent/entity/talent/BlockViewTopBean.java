/*
 * Holds a shorter block summary than BlockDetailsBean: name, cover, region names, address and web
 * url, with no coordinates or lists.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class BlockViewTopBean extends BaseBean {
    public String id;
    public String blockName;
    public String coverImg;
    public String cityName;
    public String provinceName;
    public String areaName;
    public String address;
    public String appWebUrl;

}
