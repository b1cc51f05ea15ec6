/*
 * Connects a ToolChildbrithActivity to its layout. inject finds the wheel date picker and stores
 * it in datePicker, then gives the submit view a debouncing click listener that calls
 * calculateDueDate. A missing view stops injection with IllegalStateException. reset nulls only
 * datePicker.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.vaccine_wheel_date_picker);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492893' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.datePicker = (WheelDatePicker) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492892' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    // The listener ignores the tapped view and calls the no-argument
                    // calculateDueDate, so the submit view can be any View subclass.
                    @Override
                    public void doClick(android.view.View p0) {
                        target.calculateDueDate();
                    }
                });
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target) {
        target.datePicker = null;
    }
}
