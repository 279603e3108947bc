// Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation, a plain stand-in: the location SDK needs the device's own location engine, which cannot be had here; it reports the platform's last known location).
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
