/*
 * Fills a deposit-detail row holder with four text views, looked up in order by the ids key,
 * value, time and tv_status, and reset clears all four. Each lookup throws IllegalStateException
 * when its view is missing, so inject either sets every field or aborts. A failure on a later id
 * leaves the earlier fields already assigned.
 */
package com.lanrelor.basichosptial.pay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemDepositDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.adapter.ListItemDepositDetailsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (TextView) view;

    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.valueView = (TextView) view;

    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493519' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;

    // tv_status is stored in statusView, whose colour the adapter changes according to the status
    // text.
    view = finder.findById(source, R.id.tv_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493285' for field 'tvStatus' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusView = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.pay.adapter.ListItemDepositDetailsAdapter.ViewHolder target) {
    target.keyView = null;
    target.valueView = null;
    target.timeView = null;
    target.statusView = null;
  }
}
