/*
 * Binds the password-reset form onto the activity: the code button, phone, password and
 * verification-code inputs, and the submit button. Taps on the code button go to requestCode and
 * taps on submit go to initDialog. A missing id throws IllegalStateException, and later views stay
 * unbound. reset clears all five fields.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

public class DepositForgetPassActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositForgetPassActivity target, Object source) {
        View view;
        // This view is the get-code button; requestCode sends the code request and then starts the
        // countdown that disables the button.
        view = finder.findById(source, R.id.config_num);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493206" + "' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.getCodeButton = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View v
            ) {
                target.requestCode();

            }
        });

        // The three inputs get no listeners here; the activity registers them with its text
        // watcher factory, and the phone input also gets phoneWatcher.
        view = finder.findById(source, R.id.phone);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493204" + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.phoneInput = (EditText) view;

        view = finder.findById(source, R.id.password);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493207" + "' for field 'password' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Bound as EncryptEditText; the activity casts it back to EditText when reading the text
        // for the task.
        target.passwordInput = (EncryptEditText) view;

        view = finder.findById(source, R.id.ver);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131493205" + "' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.codeInput = (EditText) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131492892" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submitButton = (Button) view;
        // Despite its name, initDialog validates the phone and sends the password task; it opens
        // no dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View v
            ) {
                target.initDialog();

            }
        });
    }

    /**
     * Clears all five references that inject set.
     */
    public static void reset(com.lanrelor.basichosptial.pay.DepositForgetPassActivity target) {
        target.getCodeButton = null;
        target.phoneInput = null;
        target.passwordInput = null;
        target.codeInput = null;
        target.submitButton = null;
    }
}
