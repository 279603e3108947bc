/*
 * Area record with province, city and area names and numbers, a block name, an id, a web URL and
 * coordinates.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class CityAreaBean extends BaseBean {

    public String areaName;
    public String areaNo;
    public String cityName;
    public String cityNo;
    public String provinceName;
    public String provinceNo;
    public String blockName;
    public String id;
    public String appWebUrl;
    public double lng;
    public double lat;

    /**
     * Returns areaName, so anything that renders this object through toString shows the area name.
     */
    @Override
    public String toString() {
        return areaName;
    }
}
