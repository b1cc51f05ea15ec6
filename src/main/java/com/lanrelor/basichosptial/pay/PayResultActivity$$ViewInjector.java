/*
 * Binds PayResultActivity's five text views and its submit button from source, throwing
 * IllegalStateException as soon as one is absent, and attaches the listener that leads home. reset
 * nulls each of the six view fields that inject assigns.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PayResultActivity$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, final PayResultActivity activity, final Object source) {

    View view;
    // The cast to TextView happens before the null check, so a view of another type throws
    // ClassCastException rather than the message below.
    activity.ticketNumView = (TextView) finder.findById(source, R.id.pay_info_ticket_num);
    if (activity.ticketNumView == null) {
      throw new IllegalStateException("Required view with id '2131493474' for field 'ticketNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.cardNumView = (TextView) finder.findById(source, R.id.pay_info_card_num);
    if (activity.cardNumView == null) {
      throw new IllegalStateException("Required view with id '2131493475' for field 'cardNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.crashNumView = (TextView) finder.findById(source, R.id.pay_info_crash_num);
    if (activity.crashNumView == null) {
      throw new IllegalStateException("Required view with id '2131493476' for field 'crashNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.ticketTimeView = (TextView) finder.findById(source, R.id.pay_info_ticket_time);
    if (activity.ticketTimeView == null) {
      throw new IllegalStateException("Required view with id '2131493477' for field 'ticketTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.ticketStatusView = (TextView) finder.findById(source, R.id.pay_info_ticket_status);
    if (activity.ticketStatusView == null) {
      throw new IllegalStateException("Required view with id '2131493479' for field 'ticketStatus' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener is attached to the looked-up View and the same object is then cast to Button
    // and stored, so submitButton and the clickable view are one object.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PayResultActivity$$ViewInjector$1(activity));
    activity.submitButton = (Button) view;
  }

  public static void reset(PayResultActivity target) {
    target.ticketNumView = null;
    target.cardNumView = null;
    target.crashNumView = null;
    target.ticketTimeView = null;
    target.ticketStatusView = null;
    target.submitButton = null;
  }
}
