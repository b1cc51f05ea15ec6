/*
 * Copies the one text view of a LoginTypeAdapter row into its ViewHolder by resource id, throwing
 * IllegalStateException when the row layout lacks it. reset clears the field again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class LoginTypeAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LoginTypeAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.pupup_button);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492883' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast requires the view under this id to be a TextView.
        target.text = (TextView) view;
    }

    public static void reset(LoginTypeAdapter.ViewHolder target) {
        target.text = null;
    }
}
