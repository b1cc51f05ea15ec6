/*
 * Sets the card screen's int type from the required "type" extra; a missing extra throws
 * IllegalStateException, and a value that is not an Integer fails the cast.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class DepositWithoutNetCardActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity activity, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.type = (java.lang.Integer) object;
  }
}
