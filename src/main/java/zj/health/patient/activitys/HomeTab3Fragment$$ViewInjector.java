/*
 * Connects a HomeTab3Fragment to the views of its layout. inject looks up each view by resource id
 * through the given Finder and stores six of them in the fragment's package-visible fields. It
 * then attaches five click listeners and one long-click listener that forward to fragment methods.
 * Every lookup is required, so a missing id throws IllegalStateException and stops binding at that
 * point. reset clears only the six stored fields and leaves the listeners on their views.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class HomeTab3Fragment$$ViewInjector {
    /**
     * source is the object the Finder searches in, and target receives the views. Steps run in a
     * fixed order, so an exception leaves any earlier fields assigned and the later ones
     * untouched.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.HomeTab3Fragment target, Object source) {
        View view;
        // The two containers are kept as plain View because the fragment only passes them to
        // ViewUtils.setGone.
        view = finder.findById(source, R.id.info_no_card);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493449' for field 'noCard' was not found. If this view is optional add '@Optional' annotation."); }
        target.noCard = view;
        view = finder.findById(source, R.id.info_has_card);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493450' for field 'hasCard' was not found. If this view is optional add '@Optional' annotation."); }
        target.hasCard = view;
        view = finder.findById(source, R.id.user_info_card_type);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493451' for field 'cardType' was not found. If this view is optional add '@Optional' annotation."); }
        // This cast has no type check. A view of another class under this id fails with
        // ClassCastException, not with the IllegalStateException above.
        target.cardTypeImage = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.user_info_card_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493452' for field 'name' was not found. If this view is optional add '@Optional' annotation."); }
        target.nameText = (android.widget.TextView) view;
        view = finder.findById(source, R.id.user_info_card_no);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493453' for field 'card' was not found. If this view is optional add '@Optional' annotation."); }
        target.cardNoText = (android.widget.TextView) view;
        view = finder.findById(source, R.id.user_balance);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493457' for field 'balance' was not found. If this view is optional add '@Optional' annotation."); }
        target.balanceText = (android.widget.TextView) view;
        // From here on, views are not stored, and only their listeners hold target. The fragment
        // methods they call must therefore stay reachable from this package.
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492892' for method 'bind' was not found. If this view is optional add '@Optional' annotation."); }
        // The listener ignores the clicked view p0 and always calls initDialog, which opens the
        // card-binding or login screen.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.initDialog();
                    }
                });
        view = finder.findById(source, R.id.user_pay_add);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493458' for method 'pay' was not found. If this view is optional add '@Optional' annotation."); }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.showPayDialog();
                    }
                });
        view = finder.findById(source, R.id.user_pay_return);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493459' for method 'back' was not found. If this view is optional add '@Optional' annotation."); }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        // This button is bound to queryDepositBalance, which checks
                        // AppContext.debug and net_id before any balance lookup starts.
                        target.queryDepositBalance();
                    }
                });
        view = finder.findById(source, R.id.user_pay_details);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493460' for method 'getDetails' was not found. If this view is optional add '@Optional' annotation."); }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.openDepositDetails();
                    }
                });
        view = finder.findById(source, R.id.user_info_unbind_card);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493454' for method 'unbinds' was not found. If this view is optional add '@Optional' annotation."); }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.showUnbindConfirm();
                    }
                });
        view = finder.findById(source, R.id.user_info_unbind);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493174' for method 'unbind' was not found. If this view is optional add '@Optional' annotation."); }
        // Unlike the others, this is a long-click listener. It returns the fragment's boolean so
        // the framework knows whether the press was consumed, and showUnbindDialogLong always
        // returns true.
        view.setOnLongClickListener(
                new android.view.View.OnLongClickListener() {
                    @Override public boolean onLongClick(android.view.View p0) {
                        return target.showUnbindDialogLong();
                    }
                });
    }

    /**
     * Drops the fragment's references to the six stored views. The listeners set in inject are not
     * removed here, though a later inject replaces them because setOnClickListener keeps only one
     * listener.
     */
    public static void reset(zj.health.patient.activitys.HomeTab3Fragment target) {
        target.noCard = null;
        target.hasCard = null;
        target.cardTypeImage = null;
        target.nameText = null;
        target.cardNoText = null;
        target.balanceText = null;
    }
}
