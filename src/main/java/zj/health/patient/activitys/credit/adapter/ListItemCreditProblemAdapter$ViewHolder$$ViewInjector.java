/*
 * Binds the single text view of a question row to the ViewHolder's textView field, or clears it in
 * reset.
 */
package zj.health.patient.activitys.credit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCreditProblemAdapter$ViewHolder$$ViewInjector {
  /**
   * Uses the same list_item_single_key_text id as the notice row; if the view is absent,
   * IllegalStateException stops the binding.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemCreditProblemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
  }

  public static void reset(ListItemCreditProblemAdapter.ViewHolder target) {
    target.textView = null;
  }
}
