/*
 * Runs the login screen: the user picks an ID type, enters an ID number and a password, and a
 * LoginTask sends them, with the outcome reaching onLoadFinish. At start, init restores the saved
 * ID type and user name from AppConfig, plus the password when it was remembered, and starts a
 * login at once if auto-login was saved. On success, onLoadFinish writes the remember and
 * auto-login choices and the encrypted password back to AppConfig. It then hands the ID number and
 * phone to PelroVoAgent in a ContextConfig, sets result 1002 and finishes. loginType is an index
 * into the id_type string array and is sent with every login.
 */
package com.lanrelor.basichosptial.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelrovo.agent.android.PelroVoAgent;
import com.pelrovo.agent.android.core.utils.ContextConfig;
import com.lanrelor.basichosptial.adapter.LoginTypeAdapter;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.hangzhou.pt.R;

import java.util.HashMap;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyModel;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements AdapterView.OnItemClickListener {

    Button submitButton;
    EditText idCardEdit;
    EditText passwordEdit;
    CheckBox rememberCheckBox;
    CheckBox autoLoginCheckBox;
    TextView loginTypeView;
    TextView titleView;
    ImageView clearPasswordButton;

    ImageView clearIdCardButton;
    /**
     * Index into R.array.id_type for the chosen ID type; it is passed as the last login parameter.
     */
    private int loginType;
    /**
     * ID-type list dialog, built on the first choose call and reused after that.
     */
    private Dialog typeDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        BK.bind(this);
        titleView.setText(R.string.user_login_title);
        init(savedInstanceState);
    }

    /**
     * A non-zero "from" extra makes a successful login open HomeActivity before this screen
     * closes. On recreation the value is read again from the intent.
     */
    int from;

    public void close() {
        finish();
    }

    private LoginTask loginTask;


    private void init(Bundle savedInstanceState) {
        // The launch extra is read on a fresh start; a recreated activity reads it again from the
        // intent.
        from = getIntent().getIntExtra("from", 0);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Each field gets two watchers: one toggles its clear button, and the shared textWatcher
        // keeps submit enabled only while both fields are filled. textWatcher is a field
        // initializer, so it already exists here. The watchers are added before the stored values
        // are set below, so those setText calls already update the buttons.
        idCardEdit.addTextChangedListener(new LoginActivity$1(this));
        idCardEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(new LoginActivity$2(this));
        passwordEdit.addTextChangedListener(textWatcher);


        AppConfig appConfig = AppConfig.getInstance(this);
        String type = appConfig.getDecryptedValue("user_type");
        // With no saved type, the first id_type entry is shown. A saved value other than SFZ or HZ
        // matches no case and leaves both the label and loginType untouched.
        if (TextUtils.isEmpty(type)) {
            loginTypeView.setText(getResources().getStringArray(R.array.id_type)[0]);
        } else {
            switch (type) {
                case "SFZ":
                    loginType = 0;
                    loginTypeView.setText(getResources().getStringArray(R.array.id_type)[0]);
                    break;
                case "HZ":
                    loginType = 1;
                    loginTypeView.setText(getResources().getStringArray(R.array.id_type)[1]);
                    break;
            }
        }

        // The stored flags use the string "1" for on; any other value, including null, counts as
        // off.
        String remember = appConfig.getValue("re_pass");
        String user_name = appConfig.getValue("user_name");
        String auto_login = appConfig.getValue("auto_login");
        idCardEdit.setText(user_name);

        if ("1".equals(remember)) {
            rememberCheckBox.setChecked(true);
            // The password is decrypted with the stored user name as the first argument, mirroring
            // onLoadFinish, which encrypts it with the entered ID number.
            passwordEdit.setText(AesUtils.decrypt(user_name, appConfig.getValue("pass_word")));
        }

        if ("1".equals(auto_login)) {
            autoLoginCheckBox.setChecked(true);

            // stored credentials that fail validation stop the setup here without logging in
            if ("SFZ".equals(type) && !ValidUtils.isValidIdCard(idCardEdit) || !ValidUtils.isPasswordLength(passwordEdit.getText().toString())) {
                // By Java precedence the test reads (SFZ and invalid ID card) or bad password
                // length. The ID card format is therefore checked only for the SFZ type, while the
                // password length is checked for every type.
                return;
            }
            doLogin();
        }
        clearIdCardButton.setOnClickListener(new LoginActivity$3(this));
        clearPasswordButton.setOnClickListener(new LoginActivity$4(this));
    }

    /**
     * Shows the ID-type list. Because this activity is passed as the item listener, a pick comes
     * back through onItemClick.
     */
    public void choose() {
        if (typeDialog == null) {
            typeDialog = UIHelper.createListDialog(this, LoginTypeAdapter.createFromResources(this, R.array.id_type), this);
        }
        typeDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Fills the screen from a new intent: the idcard extra, and the position extra as loginType (0
     * when absent). The password is cleared. A position outside id_type's range throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        idCardEdit.setText(intent.getStringExtra("idcard"));
        loginType = intent.getIntExtra("position", 0);
        loginTypeView.setText(getResources().getStringArray(R.array.id_type)[loginType]);
        passwordEdit.setText(null);
    }

    private void doLogin() {
        loginTask = new LoginTask(this, this);
        loginTask.setLoginParams(getEnglishFlag(), idCardEdit.getText().toString(), passwordEdit.getText().toString(), loginType);
        loginTask.refresh();
    }

    /**
     * True only when neither field is empty; whitespace counts as content, since TextUtils.isEmpty
     * checks only for null or zero length.
     */
    final boolean isFieldsFilled() {
        return !(TextUtils.isEmpty(idCardEdit.getText().toString()) || TextUtils.isEmpty(passwordEdit.getText().toString()));
    }

    /**
     * The checks stop at the first failure and show a short toast. Unlike auto-login, the ID field
     * here uses ValidUtils.isValidLength rather than the ID card format check.
     */
    public void validateAndLogin() {
        if (!ValidUtils.isValidLength(idCardEdit)) {
            Toaster.showShort(this, R.string.valid_idcard);
            return;
        }

        if (!ValidUtils.isPasswordLength(passwordEdit.getText().toString())) {
            Toaster.showShort(this, R.string.valid_pass);
            return;
        }

        // The user name is saved before the request, so it is kept even if this login then fails.
        AppConfig.getInstance(this).setUserName(idCardEdit.getText().toString());

        doLogin();
    }

    public void openForgetPassword() {
        startActivity(new Intent(this, UserForgetPassActivity.class));
    }

    public void openRegister() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    public void openCardRegister() {
        startActivity(new Intent(this, UserRegisterActivity2.class));
    }

    public void onRememberChecked(CheckBox cb) {
        rememberCheckBox.setChecked(true);
    }

    /**
     * Runs after the remember box has toggled. If it is now unchecked, auto-login is unchecked as
     * well; if it is checked, it stays checked.
     */
    public void onAutoLoginClick() {
        if (!this.rememberCheckBox.isChecked()) {
            rememberCheckBox.setChecked(false);
            autoLoginCheckBox.setChecked(false);
        } else {
            rememberCheckBox.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel model) {
        // Status 1 means failure: only a toast is shown, nothing is saved and the screen stays
        // open. Any other status is treated as success.
        if (1 == model.getStatus()) {
            Toaster.show2(this, "登陆失败,登陆的证件号码或密码错误,请检查后重新输入");
        } else {
            AppConfig appConfig = AppConfig.getInstance(this);
            String id_card = idCardEdit.getText().toString();

            appConfig.setUserName(idCardEdit.getText().toString());
            // A checked auto-login box sets both flags to 1, whatever the remember box shows. With
            // neither box checked, the saved password becomes an empty string.
            if (autoLoginCheckBox.isChecked()) {
                appConfig.putValue("re_pass", "1");
                appConfig.putValue("auto_login", "1");
                appConfig.putValue("pass_word", AesUtils.encrypt(id_card, passwordEdit.getText().toString()));
            } else if (rememberCheckBox.isChecked()) {
                appConfig.putValue("re_pass", "1");
                appConfig.putValue("auto_login", "0");
                appConfig.putValue("pass_word", AesUtils.encrypt(id_card, passwordEdit.getText().toString()));
            } else {
                appConfig.putValue("re_pass", "0");
                appConfig.putValue("auto_login", "0");
                appConfig.putValue("pass_word", "");
            }

            model.saveToConfig(this);
            if (0 != from) {
                ActivityUtils.startActivity(this, HomeActivity.class);
            }

            HashMap<String, String> extra = new HashMap<>();

            extra.put("tel", model.mobile);
            extra.put("idcard", model.idCardNo);
            ContextConfig contextConfig = new ContextConfig();
            contextConfig.setSearchValue(model.idCardNo);
            contextConfig.setExtra(extra);
            PelroVoAgent.setContextConfig(contextConfig);
            // Result 1002 is set only on this success branch; the failure branch sets no result.
            setResult(1002);
            finish();
        }
    }

    /**
     * Closes the dialog, then accepts the pick only when its KeyModel type is 0. In that case the
     * row position becomes loginType and the item's key becomes the label; any other type leaves
     * the previous choice in place.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (typeDialog != null) {
            typeDialog.dismiss();
        }
        KeyModel km = (KeyModel) adapterView.getItemAtPosition(position);
        if (km.type == 0) {
            this.loginType = position;
            loginTypeView.setText(km.key);
        }
    }

    private TextWatcher textWatcher = new LoginActivity$5(this);
}
