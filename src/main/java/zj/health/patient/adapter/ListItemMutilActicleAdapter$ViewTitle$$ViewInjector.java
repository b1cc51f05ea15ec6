/*
 * Fills the ViewTitle holder's image and title fields from the _1-suffixed ids in the source, and
 * throws IllegalStateException when either is missing; reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    // The _1 ids keep this lookup apart from the plain article ids that the other holder type
    // looks up, so each holder needs its own layout.
    view = finder.findById(source, R.id.list_item_article_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493501' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_title_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493502' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewTitle target) {
    target.image = null;
    target.title = null;
  }
}
