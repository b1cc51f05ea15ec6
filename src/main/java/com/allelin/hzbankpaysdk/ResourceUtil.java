package com.allelin.hzbankpaysdk;

import android.content.Context;

/**
 * Looks up the app's resources by name, as the SDK has no R class of its own.
 */
public class ResourceUtil {
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
