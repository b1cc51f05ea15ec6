/*
 * Looks up each view the navigation screen needs by resource id through the Finder, stores it in
 * the target activity's fields and wires the click handlers. It stops with an
 * IllegalStateException at the first id that is absent. The four category image buttons all
 * forward clicks to the same medicineStore(View) method, which tells them apart by id. The
 * header's small right view toggles the sliding layer. reset clears only the six stored
 * references; the header view is never kept in a field, so there is nothing for it to clear.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.slidinglayer.SlidingLayer;

public class HospitalperiheryActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it. The single view variable is
     * reused, so each listener is attached right after its own null check and cast.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.mapview);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.mapview
					+ "' for field 'mMapView' was not found. If this view is optional add '@Optional' annotation.");
		}
		// The cast assumes the layout declares a MapView under this id; any other widget type
		// would raise a ClassCastException here.
		target.mapView = (MapView) view;
        view = finder.findById(source, R.id.sliding_layer);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.sliding_layer
					+ "' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.slidingLayer = (SlidingLayer) view;
        view = finder.findById(source, R.id.hospital_perihery_bank);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_bank
					+ "' for field 'bank' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.bankButton = (ImageButton) view;
		// The clicked view is passed on, so medicineStore can switch on its id and pick type 3 for
		// this bank button.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                target.medicineStore(v);
            }
		});
        view = finder.findById(source, R.id.hospital_perihery_hotel);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_hotel
					+ "' for field 'hotel' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.hotelButton = (ImageButton) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                target.medicineStore(v);
            }
		});
        view = finder.findById(source, R.id.hospital_perihery_medicine_store);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_medicine_store
					+ "' for field 'medicineStore' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.medicineStoreButton = (ImageButton) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                target.medicineStore(v);
            }
		});
        view = finder.findById(source, R.id.hospital_perihery_station);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_station
					+ "' for field 'station' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.stationButton = (ImageButton) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                target.medicineStore(v);
            }
		});
        // This view is needed only for its click, so it is checked but not assigned to any field.
        view = finder.findById(source, R.id.header_right_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '" + R.id.header_right_small
					+ "' for method 'open' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                target.toggleSlidingLayer();
            }
		});
    }

    /**
     * Drops the references set by inject; the listeners already attached stay on their views.
     */
    public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target) {
         target.mapView = null;
         target.slidingLayer = null;
         target.bankButton = null;
         target.hotelButton = null;
         target.medicineStoreButton = null;
         target.stationButton = null;
    }
}
