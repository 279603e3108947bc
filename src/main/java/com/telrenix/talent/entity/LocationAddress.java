/*
 * Address broken into province, city, area, street and POI parts, plus an area number and a LatLng
 * coordinate from the Tencent map SDK.
 */
package com.telrenix.talent.entity;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class LocationAddress extends BaseBean {
    public String provinceName;
    public String cityName;
    public String areaName;
    public String street;
    public String streetNo;
    public String poiName;
    public String areaNo;

    public LatLng latLng;
}
