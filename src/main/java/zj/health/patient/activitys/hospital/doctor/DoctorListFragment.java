/*
 * A paged list of doctors whose request depends on a type code passed in its arguments.
 * newInstance stores type and id, and onCreate reads them back. The create methods supply the item
 * list, request listener and adapter that PagedItemFragment works with. A click on an item posts a
 * DoctorEvent on the bus for the hosting activity.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {
    long id;
    int type;

    /**
     * Fragment arguments are kept across recreation, so type and id come back without separate
     * saved state.
     */
    public static DoctorListFragment newInstance(int type, long id) {
        DoctorListFragment fragment = new DoctorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on a fresh create, and after recreation both fields are read again
        // from them. With no arguments, type stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            id = bundle.getLong("id");
        }
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createItemList() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener task = null;
        // Only type 1 yields a task, a DoctorListTask for id with the English flag; any other type
        // returns null. DoctorListActivity passes 1.
        switch (type) {
            case 1:
                task = new DoctorListTask(getActivity(), this).setParams(id, getEnglishFlag());
                break;
        }
        return task;
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Clicks post nothing while isItemClickable returns false.
        if (isItemClickable()) {
            ListItemDoctor item = (ListItemDoctor) l.getItemAtPosition(position);
            DoctorEvent event = new DoctorEvent(item.id, item.name);
            // Reaches a subscriber such as DoctorListActivity.onItemOnClick only while that
            // subscriber is registered, which is between its onResume and onPause.
            BusProvider.getInstance().post(event);
        }
    }
}
