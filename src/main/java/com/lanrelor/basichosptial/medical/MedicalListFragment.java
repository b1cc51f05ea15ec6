/*
 * Shows a paged list of medical articles and opens the detail screen when one is tapped. The base
 * PagedItemFragment drives loading through the MedicalListTask returned by createRequestListener,
 * keeps the items in the list from createItemList and shows them through ListItemMedicalAdapter. A
 * click packs the item's title, activeTime and medicalId into the "title", "time" and "id" extras
 * that MedicalDetailActivity's extra injector requires.
 */
package com.lanrelor.basichosptial.medical;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemMedicalAdapter;
import com.lanrelor.basichosptial.medical.task.MedicalListTask;
import com.lanrelor.basichosptial.model.ListMedicalModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicalListFragment extends PagedItemFragment<ListMedicalModel> {

    public static MedicalListFragment newInstance() {
        return new MedicalListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getLoadMoreText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new MedicalListTask(getActivity(), this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // isItemClickable gates navigation; while it returns false, a click only runs the base
        // handling.
        if (isItemClickable()) {
            // The row object is cast to ListMedicalModel, the item type this fragment's adapter
            // holds.
            ListMedicalModel item = (ListMedicalModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), MedicalDetailActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("time", item.activeTime);
            // These keys must match the injector exactly; a missing or renamed key makes the
            // detail activity's extra injector throw IllegalStateException.
            intent.putExtra("id", item.medicalId);
            startActivity(intent);
        }
    }

    @Override
    protected FactoryAdapter<ListMedicalModel> createAdapter(List<ListMedicalModel> items) {
        return new ListItemMedicalAdapter(getActivity(), items);
    }

    @Override
    protected List<ListMedicalModel> createItemList() {
        // The item list starts empty and is the list the adapter from createAdapter is built over.
        return new ArrayList<ListMedicalModel>();
    }

}
