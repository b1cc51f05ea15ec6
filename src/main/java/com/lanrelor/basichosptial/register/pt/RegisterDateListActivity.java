/*
 * Hosts the list of registration dates inside list_container. It passes along the integer
 * registration type from the "type" intent extra, which defaults to 0. The fragment is created
 * only on a fresh start. After recreation the activity restores registerType through Bundles and
 * leaves the fragment to the fragment manager.
 */
package com.lanrelor.basichosptial.register.pt;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDateListActivity extends BaseFragmentActivity {

    private RegisterDateListFragment dateListFragment;

    int registerType;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        readArguments(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.date_name);
        // On recreation the fragment manager re-attaches the earlier fragment. Creating a new one
        // here would replace it, so dateListFragment stays null on that path.
        if (savedInstanceState == null) {
            dateListFragment = RegisterDateListFragment.newInstance(registerType);
            showFragment(dateListFragment, false);
        }
        if (AppConfig.debugMode)
            Log.d("Hangzhong.pt", "register type: " + registerType);
    }

    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives type 0.
            registerType = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Replaces whatever is in list_container. It is added to the back stack only on request, and
     * the single call here passes false.
     */
    private void showFragment(RegisterDateListFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
