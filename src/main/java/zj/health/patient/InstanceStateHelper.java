package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Fills an activity's fields from its intent extras and saved state, and saves that state.
 */
public final class InstanceStateHelper {

    private InstanceStateHelper() {
    }

    public static void restoreState(Activity target, Bundle savedInstanceState) {
        Dart.inject(target);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(target, savedInstanceState);
        }
    }

    public static void saveState(Activity target, Bundle outState) {
        Bundles.saveInstanceState(target, outState);
    }
}
