/*
 * Looks up the home screen's four tab buttons and its content frame in a source, stores them in a
 * HomeActivity's fields, and makes each tab button call enable with itself when clicked. inject
 * must run before anything on HomeActivity touches those fields. reset sets all five fields to
 * null, so the activity no longer holds the views.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class HomeActivity$$ViewInjector {
    /**
     * Views are fetched in order, and the first missing one throws IllegalStateException, leaving
     * the later fields unassigned. target is final so the click listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.home_tab_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493245' for field 'activity_1' and method 'enable' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tab1Button = (ImageButton) view;
        // Each listener passes the clicked view to enable, which compares it by identity with the
        // stored buttons to pick the tab index, so the field must hold this same view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.enable(v);
            }
        });
        view = finder.findById(source, R.id.home_tab_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493246' for field 'activity_2' and method 'enable' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tab2Button = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.enable(v);
            }
        });
        view = finder.findById(source, R.id.home_tab_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493247' for field 'activity_3' and method 'enable' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tab3Button = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.enable(v);
            }
        });
        view = finder.findById(source, R.id.home_tab_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493248' for field 'activity_4' and method 'enable' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tab4Button = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.enable(v);
            }
        });
        // The content frame gets no listener; it is only stored.
        view = finder.findById(source, R.id.container);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493382' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.container = (FrameLayout) view;
    }

    /**
     * Clears exactly the five fields that inject sets; the click listeners stay attached to the
     * views.
     */
    public static void reset(HomeActivity target) {
        target.tab1Button = null;
        target.tab2Button = null;
        target.tab3Button = null;
        target.tab4Button = null;
        target.container = null;
    }
}
