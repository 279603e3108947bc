// Stand-in for the Tencent map SDK's BitmapDescriptor (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here): a marker icon from a resource.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public Drawable getDrawable(Context context) {
        return context.getResources().getDrawable(resourceId, context.getTheme());
    }
}
