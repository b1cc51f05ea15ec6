/*
 * Static shortcuts that fetch a string or a string array from the context's resources by id.
 */
package zj.health.patient.uitls;

import android.content.Context;

/**
 * Reads string resources.
 */
public final class SimpleResGeter {

    private SimpleResGeter() {
    }

    public static String getString(Context context, int resId) {
        // An unknown id makes Resources throw Resources.NotFoundException.
        return context.getResources().getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
