// Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation, a plain stand-in: the location SDK needs the device's own location engine, which cannot be had here; it reports the platform's last known location).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between two reports. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
