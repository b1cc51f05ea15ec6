/*
 * Lists a patient's lab tests for the clinic number in the "no" extra and opens
 * ReportJYDetailActivity for a tapped row. onCreate sets the layout and runs loadArguments, which
 * reads the extras and sends the "api.examine.list" request, and then wires the list in
 * initDialog. The parsed "list" array arrives in onLoadFinish as ListItemJYModel objects.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.report.model.ListItemJYModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class ReportJYListActivity extends BaseLoadingActivity<ArrayList<ListItemJYModel>>
        implements AdapterView.OnItemClickListener {

    String clinicNo;
    /**
     * Only passed on to the detail screen as the "name" extra; it is not sent in the request.
     */
    String name;

    ListView listView;
    ViewStub emptyView;
    TextView noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        BK.bindWithActivity(this, this);
        loadArguments(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        new HeaderView(this).setTitle(R.string.report_jy_list_title);

        // Until an adapter with rows is set, ListView shows emptyView in place of the list.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);
    }

    /**
     * clinicNo and name come from the "no" and "name" extras, which are read again after
     * recreation. The request is sent each time the activity is created.
     */
    private void loadArguments(Bundle savedInstanceState) {
        clinicNo = getIntent().getStringExtra("no");
        name = getIntent().getStringExtra("name");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // clinicNo is null if the "no" extra is absent, and it is still added as the clinic_no
        // parameter.
        new RequestPagerBuilder(this, this)
                .setApi("api.examine.list")
                .addParam("english", getEnglishFlag())
                .addParam("clinic_no", clinicNo)
                .addParam("hospital_id", HospitalConfig.getHospitalId())
                .setParser("list", ListItemJYModel.class)
                .refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemJYModel> jyModels) {
        // A null or empty result shows noDataView and hides the list; for example 0 items takes
        // this branch, while 3 items reach the adapter below.
        if (jyModels == null || jyModels.size() <= 0) {
            noDataView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            return;
        }

        if (jyModels.size() > 0) {
            listView.setAdapter(new ListItemReportJYAdapter(this, jyModels));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListItemJYModel model = (ListItemJYModel) listView.getItemAtPosition(position);
        Intent intent = new Intent(this, ReportJYDetailActivity.class);
        // These keys match what ReportJYDetailActivity reads, so the detail screen gets the
        // patient name and this row's examineId.
        intent.putExtra("name", name);
        intent.putExtra("examinet_id", model.examineId);
        startActivity(intent);
    }


}
