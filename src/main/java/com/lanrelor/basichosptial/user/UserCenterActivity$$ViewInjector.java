/*
 * Wires UserCenterActivity to its layout through ButterKnife's Finder. inject looks up six views
 * by resource ID in order, stores four of them in activity fields and attaches five click
 * listeners that call login, openUserInfo (on two views), logout and openUpdatePass. Every lookup
 * must succeed: the first missing view throws IllegalStateException and stops the rest, leaving
 * the fields assigned before it in place, and a view of another type fails its cast. reset drops
 * the stored field references.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UserCenterActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserCenterActivity target, Object source) {
        View view;
        // source is passed unchanged to every lookup; the login button gets both a field and a
        // listener calling login.
        view = finder.findById(source, R.id.user_center_login);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493417' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
        target.loginButton = ((Button) (view));
        view.setOnClickListener(new UserCenterActivity$$ViewInjector$1(target));

        view = finder.findById(source, R.id.user_center_name);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493418' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
        // Clicking the name text opens user info, just like the change-info row further down.
        target.nameView = ((TextView) (view));
        view.setOnClickListener(new UserCenterActivity$$ViewInjector$2(target));

        // The referral-code view is stored but gets no click listener.
        view = finder.findById(source, R.id.user_recommended_code);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493425' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
        target.referralCodeView = ((TextView) (view));

        // The shared submit ID serves here as the logout button.
        view = finder.findById(source, R.id.submit);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131492892' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
        target.logoutButton = ((Button) (view));
        view.setOnClickListener(new UserCenterActivity$$ViewInjector$3(target));

        // These two rows only get listeners; no activity field keeps them, so reset has nothing to
        // clear for them.
        view = finder.findById(source, R.id.user_change_user_info);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493419' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new UserCenterActivity$$ViewInjector$4(target));

        view = finder.findById(source, R.id.user_change_pass);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493422' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new UserCenterActivity$$ViewInjector$5(target));
    }

    /**
     * Only the four field references are nulled; the click listeners stay attached to the views.
     */
    public static void reset(UserCenterActivity target) {
        target.loginButton = null;
        target.nameView = null;
        target.referralCodeView = null;
        target.logoutButton = null;
    }
}
