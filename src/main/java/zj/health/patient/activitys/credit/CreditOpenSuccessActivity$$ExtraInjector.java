/*
 * Copies the required "flag" and "info" intent extras into CreditOpenSuccessActivity through
 * Dart's finder, and throws IllegalStateException as soon as either extra is absent.
 */
package zj.health.patient.activitys.credit;

import com.f2prateek.dart.Dart;

public class CreditOpenSuccessActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CreditOpenSuccessActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "flag");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is unboxed into an int field, so an extra that is not an Integer throws
    // ClassCastException.
    target.flag = (Integer) value;

    value = finder.getExtra(source, "info");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'info' for field 'info' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.info = (String) value;

  }
}
