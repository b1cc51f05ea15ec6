/*
 * Lists lab tests for one patient page by page and opens ReportJYDetailActivity for a tapped row.
 * The patient id comes from the "patientId" argument and is sent with the English flag through
 * ListReportJYTask, which createRequestListener builds.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {
    String patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation. If there are no arguments, patientId stays
        // null.
        Bundle args = getArguments();
        if (args != null) {
            patientId = args.getString("patientId");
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
    protected List<ListItemJYModel> createItemList() {
        return new ArrayList<ListItemJYModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // patientId must be read in onCreate before this runs, since its value is passed in when
        // the task is built.
        return new ListReportJYTask(getActivity(), this).putParams(getEnglishFlag(), patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> list) {
        return null;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows open only while the base class reports items as clickable.
        if (isItemClickable()) {
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
            // Copies four fields of the tapped row and the patient id into extras: id as
            // "test_no", sample as "specimen", customer as "notes_for_spcm", date as
            // "requested_date_time" and patientId as "lab_no".
            intent.putExtra("test_no", model.id);
            intent.putExtra("specimen", model.sample);
            intent.putExtra("notes_for_spcm", model.customer);
            intent.putExtra("requested_date_time", model.date);
            intent.putExtra("lab_no", patientId);
            startActivity(intent);
        }
    }
}
