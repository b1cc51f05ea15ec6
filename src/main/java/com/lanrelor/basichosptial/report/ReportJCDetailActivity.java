/*
 * Shows one examination record as a list of label and value rows. The record arrives as the
 * parcelable "model" extra and loadArguments reads it. buildItems then turns it into rows and
 * passes them straight to onLoadFinish, which puts them on listView; no request is sent. Because
 * this all happens at the end of onCreate, the layout must be set and listView assigned before
 * loadArguments runs.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

    ListView listView;

    /**
     * The record being shown; it must be non-null when buildItems runs, since its fields are read
     * without a check.
     */
    ListItemJCModel jcItem;

    String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        loadArguments(savedInstanceState);
    }

    /**
     * A fresh launch reads the extras. A recreated activity reads the "model" extra again after the
     * restore call. Either way the rows are rebuilt.
     */
    private void loadArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            jcItem = intent.getParcelableExtra("model");
            patientId = intent.getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            Intent intent = getIntent();
            jcItem = intent.getParcelableExtra("model");
        }
        buildItems();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore call in loadArguments; both go through the same Bundles helper on
        // this object.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> keyValueModels) {
        listView.setAdapter(new DetailKeyValueAdapter(this, keyValueModels));
    }

    /**
     * Always adds number, name and date rows in that order, then result and description rows only
     * when those texts are non-empty; for example a record with an empty result and a description
     * yields four rows: number, name, date, description.
     */
    private void buildItems() {
        ArrayList<KeyValueModel> models = new ArrayList<>();
        KeyValueModel idModel = new KeyValueModel();
        idModel.setLabelRes(R.string.report_jc_no);
        idModel.setValue(jcItem.id);
        models.add(idModel);

        KeyValueModel nameModel = new KeyValueModel();
        nameModel.setLabelRes(R.string.report_jc_name);
        nameModel.setValue(jcItem.name);
        models.add(nameModel);

        KeyValueModel dateModel = new KeyValueModel();
        dateModel.setLabelRes(R.string.report_jc_date);
        dateModel.setValue(jcItem.date);
        models.add(dateModel);

        if (!TextUtils.isEmpty(jcItem.result)) {
            KeyValueModel resultModel = new KeyValueModel();
            resultModel.setLabelRes(R.string.report_jc_result);
            resultModel.setValue(jcItem.result);
            models.add(resultModel);
        }

        if (!TextUtils.isEmpty(jcItem.describe)) {
            KeyValueModel desModel = new KeyValueModel();
            desModel.setLabelRes(R.string.report_jc_desc);
            desModel.setValue(jcItem.describe);
            models.add(desModel);
        }

        // Called directly, so the adapter is set within onCreate itself.
        onLoadFinish(models);

    }
}
