package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Instance state of an activity: restore fills the fields from the intent extras (Dart
 * $$ExtraInjector) and then from the saved state (Icepick); save writes that state.
 */
public final class BI {

    private BI() {
    }

    public static void restore(Activity target, Bundle savedInstanceState) {
        Dart.inject(target);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(target, savedInstanceState);
        }
    }

    public static void save(Activity target, Bundle outState) {
        Bundles.saveInstanceState(target, outState);
    }
}
