/*
 * Copies the required "balance" extra from the source into DepositMainActivity.balance, throwing
 * IllegalStateException when the finder finds no value under that key; the value is cast to
 * String.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class DepositMainActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, final DepositMainActivity target, Object source) {
        Object view;
        view = finder.getExtra(source, "balance");
        if (null == view) {
            throw new IllegalStateException("Required extra with key 'balance' for field 'data' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.balance = (java.lang.String) view;

    }
}
