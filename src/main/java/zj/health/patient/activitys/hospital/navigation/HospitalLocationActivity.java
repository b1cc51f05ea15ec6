/*
 * Centres a Baidu map on the place in the "model" extra and pins it with one marker. onCreate
 * builds the point, sets zoom and centre, and adds an OverlayHospital holding one OverlayItem with
 * the name and address. The lifecycle methods pass saving, resuming, pausing and destruction on to
 * the MapView.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

/**
 * Shows one place on the Baidu map: the "model" extra (HospitalLocationModel) gives its
 * coordinates, name and address.
 */
public class HospitalLocationActivity extends BaseActivity {
    HospitalLocationModel locationModel;

    MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_location);
        // The extra is read before restoring, so restored state replaces it. The code below
        // dereferences locationModel at once, so the intent must carry it.
        locationModel = getIntent().getParcelableExtra("model");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(R.string.hospital_perihery_title);
        mapView = (MapView) findViewById(R.id.mapview);

        // The same point is both the map centre and the marker position, so the pin opens in the
        // middle of the view.
        GeoPoint point = new GeoPoint(NumberUtils.toE6(locationModel.latitude), NumberUtils.toE6(locationModel.longitude));
        MapController mapController = mapView.getController();
        mapController.enableClick(true);
        mapController.setZoom(16.0F);
        mapController.setCenter(point);

        // One drawable serves as both the overlay's default marker and the item's own marker.
        Drawable marker = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(point, locationModel.name, locationModel.address);
        item.setMarker(marker);
        OverlayHospital overlay = new OverlayHospital(marker, mapView);
        overlay.addItem(item);
        mapView.getOverlays().add(overlay);
        // refresh redraws the map so the overlay added above appears.
        mapView.refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        super.onDestroy();
    }

    /**
     * The pins of places on the map.
     */
    public static class OverlayHospital extends ItemizedOverlay<OverlayItem> {
        public OverlayHospital(Drawable marker, MapView mapView) {
            super(marker, mapView);
        }
    }
}
