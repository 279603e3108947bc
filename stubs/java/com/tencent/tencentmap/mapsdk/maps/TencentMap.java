// Stand-in for the Tencent map SDK's TencentMap (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here). It keeps the markers, the camera, the
// map type and the traffic setting for its MapView, which draws the markers over a plain ground and reports taps on
// them to the marker click listener.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    private int markerCount;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3, 0, 0);
    int mapType = 1000;
    boolean trafficEnabled;
    OnMapLoadedCallback loadedCallback;
    OnMarkerClickListener markerClickListener;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** The callback runs on the main thread once the map's view is on screen. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        mapView.notifyLoaded();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("marker_" + markerCount++, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        mapView.invalidate();
    }

    /** Without a renderer there are no frames to animate: the camera moves at once and the callback finishes. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** 1000 is the normal map, 1011 the satellite map. */
    public void setMapType(int type) {
        mapType = type;
        mapView.invalidate();
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        mapView.invalidate();
    }

    /** Web Mercator: the screen point of a position, the camera target at the view's centre. */
    PointF toScreenLocation(LatLng point, int width, int height, float density) {
        double world = 256 * density * Math.pow(2, camera.zoom);
        return new PointF((float) ((x(point) - x(camera.target)) * world + width / 2f),
                (float) ((y(point) - y(camera.target)) * world + height / 2f));
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double lat = Math.toRadians(point.latitude);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
