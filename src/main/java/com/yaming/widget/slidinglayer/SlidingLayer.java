package com.yaming.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the right edge over the screen and back out. It starts closed
 * (hidden).
 */
public class SlidingLayer extends FrameLayout {

    private static final long DURATION = 250;

    private boolean opened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
        setClickable(true);
    }

    /**
     * Whether the layer is open.
     */
    public boolean isOpened() {
        return opened;
    }

    /**
     * Opens the layer, sliding when smooth is true.
     */
    public void openLayer(boolean smooth) {
        if (opened) {
            return;
        }
        opened = true;
        animate().cancel();
        setVisibility(VISIBLE);
        bringToFront();
        if (smooth) {
            setTranslationX(offScreen());
            animate().translationX(0).setDuration(DURATION).setListener(null);
        } else {
            setTranslationX(0);
        }
    }

    /**
     * Closes the layer, sliding when smooth is true.
     */
    public void closeLayer(boolean smooth) {
        if (!opened) {
            return;
        }
        opened = false;
        animate().cancel();
        if (smooth) {
            animate().translationX(offScreen()).setDuration(DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (!opened) {
                        setVisibility(INVISIBLE);
                    }
                }
            });
        } else {
            setTranslationX(offScreen());
            setVisibility(INVISIBLE);
        }
    }

    private float offScreen() {
        int width = getWidth();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }
}
