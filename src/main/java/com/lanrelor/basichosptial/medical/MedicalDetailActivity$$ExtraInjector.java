/*
 * Copies the three required intent extras, title, time and id, onto a MedicalDetailActivity, and
 * throws IllegalStateException as soon as one is missing. The extras are checked in order, so if
 * "time" is absent, title has already been assigned and id is left untouched.
 */
package com.lanrelor.basichosptial.medical;

import com.f2prateek.dart.Dart;

public class MedicalDetailActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, MedicalDetailActivity target, Object source) {
        Object temp;

        temp = finder.getExtra(source, "title");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.title = (String) temp;

        temp = finder.getExtra(source, "time");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'time' for field 'time' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.time = (String) temp;

        temp = finder.getExtra(source, "id");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The extra must be a Long object; the cast then unboxes it into the primitive id field.
        target.id = (Long) temp;
    }
}
