/*
 * Binds DepositSubBankSearchActivity's four widgets through the finder, throwing
 * IllegalStateException as soon as an id is missing, and attaches the search and region-choice
 * click listeners. The choice id comes from com.yaming.tools.R rather than the app's R, so the
 * layout must use that library's id. reset nulls the four fields; the listeners stay attached to
 * their views.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DepositSubBankSearchActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final DepositSubBankSearchActivity target, Object source) {
        View view;
        // The search button is both stored and given the listener that runs initDialog.
        view = finder.findById(source, R.id.search_button);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493362' for field 'search_button' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.searchButton = (android.widget.TextView) view;
    
          view.setOnClickListener(
            new DepositSubBankSearchActivity$$ViewInjector$1(target)
          );

        view = finder.findById(source, R.id.search_edit);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493361' for field 'search_edit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.searchEdit = (android.widget.EditText) view;

        view = finder.findById(source, com.yaming.tools.R.id.choice);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131492912' for field 'choice' and method 'choice' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.choice = (android.widget.TextView) view;
    
          view.setOnClickListener(
            new DepositSubBankSearchActivity$$ViewInjector$2(target)
          );

        // The list goes into listView3, which onCreate passes to setListView and uses for item
        // taps.
        view = finder.findById(source, R.id.list_view);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131492877' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView3 = (android.widget.ListView) view;
    }

    public static void reset(DepositSubBankSearchActivity target) {
        target.searchButton = null;
        target.searchEdit = null;
        target.choice = null;
        target.listView3 = null;
    }
}
