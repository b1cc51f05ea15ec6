/*
 * Copies the required 'from' extra from a source into HomeActivity.from, throwing
 * IllegalStateException when the extra is absent.
 */
package zj.health.patient.activitys;

import com.f2prateek.dart.Dart;

public class HomeActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, HomeActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "from");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'from' for field 'from' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // A value that is not an Integer fails this cast with ClassCastException.
        target.from = (Integer) object;
    }
}
