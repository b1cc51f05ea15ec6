/*
 * Shows a list of article categories built from three parallel resource arrays (types, texts and
 * images). A tap opens ArticleListActivity for the chosen category, passing its id and title as
 * the class_id and class_name extras. onCreate sets the layout, binds the view fields and sets the
 * header before it fills the list.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 *  分类列表页面
 * 
 */
public class ArticleCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	ListView listView;

	private ListIemCategoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		BK.bind(this);
		new HeaderView(this).showHomeButton().setTitle(R.string.acticle_category_title);
		loadCategories();
	}

	/**
	 * Each category model is built from the three arrays named here. The adapter and click
	 * listener are installed on listView before the items are added.
	 */
	private void loadCategories() {
		adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		ArrayList<ListItemIcoCategoryModel> list = ArrayResLoadUitls.loadIconCategories(
				getApplicationContext(), R.array.article_category_type, R.array.article_category_text, R.array.article_category_image);
		adapter.addItems(list);
		list.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ArticleListActivity.class);
		ListItemIcoCategoryModel item = adapter.getItem(position);
		intent.putExtra("class_id", item.id);
		intent.putExtra("class_name", item.title);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AppConfig.debugMode) {
			Log.d("Hangzhong.pt", "onDestroy");
		}
	}
}
