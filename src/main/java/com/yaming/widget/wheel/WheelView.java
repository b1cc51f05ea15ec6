/*
 * Draws a vertical picker from an ArrayWheelAdapter, with the current item in a band between two
 * lines at the vertical center and its neighbours offset by the live drag. Touch moves add up in
 * scrollOffset, clamped to the ends of the list. On release, the offset is converted to whole
 * items, or a quick tap to a one-step move, and committed through setCurrentItem. setCurrentItem
 * clamps the index, resets the offset and notifies every listener when the index differs.
 * setViewAdapter clamps the current item to the new count without notifying.
 */
package com.yaming.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.yaming.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter with the current item in the
 * middle band. Dragging scrolls it; on release it settles on the nearest item, and listeners hear
 * every change of the current item.
 */
public class WheelView extends View {

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem;
    private final List<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * This fixed row height of 36 dp is shared by measuring, drawing and the conversion of drag
     * distance into items.
     */
    private final int itemHeight;

    private float lastY;
    /**
     * Drag distance since the current item was last set, in pixels; positive means dragged down.
     */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2f);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                context.getResources().getDisplayMetrics());
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The drag offset belonged to the old items, so it is dropped; listeners are not told if
        // the current item is clamped here.
        scrollOffset = 0;
        if (currentItem >= getItemsCount()) {
            // An empty adapter leaves the current item at 0.
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        invalidate();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            // With no items, the call does nothing and keeps the previous index and offset.
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterating over a copy lets a listener add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changedListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        changedListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly visibleItems rows plus padding, for example 5 × 36 dp = 180 dp, unless
        // the parent's spec fixes or caps the height.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);

        int count = getItemsCount();
        // One extra row on each side covers rows that are half scrolled into view: with 5 visible
        // items, half is 3, so items currentItem - 3 to currentItem + 3 are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // A drag of one full item height moves each row exactly into its neighbour's slot.
            float rowCenter = centerY + (i - currentItem) * itemHeight + scrollOffset;
            float distance = Math.abs(rowCenter - centerY) / itemHeight;
            // Only the row within half an item of the center is black, so the highlight follows a
            // drag before the release commits it.
            textPaint.setColor(distance < 0.5f ? Color.BLACK : Color.GRAY);
            // Shifting by half of ascent plus descent centers the glyphs vertically on rowCenter.
            float baseline = rowCenter - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(adapter.getItemText(i).toString(), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops scrolling parents from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Keep the offset within the first and last items.
                float maxDown = currentItem * itemHeight;
                float maxUp = (getItemsCount() - 1 - currentItem) * itemHeight;
                // With 10 items and index 2, the offset can range from -7 to +2 item heights, so a
                // release can never land past either end.
                scrollOffset = Math.max(-maxUp, Math.min(maxDown, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture counts as a tap when it moved less than a quarter item and lasted
                // under 300 ms; otherwise it is a drag.
                if (Math.abs(scrollOffset) < itemHeight / 4f && event.getEventTime() - event.getDownTime() < 300) {
                    // A tap above or below the middle band moves one item that way.
                    float centerY = getHeight() / 2f;
                    // A tap 40 px below center with 36 px rows gives round(1.11) = 1, one item
                    // further down; a tap inside the band rounds to 0.
                    int step = Math.round((event.getY() - centerY) / itemHeight);
                    setCurrentItem(currentItem + step);
                } else {
                    // Dragging down shows earlier items, hence the subtraction: an offset of +80
                    // px with 36 px rows rounds to 2, moving back two items.
                    setCurrentItem(currentItem - Math.round(scrollOffset / itemHeight));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still settles on the nearest item instead of leaving the
                // wheel between rows.
                setCurrentItem(currentItem - Math.round(scrollOffset / itemHeight));
                return true;
            default:
                return true;
        }
    }
}
