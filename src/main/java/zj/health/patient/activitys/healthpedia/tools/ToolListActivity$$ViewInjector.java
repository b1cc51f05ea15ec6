/*
 * Attaches click handlers to the tool menu of a ToolListActivity. inject looks up the four menu
 * buttons through the Finder, in the order hepatitis B, childbirth, smoking and BMI. Each button
 * gets a debouncing listener that calls the matching open method on the target. No fields are
 * assigned, so reset has nothing to clear.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrelor.hangzhou.pt.R;

public class ToolListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolListActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_btn_septitesB);
        // A missing button throws IllegalStateException at once. The buttons earlier in the
        // sequence keep their listeners, and the later ones get none.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493398' for method 'hepatitisB' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The local view is reused for every lookup. Each anonymous listener captures only the
        // final target and not view, so reassigning view later does not change which method a
        // button calls.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.openHepatitisB();
                    }
                });
        view = finder.findById(source, R.id.tool_btn_childbrith);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493399' for method 'childbrith' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.openChildbirth();
                    }
                });
        view = finder.findById(source, R.id.tool_btn_smoke);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493400' for method 'smoke' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.openSmoke();
                    }
                });
        view = finder.findById(source, R.id.tool_btn_bmi);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493401' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.openBmi();
                    }
                });
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolListActivity target) {
    }
}
