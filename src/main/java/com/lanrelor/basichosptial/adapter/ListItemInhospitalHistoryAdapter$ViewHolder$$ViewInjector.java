/*
 * Locates the time, amount and origin TextViews of an in-hospital history row in source and
 * assigns them to ListItemInhospitalHistoryAdapter.ViewHolder; reset clears the three references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemInhospitalHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is checked before it is cast and assigned. The first absent id ends the call with
   * IllegalStateException and leaves later fields as they were.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemInhospitalHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493531' for field 'tvTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.tv_amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493514' for field 'tvAmount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.amount = (android.widget.TextView) view;
    view = finder.findById(source, R.id.tv_origin);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493532' for field 'tvOrigin' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.origin = (android.widget.TextView) view;
  }

  public static void reset(ListItemInhospitalHistoryAdapter.ViewHolder target) {
    target.time = null;
    target.amount = null;
    target.origin = null;
  }
}
