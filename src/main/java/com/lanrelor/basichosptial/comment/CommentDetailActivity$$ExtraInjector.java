/*
 * Copies the required "id" extra from source into the activity's id field. It throws
 * IllegalStateException when the extra is absent and casts the value to String.
 */
package com.lanrelor.basichosptial.comment;

import com.f2prateek.dart.Dart;

public class CommentDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CommentDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String) value;
  }
}
