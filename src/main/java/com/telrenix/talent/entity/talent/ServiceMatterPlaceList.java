/*
 * Holds one place for a matter, with its address, double coordinates, office hours, phone and a
 * location guide.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class ServiceMatterPlaceList extends BaseBean {
    public String placeName;
    public String address;
    public double lng;
    public double lat;
    public String officeTime;
    public String officeTel;
    public String locationGuide;
}
