/*
 * Connects a ToolHeptitesbActivity to its five question groups and its submit view. inject looks
 * up each RadioGroup through the Finder and assigns rgA to rgE in that order. It then attaches a
 * debouncing click listener on submit that calls showResult. A required view that is not found
 * throws IllegalStateException naming the field, and the groups assigned before it stay set. reset
 * nulls all five group fields and leaves the submit listener attached.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrelor.hangzhou.pt.R;

public class ToolHeptitesbActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_a);
        // The lookups run in order from a to e. showResult later reads every group, so all five
        // must be present in the layout.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493387' for field 'rgA' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgA = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_b);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493388' for field 'rgB' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgB = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_c);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493389' for field 'rgC' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgC = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_d);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493390' for field 'rgD' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgD = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_e);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493391' for field 'rgE' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgE = (RadioGroup) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492892' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.showResult();
                    }
                });
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target) {
        target.rgA = null;
        target.rgB = null;
        target.rgC = null;
        target.rgD = null;
        target.rgE = null;
    }
}
