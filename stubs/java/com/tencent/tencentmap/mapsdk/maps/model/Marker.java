// Stand-in for the Tencent map SDK's Marker (com.tencent.tencentmap, a plain stand-in: the map SDK draws with a native renderer that cannot be had here): a marker the map keeps.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {

    private final String id;
    private final MarkerOptions options;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
