/*
 * Copies the optional "session" and "pass" extras from the source into RegisterNetUserActivity's
 * fields. A missing extra leaves its field as it was.
 */
package com.lanrelor.basichosptial.user.net;

import com.f2prateek.dart.Dart;

public class RegisterNetUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterNetUserActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "session");
    if (value != null) {
      target.session = (java.lang.String) value;
    }
    value = finder.getExtra(source, "pass");
    if (value != null) {
      target.pass = (java.lang.String) value;
    }
  }
}
