/*
 * One fragment serves two levels of a paged medicine list, chosen by classId. Built with
 * newTopInstance, it loads through MedicineTopListTask, and a tap opens
 * MedicineTopSecondListActivity for the tapped entry. Built with newInstance, it loads that
 * class's entries through MedicineTopSecondListTask, and a tap opens MedicineDetailActivity. Both
 * levels pass the tapped item's id and name as class_id and class_name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineTopListFragment extends PagedItemFragment<ListItemMedicineModel> {
    // -1 marks the top-level list
    long classId;

    /**
     * Any value other than -1 selects the second-level list, while passing -1 here gives the
     * top-level list. MedicineTopSecondListActivity passes 0 when its intent lacks class_id, which
     * also selects the second level.
     */
    public static MedicineTopListFragment newInstance(long classId) {
        MedicineTopListFragment fragment = new MedicineTopListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so onCreate reads classId as -1.
     */
    public static MedicineTopListFragment newTopInstance() {
        return new MedicineTopListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation. A missing bundle or missing key both give -1.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                classId = -1;
            } else {
                classId = bundle.getLong("class_id", -1);
            }
        }
        else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            Bundle bundle = getArguments();
            if (bundle == null) {
                classId = -1;
            } else {
                classId = bundle.getLong("class_id", -1);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemMedicineModel> createItemList() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // For example, classId 5 builds a MedicineTopSecondListTask for class 5, while -1 builds
        // the top-level task, which takes no class id.
        if (classId == -1) {
            return new MedicineTopListTask(getActivity(), this);
        }
        else {
            return new MedicineTopSecondListTask(getActivity(), this).setClassId(classId);
        }
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> clinicModelList) {
        return new MedicineListAdapter(getActivity(), clinicModelList);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            Intent intent = new Intent();
            // Mirrors createRequestListener: a tap at the top level drills down one level, and a
            // tap at the second level opens the detail screen.
            if (classId == -1) {
                intent.setClass(getActivity(), MedicineTopSecondListActivity.class);
            }
            else {
                intent.setClass(getActivity(), MedicineDetailActivity.class);
            }
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
