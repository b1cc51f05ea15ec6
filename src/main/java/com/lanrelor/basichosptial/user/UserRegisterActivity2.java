/*
 * Registration screen that signs a user up with a card number and a card type. The user picks an
 * id type and a card type from two list dialogs that share one onItemClick, then fills in the
 * name, id card and card number. Submit sends the form through UserRegisterV2Task after an id card
 * length check. The activity is on the bus only while resumed, and a RegisterSuccessEvent then
 * opens UserValidPhoneActivity with extras from UserRegisterActivity2$1. The activity and its
 * Bundle are passed to BI.save and BI.restore.
 */
package com.lanrelor.basichosptial.user;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.LoginTypeAdapter;
import com.lanrelor.basichosptial.user.task.UserRegisterV2Task;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyModel;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity2 extends BaseLoadingActivity<Void> implements AdapterView.OnItemClickListener {

    EditText nameEdit;
    EditText idCardEdit;
    EditText phoneEdit;
    TextView idTypeView;
    EditText cardNumberEdit;
    TextView cardTypeView;
    EditText referralCodeEdit;
    RadioButton maleRadio;
    Button submitButton;

    /**
     * Position from the id type dialog. 0 sends SFZ and any other value sends HZ.
     */
    int idTypeIndex;

    private Dialog idTypeDialog;
    private int cardTypeIndex;
    private Dialog cardTypeDialog;

    private TextWatcherFactory watcherFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register_1);
        new HeaderView(this).setTitle(R.string.user_card_register);
        BK.bind(this);
        // This runs before initViews, which indexes the label arrays with idTypeIndex and
        // cardTypeIndex, so both must hold valid positions by then.
        BI.restore(this, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // In debug mode the name, card number, id card and phone fields start with fixed sample
        // values.
        if (AppConfig.debugMode) {
            nameEdit.setText("张三");
            cardNumberEdit.setText("A00000000");
            idCardEdit.setText("110101199001011237  ");
            phoneEdit.setText("13800000000");
        }

        watcherFactory = new TextWatcherFactory();
        // With both indexes at 0, the labels show the first entries of id_type and card_type.
        idTypeView.setText(getResources().getStringArray(R.array.id_type)[idTypeIndex]);
        cardTypeView.setText(getResources().getStringArray(R.array.card_type)[cardTypeIndex]);

        // phoneEdit is not given to watcherFactory, and submitRegister sends no phone parameter.
        watcherFactory.add(nameEdit).add(idCardEdit).add(cardNumberEdit);
        watcherFactory.add(submitButton);
    }

    public void initDialog() {
        // The dialog is created on first use and reused afterwards; this activity is its item
        // listener.
        if (idTypeDialog == null)
            idTypeDialog = UIHelper.createListDialog(this,
                    LoginTypeAdapter.createFromResources(this, R.array.id_type), this);
        idTypeDialog.show();
    }

    public void showCardTypeDialog() {
        if (cardTypeDialog == null)
            cardTypeDialog = UIHelper.createListDialog(this,
                    LoginTypeAdapter.createFromResources(this, R.array.card_type0), this);
        cardTypeDialog.show();
    }

    public void submitRegister() {
        // Only the id card length is validated; the name and card number are sent as typed.
        if (!ValidUtils.isValidLength(idCardEdit)) {
            Toaster.showShort(this, R.string.valid_idcard);
        } else {
            UserRegisterV2Task task = new UserRegisterV2Task(this, this);
            task.setParam("english", getEnglishFlag());
            task.setParam("real_name", nameEdit.getText().toString());
            // Position 0 sends SFZ and any other id type position sends HZ. Sex is 1 only when the
            // male radio is checked.
            task.setParam("id_card_type", idTypeIndex == 0 ? "SFZ" : "HZ");
            task.setParam("id_card_no", idCardEdit.getText().toString());
            task.setParam("sex", maleRadio.isChecked() ? "1" : "2");
            // Positions map 0 to CITIZEN, 1 to CHILD and any other value to HEALTH. Example:
            // positions 2 and 3 both send HEALTH.
            task.setParam("card_type", cardTypeIndex == 0 ? "CITIZEN" : cardTypeIndex == 1 ? "CHILD" : "HEALTH");
            task.setParam("card", cardNumberEdit.getText().toString());
            task.refresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Events posted while the activity is paused are not delivered here.
        watcherFactory.refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent registerSuccessEvent) {
        // Every event received opens UserValidPhoneActivity without looking at retCode.
        ActivityUtils.startActivity(this, UserValidPhoneActivity.class, new UserRegisterActivity2$1(this, registerSuccessEvent));
    }

    @Override
    public void onLoadFinish(Void mCache) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The dialog still showing tells which choice was made: 1 = id type, 2 = card type
        int index = 0;
        TextView textView = null;
        // The id type dialog is checked first, so if both dialogs were showing, the card type
        // branch below would set index last and win.
        if (idTypeDialog != null) {
            if (idTypeDialog.isShowing()) {
                textView = idTypeView;
                index = 1;
            }
            idTypeDialog.dismiss();
        }

        if (cardTypeDialog != null) {
            if (cardTypeDialog.isShowing()) {
                textView = cardTypeView;
                index = 2;
            }
            // Both dialogs are dismissed whichever one made the pick.
            cardTypeDialog.dismiss();
        }
        KeyModel item = (KeyModel) adapterView.getItemAtPosition(position);
        // Only items of type 0 apply. Example: with the card dialog open, tapping position 1 sets
        // index to 2 and cardTypeIndex to 1, and cardTypeView shows that item's key, so the next
        // submit sends CHILD.
        if (item.type == 0) {
            if (index == 1) idTypeIndex = position;
            else cardTypeIndex = position;
            textView.setText(item.key);
        }
    }
}
