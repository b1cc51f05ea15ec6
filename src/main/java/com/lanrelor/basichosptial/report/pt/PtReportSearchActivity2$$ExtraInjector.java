/*
 * Copies the required "id" extra from the source into the activity's reportId, and throws
 * IllegalStateException when that extra is absent.
 */
package com.lanrelor.basichosptial.report.pt;

import com.f2prateek.dart.Dart;

public class PtReportSearchActivity2$$ExtraInjector {
  public static void inject(Dart.Finder finder, PtReportSearchActivity2 target, Object source) {
    Object senderId = finder.getExtra(source, "id");
    if (senderId == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast and the unboxing throw if the extra is not an Integer.
    target.reportId = (Integer) (senderId);
  }
}
