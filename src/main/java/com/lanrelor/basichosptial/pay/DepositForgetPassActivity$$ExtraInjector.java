/*
 * Copies the "type" extra into target.type when present and leaves it unchanged when absent; a
 * non-Integer value fails the cast.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class DepositForgetPassActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.pay.DepositForgetPassActivity target, Object source) {

        Object extra;
        extra = finder.getExtra(source, "type");
        if (extra != null) target.type = (Integer) extra;
    }
}
