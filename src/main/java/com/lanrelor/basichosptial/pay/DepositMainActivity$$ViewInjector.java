/*
 * Binds DepositMainActivity's widgets by looking up each required id through the finder, casting
 * the view to its field's type and storing it, and attaches click listeners that forward to the
 * activity's handlers. Lookups run in a fixed order and any missing id throws
 * IllegalStateException at once, so the layout must contain all nine ids and an early failure
 * leaves later fields unbound. reset nulls the seven stored fields but does not remove the
 * listeners from the views.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DepositMainActivity$$ViewInjector {
    /**
     * The single view variable is reused for every lookup; each cast runs after its null check, so
     * a view of another class throws ClassCastException instead.
     */
    public static void inject(final ButterKnife.Finder finder, final DepositMainActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.user_deposit_main_balance_can);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493434' for field 'balance_can' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.balanceCan = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_deposit_main_card_user);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493435' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.userName = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_deposit_main_balance);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493436' for field 'balance' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The view found under the balance id is stored in amount, which submitDeposit reads as
        // the amount to send; balanceCan holds the separate display of the available balance.
        target.amount = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_deposit_main_bank_card);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493437' for field 'card_no' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.cardNo = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_deposit_main_open_bank);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493438' for field 'open_bank' and method 'bank' was not found. If this view is optional add '@Optional' annotation.");
        }
        // bankName is both kept as a field and made clickable, so tapping the bank name opens the
        // bank chooser through initDialog.
        target.bankName = (android.widget.TextView) view;
    
          view.setOnClickListener(
            new DepositMainActivity$$ViewInjector$1(target)
          );

        view = finder.findById(source, R.id.user_deposit_main_sub_bank);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493439' for field 'sub_bank' and method 'search_bank' was not found. If this view is optional add '@Optional' annotation.");
        }
        // subBankName is kept for display and clickable; its listener calls chooseSubBank, which
        // only shows a tip until a bank has been chosen.
        target.subBankName = (android.widget.TextView) view;
    
          view.setOnClickListener(
            new DepositMainActivity$$ViewInjector$2(target)
          );

        view = finder.findById(source, R.id.user_deposit_pass);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493440' for field 'deposit_pass' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Stored as EncryptEditText; submitDeposit reads it through Utils.getInputText rather than
        // getText.
        target.depositPass = (com.yaming.widget.EncryptEditText) view;

        // password_find and submit are only checked and wired with listeners; no field keeps them,
        // so reset has nothing to clear for these two.
        view = finder.findById(source, R.id.password_find);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131493433' for method 'password_find' was not found. If this view is optional add '@Optional' annotation.");
        }
           
        view.setOnClickListener(
            new DepositMainActivity$$ViewInjector$3(target)
        );

        view = finder.findById(source, R.id.submit);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131492892' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
           
        view.setOnClickListener(
            new DepositMainActivity$$ViewInjector$4(target)
        );
    }

    /**
     * Clears the field references only; the click listeners set in inject stay on their views.
     */
    public static void reset(DepositMainActivity target) {
        target.balanceCan = null;
        target.userName = null;
        target.amount = null;
        target.cardNo = null;
        target.bankName = null;
        target.subBankName = null;
        target.depositPass = null;
    }
}
