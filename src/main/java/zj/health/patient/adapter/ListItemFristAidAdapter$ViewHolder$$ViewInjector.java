/*
 * Fills the first-aid holder's single key field with the list_item_single_key_text view from the
 * given source, and throws IllegalStateException if that view is absent; reset clears it.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemFristAidAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemFristAidAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  /**
   * Setting key to null drops the holder's only view reference.
   */
  public static void reset(zj.health.patient.adapter.ListItemFristAidAdapter.ViewHolder target) {
    target.key = null;
  }
}
