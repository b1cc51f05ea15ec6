/*
 * Binds FloorListActivity's listView and emptyView fields to views found by id in the given
 * source, and reset sets both back to null. Each lookup throws IllegalStateException when its view
 * is missing, so the layout must contain both.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.ButterKnife;

public class FloorListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.FloorListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131492877);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view must be a StickyListHeadersListView, or this cast throws ClassCastException.
    target.listView = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
    view = finder.findById(source, 2131492864);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492864' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.floor.FloorListActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
