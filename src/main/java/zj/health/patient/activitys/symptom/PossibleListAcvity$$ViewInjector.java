/*
 * Looks up the four views the PossibleListAcvity screen needs in source through finder, stores
 * three of them in the activity's fields and attaches click handlers to two of them. If any of
 * list_view, submit, emptyview or header_right_small is missing, an IllegalStateException is
 * thrown, so the layout passed as source must contain all four. reset clears the three stored
 * fields so the activity no longer holds those views.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PossibleListAcvity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final PossibleListAcvity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131492877" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.listView = (android.widget.ListView) view;
        }
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131492892" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.submitButton = (android.widget.Button) view;
            // A click on the submit button starts the disease-list step through goToDiseaseList;
            // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
            view.setOnClickListener(
                    new butterknife.internal.DebouncingOnClickListener() {
                        @Override public void doClick(
                                android.view.View p0
                        ) {
                            target.goToDiseaseList();
                        }
                    });
        }
        view = finder.findById(source, R.id.emptyview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131492864" + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.emptyView = (android.widget.TextView) view;
        }
        // The header_right_small view is only given a listener and is not kept in a field; a click
        // goes back to the symptom check screen through goToSymptomCheck.
        view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131492869" + "' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            view.setOnClickListener(
                    new butterknife.internal.DebouncingOnClickListener() {
                        @Override public void doClick(
                                android.view.View p0
                        ) {
                            target.goToSymptomCheck();
                        }
                    });
        }
    }

    /**
     * listView, submitButton and emptyView are the only fields inject assigns, so they are the
     * only ones nulled here.
     */
    public static void reset(PossibleListAcvity target) {
        target.listView = null;
        target.submitButton = null;
        target.emptyView = null;
    }
}
