/*
 * Finds R.id.list_item_single_key_text in the source and assigns it to the key field of a
 * DiseaseListAdapter.ViewHolder. A missing view raises IllegalStateException instead of leaving
 * key null, and reset clears the reference again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DiseaseListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseListAdapter.ViewHolder target,
      Object source) {
    View view;
    view = finder.findById((Object) source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'2131493564\' for field \'key\' was not found. If this view is optional add \'@Optional\' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DiseaseListAdapter.ViewHolder target) {
    target.key = null;
  }
}
