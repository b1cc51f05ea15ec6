// Stand-in for the vendor's Baidu map SDK Overlay: what MapView.getOverlays() holds and draws.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {
    abstract void draw(Canvas canvas, MapView mapView);
}
