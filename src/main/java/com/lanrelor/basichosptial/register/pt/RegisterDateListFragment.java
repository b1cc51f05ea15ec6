/*
 * Shows the registration dates for one registration type, with the type carried in the fragment's
 * arguments. The list machinery belongs to ItemListFragment: createItemList, createRequestListener
 * and createAdapter supply the empty list, the ListRegisterDateTask loader and the row adapter. A
 * tap on a date opens RegisterDepartListActivity with that date and the same type.
 */
package com.lanrelor.basichosptial.register.pt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.register.pt.adapter.ListItemRegisterDateListAdapter;
import com.lanrelor.basichosptial.register.pt.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.register.pt.task.ListRegisterDateTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDateListFragment extends ItemListFragment<List<ListItemRegisterDateModel>, ListItemRegisterDateModel> {

    int registerType;

    /**
     * The type is stored under "type" in the arguments, so it survives recreation without a saved
     * field.
     */
    public static RegisterDateListFragment newInstance(int type) {
        RegisterDateListFragment fragment = new RegisterDateListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read on every creation, recreation included.
        // Missing arguments leave registerType at 0.
        Bundle args = getArguments();
        if (args != null) {
            registerType = args.getInt("type");
        }
        // The restore runs after the arguments are read, so saved values win over the argument
        // value when both exist.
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
    protected List<ListItemRegisterDateModel> createItemList() {
        return new ArrayList<ListItemRegisterDateModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        if (AppConfig.debugMode)
            Log.d("Hangzhong.pt", "register type: " + registerType);
        return new ListRegisterDateTask(getActivity(), this)
                .setLanguage(getEnglishFlag(), registerType);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDateModel> createAdapter(List<ListItemRegisterDateModel> data) {
        return new ListItemRegisterDateListAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The superclass call comes first, and the date screen opens only if isItemClickable
        // allows it.
        if (isItemClickable()) {
            // The clinic date and the unchanged registerType are passed on as the "clinic_date"
            // and "type" extras.
            ListItemRegisterDateModel model = (ListItemRegisterDateModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterDepartListActivity.class);
            intent.putExtra("clinic_date", model.clinicDate);
            intent.putExtra("type", registerType);
            startActivity(intent);
        }
    }
}
