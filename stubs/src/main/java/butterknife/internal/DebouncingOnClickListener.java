// Stand-in for butterknife.internal.DebouncingOnClickListener, a library class that the served
// butterknife 4.0.1 lacks; the checked-in $$ViewInjector classes subclass it.
package butterknife.internal;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click coming less than half a second after the last one it
 * passed on, so a fast double tap runs doClick once.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private boolean clicked;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (clicked && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        doClick(v);
    }

    public abstract void doClick(View v);
}
