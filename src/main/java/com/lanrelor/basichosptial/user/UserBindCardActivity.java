/*
 * Binds a card to the user. The user picks a card type from a list dialog and enters a number, and
 * submitting starts UserBindTask with a type string chosen by the picked index. While resumed the
 * activity listens on the event bus, and a success event writes the name and card number into
 * encrypted config before any follow-up step.
 */
package com.lanrelor.basichosptial.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.LoginTypeAdapter;
import com.lanrelor.basichosptial.user.task.UserBindTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyModel;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.UIHelper;

public class UserBindCardActivity extends BaseLoadingActivity<Void>
        implements AdapterView.OnItemClickListener
{
  private Dialog cardTypeDialog;
  /**
   * Index into R.array.card_type. It starts at 0, which initViews shows as the default label and
   * submitBind maps to "CITIZEN".
   */
  private int cardTypeIndex;

  EditText cardNumberInput;

  TextView cardTypeView;

  Button submitButton;
  private TextWatcherFactory textWatcherFactory;

  public void initDialog()
  {
    // The dialog is built on the first tap and reused afterwards, with this activity as its
    // item-click listener.
    if (this.cardTypeDialog == null)
      this.cardTypeDialog = UIHelper.createListDialog(this, LoginTypeAdapter.createFromResources(this, R.array.card_type), this);
    this.cardTypeDialog.show();
  }

  private void initViews()
  {
    // Debug builds start with a sample card number filled in
    if (AppConfig.debugMode)
      this.cardNumberInput.setText("A38330876");
    this.textWatcherFactory = new TextWatcherFactory();
    // initViews runs after BK.bind because it writes to the bound views and registers the input
    // and the button with the watcher factory.
    this.cardTypeView.setText(getResources().getStringArray(R.array.card_type)[this.cardTypeIndex]);
    this.textWatcherFactory.add(this.cardNumberInput);
    this.textWatcherFactory.add(this.submitButton);
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    TextView localTextView = null;
    if (this.cardTypeDialog != null)
    {
      // The label to update is taken only if the dialog was showing when the item was clicked. The
      // dialog is dismissed either way.
      if (this.cardTypeDialog.isShowing())
        localTextView = this.cardTypeView;
      this.cardTypeDialog.dismiss();
    }
    KeyModel localKeyModel = (KeyModel)paramAdapterView.getItemAtPosition(paramInt);
    // Only items whose KeyModel type is 0 change the selection. For example, picking such an item
    // at position 1 sets cardTypeIndex to 1 and shows that item's key.
    if (localKeyModel.type == 0)
    {
      this.cardTypeIndex = paramInt;
      localTextView.setText(localKeyModel.key);
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.layout_user_bind);
    BK.bind(this);
    (new HeaderView(this)).setTitle(R.string.user_bind_title);
    initViews();
  }

  @Override
  public void onLoadFinish(Void paramVoid)
  {
  }

  @Subscribe
  public void success(final Events.RegisterSuccessEvent registersuccessevent)
  {
    AppConfig appconfig = AppConfig.getInstance(this);
    appconfig.putEncrypted("customer_name", appconfig.getDecryptedValue("real_name"));
    // customer_name is copied from the stored real_name. card_no takes whatever text the input
    // holds when the event arrives.
    appconfig.putEncrypted("card_no", this.cardNumberInput.getText().toString());
    // For retCode "1" nothing follows. Otherwise the event's userSession, cardId and
    // phone are passed on as session, cardid and phone.
    if( !"1".equals(registersuccessevent.retCode))
    {
      ActivityUtils.startActivity(this, UserValidPhoneActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void onIntentPut(Intent intent) {
              intent.putExtra("session", registersuccessevent.userSession);
              intent.putExtra("cardid",registersuccessevent.cardId);
              intent.putExtra("phone",registersuccessevent.phone);
              intent.putExtra("type", 1);
            }
          });
      }
  }

  public void submitBind()
  {
    String str=this.cardNumberInput.getText().toString();
    // Index 0 sends "CITIZEN" and 1 sends "CHILD". Any other index starts no task, so a third
    // array entry would submit nothing.
    switch (this.cardTypeIndex)
    {

      case 0:
        new UserBindTask(this,this).setParams(getEnglishFlag(),"CITIZEN",str).refresh();
        break;
      case 1:
        new UserBindTask(this,this).setParams(getEnglishFlag(),"CHILD",str).refresh();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    BusProvider.getInstance().unregister(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    BusProvider.getInstance().register(this);
    // textWatcherFactory is created in initViews during onCreate, so it already exists when this
    // runs each resume.
    this.textWatcherFactory.refresh();
  }
}
