package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View binding through ButterKnife, for activities and view holders.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static void bind(Activity target) {
        ButterKnife.inject(target);
    }

    public static void bindWithView(Object target, View source) {
        ButterKnife.inject(target, source);
    }
}
