/*
 * Shows a paged list of medicine news for one category, loaded by ListMedicineTask with the
 * category id, and opens MedinineNewsDetailActivity with the tapped item. newInstance stores the
 * id in the class_id argument, and onCreate reads it back before any saved state is restored.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 文章子列表的Fragment 
 * 
 */
public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {

	int classId;

	/**
	 * Create instances through this method so the arguments bundle exists; onCreate reads class_id
	 * from getArguments() without a null check.
	 */
	public static MedicineListFragment newInstance(int classId) {
		Bundle bundle = new Bundle();
		bundle.putInt("class_id", classId);
		MedicineListFragment instance = new MedicineListFragment();
		instance.setArguments(bundle);
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		classId = getArguments().getInt("class_id");
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.article_no_data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public int getLoadMoreText() {
		return R.string.acticle_load_more;
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		// The task is given classId, which onCreate copied from the class_id argument.
		return new ListMedicineTask(getActivity(), this).setClassId(classId);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isItemClickable()) {
			ListItemActicleModel item = (ListItemActicleModel) l.getItemAtPosition(position);
			// The intent first names ArticleDetailActivity, but setClass replaces it on the next
			// line, so a tap always opens MedinineNewsDetailActivity, which reads the item from
			// the list_item extra.
			Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
			intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
			intent.putExtra("list_item", item);
			startActivity(intent);
		}
	}

	@Override
	protected List<ListItemActicleModel> createItemList() {
		return new ArrayList<ListItemActicleModel>();
	}

	@Override
	protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> list) {
		return new MedicineNewsAdapter(getActivity(), list);
	}

}
