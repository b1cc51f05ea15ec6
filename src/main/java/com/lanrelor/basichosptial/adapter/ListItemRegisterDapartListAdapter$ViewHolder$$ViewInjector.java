/*
 * Finds the single text view a department row needs and stores it in the holder's keyView field. A
 * missing view fails at once with an IllegalStateException, and reset clears the reference again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131493564);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (android.widget.TextView) view;
  }

  public static void reset(ListItemRegisterDapartListAdapter.ViewHolder target) {
    target.keyView = null;
  }
}
