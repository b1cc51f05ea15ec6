/*
 * Shows the paged disease list of one department class on top of PagedItemFragment. newInstance
 * stores the class id in the arguments and onCreate reads it back. createRequestListener then
 * builds a DiseaseByDepartListTask for that id, with this fragment as its listener. createItemList
 * and createAdapter supply the empty backing list and a DiseaseListAdapter over it. A tapped row,
 * when isItemClickable allows it, opens DiseaseDetailActivity with the row's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByDepartListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the diseases of one department class; tapping an item opens its detail.
 */
public class DiseaseByDepartFragment extends PagedItemFragment<ListItemDiseaseModel> {

    long classId;

    public static DiseaseByDepartFragment newInstance(long classId) {
        DiseaseByDepartFragment fragment = new DiseaseByDepartFragment();
        Bundle bundle = new Bundle();
        // The id travels in the arguments bundle, so it is still there when the framework
        // recreates the fragment without calling newInstance.
        bundle.putLong("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, as when the fragment is created other than through newInstance,
        // classId stays 0.
        if (arguments != null) {
            classId = arguments.getLong("class_id");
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
    protected List<ListItemDiseaseModel> createItemList() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Reads classId at call time, so it has to run after onCreate has set it.
        // DiseaseByDepartListTask.onSuccess casts its listener back to DiseaseByDepartFragment,
        // which is why this fragment is passed.
        return new DiseaseByDepartListTask(getActivity(), this).setClassId(classId);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        super.onListItemClick(lv, v, position, id);
        // Only when isItemClickable returns true is the detail screen opened; the base click
        // handling runs either way.
        if (isItemClickable()) {
            ListItemDiseaseModel model = (ListItemDiseaseModel) lv.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            // The disease's id and name go out under the same "class_id" and "class_name" keys
            // that this package's list activity reads.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
