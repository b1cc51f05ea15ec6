/*
 * Shows the user's stored profile. After binding, onCreate gets AppConfig and fills name, ID
 * number, the treate_card value, phone, sex and ID type from it, mostly from decrypted values. The
 * phone is read again on every onResume, so a number stored while another screen was on top shows
 * on return. Fields handled by Bundles are saved in onSaveInstanceState and restored on
 * recreation.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.pt.model.RegisterCardsModel;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void>
{
  private AppConfig appConfig;

  TextView cardTipView;
  int from;

  EditText nameInput;

  EditText identifyNoInput;

  EditText idcardInput;

  TextView phoneView;

  EditText sexInput;

  /**
   * The handler body is empty, so receiving this event has no effect on this screen.
   */
  @Subscribe
  public void success(Events.RegisterSuccessEvent paramRegisterSuccessEvent)
  {
  }

  public void initDialog()
  {
    startActivity(new Intent(this, UpdatePassActivity.class));
  }

  private void loadUserInfo(Bundle paramBundle)
  {
    // "from" is read from the intent (default 0) only on first creation. On recreation the saved
    // bundle is handed to Bundles.restoreInstanceState instead.
    if (paramBundle == null)
      this.from = getIntent().getIntExtra("from", 0);
    else
      Bundles.restoreInstanceState(this, paramBundle);
    String str1 = this.appConfig.getDecryptedValue("id_card");
    String str2 = this.appConfig.getDecryptedValue("real_name");
    String str3 = this.appConfig.getDecryptedValue("treate_card");
    this.phoneView.setText(this.appConfig.getDecryptedValue("phone"));
    // Sex comes from the plain user_sex value, not a decrypted one. Exactly "1" shows the male
    // label, and any other value, null included, shows the female label.
    if ("1".equals(this.appConfig.getValue("user_sex")))
      this.sexInput.setText(R.string.sex_man);
    else
      this.sexInput.setText(R.string.sex_feman);
    this.cardTipView.setText(RegisterCardsModel.toIdTypeName(this.appConfig.getDecryptedValue("user_type")));
    this.nameInput.setText(str2);
    this.idcardInput.setText(str1);
    this.identifyNoInput.setText(str3);
    // With a card on file, the phone field's compound drawables are cleared and no listener is
    // added. Without one, tapping the phone text also opens UpdatePhoneActivity.
    if (this.appConfig.hasCard())
    {
      this.phoneView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
    else
    {
      this.phoneView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramView)
        {
          UpdateUserInfoActivity.this.startActivity(new Intent(UpdateUserInfoActivity.this, UpdatePhoneActivity.class));
        }
      });
    }
  }

  @Override
  public void onLoadFinish(Void paramVoid)
  {
  }

  public void openPhoneActivity()
  {
    startActivity(new Intent(this, UpdatePhoneActivity.class));
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.layout_user_change_info);
    BK.bind(this);
    (new HeaderView(this)).setTitle(R.string.user_info);
    // appConfig must be set before loadUserInfo, which reads every value from it. onResume checks
    // it for null before reading the phone.
    this.appConfig = AppConfig.getInstance(this);
    loadUserInfo(paramBundle);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    if (this.appConfig != null)
      this.phoneView.setText(this.appConfig.getDecryptedValue("phone"));
  }

  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    Bundles.saveInstanceState(this, paramBundle);
  }
}
