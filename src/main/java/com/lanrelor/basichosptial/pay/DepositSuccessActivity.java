/*
 * Shows the result of a deposit as a read-only list of labelled rows and offers a button onward to
 * the deposit login screen. onCreate inflates the layout, binds views and restores state, then
 * initModel reads the DepositDetailsModel from the launching intent before showDetails turns it
 * into rows. That order must hold because showDetails needs both listView and the model. The back
 * key is intercepted to return to the home screen.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.pay.model.DepositDetailsModel;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class DepositSuccessActivity extends BaseActivity {

  Button submitButton;
  LinearListView listView;
  DepositDetailsModel depositDetails;
  private ArrayList<KeyValueModel> items;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_despoit_details);
    ViewBinder.bind(this);
    InstanceStateHelper.restoreState(this, savedInstanceState);

    new HeaderView(this).setTitle(R.string.user_deposit_main_title).showHomeButton();
    initModel(savedInstanceState);
    showDetails();
  }

  private void initModel(Bundle savedInstanceState) {
    // Android returns null for an absent Parcelable extra, and showDetails would then fail on its
    // first field read, so every caller must put "model".
    depositDetails = getIntent().getParcelableExtra("model");
    if (savedInstanceState != null) {
      Bundles.restoreInstanceState(this, savedInstanceState);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundles.saveInstanceState(this, outState);
  }

  private void showDetails() {
    // Builds five rows in display order: time, amount, bank, opening bank and sub-bank, each with
    // its label from a string resource and its value from the model.
    items = new ArrayList<KeyValueModel>();
    KeyValueModel key = new KeyValueModel();

    key = new KeyValueModel();
    key.value = depositDetails.time;
    key.setLabelRes(R.string.user_deposit_success_time);
    items.add(key);
    key = new KeyValueModel();
    key.value = depositDetails.amount;
    key.setLabelRes(R.string.user_deposit_success_amount);
    items.add(key);

    key = new KeyValueModel();
    key.value = depositDetails.bank;
    key.setLabelRes(R.string.user_deposit_success_bank);
    items.add(key);
    key = new KeyValueModel();
    key.value = depositDetails.openBank;
    key.setLabelRes(R.string.user_deposit_success_bank_open);
    items.add(key);
    key = new KeyValueModel();
    key.value = depositDetails.subBank;
    key.setLabelRes(R.string.user_deposit_success_bank_sub);
    items.add(key);

    // listView must already be bound here, which is why showDetails runs only after the binding
    // step in onCreate.
    listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
  }

  public void goToLogin() {
    startActivity(new Intent(this, DepositLoginActivity.class));
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back starts HomeActivity and returns true, consuming the event so the default back handling
    // does not run; any other key returns false without reaching the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ActivityUtils.startActivity(DepositSuccessActivity.this, HomeActivity.class);
      return true;
    } else {
      return false;
    }
  }
}
