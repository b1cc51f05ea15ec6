/*
 * Copies optional extras from the source into UserValidPhoneActivity's fields, one key at a time.
 * A missing key leaves its field unchanged, so position and type stay 0 unless supplied. A value
 * of the wrong type fails its cast with ClassCastException.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserValidPhoneActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.user.UserValidPhoneActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "position");
    if (object != null) {
      target.position = (java.lang.Integer) object;
    }
    object = finder.getExtra(source, "idcard");
    if (object != null) {
      target.idcard = (java.lang.String) object;
    }
    object = finder.getExtra(source, "session");
    if (object != null) {
      target.sessionId = (java.lang.String) object;
    }
    object = finder.getExtra(source, "cardid");
    if (object != null) {
      target.cardId = (java.lang.String) object;
    }
    object = finder.getExtra(source, "phone");
    if (object != null) {
      target.phone = (java.lang.String) object;
    }
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (java.lang.Integer) object;
    }
  }
}
