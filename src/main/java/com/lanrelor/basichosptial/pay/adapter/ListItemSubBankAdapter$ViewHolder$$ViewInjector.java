/*
 * Looks up the text view with id list_item_single_key_text for a sub-bank holder and stores it in
 * keyText, throwing IllegalStateException when it is missing. reset sets the field back to null.
 */
package com.lanrelor.basichosptial.pay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemSubBankAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.adapter.ListItemSubBankAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This is the same id the bank-list holder uses, because both adapters inflate the same row
    // layout.
    target.keyText = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.pay.adapter.ListItemSubBankAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
