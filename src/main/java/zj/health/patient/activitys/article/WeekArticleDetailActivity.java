/*
 * Shows one weekly digest article: the title and date from the list item it was opened with, then
 * the photo, body and any sub-articles that WeekArticleDetailTask loads for that item's id.
 * onCreate binds the views, reads the item in initData, sets the header and starts the request,
 * and the result comes back through onLoadFinish. Tapping a sub-article opens
 * WeekArticleDetail2Activity with that sub-article under the same "list_item" key, which that
 * screen reads the same way.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 每周文摘
 */
public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel>{
    /**
     * The parent article. It comes from the "list_item" extra on first launch and on recreation,
     * and it must be non-null before the header and the request use it.
     */
    ListItemActicleModel listItem;
    TextView titleView;
    TextView dateView;
    TextView sourceView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    LinearListView subList;
    View subArticleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.bind(this);
        // initData runs after BK.bind because it writes to the view fields, and before the next
        // two lines because they read listItem. A launch without a "list_item" extra throws
        // NullPointerException at its first setText.
        initData(savedInstanceState);
        new HeaderView(this).setTitle(R.string.article_week_detail_title);
        new WeekArticleDetailTask(this,this).setArticleId(listItem.id).refresh();
    }

    private void initData(Bundle state) {
        if (state == null) {
            listItem=getIntent().getParcelableExtra("list_item");
        } else {
            // Restoring the saved bundle does not supply listItem: both branches read it from the
            // intent, which the activity still has after recreation.
            Bundles.restoreInstanceState(this, state);
            listItem=getIntent().getParcelableExtra("list_item");
        }
        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadResId() {
        return R.id.article_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public void onLoadFinish(final ArticleWeekDetailModel data) {
        photoView.displayUrl(data.photo, new PicassoBitmapOptions(photoView)
                .setPlaceholder(R.drawable.bg_article_default_big), null);
        bodyView.setText(Html.fromHtml(data.content));

        // With an empty sub-article list no adapter is set and the sub-article view is left as the
        // layout declares it. The click listener below is still attached.
        if(!data.subArticles.isEmpty()){
            ViewUtils.setGone(subArticleView, false);
            subList.setAdapter(new ListItemActicleAdapter(this, data.subArticles));
        }

        subList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Intent intent = new Intent(WeekArticleDetailActivity.this, WeekArticleDetail2Activity.class);
                // position indexes data.subArticles, the same list given to the adapter, so the
                // article sent is the one on the tapped row.
                intent.putExtra("list_item", data.subArticles.get(position));
                startActivity(intent);
            }
        });
        if(data.link != null){

        }
    }
}
