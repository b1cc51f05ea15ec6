/*
 * Finds five views of the article detail layout by id in the given source and assigns them to
 * ArticleDetailActivity's title, date, source, photo and body fields. Each lookup is checked
 * before its cast and assignment, so a missing id stops injection with IllegalStateException and
 * leaves the later fields unset. reset nulls all five fields so the activity no longer holds them.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493150' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493152' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493153' for field 'from' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fromView = (TextView) view;
    // The photo view must be a NetworkedCacheableImageView, because ArticleDetailActivity calls
    // displayUrl on it; any other widget type here fails the cast with ClassCastException.
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493156' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photoView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493157' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bodyView = (TextView) view;
  }

  /**
   * Clears each of the five fields that inject assigns.
   */
  public static void reset(zj.health.patient.activitys.article.ArticleDetailActivity target) {
    target.titleView = null;
    target.dateView = null;
    target.fromView = null;
    target.photoView = null;
    target.bodyView = null;
  }
}
