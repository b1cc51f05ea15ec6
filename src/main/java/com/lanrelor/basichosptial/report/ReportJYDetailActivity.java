/*
 * Shows one lab test: two info rows built from the "name" and "examinet_id" extras, then the list
 * of result items fetched by JYDetailTask. onCreate reads the extras, fills infoListView through
 * showInfo, then starts the task with the English flag, patient name and test id. onLoadFinish
 * receives the items and puts them on itemListView.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {
    /**
     * Both come from the intent extras on every creation and are also the request parameters.
     */
    String patientName;
    String examinetId;

    LinearListView itemListView;
    LinearListView infoListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        loadArguments(savedInstanceState);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        // showInfo needs infoListView set by this point, and both it and the request use the
        // fields loadArguments just read.
        showInfo();
        new JYDetailTask(this, this).putParams(getEnglishFlag(), patientName, examinetId).refresh();
    }

    private void loadArguments(Bundle savedInstanceState) {
        Intent intent = getIntent();
        patientName = intent.getStringExtra("name");
        examinetId = intent.getStringExtra("examinet_id");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Always builds two rows, patient name then test id; a missing extra gives a row with a null
     * value.
     */
    private void showInfo() {
        ArrayList<KeyValueModel> infos = new ArrayList<KeyValueModel>();
        KeyValueModel privder = new KeyValueModel();
        privder.setLabelRes(R.string.report_jy_patient);
        privder.value = patientName;
        infos.add(privder);

        KeyValueModel id = new KeyValueModel();
        id.setLabelRes(R.string.report_jy_no);
        id.value = examinetId;
        infos.add(id);

        infoListView.setAdapter(new DetailKeyValueAdapter(this, infos));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> jyItemModels) {
        // Replaces the item adapter with one over the received list each time a result arrives.
        itemListView.setAdapter(new ListJYItemAdapter(this, jyItemModels));
    }
}
