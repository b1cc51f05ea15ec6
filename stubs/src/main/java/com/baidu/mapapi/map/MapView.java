// Stand-in for the vendor's Baidu map SDK MapView, with only the members this app calls: a plain
// FrameLayout with no map tiles that keeps the centre, zoom and overlays it is given and draws the
// overlays' markers around the centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    GeoPoint center;
    float zoom = 12F;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void refresh() {
        invalidate();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        overlays.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (center != null) {
            outState.putInt("map_center_lat_e6", center.getLatitudeE6());
            outState.putInt("map_center_lon_e6", center.getLongitudeE6());
        }
        outState.putFloat("map_zoom", zoom);
    }

    /** Web-Mercator-like flat projection: 256 px for 360 degrees at zoom 0, doubling per level. */
    void toPixels(GeoPoint point, Point out) {
        double pxPerE6 = 256 * Math.pow(2, zoom) / 360E6;
        int cLat = center == null ? 0 : center.getLatitudeE6();
        int cLon = center == null ? 0 : center.getLongitudeE6();
        out.x = (int) (getWidth() / 2 + (point.getLongitudeE6() - cLon) * pxPerE6);
        out.y = (int) (getHeight() / 2 - (point.getLatitudeE6() - cLat) * pxPerE6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, this);
        }
    }
}
