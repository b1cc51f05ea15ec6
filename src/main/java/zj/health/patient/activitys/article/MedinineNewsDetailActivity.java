/*
 * Shows a medicine news article. The title and date come from the list item in the list_item
 * extra, and the photo frame is hidden. MedicineNewsDetailTask then loads the detail for that
 * item's articleId, after which onLoadFinish sets the HTML body. It uses the same layout as
 * ArticleDetailActivity, but this class never fills the photo or sub-article views.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 周知 内容来源新闻
 * 
 */
public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

	TextView titleView;
	TextView dateView;
	TextView fromView;
	NetworkedCacheableImageView photoView;
	FrameLayout photoLayout;
	TextView bodyView;
	LinearListView subListView;
	View subArticleView;

	ListItemActicleModel item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		BK.bind(this);
		// loadArguments needs the bound views and sets item, which the task below reads for
		// articleId, so this order must stay.
		loadArguments(savedInstanceState);
		new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
		// The photo frame is hidden up front because onLoadFinish sets only the body and never
		// loads result.imageUrl.
		ViewUtils.setGone(photoLayout, true);
		new MedicineNewsDetailTask(this, this).setArticleId(item.articleId).refresh();
	}

	private void loadArguments(Bundle savedInstanceState) {
		item = getIntent().getParcelableExtra("list_item");
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		titleView.setText(item.title);
		dateView.setText(item.date);
		fromView.setText(R.string.article_source);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	// 内容
	@Override
	protected int getContentResId() {
		return R.id.article_detail_scroll;
	}

	@Override
	protected int getLoadResId() {
		return R.id.article_loading;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onLoadFinish(ArticleDetailModel result) {
		// Html.fromHtml renders the HTML content as styled text in the body view.
		bodyView.setText(Html.fromHtml(result.content));

	}
}
