/*
 * Shows paged doctor search results for one keyword. The keyword arrives through the fragment
 * arguments and is handed to a DoctorSearchListTask when the base class asks for a request
 * listener. Rows are built by ListItemDoctorAdapter, and tapping a row opens DoctorDetailActivity
 * for that doctor. Changing the keyword later needs setKeyword, new task parameters and a refresh,
 * which is what the search activity does.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {
    String keyword;

    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment fragment = new DoctorSearchFragment();
        Bundle bundle = new Bundle();
        // The keyword travels in the arguments, which onCreate reads on every creation.
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation, including recreation. A missing bundle or missing
        // key leaves keyword null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
        }
        // Restoring after reading the arguments lets values saved through Bundles take precedence
        // over those read from the arguments.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Only updates this field. The task created earlier keeps its own copy, so callers must also
     * pass the new keyword to the task.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The keyword is captured when the task is created, so it must already be set from the
        // arguments when the base class calls this. A null keyword is passed through as it is.
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword, getEnglishFlag());
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public int getLoadMoreText() {
        return R.string.doctor_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            // The item is read from the ListView at the tapped position and cast to
            // ListItemDoctor.
            ListItemDoctor doctor = (ListItemDoctor) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            // The detail screen receives the doctor's id and name under the keys "class_id" and
            // "class_name".
            intent.putExtra("class_id", doctor.id);
            intent.putExtra("class_name", doctor.name);
            startActivity(intent);
        }
    }
}
