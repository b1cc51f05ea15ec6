/*
 * Connects a ToolBMIActivity to its layout. inject looks up the height and weight text fields and
 * the submit view through the given Finder and stores the two fields on the target. It then gives
 * submit a debouncing click listener that forwards taps to calculateBmi. reset clears the two
 * field references, and the listener on submit stays attached.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrelor.hangzhou.pt.R;

public class ToolBMIActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_bmi_edt_high);
        // A required view that is absent stops injection with IllegalStateException, so any field
        // assigned before it stays set and any field after it stays null.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493385' for field 'edtHigh' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtHigh = (EditText) view;
        view = finder.findById(source, R.id.tool_bmi_edt_weight);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493386' for field 'edtWeight' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtWeight = (EditText) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492892' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The tapped view is cast to Button because calculateBmi takes a Button, so the submit
        // view must be a Button or the click throws ClassCastException.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.calculateBmi((android.widget.Button) p0);
                    }
                });
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target) {
        target.edtHigh = null;
        target.edtWeight = null;
    }
}
