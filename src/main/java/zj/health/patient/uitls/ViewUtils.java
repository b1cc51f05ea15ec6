package zj.health.patient.uitls;

import android.view.View;

/**
 * View visibility helpers; a null view is ignored.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * gone true hides the view (GONE), false shows it.
     */
    public static void setGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * invisible true hides the view keeping its space (INVISIBLE), false shows it.
     */
    public static void setInvisible(View view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
