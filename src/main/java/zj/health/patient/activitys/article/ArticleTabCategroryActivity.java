/*
 * Shows article categories as swipeable tabs. Category titles and types come from two parallel
 * resource arrays and are handed to ArticleCategroyAdapter, and the tab strip is tied to the
 * pager.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

/**
 * 文章分类带衔接页面
 * 
 */
public class ArticleTabCategroryActivity extends BaseFragmentActivity {

	ViewPager viewPager;

	PagerSlidingTabStrip tabStrip;

	private ArticleCategroyAdapter adapter;
	private String[] categoryTexts;
	private int[] categoryTypes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pager_tabs);
		BK.bind(this);
		new HeaderView(this).showHomeButton().setTitle(R.string.acticle_category_title);
		setupTabs();
	}

	/**
	 * The two arrays are paired by index, so article_category_text and article_category_type
	 * should have the same length. The pager gets its adapter before tabStrip.setViewPager is
	 * called.
	 */
	private void setupTabs() {
		categoryTexts = getResources().getStringArray(R.array.article_category_text);
		categoryTypes = getResources().getIntArray(R.array.article_category_type);
		adapter = new ArticleCategroyAdapter(getSupportFragmentManager(), categoryTexts, categoryTypes);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
	}

}
