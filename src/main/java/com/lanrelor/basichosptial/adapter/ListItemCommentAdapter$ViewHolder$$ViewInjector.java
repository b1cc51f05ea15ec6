/*
 * Binds the five TextViews of a comment row (name, department, time, description and hospital
 * name) from source onto ListItemCommentAdapter.ViewHolder. reset releases them by nulling each
 * field.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCommentAdapter$ViewHolder$$ViewInjector {
  /**
   * The ids are checked in the order name, dept, time, description, hospitalName. A null lookup
   * throws before its cast, so none of the casts to TextView ever receives null.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemCommentAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_comment_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493508' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_comment_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493509' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_comment_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493510' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_comment_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493511' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The description field comes from the desc id and must be a TextView in the layout.
    target.description = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_comment_hospital_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493512' for field 'digest' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalName = (android.widget.TextView) view;
  }

  /**
   * After reset the holder must not be bound again until inject runs, because bind calls setText
   * on each of these fields.
   */
  public static void reset(ListItemCommentAdapter.ViewHolder target) {
    target.name = null;
    target.dept = null;
    target.time = null;
    target.description = null;
    target.hospitalName = null;
  }
}
