/*
 * Copies the user and charged-card extras from source into PaySubmitActivity fields, each cast to
 * String. Unlike the result screen's injector, a missing key is skipped without error, so that
 * field keeps its declared initial value.
 */
package com.lanrelor.basichosptial.pay;

import com.f2prateek.dart.Dart;

public class PaySubmitActivity$$ExtraInjector {

  public static void inject(final Dart.Finder finder, final PaySubmitActivity activity, final Object source) {
    Object value;

    value = finder.getExtra(source, "userId");
    if (value != null) {
      activity.userId = (java.lang.String) value;
    }

    value = finder.getExtra(source, "chargedUserId");
    if (value != null) {
      activity.chargedUserId = (java.lang.String) value;
    }

    value = finder.getExtra(source, "chargedUserName");
    if (value != null) {
      activity.chargedUserName = (java.lang.String) value;
    }

    value = finder.getExtra(source, "chargedLoginName");
    if (value != null) {
      activity.chargedLoginName = (java.lang.String) value;
    }

    value = finder.getExtra(source, "chargedCardNo");
    if (value != null) {
      activity.chargedCardNo = (java.lang.String) value;
    }

  }

}
