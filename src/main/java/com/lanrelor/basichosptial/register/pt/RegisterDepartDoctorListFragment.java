/*
 * Lists the doctors of one department for a clinic date and, on a tap, opens
 * RegisterSubmitActivity for the chosen doctor. newInstance packs the department code, the
 * department name and the date into the arguments, and onCreate reads them back. The request
 * listener from createRequestListener filters by department code and name plus the English flag.
 * createAdapter connects the adapter's filter to a search view only if setSearchView was called
 * before the adapter was made.
 */
package com.lanrelor.basichosptial.register.pt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.register.pt.adapter.ListItemRegisterDapartDoctorListAdapter;
import com.lanrelor.basichosptial.register.pt.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.basichosptial.register.pt.task.ListRegisterDepartDoctorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDepartDoctorListFragment
        extends ItemListFragment<List<ListItemRegisterDepartDoctorModel>, ListItemRegisterDepartDoctorModel> {

    /**
     * Set from the arguments in onCreate and passed on unchanged as extras on item click.
     * clinicDate only reaches the submit screen, since the request filter uses the code and name
     * alone.
     */
    String deptCode;
    String deptName;
    String clinicDate;
    private CustomSearchView searchView;

    /**
     * The keys "dept_name", "dept_code" and "clinic_date" must match the ones read in onCreate, or
     * the fields end up null.
     */
    public static RegisterDepartDoctorListFragment newInstance(String deptCode, String deptName, String clinicDate) {
        RegisterDepartDoctorListFragment registerDepartInfoFragment = new RegisterDepartDoctorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dept_name", deptName);
        bundle.putString("dept_code", deptCode);
        bundle.putString("clinic_date", clinicDate);
        registerDepartInfoFragment.setArguments(bundle);
        return registerDepartInfoFragment;
    }

    public void setSearchView(CustomSearchView mSearchView) {
        this.searchView = mSearchView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation, recreation included. With no arguments,
        // all three fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            deptName = bundle
                    .getString("dept_name");
            deptCode = bundle
                    .getString("dept_code");
            clinicDate = bundle
                    .getString("clinic_date");
        }
        if (savedInstanceState != null) {
            // Restore runs after the argument read, so any state Bundles saved for this fragment
            // overrides the fields it covers.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemRegisterDepartDoctorModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListRegisterDepartDoctorTask(getActivity(), this).filterByDept(getEnglishFlag(), deptCode, deptName);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartDoctorModel> createAdapter(List<ListItemRegisterDepartDoctorModel> items) {
        ListItemRegisterDapartDoctorListAdapter adapter = new ListItemRegisterDapartDoctorListAdapter(
                getActivity(), items);
        // A null search view leaves the list without filtering. Callers that want search must call
        // setSearchView before the base class creates the adapter.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps are ignored while the base class reports that items are not clickable.
        if (isItemClickable()) {
            ListItemRegisterDepartDoctorModel doctor = (ListItemRegisterDepartDoctorModel) l
                    .getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterSubmitActivity.class);
            // The submit screen gets five extras: the doctor name and code from the tapped row,
            // and the department name, department code and date held by this fragment.
            intent.putExtra("doctor_name", doctor.name);
            intent.putExtra("dept_name", deptName);
            intent.putExtra("dept_code", deptCode);
            intent.putExtra("doctor_code", doctor.code);
            intent.putExtra("clinic_date", clinicDate);
            startActivity(intent);
        }
    }
}
