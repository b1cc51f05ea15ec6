/*
 * Binds the image, content and title views of a ListItemActicleAdapter.ViewHolder from the source,
 * in that order, casting each view to its field type. reset nulls all three fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target,
      Object source) {
    View view;
    // Each lookup throws IllegalStateException at once when its view is absent, so any field after
    // the missing view stays unassigned.
    view = finder.findById((Object) source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'2131493141\' for field \'image\' was not found. If this view is optional add \'@Optional\' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById((Object) source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'2131493500\' for field \'content\' was not found. If this view is optional add \'@Optional\' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById((Object) source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'2131493499\' for field \'title\' was not found. If this view is optional add \'@Optional\' annotation.");
    }
    target.title = (TextView) view;
  }

  /**
   * Clearing every field drops the holder's references to the row views, so no view outlives its
   * row through the holder.
   */
  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    target.image = null;
    target.content = null;
    target.title = null;
  }
}
