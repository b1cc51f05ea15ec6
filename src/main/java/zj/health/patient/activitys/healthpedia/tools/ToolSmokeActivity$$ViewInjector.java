/*
 * Connects a ToolSmokeActivity to its form. inject looks up the two text fields and the three
 * intensity radio buttons through the Finder and assigns them in that order. It then attaches a
 * debouncing click listener on submit that calls calculateSmoking. Every view is required: the
 * first one not found throws IllegalStateException naming the field, and the fields after it stay
 * null. reset nulls all five references but leaves the submit listener attached.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrelor.hangzhou.pt.R;

public class ToolSmokeActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_smoke_edt_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493393' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtTime = (EditText) view;
        view = finder.findById(source, R.id.tool_smoke_edt_acount);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493394' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtAcount = (EditText) view;
        // Each intensity button gets its own field, and calculateSmoking reads isChecked on all
        // three one by one.
        view = finder.findById(source, R.id.tool_smoke_ra_h);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493395' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radioHigh = (RadioButton) view;
        view = finder.findById(source, R.id.tool_smoke_ra_n);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493396' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radioNormal = (RadioButton) view;
        view = finder.findById(source, R.id.tool_smoke_ra_l);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493397' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radioLow = (RadioButton) view;
        // submit is looked up after all five fields, so a missing field view leaves the button
        // without a listener.
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492892' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The listener calls calculateSmoking without passing the tapped view, so the submit view
        // needs no particular subclass.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.calculateSmoking();
                    }
                });
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
        target.edtTime = null;
        target.edtAcount = null;
        target.radioHigh = null;
        target.radioNormal = null;
        target.radioLow = null;
    }
}
