/*
 * Connects UserForgetPassActivity to its layout through ButterKnife's Finder. inject looks up
 * seven views by resource ID, casts each and stores it in an activity field, and attaches click
 * listeners to three of them: the send-code button, the submit button and the ID-type label. A
 * missing view throws IllegalStateException at that point, leaving the fields assigned before it
 * in place, and a view of another type fails its cast. reset nulls all seven fields but leaves the
 * listeners on the views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UserForgetPassActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserForgetPassActivity target, Object source) {
        View view;
        // The send-code button; its listener calls sendVerifyCode.
        view = finder.findById(source, R.id.user_config_num);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493318' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
        target.sendCodeButton = ((Button) (view));
        view.setOnClickListener(new UserForgetPassActivity$$ViewInjector$1(target));

        // The four text inputs are stored without listeners here; the activity reads them when
        // submitting and watches the phone field itself.
        view = finder.findById(source, R.id.user_register_name);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493311' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        target.nameEdit = ((EditText) (view));

        view = finder.findById(source, R.id.user_register_number);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493313' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
        target.idCardEdit = ((EditText) (view));

        view = finder.findById(source, R.id.user_register_phone);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493316' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
        target.phoneEdit = ((EditText) (view));

        view = finder.findById(source, R.id.user_register_ver);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493317' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
        target.verifyCodeEdit = ((EditText) (view));

        view = finder.findById(source, R.id.submit);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        target.submitButton = ((Button) (view));
        view.setOnClickListener(new UserForgetPassActivity$$ViewInjector$2(target));

        // Clicking the ID-type label opens the type chooser via initDialog.
        view = finder.findById(source, R.id.login_type_choose);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131493312' for field 'choose' and method 'choose' was not found. If this view is optional add '@Optional' annotation.");
        target.idTypeView = ((TextView) (view));
        view.setOnClickListener(new UserForgetPassActivity$$ViewInjector$3(target));
    }

    public static void reset(UserForgetPassActivity target) {
        target.sendCodeButton = null;
        target.nameEdit = null;
        target.idCardEdit = null;
        target.phoneEdit = null;
        target.verifyCodeEdit = null;
        target.submitButton = null;
        target.idTypeView = null;
    }
}
