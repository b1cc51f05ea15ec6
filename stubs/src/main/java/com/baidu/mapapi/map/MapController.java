// Stand-in for the vendor's Baidu map SDK MapController, with only the members this app calls.
// It keeps the centre and zoom on its MapView.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enabled) {
        mapView.setClickable(enabled);
    }

    public void setZoom(float zoom) {
        mapView.zoom = zoom;
        mapView.invalidate();
    }

    public void setCenter(GeoPoint center) {
        mapView.center = center;
        mapView.invalidate();
    }
}
