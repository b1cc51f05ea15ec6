/*
 * Drives the article screens under Robolectric: the category list, a paged article list, the
 * tabbed list with its weekly digests, the detail screens, and the empty-category and
 * missing-article cases. Each test builds an activity, clicks a row by its visible text, follows
 * the activity that the click started with next, and compares the shown strings with the articles
 * the test server returns. Robolectric only records a started intent, so next is what turns each
 * click into the following screen.
 */
package zj.health.patient.articlecredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleTest extends ArticleCreditTestCase {

    /**
     * The fragment's view must already exist; before that, getView() returns null and this lookup
     * throws.
     */
    private static ListView list(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(android.R.id.list);
    }

    @Test
    public void categoryListPagesAndOpensAnArticle() {
        ArticleCategoryActivity category = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
        assertEquals("[健康资讯, 养生保健, 疾病预防, 用药常识]", texts(category.findViewById(R.id.list_view)).toString());
        clickRow(category.findViewById(R.id.list_view), "健康资讯");
        ArticleListActivity articles = next(category, ArticleListActivity.class);
        ListView list = list(articles.getSupportFragmentManager().findFragmentById(R.id.list_container));
        assertEquals(10, rows(list).size());
        // Selecting the second-to-last row makes the list load its next page. After idle() the
        // list grows from 10 to 14 rows, so the second page holds 4 articles.
        list.setSelection(list.getCount() - 2);
        idle();
        assertEquals(14, rows(list).size());
        clickRow(list, "如何科学补钙");
        // Opened from the category list, the article goes to MedinineNewsDetailActivity. Opened
        // from the tabs in ordinaryArticleOpensItsDetail, the same title goes to
        // ArticleDetailActivity instead.
        MedinineNewsDetailActivity detail = next(articles, MedinineNewsDetailActivity.class);
        assertEquals("如何科学补钙", text(detail, R.id.article_detail_title));
        assertTrue(text(detail, R.id.article_body).startsWith("如何科学补钙：保持良好的生活习惯"));
    }

    @Test
    public void weeklyDigestOpensItsSubArticle() {
        ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        // idle() lets the pager create the second page's fragment and load its rows before the
        // fragment is read.
        idle();
        // Index 1 assumes the fragment manager keeps the pager's fragments in page order.
        Fragment page = tabs.getSupportFragmentManager().getFragments().get(1);
        ListView list = list(page);
        assertEquals("[第二周健康文摘, 第一周健康文摘, 本周精选健康文章]", texts(list).toString());
        clickRow(list, "第一周健康文摘");
        WeekArticleDetailActivity week = next(page.getActivity(), WeekArticleDetailActivity.class);
        assertTrue(text(week, R.id.article_body).startsWith("第一周健康文摘导读"));
        View sub = week.findViewById(R.id.article_detial_sub_list);
        // There are four texts for two rows, each title read twice. Child 1 is therefore the
        // second row, which matches the title checked below.
        assertEquals("[饭后散步的好处, 饭后散步的好处, 多喝水真的有用吗, 多喝水真的有用吗]", texts(sub).toString());
        ((android.view.ViewGroup) sub).getChildAt(1).performClick();
        WeekArticleDetail2Activity article = next(week, WeekArticleDetail2Activity.class);
        assertEquals("多喝水真的有用吗", text(article, R.id.article_detail_title));
        // trim() drops whitespace around the body, so only the words are compared.
        assertEquals("多喝水真的有用吗的正文：请遵医嘱。", text(article, R.id.article_body).trim());
    }

    @Test
    public void ordinaryArticleOpensItsDetail() {
        ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        // Without this idle() the first tab's list would still be empty when the row is looked up.
        idle();
        clickRow(list(tabs.getSupportFragmentManager().getFragments().get(0)), "如何科学补钙");
        ArticleDetailActivity detail = next(tabs, ArticleDetailActivity.class);
        assertEquals("如何科学补钙", text(detail, R.id.article_detail_title));
        assertEquals("如何科学补钙：保持良好的生活习惯，有不适及时就医。", text(detail, R.id.article_body).trim());
    }

    @Test
    public void emptyCategoryAndMissingArticle() throws Exception {
        ArticleCategoryActivity category = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
        clickRow(category.findViewById(R.id.list_view), "用药常识");
        ArticleListActivity articles = next(category, ArticleListActivity.class);
        // A category with no articles shows one placeholder text in the container instead of rows.
        assertEquals("[暂无文章]", texts(articles.findViewById(R.id.list_container)).toString());

        // The model is built straight from JSON, without coming from any list. The detail screen
        // asks for article 9, and the server reports that article as missing.
        ListItemActicleModel gone = new ListItemActicleModel(new JSONObject("{\"id\":9,\"article_id\":9,\"title\":\"旧文章\"}"));
        MedinineNewsDetailActivity detail = Robolectric.buildActivity(MedinineNewsDetailActivity.class,
                new Intent().putExtra("list_item", gone)).setup().get();
        idle();
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        // isShown() is false if the scroll view or any of its ancestors is not visible, so the
        // article body stays hidden after the failure.
        assertFalse(detail.findViewById(R.id.article_detail_scroll).isShown());
    }
}
