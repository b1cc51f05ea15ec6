/*
 * Copies the required "type" extra from the source into the activity's type field, throwing
 * IllegalStateException when it is absent, so the activity never runs without one.
 */
package zj.health.patient.activitys;

import com.f2prateek.dart.Dart;

public class HospitalChooseActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalChooseActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (Integer) value;
  }
}
