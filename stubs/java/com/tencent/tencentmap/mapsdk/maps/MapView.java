// Stand-in for the Tencent map SDK's MapView (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here). It draws a plain ground (light for the
// normal map, dark for the satellite map) with the markers at their Web Mercator places around the camera target,
// and a tap on a marker goes to the map's marker click listener. The lifecycle calls drive the native renderer in
// the SDK; here only onDestroy has state to drop.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class MapView extends View {

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
        map.loadedCallback = null;
        map.markerClickListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        notifyLoaded();
    }

    /** Hands a waiting loaded callback to the main thread once the view is attached. */
    void notifyLoaded() {
        final TencentMap.OnMapLoadedCallback callback = map.loadedCallback;
        if (callback != null && isAttachedToWindow()) {
            map.loadedCallback = null;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    private Rect markerBounds(Marker marker, Drawable icon) {
        PointF p = map.toScreenLocation(marker.getOptions().getPosition(), getWidth(), getHeight(),
                getResources().getDisplayMetrics().density);
        int w = icon != null ? icon.getIntrinsicWidth() : -1;
        int h = icon != null ? icon.getIntrinsicHeight() : -1;
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        w = w > 0 ? w : size;
        h = h > 0 ? h : size;
        return new Rect((int) p.x - w / 2, (int) p.y - h, (int) p.x + w / 2, (int) p.y);
    }

    private Drawable icon(Marker marker) {
        return marker.getOptions().getIcon() != null ? marker.getOptions().getIcon().getDrawable(getContext()) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.mapType == 1011 ? Color.rgb(46, 64, 52) : Color.rgb(236, 232, 224));
        for (Marker marker : map.markers) {
            MarkerOptions options = marker.getOptions();
            Drawable icon = icon(marker);
            Rect bounds = markerBounds(marker, icon);
            canvas.save();
            canvas.rotate(options.getRotation(), bounds.centerX(), bounds.bottom);
            if (icon != null) {
                icon.setBounds(bounds);
                icon.setAlpha((int) (options.getAlpha() * 255));
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                paint.setAlpha((int) (options.getAlpha() * 255));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            // The marker drawn last lies on top, so it is asked first.
            for (int i = map.markers.size() - 1; i >= 0; i--) {
                Marker marker = map.markers.get(i);
                if (markerBounds(marker, icon(marker)).contains((int) event.getX(), (int) event.getY())
                        && map.markerClickListener.onMarkerClick(marker)) {
                    break;
                }
            }
        }
        return true;
    }
}
