/*
 * Binds the key and value text views of a doctor group row. A lookup that finds nothing throws an
 * IllegalStateException naming the missing field, and reset nulls both references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131492872);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (android.widget.TextView) view;
    view = finder.findById(source, 2131492894);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The value view also receives the expand or collapse arrow that the adapter sets as a
    // right-hand drawable.
    target.valueView = (android.widget.TextView) view;
  }

  public static void reset(ListItemRegisterDoctorAdapter.ViewHolder target) {
    target.keyView = null;
    target.valueView = null;
  }
}
