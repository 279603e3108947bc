/*
 * Has the same fields as CityAreaBean, but its toString returns blockName instead of areaName.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class CityInfoBean extends BaseBean {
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
     * Returns blockName, so a list rendering through toString shows the block, not the area.
     */
    @Override
    public String toString() {
        return blockName;
    }
}
