/*
 * Binds the seven views of the weekly article detail screen onto a WeekArticleDetailActivity, and
 * clears them again. inject finds each id in the source through the finder and casts it, in the
 * order the fields are assigned, and reset nulls all seven. Besides the title, date, source, photo
 * and body views, it binds the sub-article list and the sub-article view. The activity's
 * onLoadFinish fills that list and passes that view to ViewUtils.setGone.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class WeekArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
    // One variable is reused for every lookup and checked for null before each cast. A missing id
    // throws IllegalStateException, so the fields after the failed one are left unassigned.
    View view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493150' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493152' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493153' for field 'from' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sourceView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493156' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photoView = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493157' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bodyView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493159' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.subList = (com.yaming.widget.LinearListView) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131493158' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // subArticleView stays a plain View with no cast, so any view class under this id is accepted.
    target.subArticleView = view;
  }

  /**
   * reset clears every field that inject sets, including subList and subArticleView.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.titleView = null;
    target.dateView = null;
    target.sourceView = null;
    target.photoView = null;
    target.bodyView = null;
    target.subList = null;
    target.subArticleView = null;
  }
}
