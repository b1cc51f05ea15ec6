/*
 * Copies the required "type" extra into the activity's int field and throws IllegalStateException
 * when it is absent; the value must be an Integer, since it is cast and then unboxed.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class DepositWithoutNetActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.pay.DepositWithoutNetActivity activity, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.type = (java.lang.Integer) object;
  }
}
