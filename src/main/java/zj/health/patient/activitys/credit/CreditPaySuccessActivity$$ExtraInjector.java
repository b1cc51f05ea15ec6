/*
 * Copies the 'success' and 'info' extras into CreditPaySuccessActivity. It throws
 * IllegalStateException when either is missing, and success is checked first.
 */
package zj.health.patient.activitys.credit;

import com.f2prateek.dart.Dart;

public class CreditPaySuccessActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, CreditPaySuccessActivity target, Object source)
    {
        Object object;
        object = finder.getExtra(source, "success");

        if (object == null) {
            throw new IllegalStateException("Required extra with key 'success' for field 'success' was not found. If this extra is optional add '@Optional' annotation.");
        }

        // The Integer cast unboxes into the int field, so success must be sent as an int extra.
        // The activity treats only 1 as success.
        target.success = (Integer) object;
        object = finder.getExtra(source, "info");

        if (object == null) {
            throw new IllegalStateException("Required extra with key 'info' for field 'info' was not found. If this extra is optional add '@Optional' annotation.");
        }

        target.info = (String) object;
    }
}
