/*
 * Loads the three extras DepositWithoutNetRegisterActivity needs: the int type plus the
 * validate_session and password strings. They are checked in that order and the first absent one
 * throws IllegalStateException, so a caller must put all three, as both sending screens in this
 * package do in onLoadFinish.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class DepositWithoutNetRegisterActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterActivity activity, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.type = (java.lang.Integer) object;

    object = finder.getExtra(source, "validate_session");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'validate_session' for field 'validate_session' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.validateSession = (java.lang.String) object;

    object = finder.getExtra(source, "password");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'password' for field 'password' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.password = (java.lang.String) object;
  }
}
