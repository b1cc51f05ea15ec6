/*
 * Shows one article. The title and date appear at once from the list item passed in the list_item
 * extra. ArticleDetailTask then fetches the full detail for that item's articleId, and
 * onLoadFinish fills in the photo and the HTML body. getContentResId and getLoadResId give
 * BaseLoadViewActivity the ids of the scroll view and the loading view.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 文章子页面详情
 * 
 */
public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

	TextView titleView;
	TextView dateView;
	TextView fromView;
	NetworkedCacheableImageView photoView;
	TextView bodyView;

	ListItemActicleModel item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		BK.bind(this);
		// loadArguments sets item and writes to the bound views, so it must run after BK.bind and
		// before the task, which needs item.articleId.
		loadArguments(savedInstanceState);
		new HeaderView(this).setTitle(R.string.article_detail_title);
		new ArticleDetailTask(this, this).setArticleId(item.articleId).refresh();
	}

	private void loadArguments(Bundle savedInstanceState) {
		// A missing list_item extra leaves item null, and the setText calls below then throw
		// NullPointerException.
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
		// bg_article_default_big is the placeholder for the photo loaded from result.imageUrl.
		photoView.displayUrl(result.imageUrl, new PicassoBitmapOptions(photoView).setPlaceholder(R.drawable.bg_article_default_big),
				null);
		// Html.fromHtml renders the HTML content as styled text.
		bodyView.setText(Html.fromHtml(result.content));
		if (result.subArticles != null) {
		}

	}
}
