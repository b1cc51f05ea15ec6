/*
 * Binds the header's small right view to a listener that calls goHome on the target, and throws
 * IllegalStateException if that view is not found in source. reset does nothing, since no fields
 * are kept.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class RegisterDepartListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDepartListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492869' for method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RegisterDepartListActivity$$ViewInjector$1(target)
    );
  }

  public static void reset(RegisterDepartListActivity target) {
  }
}
