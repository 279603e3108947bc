/*
 * Describes one activity: category, time text, status code and name, organizer, undertaker,
 * address, tags, block, and the sign-up window and counts.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class ServiceActivityBean extends BaseBean {

    public String id;
    public String appWebUrl;
    public String coverImg;
    public String activityName;
    public String categoryId;
    public String categoryName;
    public String timeFormat;
    public String activityStatus;
    public String activityStatusName;
    public String toMode;
    public String organizer;
    public String undertaker;
    public String address;
    public ArrayList<String> tags;
    public String blockId;
    /**
     * Unlike the double coordinates in other beans, lng and lat here are strings, and parsing them
     * as numbers fails on empty or non-numeric text.
     */
    public String lng;  // 经度
    public String lat;  // 纬度
    public String signUpStartTime;
    public String signUpEndTime;
    public String signUpNumber;
    public String signUpVirtualNumber;

}
