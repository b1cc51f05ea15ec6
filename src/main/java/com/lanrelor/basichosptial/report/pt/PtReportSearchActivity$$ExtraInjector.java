/*
 * Copies the required "id" extra from the source into the search activity's id field and throws
 * IllegalStateException when the extra is absent. The Integer value is unboxed into the int field.
 */
package com.lanrelor.basichosptial.report.pt;

import com.f2prateek.dart.Dart;

public class PtReportSearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PtReportSearchActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Integer) value;
  }
}
