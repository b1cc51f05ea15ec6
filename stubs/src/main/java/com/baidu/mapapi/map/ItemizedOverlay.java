// Stand-in for the vendor's Baidu map SDK ItemizedOverlay (the base of the app's marker overlays), with only
// the members the app uses: a default marker, addItem, and drawing each item's marker at its point.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable defaultMarker;
    private final MapView mapView;
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(Item item) {
        items.add(item);
        if (mapView != null) {
            mapView.invalidate();
        }
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        Point p = new Point();
        for (Item item : items) {
            Drawable marker = item.marker != null ? item.marker : defaultMarker;
            if (marker == null || item.point == null) {
                continue;
            }
            view.toPixels(item.point, p);
            int w = Math.max(marker.getIntrinsicWidth(), 1);
            int h = Math.max(marker.getIntrinsicHeight(), 1);
            // The marker's bottom centre sits on the point.
            marker.setBounds(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
            marker.draw(canvas);
        }
    }
}
