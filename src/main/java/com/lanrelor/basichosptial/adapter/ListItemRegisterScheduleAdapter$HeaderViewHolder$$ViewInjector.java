/*
 * Finds the text view of a sticky date header and stores it in the holder's textView field. If the
 * view is missing, an IllegalStateException is thrown; reset clears the reference.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterScheduleAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131493565);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493565' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
  }

  public static void reset(ListItemRegisterScheduleAdapter.HeaderViewHolder target) {
    target.textView = null;
  }
}
