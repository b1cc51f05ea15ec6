/*
 * Builds a horizontal date picker from three equally weighted wheels that hold zero-padded year,
 * month and day strings. Years run from 50 before the current year to 10 after it, so adding
 * firstYear to a wheel index gives the year. The constructor selects today. Year or month changes
 * rebuild the day wheel through updateDays so that its length matches the month, and getTime turns
 * the three indices back into a yyyy-MM-dd string.
 */
package com.yaming.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.yaming.widget.wheel.OnWheelChangedListener;
import com.yaming.widget.wheel.WheelView;
import com.yaming.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels side by side, starting on today. The day wheel follows the length of
 * the chosen month.
 */
public class WheelDatePicker extends LinearLayout implements OnWheelChangedListener {

    private static final int YEARS_BEFORE = 50;
    private static final int YEARS_AFTER = 10;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final int firstYear;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        Calendar today = Calendar.getInstance();
        // Index YEARS_BEFORE of the year wheel is therefore the current year, and the list holds
        // 50 + 10 + 1 = 61 years.
        firstYear = today.get(Calendar.YEAR) - YEARS_BEFORE;

        yearWheel = addWheel(context, numbers(firstYear, YEARS_BEFORE + YEARS_AFTER + 1));
        monthWheel = addWheel(context, numbers(1, 12));
        dayWheel = addWheel(context, numbers(1, 31));

        yearWheel.setCurrentItem(YEARS_BEFORE);
        monthWheel.setCurrentItem(today.get(Calendar.MONTH));
        // The day wheel is rebuilt for today's month before today's day is selected, so
        // setCurrentItem clamps the day against the real month length.
        updateDays();
        dayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);

        // Listeners are added last, so the initial selections above do not call updateDays a
        // second time. The day wheel gets no listener because its changes never alter the day
        // count.
        yearWheel.addChangedListener(this);
        monthWheel.addChangedListener(this);
    }

    private WheelView addWheel(Context context, String[] items) {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, items));
        wheel.setVisibleItems(5);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        return wheel;
    }

    private static String[] numbers(int first, int count) {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            // %02d pads single digits, so numbers(1, 12) yields "01" to "12"; four-digit years
            // pass through unchanged.
            items[i] = String.format(Locale.US, "%02d", first + i);
        }
        return items;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        updateDays();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are zero-based, the same as the month wheel index, so index 1 is
        // February. Clearing first stops leftover time fields from affecting the date.
        calendar.set(firstYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getCurrentItem();
        dayWheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), numbers(1, days)));
        // The old day index is clamped to the new month: index 30 (day 31) becomes index 29 when
        // switching to a 30-day month.
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    /**
     * The chosen date as yyyy-MM-dd.
     */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d", firstYear + yearWheel.getCurrentItem(),
                monthWheel.getCurrentItem() + 1, dayWheel.getCurrentItem() + 1);
    }
}
