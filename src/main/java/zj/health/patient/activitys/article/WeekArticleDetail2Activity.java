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
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 每周文摘
 */
public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel>{
    /**
     * The article to show. It comes from the "list_item" intent extra, on a fresh launch and on
     * recreation. The header, the text fields and the request all read it, so it
     * must be non-null once initData returns.
     */
    ListItemActicleModel listItem;
    TextView titleView;
    TextView dateView;
    TextView sourceView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        // initData writes to titleView and dateView right after this, so this binding call has to
        // stay before it.
        BK.bind(this);
        // This must run before the header and the request, since both read listItem.
        initData(savedInstanceState);
        new HeaderView(this).setTitle(listItem.title);
        // This activity is passed as both context and callback target.
        // WeekArticleDetailTask2.showDetail casts the target back to this class.
        new WeekArticleDetailTask2(this,this).setArticleId(listItem.id).refresh();
    }

    private void initData(Bundle state) {
        // A null bundle means a fresh start, so the caller must supply the item under "list_item".
        if (state == null) {
            listItem=getIntent().getParcelableExtra("list_item");
        } else {
            // This refills fields from the bundle written in onSaveInstanceState; listItem is read
            // again from the intent.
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
        // This pairs with restoreInstanceState in initData. Both must keep using the same bundle.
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
    public void onLoadFinish(ArticleDetailModel data) {
        photoView.displayUrl(data.photo, new PicassoBitmapOptions(photoView)
                .setPlaceholder(R.drawable.bg_article_default_big), null);
        // Html.fromHtml renders the markup in content as styled text.
        bodyView.setText(Html.fromHtml(data.content));
        if(data.link != null){
            
        }
    }
}
