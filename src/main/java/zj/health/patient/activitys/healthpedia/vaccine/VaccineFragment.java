/*
 * Shows the vaccine list page by page. PagedItemFragment asks createRequestListener for a
 * VaccineListTask built from the four filters, and fills the list it gets from createItemList
 * through the adapter. Taps go to VaccineActivity.showDetail. The filters travel from newInstance
 * through the arguments, under the same four keys onCreate reads.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The vaccines of a scope for a child's age given in years, months and days; 0 leaves a filter
 * out.
 */
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {
    long scope;
    long year;
    long month;
    long day;

    public static VaccineFragment newInstance(long scope, long year, long month, long day) {
        VaccineFragment fragment = new VaccineFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("scope", scope);
        bundle.putLong("year", year);
        bundle.putLong("month", month);
        bundle.putLong("day", day);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first and any saved state is restored after them, so on recreation a
        // restored value replaces the argument.
        Bundle bundle = getArguments();
        if (bundle != null) {
            scope = bundle.getLong("scope");
            year = bundle.getLong("year");
            month = bundle.getLong("month");
            day = bundle.getLong("day");
        }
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
    protected List<ListItemVaccineModel> createItemList() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The filters go to the task as they stand, so the activity's newInstance(0, 0, 0, 0) asks
        // for the list with every filter left out.
        return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
    }

    @Override
    protected ListAdapter createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The row comes from the ListView rather than an index into the item list, so header rows
        // count in position. The cast to VaccineActivity means this fragment works only inside
        // that activity.
        if (isItemClickable()) {
            ((VaccineActivity) getActivity()).showDetail((ListItemVaccineModel) l.getItemAtPosition(position));
        }
    }
}
