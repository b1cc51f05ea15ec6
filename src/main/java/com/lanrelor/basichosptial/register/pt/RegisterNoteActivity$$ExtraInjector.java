/*
 * Copies the "id" extra from source into registerId, leaving the field unchanged when the extra is
 * absent.
 */
package com.lanrelor.basichosptial.register.pt;

import com.f2prateek.dart.Dart;

public class RegisterNoteActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final RegisterNoteActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (null != temp) target.registerId = (Integer) temp;
  }
}
