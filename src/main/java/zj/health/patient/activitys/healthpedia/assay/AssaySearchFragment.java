/*
 * Paged list of assay search hits for one keyword. The keyword arrives in the arguments, is given
 * to an AssaySearchListTask when the base class asks for a request listener, and can be replaced
 * later through setKeyword. A tapped row opens AssayDetailActivity with that row's id and name. An
 * empty result shows a no-data text.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssaySearchFragment extends PagedItemFragment<ListItemAssayModel> {

    String keyword;

    public static AssaySearchFragment newInstance(String keyword) {
        AssaySearchFragment fragment = new AssaySearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword",keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState == null) {
            Bundle bundle = getArguments();
            if(bundle != null) {
                keyword = bundle.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this,savedInstanceState);
            // The arguments still hold the keyword given to newInstance, so after re-creation that
            // first keyword is what the field holds, even if setKeyword changed it earlier.
            Bundle bundle = getArguments();
            if(bundle != null) {
                keyword = bundle.getString("keyword");
            }
        }
    }

    /**
     * Changes only this field; a task already created keeps its old keyword until withKeyword is
     * called on it, as AssaySearchActivity does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the text the list shows when a search returns no rows.
        setEmptyText(R.string.assay_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    protected List<ListItemAssayModel> createItemList() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new AssaySearchListTask(getActivity(),this).withKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(),items);
    }

    @Override
    public int getLoadMoreText() {
        // String resource used as the label of the paged list's load-more control.
        return R.string.assay_load_more;
    }

    @Override
    public void onListItemClick(ListView parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);
		if(isItemClickable()) {
			ListItemAssayModel model = (ListItemAssayModel)parent.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), AssayDetailActivity.class);
            // These extra keys match the ones AssayDetailActivity reads.
            intent.putExtra("class_id",model.id);
            intent.putExtra("class_name",model.name);
            startActivity(intent);
		}
    }
}
