// Stand-in for the Tencent map SDK's BitmapDescriptorFactory (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here).
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
