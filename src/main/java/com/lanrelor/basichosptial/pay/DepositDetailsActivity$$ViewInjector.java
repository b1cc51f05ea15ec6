/*
 * Binds the deposit details screen's two date text views and its list view onto fields of the
 * activity, and routes taps on the date views to the activity's picker methods. inject must run
 * before the activity uses those fields; reset clears the same three fields. If any of the three
 * ids is absent from source, binding stops with an IllegalStateException.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DepositDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositDetailsActivity target, Object source) {
        View view;
        // finder.findById searches source for the id; a null result throws at once, so views after
        // it are not bound.
        view = finder.findById(source, R.id.begin_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493201" + "' for field 'begin_time' and method 'begin_time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.beginTimeView = (TextView) view;
        // The listener uses the final target, so a tap on the start-date view calls initDialog on
        // the same activity whose field was just set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View v
            ) {
                target.initDialog();

            }
        });

        view = finder.findById(source, R.id.end_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493202" + "' for field 'end_time' and method 'end_time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.endTimeView = (TextView) view;
        // A tap on the end-date view opens the end-date picker through showEndDatePicker.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View v
            ) {
                target.showEndDatePicker();

            }
        });

        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131492877" + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView2 = (ListView) view;
    }

    /**
     * Only the field references are cleared; the click listeners stay on the views.
     */
    public static void reset(com.lanrelor.basichosptial.pay.DepositDetailsActivity target) {
        target.beginTimeView = null;
        target.endTimeView = null;
        target.listView2 = null;
    }
}
