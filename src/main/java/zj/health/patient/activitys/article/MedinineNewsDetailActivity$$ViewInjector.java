/*
 * Finds eight views of the article detail layout by id in the given source and stores them in
 * MedinineNewsDetailActivity's fields: title, date, source, photo, the frame around the photo,
 * body, a sub-article list and a sub-article container. Each lookup is checked before its cast, so
 * a missing id stops with IllegalStateException and leaves the later fields unassigned. reset sets
 * all eight fields back to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MedinineNewsDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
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
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493156' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photoView = (NetworkedCacheableImageView) view;
    // photoLayout is the frame that the activity hides in onCreate, so this id must exist in
    // layout_article_detail even though the photo is not shown.
    view = finder.findById(source, R.id.article_photo_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493155' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photoLayout = (FrameLayout) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493157' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bodyView = (TextView) view;
    // The sub-article list must be a LinearListView, while the sub-article container can be any
    // View because subArticleView is typed as plain View.
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493159' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.subListView = (LinearListView) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493158' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.subArticleView = view;
  }

  /**
   * Clears every field that inject assigns; a field added to inject should also be cleared here.
   */
  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.titleView = null;
    target.dateView = null;
    target.fromView = null;
    target.photoView = null;
    target.photoLayout = null;
    target.bodyView = null;
    target.subListView = null;
    target.subArticleView = null;
  }
}
