package com.yaming.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starting screens.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts target. When target is already in the back stack, the screens above it are closed
     * and it comes to the front (used to go back home after a finished flow).
     */
    public static void startActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
