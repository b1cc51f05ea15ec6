/*
 * Shows paged medicine search results on top of PagedItemFragment. newInstance stores the keyword
 * in the arguments, and onCreate reads it back. createRequestListener builds a
 * MedicineSearchListTask for that keyword, and createAdapter wraps the item list in a
 * MedicineListAdapter. The hosting activity can change the term later through setKeyword together
 * with the task's own setter. Tapping a result opens MedicineDetailActivity with the item's id and
 * name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineSearchFragment extends PagedItemFragment<ListItemMedicineModel> {
    /**
     * Package-visible. It is set from the arguments in onCreate and overwritten by setKeyword.
     */
    String keyword;

    public static MedicineSearchFragment newInstance(String keyword) {
        MedicineSearchFragment fragment = new MedicineSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation, including re-creation from saved state. keyword
        // stays null when no arguments were set.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyword = bundle.getString("keyword");
            }
        }
        else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyword = bundle.getString("keyword");
            }
        }
    }

    /**
     * Updates only this field. A request listener that has already been built keeps its own
     * keyword, so callers must also update the task, as MedicineSearchActivity.onSearch does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the result list has no items.
        setEmptyText(R.string.medicine_search_nodata);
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
        // Captures the keyword as it is when called; later calls to setKeyword on this fragment do
        // not reach the returned task.
        return new MedicineSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> clinicModelList) {
        return new MedicineListAdapter(getActivity(), clinicModelList);
    }

    @Override
    public int getLoadMoreText() {
        return R.string.medicine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // isItemClickable comes from the base class and gates the click. The cast relies on
        // createAdapter filling the list with ListItemMedicineModel items.
        if (isItemClickable()) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), MedicineDetailActivity.class);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
