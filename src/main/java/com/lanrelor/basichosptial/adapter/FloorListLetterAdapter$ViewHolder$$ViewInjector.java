/*
 * Stores the list_item_single_key_text view from source as a TextView in a FloorListLetterAdapter
 * row holder's keyText. It throws IllegalStateException if the view is missing, so the failure
 * shows at injection. reset nulls the field.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class FloorListLetterAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListLetterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
  }

  public static void reset(FloorListLetterAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
