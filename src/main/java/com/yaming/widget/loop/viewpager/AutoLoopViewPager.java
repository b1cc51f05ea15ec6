package com.yaming.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A ViewPager that, while looping is started and allowed, moves to the next page every few
 * seconds and wraps round after the last. It keeps a row of dot images (focused dot on the
 * current page) and a note text showing the current page's title.
 */
public class AutoLoopViewPager extends ViewPager {

    private static final long INTERVAL = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<ImageView> dots = new ArrayList<ImageView>();
    private TextView noteText;
    private int focusedRes;
    private int normalRes;
    private boolean change;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            if (change && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        showPage(getCurrentItem());
    }

    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
        showPage(getCurrentItem());
    }

    public void setFocused(int focusedRes) {
        this.focusedRes = focusedRes;
    }

    public void setNormal(int normalRes) {
        this.normalRes = normalRes;
    }

    /**
     * Allows (true) or stops (false) the automatic page changes.
     */
    public void setChange(boolean change) {
        this.change = change;
        showPage(getCurrentItem());
    }

    /**
     * Adds a dot for the next page.
     */
    public void addDot(ImageView dot) {
        dots.add(dot);
    }

    /**
     * Forgets all dots.
     */
    public void clearDots() {
        dots.clear();
    }

    /**
     * Stops looping (the screen is paused).
     */
    public void stopLoop() {
        started = false;
        handler.removeCallbacks(next);
    }

    /**
     * Starts looping (the screen is resumed).
     */
    public void startLoop() {
        handler.removeCallbacks(next);
        started = true;
        handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void showPage(int position) {
        for (int i = 0; i < dots.size(); i++) {
            int res = i == position ? focusedRes : normalRes;
            if (res != 0) {
                dots.get(i).setImageResource(res);
            }
        }
        PagerAdapter adapter = getAdapter();
        if (noteText != null && adapter != null && position < adapter.getCount()) {
            CharSequence title = adapter.getPageTitle(position);
            noteText.setText(title == null ? "" : title);
        }
    }
}
