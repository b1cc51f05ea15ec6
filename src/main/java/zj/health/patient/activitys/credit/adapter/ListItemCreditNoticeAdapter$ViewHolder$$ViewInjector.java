/*
 * Binds the single text view of a notice row to the ViewHolder's textView field, or clears it in
 * reset.
 */
package zj.health.patient.activitys.credit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCreditNoticeAdapter$ViewHolder$$ViewInjector {
  /**
   * Throws IllegalStateException if the row lacks list_item_single_key_text, so the layout the
   * adapter uses must include that id.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemCreditNoticeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
  }

  public static void reset(ListItemCreditNoticeAdapter.ViewHolder target) {
    target.textView = null;
  }
}
