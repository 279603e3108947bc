package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

/**
 * Every value, precipitation included, is a string. update_time keeps its sample form and is not
 * parsed.
 */
public class NowBean extends BaseBean {
    /**
     * degree : ℃
     * precipitation : 0.0
     * humidity : ％
     * pressure : mb
     * weather_short : 多云
     * weather_code : cloudy
     * wind_direction :
     * wind_power :
     * weather : 多云
     * update_time : 20201102 10:30
     */

    public String degree;
    public String precipitation;
    public String humidity;
    public String pressure;
    public String weather_short;
    public String weather_code;
    public String wind_direction;
    public String wind_power;
    public String weather;
    public String update_time;
}
