/*
 * Fills the check-list holder's text and check fields with views found by id in the given source,
 * and throws as soon as either view is missing; reset nulls both fields again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493506' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    // Lookups run in field order, so when this second id is missing the exception is thrown after
    // text has already been assigned.
    view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493507' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check = (CheckBox) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
