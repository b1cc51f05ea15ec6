/*
 * Looks up the result TextView through the Finder and stores it in resultText, throwing
 * IllegalStateException when the layout lacks it. reset clears the reference again. No click
 * listener is attached.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ToolResultActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_result_tv);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493392' for field 'resultTV' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultText = (TextView) view;
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target) {
        target.resultText = null;
    }
}
