/*
 * Shows the user's queue entries in a paged, refreshable list, using QueueTask as the request
 * listener and QueueAdapter for rows. Each time the base fragment builds an adapter, createAdapter
 * also switches between the empty-state message and the list container.
 */
package com.lanrelor.basichosptial.call;

import android.view.View;

import com.lanrelor.basichosptial.adapter.QueueAdapter;
import com.lanrelor.basichosptial.call.task.QueueTask;
import com.lanrelor.basichosptial.model.QueueModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class CallListFragment extends PagedItemRefreshFragment<QueueModel> {
    @Override
    protected List<QueueModel> createItemList() {
        return new ArrayList<QueueModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new QueueTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<QueueModel> createAdapter(List<QueueModel> list) {
        // A null list and an empty list both count as no data. The message is then shown, saying
        // the user has no appointment registration and pointing to the all-departments queue
        // lookup, and the list container is hidden. The adapter is built from list either way.
        if (list == null || list.size() == 0) {
            emptyView.setText("暂无您的预约挂号信息，\n请点击全部科室叫号查询所有的叫号进度");
            emptyView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        }
        return new QueueAdapter(getActivity(), list);
    }

}
