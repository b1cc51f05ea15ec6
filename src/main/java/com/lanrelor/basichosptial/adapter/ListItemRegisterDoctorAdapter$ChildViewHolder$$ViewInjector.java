/*
 * Binds the three text fields of a schedule child row: time, description and type. Each lookup
 * that finds no view throws an IllegalStateException that names the missing field. reset nulls all
 * three references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
    View view;
    // Fields are resolved in a fixed order. If one is absent, the exception stops the method, so
    // the fields after it stay unset.
    view = finder.findById(source, 2131493561);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493561' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493562);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493562' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493563);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493563' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeView = (android.widget.TextView) view;
  }

  /**
   * Called when the holder is released, so that it no longer holds on to the views.
   */
  public static void reset(ListItemRegisterDoctorAdapter.ChildViewHolder target) {
    target.timeView = null;
    target.descView = null;
    target.typeView = null;
  }
}
