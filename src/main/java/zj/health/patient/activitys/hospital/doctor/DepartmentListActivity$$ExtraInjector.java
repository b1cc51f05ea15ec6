/*
 * Copies the required "name" and "id" extras from source onto a DepartmentListActivity, and throws
 * IllegalStateException as soon as either one is absent.
 */
package zj.health.patient.activitys.hospital.doctor;

import com.f2prateek.dart.Dart;

public class DepartmentListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.patient.activitys.hospital.doctor.DepartmentListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) value;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be stored as an Integer to pass this cast; it is then unboxed into the int
    // field.
    target.id = (Integer) value;
  }
}
