/*
 * Fills PayResultActivity's order fields from the extras in source. Each key is fetched, checked
 * for null and cast to its field's type; the first missing key throws IllegalStateException and
 * later keys are not read, so a caller must supply all of them.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class PayResultActivity$$ExtraInjector {

  public static void inject(final Dart.Finder finder, final PayResultActivity activity, final Object source) {
    Object value;

    value = finder.getExtra(source, "cardName");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'cardName' for field 'cardName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is unchecked until run time: a value of another type stored under this key throws
    // ClassCastException.
    activity.cardName = (java.lang.String) value;

    value = finder.getExtra(source, "cardNo");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'cardNo' for field 'cardNo' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.cardNo = (java.lang.String) value;

    value = finder.getExtra(source, "cashNo");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'cashNo' for field 'cashNo' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // cashNo is cast to Double and unboxed into a double field, so the extra must be stored as a
    // Double, as putExtra with a double does; a String or Integer here throws ClassCastException.
    activity.cashNo = (java.lang.Double) value;

    value = finder.getExtra(source, "orderNo");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'orderNo' for field 'orderNo' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.orderNo = (java.lang.String) value;

    value = finder.getExtra(source, "orderTime");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'orderTime' for field 'orderTime' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.orderTime = (java.lang.String) value;

    value = finder.getExtra(source, "userId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'userId' for field 'userId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.userId = (java.lang.String) value;

  }

}
