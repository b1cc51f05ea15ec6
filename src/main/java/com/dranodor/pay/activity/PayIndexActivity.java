/*
 * Lets the user pick or type a target account, either by card number or by login name, and checks
 * it with the service before moving on to PayOrderActivity. Focusing the input runs infoHistory.
 * While the shared Utils.enabled flag is true it fetches the account history, and while it is
 * false it reuses the list from the last reply. Pressing next validates the text and runs
 * accountIsAvailable. Completed handles both service replies: it fills the dropdown, or opens the
 * order screen when the looked-up user has status "0" and passes validateCardNo. Switching mode,
 * pausing, destroying or returning from the order screen sets Utils.enabled back to true, so the
 * history is fetched again.
 */
package com.dranodor.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvitix.bankpaysdk.R;
import com.dranodor.pay.bean.SmkChargedUser;
import com.dranodor.pay.service.AccountOrCardByUserIdResponse;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.ui.AccountAdapter;
import com.dranodor.pay.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PayIndexActivity extends PayBaseActivity implements
        AccountAdapter.AccountInterface {
    //用户ID
    private String userId = null;
    //账户类型是否为卡
    private boolean isCard = true;
    //输入框提示文字
    private String edtHitTxt = null;
    //获取的账户用户信息
    private SmkChargedUser targetUser = null;
    //输入框中账户内容
    private String accountContent = null;

    private Button t_cardNumberBtn = null, t_userNameBtn = null,
            nextBtn = null, cancelBtn = null;
    private ImageView clearBtn = null, forwardBtn = null;
    private EditText accountEdt = null;
    private RelativeLayout mainLayout = null, topLayout = null;
    //下拉菜单
    private PopupWindow accountMenu = null;
    //下拉菜单的Adapter
    private AccountAdapter accountAdapter = null;
    /**
     * Backing list shared with accountAdapter. It is cleared and refilled in place, so the adapter
     * shows new entries after notifyDataSetChanged.
     */
    private List<SmkChargedUser> accountList = null;

    @Override
    protected void customCreate() {
        setContentView(R.layout.pay_index_layout);
        // Card mode is the starting mode, so the hint must match isCard's initial value of true.
        edtHitTxt = getString(R.string.index_hint_account);
        userId = "142890742210573";
    }

    @Override
    protected void customView() {
        t_cardNumberBtn = (Button) findViewById(R.id.index_account_card);
        t_userNameBtn = (Button) findViewById(R.id.index_account_name);
        nextBtn = (Button) findViewById(R.id.index_next_btn);
        cancelBtn = (Button) findViewById(R.id.index_cancel_btn);
        clearBtn = (ImageView) findViewById(R.id.index_clear_img);
        forwardBtn = (ImageView) findViewById(R.id.index_forward_img);
        accountEdt = (EditText) findViewById(R.id.index_name_edt);
        mainLayout = (RelativeLayout) findViewById(R.id.index_main_layout);
        topLayout = (RelativeLayout) findViewById(R.id.index_top_layout);

        t_cardNumberBtn.setOnClickListener(this);
        t_userNameBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        forwardBtn.setOnClickListener(this);
        accountEdt.setOnFocusChangeListener(this);
        mainLayout.setOnClickListener(this);
        topLayout.setOnClickListener(this);

        // Built after the views exist, because infoHistory and Completed anchor the popup under
        // topLayout.
        initDropDownMenu();
    }

    @Override
    protected Activity currentActivity() {
        return this;
    }

    /**
     * Creates the popup once and wires the empty accountList into the adapter; this activity
     * receives the adapter's itemClick and itemPutIn callbacks. INPUT_METHOD_NEEDED with
     * ADJUST_PAN keeps the keyboard usable while the popup is open.
     */
    private void initDropDownMenu() {
        accountList = new ArrayList<SmkChargedUser>();
        accountAdapter = new AccountAdapter(this, accountList);
        accountAdapter.setAccountInterface(this);
        View downView = LayoutInflater.from(this).inflate(R.layout.pay_index_down, null);
        ListView ivListView = (ListView) downView.findViewById(R.id.index_down_lv);
        ivListView.setAdapter(accountAdapter);
        accountMenu = new PopupWindow(downView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        accountMenu.setTouchable(true);
        accountMenu.setOutsideTouchable(true);
        accountMenu.setAnimationStyle(android.R.style.Animation_Dialog);
        accountMenu.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        accountMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        accountMenu.update();
    }


    @Override
    public void onClick(View v) {
        if (v == nextBtn) {//下一步
            // Progress is shown first and is hidden here only when validation fails. On the valid
            // path it stays up while accountIsAvailable runs.
            showProgress();
            if (validateAccount()) {
                //调用判断WebService
                accountIsAvailable();
            } else {
                //隐藏Dialog
                hideProgress();
            }
        } else if (v == cancelBtn) {
            finish();
        } else if (v == clearBtn) {
            accountEdt.setText("");
        } else if (v == forwardBtn) {
            resetAccountEdt();
        } else if (v == t_cardNumberBtn) {
            // Acts only when the mode actually changes. It restores the card highlight and hint,
            // clears the input, drops any earlier pick, and sets Utils.enabled so the next focus
            // fetches card history instead of reusing the login-name list.
            if (!isCard) {
                t_cardNumberBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
                t_userNameBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                edtHitTxt = getString(R.string.index_hint_account);
                resetAccountEdt();
                isCard = true;
                Utils.enabled = true;
                accountContent = null;
                targetUser = null;
            }
        } else if (v == t_userNameBtn) {
            // Mirror of the card branch, for login-name mode.
            if (isCard) {
                t_cardNumberBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                t_userNameBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
                edtHitTxt = getString(R.string.index_hint_name);
                resetAccountEdt();
                isCard = false;
                Utils.enabled = true;
                accountContent = null;
                targetUser = null;
            }
        }
    }

    //重新设置获取焦点之前提示内容
    private void resetAccountEdt() {
        // clearFocus can trigger onFocusChange. The popup is also dismissed here directly, for the
        // case where the input did not hold focus.
        if (accountEdt != null) {
            accountEdt.setHint(edtHitTxt);
            forwardBtn.setVisibility(View.GONE);
            accountEdt.setText("");
            accountEdt.clearFocus();
            if (accountMenu.isShowing()) {
                accountMenu.dismiss();
            }
        }
    }

    //验证用户输入的帐号是否合法
    private boolean validateAccount() {
        boolean isLegal = true;
        accountContent = accountEdt.getText().toString();
        // Picked entries are shown as "number(*rest)", so everything from the last "(" onward is
        // dropped. For example, "6222001(*BC)" becomes "6222001". Typed text that contains "(" is
        // cut the same way.
        int idx = accountContent.lastIndexOf("(");
        if (idx != -1) {
            accountContent = accountContent.substring(0, idx);
        }
        if (accountContent == null || accountContent.equals("") ||
                accountContent.length() < 1) {
            showAlertDialog(getString(R.string.error_account__empty));
            isLegal = false;
        } else if (accountContent.length() > 90) {
            showAlertDialog(getString(R.string.error_account_out_length));
            isLegal = false;
        } else {
            // When an entry was picked, the possibly edited text overwrites that user's card
            // number or login name, so accountIsAvailable queries what the input now shows.
            if (targetUser != null) {
                if (isCard) {
                    targetUser.chargedCardNo = accountContent;
                } else {
                    targetUser.chargedLoginName = accountContent;
                }
            }
        }
        return isLegal;
    }

    /**
     * A user with a chargedUserId passes if that ID equals this screen's userId or the user has a
     * non-empty card number. A user without an ID needs both a non-empty card number and a
     * non-empty user name. For example, a different user's ID with card number "" fails.
     */
    private boolean validateCardNo(SmkChargedUser user) {
        if (user.chargedUserId != null) {
            return user.chargedUserId.equals(userId) || (user.chargedCardNo != null && !user.chargedCardNo.equals(""));
        } else {
            return (user.chargedCardNo != null && !user.chargedCardNo.equals("")) &&
                    (user.chargedUserName != null && !user.chargedUserName.equals(""));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        if (v == accountEdt) {
            if (hasFocus) {
                forwardBtn.setVisibility(View.VISIBLE);
                // Each time the input gains focus while the popup is closed, infoHistory either
                // starts a fetch or reshows the cached list.
                if (accountMenu != null && !accountMenu.isShowing()) {
                    //调用webservice
                    infoHistory();
                }
            } else {
                // Losing focus hides the arrow and the keyboard and closes the popup.
                forwardBtn.setVisibility(View.GONE);
                Utils.hideKeyboard(getApplicationContext(), v);
                if (accountMenu != null && accountMenu.isShowing()) {
                    accountMenu.dismiss();
                }
            }
        }
    }

    /**
     * Keeps the picked user so that accountIsAvailable queries its fields. When a user name
     * exists, the text is the card number followed by "(*", the name minus its first character,
     * and ")". For example, the name "ABC" gives "(*BC)", and validateAccount strips this suffix
     * again.
     */
    @Override
    public void itemClick(SmkChargedUser user) {
        targetUser = user;
        if (isCard) {
            if (targetUser.chargedUserName == null ||
                    targetUser.chargedUserName.equals("")) {
                accountEdt.setText(targetUser.chargedCardNo);
            } else {
                accountEdt.setText(targetUser.chargedCardNo + "(*"
                        + targetUser.chargedUserName.substring(1) + ")");
            }
        } else {
            accountEdt.setText(targetUser.chargedLoginName);
        }
        if (accountMenu != null && accountMenu.isShowing()) {
            accountMenu.dismiss();
        }
    }

    /**
     * Fills the input the same way as itemClick but leaves targetUser unchanged. Unless an earlier
     * pick is still held, accountIsAvailable therefore falls back to the typed text.
     */
    @Override
    public void itemPutIn(SmkChargedUser user) {
        if (isCard) {
            if (user.chargedUserName == null ||
                    user.chargedUserName.equals("")) {
                accountEdt.setText(user.chargedCardNo);
            } else {
                accountEdt.setText(user.chargedCardNo + "(*"
                        + user.chargedUserName.substring(1) + ")");
            }
        } else {
            accountEdt.setText(user.chargedLoginName);
        }
        if (accountMenu != null && accountMenu.isShowing()) {
            accountMenu.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting the shared flag makes the next focus fetch the history afresh.
        Utils.enabled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (accountMenu != null && accountMenu.isShowing()) {
            accountMenu.dismiss();
        }
        Utils.enabled = true;
        targetUser = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the request or result code, returning here puts the screen back into card mode
        // with an empty input and no pick. This is like a card-button press, but without that
        // branch's isCard guard.
        super.onActivityResult(requestCode, resultCode, data);
        if (accountEdt != null) {
            t_cardNumberBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
            t_userNameBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
            edtHitTxt = getString(R.string.index_hint_account);
            resetAccountEdt();
            Utils.enabled = true;
            targetUser = null;
            accountContent = null;
            isCard = true;
        }
    }

    /**
     * Reached only from Completed after the looked-up user is accepted, so targetUser holds the
     * service's user here. Request code 1 brings control back through onActivityResult, which
     * resets this screen.
     */
    private void actionToOrder() {
        Intent intent = new Intent();
        intent.setClass(this, PayOrderActivity.class);
        intent.putExtra("chargedUserId", targetUser.chargedUserId);
        intent.putExtra("chargedUserName", targetUser.chargedUserName);
        intent.putExtra("chargedLoginName", targetUser.chargedLoginName);
        intent.putExtra("chargedCardNo", targetUser.chargedCardNo);
        intent.putExtra("userId", userId);
        intent.putExtra("isCard", isCard);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1);
    }

    /**
     * While Utils.enabled is true, this clears the list, requests the history for userId with
     * buildSource(18) in card mode or buildSource(19) in login-name mode, and sets the flag to
     * false; Completed opens the popup when the reply arrives. While the flag is false, the list
     * from the last reply is shown again without a request.
     */
    private void infoHistory() {
        if (Utils.enabled) {
            if (accountList != null && accountList.size() > 0) {
                accountList.clear();
            }

            if (isCard) {
                mService.getAccountOrCardAsync(
                        Utils.buildSource(18), userId);
            } else {
                mService.getAccountOrCardAsync(
                        Utils.buildSource(19), userId);
            }
            Utils.enabled = false;
        } else if (!Utils.enabled && accountList != null && accountMenu != null && !accountMenu.isShowing()) {
            accountAdapter.notifyDataSetChanged();
            accountMenu.showAsDropDown(topLayout, 0, 0);
        }
    }

    /**
     * A picked user that has a card number or a login name is queried by the field for the current
     * mode. If that field is null, an alert is shown even when the input holds text. Only when
     * nothing usable was picked is the typed accountContent sent.
     */
    private void accountIsAvailable() {
        if (targetUser != null && (targetUser.chargedCardNo != null || targetUser.chargedLoginName != null)) {
            if (isCard) {
                if (targetUser.chargedCardNo != null) {
                    mService.getSmkChargedUserAsync(
                            Utils.buildSource(18),
                            targetUser.chargedCardNo);
                } else {
                    showAlertDialog(getString(R.string.error_card_null));
                }
            } else {
                if (targetUser.chargedLoginName != null) {
                    mService.getSmkChargedUserAsync(
                            Utils.buildSource(19),
                            targetUser.chargedLoginName);
                } else {
                    showAlertDialog(getString(R.string.error_account_null));
                }
            }
        } else if (accountContent != null && !accountContent.equals("")) {
            if (isCard) {
                mService.getSmkChargedUserAsync(
                        Utils.buildSource(18), accountContent);
            } else {
                mService.getSmkChargedUserAsync(
                        Utils.buildSource(19), accountContent);
            }
        } else {
            showAlertDialog(getString(R.string.error_account__empty));
        }
    }

    @Override
    public void Completed(OperationResult mResutl) {
        super.Completed(mResutl);
        // Replies are routed by MethodName. A reply that carries an Exception gets no handling
        // here beyond what the superclass does.
        if (mResutl.MethodName != null && mResutl.Exception == null) {
            // The history reply replaces accountList's contents in place, tells the adapter which
            // mode's field to show, and opens the popup under topLayout.
            if (mResutl.MethodName.equals("getAccountOrCardAsync")) {
                AccountOrCardByUserIdResponse mAccountOrCardObj = (AccountOrCardByUserIdResponse) mResutl.Result;
                if (accountList != null && accountList.size() > 0) {
                    accountList.clear();
                }
                for (SmkChargedUser user : mAccountOrCardObj) {
                    accountList.add(user);
                }
                accountAdapter.setCard(isCard);
                accountAdapter.notifyDataSetChanged();
                accountMenu.showAsDropDown(topLayout, 0, 0);
            } else if (mResutl.MethodName.equals("getSmkChargedUserAsync")) {
                // targetUser is replaced by the service's user, which actionToOrder then forwards.
                // A status other than "0" stops here with the abnormal-account alert, and a null
                // result shows nothing.
                SmkChargedUser __targetUser = (SmkChargedUser) mResutl.Result;
                targetUser = __targetUser;

                if (__targetUser != null && !"0".equals(__targetUser.status)) {
                    showAlertDialog(getString(R.string.error_account_abnormal));
                    return;
                }

                if (__targetUser != null) {
                    if (validateCardNo(__targetUser)) {
                        actionToOrder();
                    } else {
                        showAlertDialog(getString(R.string.error_account_illegal));
                    }
                }
            }
        }
    }
}
