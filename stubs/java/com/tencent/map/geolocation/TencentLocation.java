// Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation, a plain stand-in: the location SDK needs the device's own location engine, which cannot be had here; it reports the platform's last known location). The address parts come
// from the platform's Geocoder where it has one; city code and area statistics have no platform source and are null.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;
    /** No provider has a last known location, or the app may not read it. */
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getProvider();

    String getAddress();

    String getProvince();

    String getCity();

    String getCityCode();

    String getStreet();

    String getStreetNo();

    Integer getAreaStat();
}
