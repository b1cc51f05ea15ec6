/*
 * Runs a settings screen with the version text, a push toggle, a logout button, a language picker,
 * and links to web pages, notices, an update check and a phone call. onCreate builds a reusable
 * push-switch request, and onViewCreated binds the views. onResume restores the toggle from
 * encrypted config and subscribes to bus events, and onPause unsubscribes. togglePush sends the
 * request and notes its direction in pushPending, and onLoadFinish combines the result with that
 * flag to settle and persist the toggle. Picking a language swaps the stored hospital texts when
 * the language really changes, saves the flag and restarts HomeActivity.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.task.LoginOutTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.Utils;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadingFragment;
import zj.health.patient.activitys.more.SystemNoticeListActivity;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.uitls.ViewUtils;

/**
 * The Integer type parameter is the value the push request's parser returns, and it is delivered
 * to onLoadFinish.
 */
public class HomeSystemFragment extends BaseLoadingFragment<Integer> {

    TextView versionText;
    TextView languageText;
    TextView choiceText;
    ToggleButton pushToggle;
    Button logoutButton;

    AppConfig config;
    private RequestBuilder pushRequest;
    private Dialog languageDialog;
    /**
     * Holds true when the last push request asked to turn push off. onLoadFinish reads it to
     * decide the toggle's final state.
     */
    private boolean pushPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = AppConfig.getInstance(getActivity());
        // The fragment is passed as the callback target. optInt returns 0 when "success" is
        // missing or not a number, so anything but 1 counts as failure.
        pushRequest = new RequestBuilder(getActivity(), this).setApi(
                "api.hzpt.user.push.switch").setParser(
                new RequestBuilder.RequestParse() {
                    @Override
                    public Object parse(JSONObject json) {
                        return json.optInt("success");
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_system_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.bindWithView(this, view);
        new HeaderView(view).setTitle(R.string.system_title).setLeftSmallInvisible(true);
        // The version string is formatted with AppContext.serverUrl as it is when the view is
        // created.
        versionText.setText(getString(R.string.version, AppContext.serverUrl));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume because outlogin can clear AppContext.debug while the fragment
        // exists.
        updateLogoutVisibility();
        BusProvider.getInstance().register(this);
        // Only the exact stored value "1" checks the toggle. A missing or different value leaves
        // it unchecked.
        if ("1".equals(config.getDecryptedValue("is_push"))) {
            pushToggle.setChecked(true);
        } else {
            pushToggle.setChecked(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void updateLogoutVisibility() {
        if (AppContext.debug) {
            ViewUtils.setGone(logoutButton, false);
        } else {
            ViewUtils.setGone(logoutButton, true);
        }
    }

    public void initDialog() {
        // Logout is delegated to LoginOutTask. The fragment is passed to it along with the
        // inherited English flag.
        new LoginOutTask(getActivity(), this, getEnglishFlag()).refresh();
    }

    @Subscribe
    public void outlogin(Events.RegisterSuccessEvent event) {

        // On RegisterSuccessEvent, the work dir and the debug flag are cleared and the logout
        // button's visibility is recomputed.
        AppContext.workDir = null;
        AppContext.debug = false;
        updateLogoutVisibility();
    }

    public void openWebClient() {
        startActivity(new Intent(getActivity(), WebClientActivity.class));
    }

    public void openQuestions() {
        Intent i = new Intent(getActivity(), WebClientActivity.class);
        // The "type" extra picks what WebClientActivity shows: 1 here, 2 in openAbout, and none in
        // openWebClient.
        i.putExtra("type", 1);
        startActivity(i);
    }

    public void openAbout() {
        Intent i = new Intent(getActivity(), WebClientActivity.class);
        i.putExtra("type", 2);
        startActivity(i);
    }

    public void checkUpdate() {
        UpdateUitl.checkUpdate(getActivity(), true);
    }

    public void dialPhone() {
        Utils.callPhone((Context) getActivity(), getString(R.string.phone));
    }

    public void openNotices() {
        // When AppContext.debug is false, notices and the push toggle send the user to
        // LoginActivity instead.
        if (AppContext.debug) {
            startActivity(new Intent(getActivity(), SystemNoticeListActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    public void togglePush() {
        if (AppContext.debug) {
            // Example: the toggle was on and the user taps it, so it is now unchecked. pushPending
            // becomes true and is_push=0 is sent. If the reply is 1, onLoadFinish sets checked to
            // false and push stays off. Any other reply sets it back to true.
            if (!pushToggle.isChecked()) {
                pushPending = true;
                pushRequest.addParam("is_push", "0").loadData();
            } else {
                pushPending = false;
                pushRequest.addParam("is_push", "1").loadData();
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onLoadFinish(Integer result) {
        if (1 == result) {
            pushToggle.setChecked(pushPending ? false : true);
        } else {
            pushToggle.setChecked(pushPending ? true : false);
        }
        // The saved value mirrors the toggle's final state, under the same key onResume reads.
        config.putEncrypted("is_push", pushToggle.isChecked() ? "1" : "0");
    }

    public void chooseLanguage() {

        showLanguageDialog();
    }

    @SuppressLint("InflateParams")
    private void showLanguageDialog() {

        // A new dialog is built on each call. The field keeps the latest one so goHome can dismiss
        // it.
        languageDialog = new Dialog(getActivity(),
                R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.layout_systerm_lauguage, null);
        TextView chinese = (TextView) layout.findViewById(R.id.tv_chinese);
        chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Chinese is picked. Texts are swapped only if the current flag is "1" (English),
                // so picking the language already in use changes nothing.
                boolean isEnglish = "1".equals(config.getValue("english"));
                applyLanguage(isEnglish);
                config.putValue("english", "0");
                goHome();
            }
        });
        TextView english = (TextView) layout.findViewById(R.id.tv_english);
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // English is picked. An unset flag counts as Chinese, so the first switch to
                // English also swaps the texts.
                boolean isChinese = ("0".equals(config.getValue("english"))
                        || null == config.getValue("english"));
                applyLanguage(isChinese);
                config.putValue("english", "1");
                goHome();
            }
        });


        // A very large minimum width stretches the sheet across the window. Bottom gravity with a
        // negative y keeps it pinned to the bottom edge.
        layout.setMinimumWidth(10000);
        android.view.WindowManager.LayoutParams params = languageDialog
                .getWindow().getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        languageDialog.onWindowAttributesChanged(params);
        languageDialog.setContentView(layout);
        languageDialog.show();
    }

    final void goHome() {

        // The dialog is dismissed before the activity finishes. A fresh HomeActivity is started so
        // screens are rebuilt with the new texts.
        languageDialog.dismiss();
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    // Swaps the hospital texts with their other-language versions when the language changes
    private void applyLanguage(boolean translation) {

        // is_first is set to "1" on every call, even when no swap happens.
        config.putValue("is_first", "1");
        ListItemIcoCategoryModel hospitalInfo = HospitalConfig.getHospital();
        String title = hospitalInfo.title;
        String summary = hospitalInfo.summary;

        // title swaps with detail and summary with remark. The saved copies keep the old title and
        // summary, so a second swap restores the originals. The hospital is saved only when a swap
        // happens.
        if (translation) {
            hospitalInfo.title = hospitalInfo.detail;
            hospitalInfo.summary = hospitalInfo.remark;
            hospitalInfo.detail = title;
            hospitalInfo.remark = summary;
            HospitalConfig.saveHospital(hospitalInfo);
        }
    }


}
