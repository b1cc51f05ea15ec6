/*
 * Shows the departments open on a clinic date under a header titled with that date. It hosts a
 * RegisterDepartListFragment in list_container under the tag TAG. The date and a register type
 * come from the launching intent. On first creation a new fragment is added; on recreation the
 * existing one is found by TAG and given the new search view. While resumed, the activity is
 * registered on the bus, and each RegisterDepartEvent the fragment posts opens the next screen,
 * chosen by type.
 */
package com.lanrelor.basichosptial.register.pt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDepartListActivity extends BaseFragmentActivity {

    /**
     * Used both as the fragment tag in showFragment and for the lookup on recreation, so both
     * places must use this same string.
     */
    private static final String TAG = RegisterDepartListActivity.class.getName();

    private HeaderView header;
    private CustomSearchView searchView;
    String clinicDate;
    /**
     * Register type from the intent, 0 when missing. A value of 0 leads to the doctor list and 1
     * to the common submit screen; any other value makes a department tap do nothing.
     */
    int type;
    private RegisterDepartListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // Must run before the header is built, because the header title uses clinicDate.
        readIntent(savedInstanceState);

        header = new HeaderView(this);
        header.setTitle(clinicDate);
        header.setRightSmallIcon(R.drawable.ico_header_home);

        searchView = new CustomSearchView(this);
        searchView.setSearchGone(true).setHint(R.string.register_search_depart);

        BK.bind(this);

        if (savedInstanceState == null) {
            listFragment = RegisterDepartListFragment.newInstance(clinicDate, type);
            // The search view is created fresh on every onCreate, so the fragment gets it again in
            // both branches.
            listFragment.setSearchView(searchView);
            showFragment(listFragment, false);
        } else {
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragmentByTag instanceof RegisterDepartListFragment) {
                listFragment = (RegisterDepartListFragment) fragmentByTag;
                listFragment.setSearchView(searchView);
            }
        }

        if (AppConfig.debugMode) {
            Log.d("Hangzhong.pt", "register type: " + type);
        }
    }

    public void goHome() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    /**
     * Both branches read clinicDate and type from the intent. On restore they are read after
     * Bundles restores, so the intent values replace whatever was restored.
     */
    private void readIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            clinicDate = getIntent().getStringExtra("clinic_date");
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            clinicDate = getIntent().getStringExtra("clinic_date");
            type = getIntent().getIntExtra("type", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void showFragment(RegisterDepartListFragment fragment, boolean addToStack) {
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction trans = fmgr.beginTransaction();
        // Using replace with TAG lets onCreate find this same fragment again after recreation.
        trans.replace(R.id.list_container, fragment, TAG);
        if (addToStack) {
            trans.addToBackStack(null);
        }
        trans.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration only lasts from onResume to onPause, so events posted while the activity is
        // paused are not delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent e) {

        // Example: with type 1, an event carrying departId and departName sends both, plus
        // clinicDate, to CommonRegisterSubmitActivity instead of the doctor list.
        if (type == 0) {
            Intent intent = new Intent(RegisterDepartListActivity.this, RegisterDepartDoctorListActivity.class);
            intent.putExtra("dept_code", e.departId);
            intent.putExtra("dept_name", e.departName);
            intent.putExtra("clinic_date", clinicDate);
            startActivity(intent);


        } else if (type == 1) {
            Intent intent = new Intent(RegisterDepartListActivity.this, CommonRegisterSubmitActivity.class);
            intent.putExtra("dept_code", e.departId);
            intent.putExtra("dept_name", e.departName);
            intent.putExtra("clinic_date", clinicDate);
            startActivity(intent);

        }

    }

}
