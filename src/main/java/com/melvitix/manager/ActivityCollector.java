package com.melvitix.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the pay SDK, so that they can be closed together when a payment ends.
 */
public class ActivityCollector {
    private static final ActivityCollector instance = new ActivityCollector();
    private static final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityCollector getInstance() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
