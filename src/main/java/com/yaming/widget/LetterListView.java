/*
 * Draws 27 labels in equal rows down the view's height and maps a touch's y position to one of
 * them by proportion. onTouchEvent sets chosen and touching, and onDraw reads them to shade the
 * background and draw the chosen letter in red bold. The listener fires only when the index
 * differs from chosen. Lifting or cancelling resets chosen to -1, so the next touch reports again
 * even on the same letter.
 */
package com.yaming.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar "#", "A" ... "Z". Touching or sliding over it reports the letter under the
 * finger and its index in the bar ("#" is 0, "A" is 1 ... "Z" is 26), once per change of letter.
 */
public class LetterListView extends View {

    /**
     * Receives the touched letter and its index in the bar.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter, int index);
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 matches no row, so the first touch of a gesture always reports.
     */
    private int chosen = -1;
    private boolean touching;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(0x40000000);
        }
        int width = getWidth();
        // Each row gets an equal float share of the height; a height of 540 px gives rows of 20
        // px.
        float rowHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.RED : Color.GRAY);
            paint.setFakeBoldText(i == chosen);
            // The baseline sits where the glyph's middle meets the row's middle, since ascent is
            // negative: with rowHeight 20, ascent -11 and descent 3, y is 20 * i + 14.
            float y = rowHeight * i + (rowHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a row: with height 540 and y 100, 100 / 540 * 27 is 5, which is "E". Zero
        // height gives index 0 rather than dividing by it.
        int index = getHeight() > 0 ? (int) (event.getY() / getHeight() * LETTERS.length) : 0;
        // Dragging above or below the view gives indices outside 0..26, and clamping keeps
        // LETTERS[index] in range.
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                if (index != chosen) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index], index);
                    }
                }
                invalidate();
                // Consuming ACTION_DOWN makes this view receive the gesture's later MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                chosen = -1;
                invalidate();
                return true;
            default:
                // Other actions are consumed but change nothing.
                return true;
        }
    }
}
