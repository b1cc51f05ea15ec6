/*
 * Finds R.id.list_item_single_key_text in the source and assigns it to the text field of a
 * ListIemMoreAdapter.ViewHolder. A missing view raises IllegalStateException instead of leaving
 * text null, and reset clears the reference again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListIemMoreAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListIemMoreAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById((Object) source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'2131493564\' for field \'text\' was not found. If this view is optional add \'@Optional\' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListIemMoreAdapter.ViewHolder target) {
    target.text = null;
  }
}
