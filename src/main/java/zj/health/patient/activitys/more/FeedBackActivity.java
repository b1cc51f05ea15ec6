/*
 * Feedback screen: the user types a message and a contact, and the submit button, wired to
 * initDialog by the view injector, sends both through FeedBackTask. One shared TextWatcher enables
 * the button only while both fields are non-empty. initDialog also requires the contact to be a
 * mobile number or an email address. onCreate must bind the views before setupViews and
 * restoreState use them.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 意见反馈页面
 * <p/>
 */
public class FeedBackActivity extends BaseLoadingActivity<String> {

    String content;
    String userInfo;
    EditText contentView;
    EditText userInfoView;
    Button submitButton;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        // Binding must come before restoreState, which adds watchers to contentView and
        // userInfoView.
        BK.bind(this);
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.more_feedback);
        setupViews();
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }


        // Both fields share one watcher, so editing either one re-checks whether the button is
        // enabled.
        contentView.addTextChangedListener(watcher);
        userInfoView.addTextChangedListener(watcher);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void setupViews() {

    }

    @Override
    public void onLoadFinish(String s) {

    }

    /**
     * The contact must pass at least one check: "abc" fails both, so a toast shows and nothing is
     * sent, while a valid email passes. The message itself is checked only through the button's
     * enabled state.
     */
    public void initDialog() {
        content = contentView.getText().toString();
        userInfo = userInfoView.getText().toString();

        if (!ValidUtils.isMobile(userInfo) && !ValidUtils.isEmail(userInfo)) {
            Toaster.showShort(this, R.string.more_feedback_2);
            return;
        }
        // refresh() sends the request at once with the English flag, the message and the contact.
        new FeedBackTask(this, this).setFeedbackParams(getEnglishFlag(), content,
                userInfo).refresh();
    }

    private TextWatcher watcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable gitString) {
            submitButton.setEnabled(isInputValid());
        }
    };

    /**
     * TextUtils.isEmpty is true only for null or zero length, so text made only of spaces counts
     * as input.
     */
    final boolean isInputValid() {//执行验证
        return !TextUtils.isEmpty(contentView.getText())
                && !TextUtils.isEmpty(userInfoView.getText());
    }

}
