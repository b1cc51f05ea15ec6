/*
 * Shows one of three department lists page by page and posts the tapped row as a DepartEvent. The
 * type and id from newInstance decide, in createRequestListener, which task loads the rows, and
 * StringFactroyAdapter shows them. The event is built from the whole row, so a subscriber reads
 * id, name, classId and className from it.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A list of departments. type 1: the first level of the disease departments; 2: the second level
 * under class id; 3: the departments of hospital id. A chosen row is posted as a DepartEvent.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {
    int type;
    long id;

    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first, and restored state is applied over them.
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
    protected List<ListItemDepartModel> createItemList() {
        return new ArrayList<ListItemDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // For example, type 2 with id 7 loads the second-level classes under class 7. Type 3 with
        // id 7 loads the departments of hospital 7, with the flag from getEnglishFlag. Type 1
        // ignores id.
        switch (type) {
            case 1:
                return new DepartFristClassListTask(getActivity(), this);
            case 2:
                return new DepartSecondClassListTask(getActivity(), this).withClassId(id);
            case 3:
                return new HospitalDepartListTask(getActivity(), this).setParams(id, getEnglishFlag());
        }
        // Any type other than 1, 2 or 3 leaves the fragment with a null listener.
        return null;
    }

    @Override
    protected ListAdapter createAdapter(List<ListItemDepartModel> items) {
        return new StringFactroyAdapter<ListItemDepartModel>(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Inside this method id is the clicked row's id parameter, which hides the field id.
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemDepartModel item = (ListItemDepartModel) l.getItemAtPosition(position);
            // The event copies all four fields of the row.
            BusProvider.getInstance().post(new DepartEvent(item));
        }
    }
}
