/*
 * Hosts a ReportJCFragment for the patient id in the "patientId" extra, placing it in
 * list_container under a header.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {

    String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.report_jcd_list);
        loadArguments(savedInstanceState);
    }

    private void loadArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On recreation, patientId is read again from the intent after the restore call.
            patientId = getIntent().getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            patientId = getIntent().getStringExtra("patientId");
        }
        // The fragment is built and swapped in on every creation, recreation included, so
        // list_container always gets a new fragment made from the current extra.
        showFragment(ReportJCFragment.newInstance(patientId));
    }

    private void showFragment(Fragment fragment) {
        // replace removes any fragment already in list_container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
