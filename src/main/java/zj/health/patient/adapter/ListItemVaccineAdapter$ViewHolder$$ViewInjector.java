/*
 * Fills the vaccine holder's key and value fields from the key and value ids in the source, and
 * throws IllegalStateException if either is missing; reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemVaccineAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    // value is looked up as required even though bind may hide it, so the layout must still
    // contain it.
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemVaccineAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
