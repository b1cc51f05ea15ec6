/*
 * Binds the five views of the second weekly article detail screen onto a
 * WeekArticleDetail2Activity, and clears them again. inject looks up each view id in the source
 * through the given finder and casts it to the type of its field. reset sets the same five fields
 * back to null. Code that reads these fields needs inject to have run first, and finds them null
 * after reset.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class WeekArticleDetail2Activity$$ViewInjector {
    /**
     * Each lookup that returns null throws IllegalStateException at once, so a layout missing any
     * one of these ids fails the whole bind and leaves the later fields unassigned. A view of the
     * wrong class fails its cast with ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
        View view = finder.findById(source, R.id.article_detail_title);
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
    }

    public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
        target.titleView = null;
        target.dateView = null;
        target.sourceView = null;
        target.photoView = null;
        target.bodyView = null;
    }
}
