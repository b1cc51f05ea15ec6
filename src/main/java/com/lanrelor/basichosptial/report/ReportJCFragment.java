/*
 * Lists examination records for one patient page by page and opens ReportJCDetailActivity for a
 * tapped row. newInstance puts the patient id into the arguments, onCreate reads it back, and
 * createRequestListener passes it with the English flag to ListReportJCTask. The paging base class
 * gets the backing list from createItemList and the row adapter from createAdapter.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    /**
     * Use this factory rather than the constructor, since onCreate takes patientId only from the
     * "patientId" argument.
     */
    public static ReportJCFragment newInstance(String patientId) {
        ReportJCFragment fragment = new ReportJCFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    String patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation. If there are no arguments, patientId stays
        // null and is still sent in the request.
        Bundle args = getArguments();
        if (args != null) {
            patientId = args.getString("patientId");
        }
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the message resource used when the list has no rows.
        setEmptyText(R.string.list_no_data);
    }

    @Override
    protected List<ListItemJCModel> createItemList() {
        return new ArrayList<ListItemJCModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The task is built with the patientId held at that point, so onCreate must already have
        // read the arguments.
        return new ListReportJCTask(getActivity(), this).putParams(getEnglishFlag(), patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> list) {
        return new ListItemReportJCAdapter(getActivity(), list);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows open only while the base class reports items as clickable.
        if (isItemClickable()) {
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            // These two extras use the keys that ReportJCDetailActivity reads: "model" as a
            // parcelable and "patientId" as a string.
            intent.putExtra("model", model);
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }
    }
}
