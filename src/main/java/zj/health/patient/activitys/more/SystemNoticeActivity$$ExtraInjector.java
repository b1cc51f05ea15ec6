/*
 * Copies the required "id" intent extra into SystemNoticeActivity.noticeId and throws
 * IllegalStateException when it is missing.
 */
package zj.health.patient.activitys.more;

import com.f2prateek.dart.Dart;

public class SystemNoticeActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.patient.activitys.more.SystemNoticeActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Unboxing cast: the extra must be an Integer; a Long or a String throws ClassCastException
    // here.
    target.noticeId = (Integer) object;
  }
}
