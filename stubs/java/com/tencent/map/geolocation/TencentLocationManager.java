// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation, a plain stand-in: the location SDK needs the device's own location engine, which cannot be had here; it reports the platform's last known location).
// Every request interval it takes the newest last known location of the platform's enabled providers, shifts it to
// GCJ-02 inside China when that coordinate type is set, looks up its address with the platform's Geocoder on a
// worker thread, and reports it to the listener on the main thread.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {

    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager sInstance;

    private final Context context;
    private final Handler worker;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private volatile int coordinateType = COORDINATE_TYPE_WGS84;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread thread = new HandlerThread("tencent-location");
        thread.start();
        worker = new Handler(thread.getLooper());
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager(context);
        }
        return sInstance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** Reports at once, then every request interval until removeUpdates; returns 0 (registered). */
    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                report(listener);
                synchronized (updates) {
                    if (updates.get(listener) == this) {
                        worker.postDelayed(this, request.getInterval());
                    }
                }
            }
        };
        synchronized (updates) {
            updates.put(listener, tick);
        }
        worker.post(tick);
        // This stub always returns 0 and makes no setup check, so it never returns the nonzero
        // codes the SDK gives for configuration errors.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable tick;
        synchronized (updates) {
            tick = updates.remove(listener);
        }
        if (tick != null) {
            worker.removeCallbacks(tick);
        }
    }

    private void report(final TencentLocationListener listener) {
        Location best = null;
        String reason = "no last known location";
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // This stub reads only cached fixes and never asks any provider for a new one. A
            // reported location can therefore be old, or the same across several ticks, unlike the
            // SDK, which locates afresh.
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            reason = "location permission denied";
        }
        final PlatformLocation result = best == null ? null : new PlatformLocation(best, coordinateType, context);
        final int error = result == null ? TencentLocation.ERROR_UNKNOWN : TencentLocation.ERROR_OK;
        final String message = result == null ? reason : "OK";
        // This stub never calls onStatusUpdate, so only onLocationChanged ever reaches a listener.
        main.post(new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (updates) {
                    registered = updates.containsKey(listener);
                }
                if (registered) {
                    listener.onLocationChanged(result, error, message);
                }
            }
        });
    }

    private static class PlatformLocation implements TencentLocation {

        private final Location location;
        private final double latitude;
        private final double longitude;
        private Address address;

        PlatformLocation(Location location, int coordinateType, Context context) {
            this.location = location;
            double[] point = {location.getLatitude(), location.getLongitude()};
            if (coordinateType == COORDINATE_TYPE_GCJ02 && inChina(point[0], point[1])) {
                point = toGcj02(point[0], point[1]);
            }
            latitude = point[0];
            longitude = point[1];
            try {
                if (Geocoder.isPresent()) {
                    // The address lookup uses the unshifted platform point and blocks the worker
                    // thread until the Geocoder answers. Without a Geocoder, or when it fails or
                    // finds nothing, every address getter returns null.
                    List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    address = list == null || list.isEmpty() ? null : list.get(0);
                }
            } catch (Exception e) {
                address = null;
            }
        }

        private static boolean inChina(double lat, double lng) {
            return lng > 72.004 && lng < 137.8347 && lat > 0.8293 && lat < 55.8271;
        }

        /** The published WGS-84 to GCJ-02 shift. */
        private static double[] toGcj02(double lat, double lng) {
            double a = 6378245.0;
            double ee = 0.00669342162296594323;
            double x = lng - 105.0;
            double y = lat - 35.0;
            double common = 20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI);
            double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                    + (common + 20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)
                    + 160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
            double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                    + (common + 20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)
                    + 150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
            double radLat = lat / 180.0 * Math.PI;
            double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
            double sqrtMagic = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
            dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
            return new double[]{lat + dLat, lng + dLng};
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public String getAddress() {
            return address == null ? null : address.getAddressLine(0);
        }

        @Override
        public String getProvince() {
            return address == null ? null : address.getAdminArea();
        }

        @Override
        public String getCity() {
            return address == null ? null : address.getLocality();
        }

        @Override
        public String getCityCode() {
            return null;
        }

        @Override
        public String getStreet() {
            return address == null ? null : address.getThoroughfare();
        }

        @Override
        public String getStreetNo() {
            return address == null ? null : address.getSubThoroughfare();
        }

        @Override
        public Integer getAreaStat() {
            return null;
        }
    }
}
