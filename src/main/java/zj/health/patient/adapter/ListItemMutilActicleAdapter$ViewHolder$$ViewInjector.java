/*
 * Fills the article row holder's image, content and title fields with views found by id in the
 * source, and throws IllegalStateException at the first one that is missing; reset nulls all
 * three.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    // These are the plain article ids, not the _1-suffixed ids that the ViewTitle lookups use.
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493141' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires this id to name a NetworkedCacheableImageView; any other view type fails
    // with ClassCastException.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493500' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493499' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewHolder target) {
    target.image = null;
    target.content = null;
    target.title = null;
  }
}
