package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * Starting screens.
 */
public final class ActivityUtils {

    /**
     * Lets the caller put extras into the intent before the screen starts.
     */
    public interface OnIntentPutListener {
        void onIntentPut(Intent intent);
    }

    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Class<? extends Activity> target) {
        startActivity(activity, target, null);
    }

    /**
     * A target already in the back stack comes to the front with the screens above it closed
     * (going back home); the listener, if any, puts the extras.
     */
    public static void startActivity(Activity activity, Class<? extends Activity> target, OnIntentPutListener listener) {
        Intent intent = new Intent(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (listener != null) {
            listener.onIntentPut(intent);
        }
        activity.startActivity(intent);
    }
}
