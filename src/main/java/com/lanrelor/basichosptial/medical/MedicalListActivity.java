/*
 * Hosts the medical article list: it sets a layout with a list container, places a
 * MedicalListFragment in it and sets the header title.
 */
package com.lanrelor.basichosptial.medical;

import android.os.Bundle;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicalListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // On recreation the fragment manager restores the earlier fragment, so adding one only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addListFragment();
        }
        new HeaderView(this).setTitle(R.string.home_tab_1_9);
    }

    private void addListFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, MedicalListFragment.newInstance()).commit();
    }
}
