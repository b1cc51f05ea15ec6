/*
 * Reads the required "total" extra as a String into totalBack, and throws IllegalStateException if
 * it is missing.
 */
package zj.health.patient.activitys.credit;

import com.f2prateek.dart.Dart;

public class CreditPayChoiceActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CreditPayChoiceActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "total");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'total' for field 'totalBack' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.totalBack = (String) value;

  }
}
