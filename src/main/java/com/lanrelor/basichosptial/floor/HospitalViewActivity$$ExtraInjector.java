/*
 * Copies the required "id" extra into HospitalViewActivity.id and throws IllegalStateException
 * when the extra is absent.
 */
package com.lanrelor.basichosptial.floor;

import com.f2prateek.dart.Dart;

public class HospitalViewActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.basichosptial.floor.HospitalViewActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be an Integer, or this cast throws ClassCastException.
    target.id = (int) (Integer) value;
  }
}
