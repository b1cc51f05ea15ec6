/*
 * Wraps an activity so other objects can reach it through a field.
 */
package com.allelin.hzbankpaysdk;

import android.app.Activity;

class ActivityHolder {
    final Activity activity;

    ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
