/*
 * Shows a hospital on a Baidu map and lets the user load nearby places of one of four categories,
 * listing them in a paged fragment and pinning them on the map. onCreate reads the hospital's name
 * and coordinates from the intent extra or from saved state, centers the map and draws the
 * hospital pin. A category button calls medicineStore, which maps it to a type from 1 to 4 and
 * calls loadList. loadList resets the map to the hospital pin and then either creates the list
 * fragment or retargets and refreshes it. Results come back on the Otto bus: dataChange turns a
 * HospitalPeriheryEvent into a layer of markers, and a LocationEvent from a tapped row opens
 * HospitalLocationActivity, with events received only between onResume and onPause.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity {
    HospitalLocationModel locationModel;

    private HeaderView header;
    private HospitalperiheryFragment listFragment;

    private double latitude;
    private double longitude;
    private String hospitalName;
    private String hospitalAddress;
    /**
     * Set when loadList starts a request and cleared when dataChange receives any event or the
     * activity pauses; while it is set, further category taps only show a toast.
     */
    private boolean loading;

    /**
     * Last map center in integer millionths of a degree, set by setMapCenter.
     */
    private GeoPoint center;

    // 需要显示的icon, 顺序：药店、酒店、银行、车站。医院的pin不动态加载
    private static int[] iconIds = new int[4];

    static {
        // Indexed by type - 1, so type 1 selects index 0 and type 4 selects index 3; dataChange
        // relies on this order matching the types chosen in medicineStore.
        iconIds[0] = R.drawable.ico_baidu_medicine_store;
        iconIds[1] = R.drawable.ico_baidu_hotel;
        iconIds[2] = R.drawable.ico_baidu_bank;
        iconIds[3] = R.drawable.ico_baidu_stations;
    }

    /**
     * onCreate dereferences mapView right after BK.bind, so binding must have filled these fields
     * by then.
     */
    MapView mapView;
    SlidingLayer slidingLayer;
    ImageButton bankButton;
    ImageButton hotelButton;
    ImageButton medicineStoreButton;
    ImageButton stationButton;

    private MapController mapController = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        BK.bind(this);

        // Must run before the map setup below, because setMapCenter and refreshOverlay read the
        // latitude, longitude and hospitalName it fills in.
        loadLocation(savedInstanceState);

        header = new HeaderView(this).setTitle(R.string.hospital_perihery_title).setRightSmallIcon(R.drawable.ico_right_more);

        initMapController();

        setMapCenter();

        refreshOverlay();

    }

    private void initMapController() {
        mapController = mapView.getController();
        mapController.enableClick(true);
        // Zoom is set only here at startup; setMapCenter changes just the center.
        mapController.setZoom(16.0F);
    }

    private void setMapCenter() {
        // Degrees are scaled to the integer millionths that GeoPoint takes and truncated; for
        // example, latitude 30.25 becomes 30250000.
        center = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
        mapController.setCenter(center);
        refreshOverlay();
    }

    // 添加默认的大头针
    private void refreshOverlay() {
        GeoPoint point = new GeoPoint(NumberUtils.toE6(latitude), NumberUtils.toE6(longitude));
        Drawable m = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(point, hospitalName,
                hospitalName);
        item.setMarker(m);

        HospitalLocationActivity.OverlayHospital hospital = new HospitalLocationActivity.OverlayHospital(m, mapView);
        hospital.addItem(item);

        // Clearing first drops any category markers that dataChange added, so after each call the
        // map holds only the hospital pin.
        mapView.getOverlays().clear();
        mapView.getOverlays().add(hospital);
        mapView.refresh();

    }

    @SuppressWarnings("unused")
    private void loadLocation(Bundle savedInstanceState) {
        // A fresh launch takes the model from the "model" extra, while a recreated activity
        // restores its saved fields through Bundles. Either way locationModel must be non-null
        // afterwards, because the lines below dereference it.
        if (savedInstanceState == null) {
            locationModel = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        hospitalName = this.locationModel.name;
        hospitalAddress = this.locationModel.address;
        latitude = this.locationModel.latitude;
        longitude = this.locationModel.longitude;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with Bundles.restoreInstanceState in loadLocation.
        Bundles.saveInstanceState(this, outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Registering only while resumed means dataChange and location run only for a visible
        // activity; onPause undoes this.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        BusProvider.getInstance().unregister(this);
        // A result posted while unregistered is never delivered, so drop the pending state.
        loading = false;
        header.setProgressShown(false);
    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        super.onDestroy();
    }

    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {

        // Any event ends the pending request, whether it reports a failure or carries items.
        loading = false;

        if (event != null) {
            // A non-zero code is handled as a status-only event that just updates the header; code
            // 0 is handled as a result that carries items and a type.
            if (event.code != 0) {
                header.setProgressShown(false);
                // The right icon is hidden only when a failed load still has earlier data and the
                // code is not 200.
                if (event.hasData && event.code != 200) {
                    header.setRightSmallInvisible(true);
                } else {
                    header.setRightSmallInvisible(false);
                }
            } else {
                header.setProgressShown(false);
                // 动态加载type类型的图标
                Drawable drawable = getResources().getDrawable(iconIds[event.type - 1]);
                HospitalLocationActivity.OverlayHospital itemsOverlay = new HospitalLocationActivity.OverlayHospital(drawable, mapView);
                List<ListItemHospitalPeriheryModel> list = event.items;
                // The new overlay is added on top of the hospital pin left by refreshOverlay; a
                // null or empty list adds nothing and the map stays as it was.
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ListItemHospitalPeriheryModel temp = list.get(i);
                        GeoPoint geoPoint = new GeoPoint(NumberUtils.toE6(temp.latitude), NumberUtils.toE6(temp.longitude));
                        OverlayItem itemNearBy = new OverlayItem(geoPoint, temp.name, temp.address);
                        itemNearBy.setMarker(drawable);
                        itemsOverlay.addItem(itemNearBy);
                    }
                    mapView.getOverlays().add(itemsOverlay);
                    mapView.refresh();
                }
            }
        }

    }

    @Subscribe
    public void location(LocationEvent e) {
        toggleSlidingLayer();
        // Fired by the list fragment when a row is tapped. The place's coordinates overwrite
        // locationModel in place before it goes out as the "model" extra, so the location screen
        // opens on that place and this activity's model keeps those coordinates.
        locationModel.latitude = e.latitude;
        locationModel.longitude = e.longitude;
        Intent intent = new Intent(this, HospitalLocationActivity.class);
        intent.putExtra("model", locationModel);
        startActivity(intent);
    }


    private void loadList(int type) {
        // Only one request runs at a time; dataChange or onPause clears the flag.
        if (loading) {
            Toaster.showShort(this, R.string.dialog_loading_text);
        } else {
            header.setProgressShown(true);
            loading = true;
            // 刷新大头针并居中
            setMapCenter();
            refreshOverlay();

            // 请求数据
            if (listFragment == null) {
                // The first request creates the fragment with the type and the model's coordinates
                // as arguments, and places it in list_container.
                listFragment = HospitalperiheryFragment.newInstance(type, locationModel.longitude, locationModel.latitude);
                getSupportFragmentManager().beginTransaction().replace(R.id.list_container, listFragment).commit();
            } else {
                // Later requests retarget the existing fragment. setType makes its result events
                // carry the new type so dataChange picks the matching icon, setFlag changes what
                // the task requests, and refresh reloads the list.
                listFragment.setType(type);
                ((HospitalPeriheryListTask) listFragment.getRequestListener()).setFlag(type);
                listFragment.refresh();
            }

        }
    }

    public void medicineStore(View view) {
        // Re-enabling all four buttons and then disabling the tapped one leaves exactly one
        // disabled, which marks the current category and blocks a repeat tap on it.
        bankButton.setEnabled(true);
        hotelButton.setEnabled(true);
        medicineStoreButton.setEnabled(true);
        stationButton.setEnabled(true);
        view.setEnabled(false);
        // grade : {type=1 | 药店、type=2 | 酒店、type=3 | 银行、type=4 | 车站}
        switch (view.getId()) {
            case R.id.hospital_perihery_medicine_store:
                loadList(1);
                break;
            case R.id.hospital_perihery_hotel:
                loadList(2);
                break;
            case R.id.hospital_perihery_bank:
                loadList(3);
                break;
            case R.id.hospital_perihery_station:
                loadList(4);
                break;
        }
    }

    public void toggleSlidingLayer() {
        // Invoked from the header's right icon through the view injector and from location; it
        // opens a closed layer and closes an open one.
        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer(true);
        } else {
            slidingLayer.closeLayer(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While slidingLayer.isOpened() is true, back calls closeLayer(true) and consumes the key
        // instead of leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && slidingLayer.isOpened()) {
            slidingLayer.closeLayer(true);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

}
