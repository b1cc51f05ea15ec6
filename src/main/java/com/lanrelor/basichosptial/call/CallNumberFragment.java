/*
 * Shows one paged, refreshable list of call-number entries whose kind is chosen by the type
 * string. newInstance stores type in the arguments and onCreate reads it back.
 * createRequestListener passes type, together with getEnglishFlag(), to
 * CallNumberListTask.configureQuery, and createAdapter uses it to choose the row adapter.
 * Icepick's Bundles saves and restores the fragment's state across recreation.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter2;
import com.lanrelor.basichosptial.call.task.CallNumberListTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class CallNumberFragment extends PagedItemRefreshFragment<ListItemCallNumberModel> {

    String type;

    /**
     * Build the fragment through this method rather than the constructor so that type is in the
     * arguments. A fragment made with new has a null type, so it gets ListItemCallNumberAdapter2
     * and a query configured with null.
     */
    public static CallNumberFragment newInstance(String type) {
        CallNumberFragment f = new CallNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation type comes from the arguments. After recreation it is read again from
        // the arguments, which the fragment keeps across recreation.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getString("type");
            }
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            if (type == null && getArguments() != null) {
                type = getArguments().getString("type");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

    }

    @Override
    protected List<ListItemCallNumberModel> createItemList() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new CallNumberListTask(getActivity(), this).configureQuery(getEnglishFlag(), type);
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> list) {
        // Only the exact string "0" selects ListItemCallNumberAdapter, and every other value, null
        // included, gets ListItemCallNumberAdapter2.
        if ("0".equals(type)) {
            return new ListItemCallNumberAdapter(getActivity(), list);
        }
        return new ListItemCallNumberAdapter2(getActivity(), list);
    }
}
