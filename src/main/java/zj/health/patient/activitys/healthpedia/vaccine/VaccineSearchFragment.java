/*
 * Lists the search results for one keyword page by page. The keyword travels from newInstance
 * through the arguments into a VaccineSearchListTask. A tapped row goes to
 * VaccineActivity.showDetail, like a row of the full list.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The vaccines whose name holds a keyword.
 */
public class VaccineSearchFragment extends PagedItemFragment<ListItemVaccineModel> {
    String keyword;

    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment fragment = new VaccineSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null argument bundle leaves keyword null, and saved state restored next is applied
        // over the argument.
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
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
    protected List<ListItemVaccineModel> createItemList() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // withKeyword gets the keyword as onCreate left it.
        return new VaccineSearchListTask(getActivity(), this).withKeyword(keyword);
    }

    @Override
    protected ListAdapter createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The tap acts only when isItemClickable allows. The row object is fetched from the
        // ListView, and the host must be VaccineActivity or the cast fails.
        if (isItemClickable()) {
            ((VaccineActivity) getActivity()).showDetail((ListItemVaccineModel) l.getItemAtPosition(position));
        }
    }
}
