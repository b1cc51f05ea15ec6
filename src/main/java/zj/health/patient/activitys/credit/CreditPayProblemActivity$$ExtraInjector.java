/*
 * Reads the 'id' and 'name' extras from the source into problemId and problemName of
 * CreditPayProblemActivity. id is checked first, so a missing id throws before name is read.
 */
package zj.health.patient.activitys.credit;

import com.f2prateek.dart.Dart;

public class CreditPayProblemActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, CreditPayProblemActivity target, Object source)
    {
        Object object;
        object = finder.getExtra(source, "id");

        if (object == null) {
            throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }

        // The extra is cast to Integer and unboxed into the int field, so an extra of another type
        // throws ClassCastException.
        target.problemId = (Integer) object;
        object = finder.getExtra(source, "name");

        if (object == null) {
            throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
        }

        target.problemName = (String) object;
    }
}
