/*
 * Looks up the four views of the medical detail layout and stores them on the activity, and reset
 * clears them again. Each lookup goes through the finder against source, and a null result throws
 * IllegalStateException at once. A layout missing R.id.medical_detail_from, for example, leaves
 * titleView and dateView set but fromView and webView unassigned.
 */
package com.lanrelor.basichosptial.medical;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class MedicalDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MedicalDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.medical_detail_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493286' for field 't' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The casts are not checked against the layout; a view of another class under this id
        // throws ClassCastException.
        target.titleView = (TextView) view;

        view = finder.findById(source, R.id.medical_detail_date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493288' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dateView = (TextView) view;

        view = finder.findById(source, R.id.medical_detail_from);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493289' for field 'from' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.fromView = (TextView) view;

        view = finder.findById(source, R.id.webview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492895' for field 'mWebView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.webView = (WebView) view;
    }

    /**
     * Drops all four references so the activity stops holding the views.
     */
    public static void reset(MedicalDetailActivity target) {
        target.titleView = null;
        target.dateView = null;
        target.fromView = null;
        target.webView = null;
    }
}
