/*
 * Collects a card password, sends it to one of two tasks chosen by type, and forwards a non-null
 * String result with type and password to DepositWithoutNetRegisterActivity. onCreate binds views
 * and restores state before initWatchers and setupHeader, because those two read the view fields
 * and type. goToSuccess is a separate route to the registration success screen, taken only for a
 * non-empty message.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.pay.task.DepositPwdCheckTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.credit.task.CreditOpenNetTask;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Utils;

/**
 * Checks a card password and continues to registration. Type 4 sends a credit-open request for the
 * stored "card_id"; every other type checks the card password.
 */
public class DepositWithoutNetCardActivity extends BaseLoadingActivity<String> {

  EditText passwordEdit;
  Button submitButton;
  int type;
  private TextWatcherFactory watcherFactory;
  private HeaderView header;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_user_deposit_without_net_card);
    ViewBinder.bind(this);
    InstanceStateHelper.restoreState(this, savedInstanceState);

    initWatchers();
    setupHeader();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveState(this, outState);
  }

  private void initWatchers() {
    this.watcherFactory = new TextWatcherFactory();

    watcherFactory.add(passwordEdit);
    watcherFactory.add(submitButton);
  }

  private void setupHeader() {
    header = new HeaderView(this);
    // Type 0 gets the home button, and types 3 and 4 get a back button, with type 4 using the bind
    // title.
    if (type == 0) {
      header.setTitle(R.string.user_deposit_without_net_title).showHomeButton();
    }else if (4 == type){
	  header.setTitle(R.string.user_deposit_without_net_title_bind).showBackButton();
	}
	  else if (3 == type){
	  header.setTitle(R.string.user_deposit_without_net_title).showBackButton();
	}
  }

  public void initDialog() {

	// Type 4 uses the decrypted "card_id" from AppConfig.
	if (4 == type){
	  new CreditOpenNetTask(this,this).withCredentials(AppConfig
			  .getInstance(this).getDecryptedValue("card_id"),
			  Utils.getInputText(passwordEdit))
			  .refresh();
	}else
	{
	  // This request carries the English flag from getEnglishFlag along with the entered password,
	  // while the type 4 branch sends no such flag.
	  new DepositPwdCheckTask(this,this).setPasswordParams(getEnglishFlag(),
			  Utils.getInputText(passwordEdit)).refresh();
	}
  }

  @Override public void onLoadFinish(String s) {
    if (s != null) {
      // The password is read from the field when the result arrives, so an edit made between the
      // request and the result is what gets forwarded.
      startActivity(
          new Intent(this, DepositWithoutNetRegisterActivity.class).putExtra(
              "validate_session", s).putExtra("type", type).putExtra("password",
              Utils.getInputText(passwordEdit)));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public void goToSuccess(String message) {
	// An empty or null message opens nothing; otherwise only type is passed on.
	if (!TextUtils.isEmpty(message)) {
	  startActivity(
			  new Intent(this, DepositWithoutNetRegisterSuccessActivity.class).putExtra(
					  "type", type));
	}
  }
}
