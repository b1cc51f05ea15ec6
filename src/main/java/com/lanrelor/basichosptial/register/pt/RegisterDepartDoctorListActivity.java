/*
 * Shows the doctors of one department on one clinic date inside list_container, under a header
 * titled with the department name and a search view. On a fresh start it reads the department
 * code, name and date from the intent and creates the list fragment. On recreation it finds the
 * existing fragment by its tag and hands it the search view built in this onCreate. The fragment
 * is always replaced in with that tag, because the lookup depends on it.
 */
package com.lanrelor.basichosptial.register.pt;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartDoctorListActivity extends BaseFragmentActivity {

    /**
     * The tag is the class name. showFragment uses it for the replace, and onCreate uses it for
     * the lookup after recreation.
     */
    private static final String FRAGMENT_TAG = RegisterDepartDoctorListActivity.class.getName();

    String deptCode;

    String deptName;

    String clinicDate;

    private HeaderView headerView;

    private CustomSearchView searchView;

    private RegisterDepartDoctorListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        readArguments(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(deptName);
        searchView = new CustomSearchView(this);
        searchView.setSearchGone(true).setHint(R.string.register_search_doctor);
        if (savedInstanceState == null) {
            listFragment
                    = RegisterDepartDoctorListFragment.newInstance(deptCode, deptName, clinicDate);
            listFragment.setSearchView(searchView);
            showFragment(listFragment, false);
        } else {
            // After recreation the search view is a new object, so the restored fragment has to be
            // given it again. If no fragment of the expected type is found, listFragment stays
            // null.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment instanceof RegisterDepartDoctorListFragment) {
                listFragment = (RegisterDepartDoctorListFragment) fragment;
                listFragment.setSearchView(searchView);
            }
        }
    }

    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            deptCode = getIntent().getStringExtra("dept_code");
            deptName = getIntent().getStringExtra("dept_name");
            clinicDate = getIntent().getStringExtra("clinic_date");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            // deptName is read from the intent again after the restore, so the header title always
            // matches the launching intent.
            deptName = getIntent().getStringExtra("dept_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * The tag passed to replace is what findFragmentByTag relies on after recreation. The only
     * caller passes false, so nothing is added to the back stack.
     */
    private void showFragment(RegisterDepartDoctorListFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment, FRAGMENT_TAG);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
