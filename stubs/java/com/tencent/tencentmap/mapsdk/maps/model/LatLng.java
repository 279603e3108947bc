// Stand-in for the Tencent map SDK's LatLng (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here): a point in degrees.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.io.Serializable;

public class LatLng implements Serializable {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
