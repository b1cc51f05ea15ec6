/*
 * Shows a paged list of places of one category near a given point and relays each load's outcome
 * to the hosting activity over the Otto bus. The type and coordinates come from the newInstance
 * arguments on first creation and from saved state after recreation, and createRequestListener
 * passes them to a HospitalPeriheryListTask. onLoadComplete posts a status event with hasData and
 * the message code, and onLoadFinish posts the items tagged with the current type. A row tap posts
 * a LocationEvent with that place's coordinates.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends PagedItemFragment {

    double longitude;
    double latitude;
    int type;

    @Override
    public void onLoadFinish(Object data) {
        // The cast makes overload resolution pick onLoadFinish(List) below, which posts the items.
        onLoadFinish((List<ListItemHospitalPeriheryModel>) data);
    }

    /**
     * Arguments are given in the order type, longitude, latitude; onCreate reads them back under
     * the same keys.
     */
    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment f = new HospitalperiheryFragment();

        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        f.setArguments(args);

        return f;
    }

    /**
     * Changes only the type stamped on later result events; the activity retargets the request
     * itself through the task's setFlag.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh create. On restore, the fields are read back from the
        // saved state.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("flag");
                longitude = args.getDouble("longitude");
                latitude = args.getDouble("latitude");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            type = savedInstanceState.getInt("perihery_type");
            longitude = savedInstanceState.getDouble("perihery_longitude");
            latitude = savedInstanceState.getDouble("perihery_latitude");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // These keys must match the ones onCreate reads on restore.
        outState.putInt("perihery_type", type);
        outState.putDouble("perihery_longitude", longitude);
        outState.putDouble("perihery_latitude", latitude);
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createItemList() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The activity casts getRequestListener() to HospitalPeriheryListTask to change its flag,
        // so this method must keep returning that type.
        return new HospitalPeriheryListTask(getActivity(), this).setFlagLocation(type, longitude, latitude);
    }

    @Override
    public void onLoadComplete(Message msg) {
        super.onLoadComplete(msg);
        // msg.what becomes the code the activity checks; hasData lets it tell a failure that still
        // has earlier rows from one with none.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(hasData(), msg.what));
    }

    @Override
    public void onLoadFinish(List data) {
        super.onLoadFinish(data);
        // type tags the items so the activity picks the matching marker icon.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(data, type));
    }

    @Override
    protected FactoryAdapter createAdapter(List data) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(final ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
        // The activity handles this event by opening the location screen on these coordinates.
        LocationEvent event = new LocationEvent(model.latitude, model.longitude);
        BusProvider.getInstance().post(event);
    }
}
