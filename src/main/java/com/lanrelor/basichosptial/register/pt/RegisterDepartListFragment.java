/*
 * Lists the departments for a clinic date and register type. On a tap it posts a
 * RegisterDepartEvent on the shared bus instead of starting a screen itself. The date and type
 * travel through the fragment arguments set in newInstance and read in onCreate, and the request
 * listener filters by them and by the English flag. The hosting activity decides what a tap leads
 * to, and it only gets the event while it is registered on the bus.
 */
package com.lanrelor.basichosptial.register.pt;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.pt.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDepartListFragment
        extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {
    String clinicDate;
    /**
     * Read with getInt, so it is 0 when the arguments hold no type.
     */
    int type;

    public static RegisterDepartListFragment newInstance(String clinicDate, int type) {
        RegisterDepartListFragment registerDepartListFragment = new RegisterDepartListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("clinic_date", clinicDate);
        bundle.putInt("type", type);
        registerDepartListFragment.setArguments(bundle);
        return registerDepartListFragment;
    }

    private CustomSearchView searchView;

    public void setSearchView(CustomSearchView mSearchView) {
        this.searchView = mSearchView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation, recreation included.
        Bundle bundle = getArguments();
        if (bundle != null) {
            clinicDate = bundle
                    .getString("clinic_date");
            type = bundle.getInt("type");
        }
        // Restore runs after the argument read, so saved state overrides the fields it holds.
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
    protected List<ListItemRegisterDepartModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListRegisterDepartTask(getActivity(), this).filterByDate(getEnglishFlag(), clinicDate, type);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> items) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(
                getActivity(), items);
        // Without an earlier setSearchView call, the list is shown without filtering.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterDepartModel depart = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            // The event carries only the department code and name. The receiver adds the clinic
            // date itself.
            Events.RegisterDepartEvent e = new Events.RegisterDepartEvent(depart.departCode, depart.name);
            BusProvider.getInstance().post(e);
        }
    }

}
