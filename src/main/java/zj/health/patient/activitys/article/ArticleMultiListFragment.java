/*
 * Shows a paged, multi-style list of articles for one category and opens the matching detail
 * screen on a tap. The category id travels in the class_id argument, which newInstance sets and
 * onCreate reads back. That id picks both the request task and the detail activity: ids below 10
 * use WeekArticleListTask and WeekArticleDetailActivity, and others use ArticleListTask and
 * ArticleDetailActivity.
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

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * 文章多样式列表
 * 
 */
public class ArticleMultiListFragment extends PagedItemMultiTypeFragment<ListItemActicleModel> {

	int classId;

	/**
	 * Use this factory rather than the constructor so the class_id argument is present; onCreate
	 * reads getArguments() and throws NullPointerException without it.
	 */
	public static ArticleMultiListFragment newInstance(int classId) {
		Bundle bundle = new Bundle();
		bundle.putInt("class_id", classId);
		ArticleMultiListFragment instance = new ArticleMultiListFragment();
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
		// For example, classId 3 gives a WeekArticleListTask and classId 12 gives an
		// ArticleListTask. onListItemClick repeats the same cutoff of 10, so change both together.
		if (classId < 10) {
			return new WeekArticleListTask(getActivity(), this).setClassId(classId);
		} else {
			return new ArticleListTask(getActivity(), this).setClassId(classId);
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isItemClickable()) {
			// The clicked row is cast to ListItemActicleModel and passed whole as the list_item
			// extra, which ArticleDetailActivity reads back with getParcelableExtra.
			ListItemActicleModel item = (ListItemActicleModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
			if (classId < 10) {
				intent.setClass(getActivity(), WeekArticleDetailActivity.class);
			}
			intent.putExtra("list_item", item);
			startActivity(intent);
		}
	}

	@Override
	protected MultiTypeFactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> list) {
		return new ListItemMutilActicleAdapter(getActivity(), list);
	}

	@Override
	protected List<ListItemActicleModel> createItemList() {
		return new ArrayList<ListItemActicleModel>();
	}

}
