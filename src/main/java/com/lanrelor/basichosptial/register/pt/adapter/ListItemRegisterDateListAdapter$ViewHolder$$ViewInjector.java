/*
 * Binds the two TextViews of the date list row holder by finding R.id.key and R.id.value in the
 * given source and storing them in keyView and valueView; reset sets both back to null.
 */
package com.lanrelor.basichosptial.register.pt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemRegisterDateListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.pt.adapter.ListItemRegisterDateListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // A missing view stops binding with an IllegalStateException, so the row layout must contain
    // both ids before bind can write text into them.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.valueView = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.register.pt.adapter.ListItemRegisterDateListAdapter.ViewHolder target) {
    target.keyView = null;
    target.valueView = null;
  }
}
