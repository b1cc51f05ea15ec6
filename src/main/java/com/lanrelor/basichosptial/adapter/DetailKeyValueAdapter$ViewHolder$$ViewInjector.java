/*
 * Binds a DetailKeyValueAdapter row holder to its views. inject looks up the key, value and
 * list_item_detail_layout ids in source and stores them in keyView, valueView and frameView,
 * throwing IllegalStateException at the first one that is missing. reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the key view is a TextView, so a view of another type throws
    // ClassCastException here.
    target.keyView = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.valueView = (TextView) view;
    view = finder.findById(source, R.id.list_item_detail_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492876' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frameView = view;
  }

  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.keyView = null;
    target.valueView = null;
    target.frameView = null;
  }
}
