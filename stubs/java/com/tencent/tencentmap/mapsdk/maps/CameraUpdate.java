// Stand-in for the Tencent map SDK's CameraUpdate (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here): a camera position to go to.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
