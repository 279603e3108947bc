/*
 * Describes one block: its cover, digest, region names, address, distance, coordinates, contact
 * text, introduction and web url, plus a list of BlockValue id-name pairs.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class BlockDetailsBean extends BaseBean {

    public String id;
    public String blockName;
    public String coverImg;
    public String digest;
    public String cityName;
    public String provinceName;
    public String areaName;
    public String address;
    /**
     * Distance is kept as text as received, and nothing here computes it from lng and lat.
     */
    public String distance;
    public double lng;
    public double lat;
    public String contactInformation;// 联系方式
    public String introduction;
    public String appWebUrl;

    public ArrayList<BlockValue> blockList;

    /**
     * Because the class is static and nested, a BlockValue can be created without an enclosing
     * BlockDetailsBean.
     */
    public static class BlockValue extends BaseBean {
        public String id;
        public String name;
    }

}
