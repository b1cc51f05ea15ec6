package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View binding through ButterKnife and the checked-in $$ViewInjector classes.
 */
public final class BK {

    private BK() {
    }

    /**
     * Binds the activity's fields from its own content view.
     */
    public static void bind(Activity target) {
        ButterKnife.inject(target);
    }

    /**
     * Binds the target's fields from the views under source (a fragment or holder root).
     */
    public static void bindWithView(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    /**
     * Binds the target's fields from the content view of the given activity.
     */
    public static void bindWithActivity(Object target, Activity source) {
        ButterKnife.inject(target, source);
    }

    /**
     * Clears the bound fields, e.g. when a fragment's view is destroyed.
     */
    public static void unbind(Object target) {
        ButterKnife.reset(target);
    }
}
