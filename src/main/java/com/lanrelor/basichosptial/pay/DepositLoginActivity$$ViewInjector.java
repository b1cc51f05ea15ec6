/*
 * Binds the deposit login screen: the password input becomes a field, and taps on submit and
 * password_find call initDialog and openForgetPassword. The two buttons are not kept in fields, so
 * reset clears only passwordInput. A missing id throws IllegalStateException.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

public class DepositLoginActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositLoginActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.password);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493207" + "' for field 'password' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.passwordInput = (EncryptEditText) view;

        // The same view variable is reused; submit is only given a listener and is not stored.
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131492892" + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View v
            ) {
                target.initDialog();

            }
        });

        // openForgetPassword starts the reset screen with an intent that carries no "type" extra.
        view = finder.findById(source, R.id.password_find);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493433" + "' for method 'password_find' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View v
            ) {
                target.openForgetPassword();

            }
        });
    }

    public static void reset(com.lanrelor.basichosptial.pay.DepositLoginActivity target) {
        target.passwordInput = null;
    }
}
