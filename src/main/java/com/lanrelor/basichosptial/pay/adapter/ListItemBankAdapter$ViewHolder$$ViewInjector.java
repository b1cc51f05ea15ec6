/*
 * Looks up the text view with id list_item_single_key_text in a row source and stores it in a
 * bank-list holder's keyText. It throws IllegalStateException when that view is missing, and reset
 * sets keyText back to null.
 */
package com.lanrelor.basichosptial.pay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemBankAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.adapter.ListItemBankAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.pay.adapter.ListItemBankAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
