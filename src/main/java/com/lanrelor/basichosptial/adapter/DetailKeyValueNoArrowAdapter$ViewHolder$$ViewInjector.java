/*
 * Looks up the key and value ids in source for a DetailKeyValueNoArrowAdapter holder and stores
 * them as TextViews in keyView and valueView. It throws IllegalStateException if either view is
 * absent. reset nulls both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DetailKeyValueNoArrowAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueNoArrowAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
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

  /**
   * After this, bind would throw NullPointerException until inject runs again.
   */
  public static void reset(DetailKeyValueNoArrowAdapter.ViewHolder target) {
    target.keyView = null;
    target.valueView = null;
  }
}
