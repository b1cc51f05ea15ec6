/*
 * Wires the choose-card screen: inject looks up two choice views in the given source and gives
 * each its own listener, the first calling openPaySubmit and the second onSecondPayClick. A
 * missing view throws IllegalStateException, so the activity's layout must already be set when
 * inject runs.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PayChooseCardActivity$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, final PayChooseCardActivity activity, final Object source) {

    View view;

    view = finder.findById(source, R.id.pay_choose_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493472' for method 'pay1' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PayChooseCardActivity$$ViewInjector$1(activity));
    view = finder.findById(source, R.id.pay_choose_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493473' for method 'pay2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PayChooseCardActivity$$ViewInjector$2(activity));
  }

  public static void reset(PayChooseCardActivity target) {
  }
}
