/*
 * Looks up the sticky_header view in source and stores it as a TextView in a FloorListAdapter
 * header holder's headerText. It throws IllegalStateException if the view is absent, and reset
 * sets the field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class FloorListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493565' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerText = (TextView) view;
  }

  public static void reset(FloorListAdapter.HeaderViewHolder target) {
    target.headerText = null;
  }
}
