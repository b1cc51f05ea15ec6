/*
 * Displays paged disease search results for one keyword. The keyword comes from the fragment
 * arguments and is passed to the DiseaseSearchListTask when the base class asks for a request
 * listener. Items start in an empty list and are shown through DiseaseListAdapter. Tapping an
 * item, when the base class allows clicks, opens DiseaseDetailActivity with the model's id and
 * name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseSearchFragment extends PagedItemFragment<ListItemDiseaseModel> {

    String keyword;

    /**
     * The keyword travels in the arguments bundle, so the fragment can read it again after
     * recreation.
     */
    public static DiseaseSearchFragment newInstance(String str) {
        DiseaseSearchFragment fragment = new DiseaseSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In both branches the arguments are read last, so a keyword present there replaces any
        // restored value.
        if(savedInstanceState == null) {
            Bundle arguments = getArguments();
            if(arguments != null) {
                keyword = getArguments().getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            Bundle arguments = getArguments();
            if(arguments != null) {
                keyword = getArguments().getString("keyword");
            }
        }

    }

    /**
     * Changes only this field and not the arguments or an existing request listener, so callers
     * also update the task.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.disease_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDiseaseModel> createItemList() {
        // Starts empty; pages are added as results load.
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The keyword is captured here, at creation time; later setKeyword calls do not reach this
        // task.
        return new DiseaseSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public int getLoadMoreText() {
        return R.string.disease_load_more;
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        // super runs first, and isItemClickable then decides whether the tap opens anything.
        super.onListItemClick(lv, v, position, id);
        if(isItemClickable()) {
            ListItemDiseaseModel model = (ListItemDiseaseModel) lv.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            // Uses the same extra keys as the letter list, which are the keys
            // DiseaseDetailActivity reads.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
