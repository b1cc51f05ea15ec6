/*
 * Reads the required "card_id" extra into SyncUserDataActivity.cardId. If the extra is absent,
 * injection throws IllegalStateException, so the activity cannot proceed without a card id.
 */
package com.lanrelor.basichosptial.user.net;

import com.f2prateek.dart.Dart;

public class SyncUserDataActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SyncUserDataActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "card_id");
    if (value != null) {
      target.cardId = (java.lang.String) value;
    } else { 
      throw new IllegalStateException("Required extra with key 'card_id' for field 'card_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
