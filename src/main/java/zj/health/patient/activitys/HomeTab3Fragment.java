/*
 * Shows the bound card's name, number, type icon and deposit balance. Taps are routed to card
 * binding, top-up, balance lookup, deposit details and unbinding. onViewCreated binds views with
 * BK.bindWithView and sets up the header. onResume then registers on the Otto bus and redraws from
 * AppConfig, while onPause unregisters and closes any pay dialog. Balances arrive as integer
 * strings in hundredths, either from AppConfig or from UserDataModel bus events. When
 * AppContext.debug is false, nothing is redrawn and the bind, balance and details actions open
 * LoginActivity instead.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.UserDataModel;
import com.lanrelor.basichosptial.pay.DepositLoginActivity;
import com.lanrelor.basichosptial.pay.DepositMainActivity;
import com.lanrelor.basichosptial.pay.DepositWithoutNetActivity;
import com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity;
import com.lanrelor.basichosptial.pay.PayCardValidActivity;
import com.lanrelor.basichosptial.pay.task.DepositSearchBalanceTask;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserBindCardActivity;
import com.lanrelor.basichosptial.user.net.task.SyncUserDataTask;
import com.lanrelor.basichosptial.user.task.UnbindCardTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ViewUtils;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingFragment;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;

public class HomeTab3Fragment extends BaseLoadingFragment<String> implements DialogInterface.OnClickListener {
    View noCard;

    View hasCard;

    ImageView cardTypeImage;

    TextView nameText;

    TextView cardNoText;

    TextView balanceText;

    /**
     * Set in onViewCreated and read by queryDepositBalance, openDepositDetails and
     * depositWithoutNet, so those work only after the view exists. refreshUserInfo fetches its own
     * instance instead.
     */
    private AppConfig config;

    /**
     * Holds the latest pay dialog. createPayDialog replaces it on every showPayDialog, and onPause
     * dismisses it if it is still showing.
     */
    Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_user_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The view fields bound here are read by refreshUserInfo, which onResume calls after this
        // method.
        BK.bindWithView(this, view);

        new HeaderView(view)
                .setTitle(R.string.info_title)
                .setLeftSmallInvisible(true);

        config = AppConfig.getInstance(getActivity());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registration lasts only from onResume to onPause, so the @Subscribe methods Update and
        // unbind receive events only while the fragment is resumed.
        BusProvider.getInstance().register(this);
        refreshUserInfo();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        BusProvider.getInstance().unregister(this);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void refreshUserInfo()
    {
        // With AppContext.debug false, nothing is drawn and no sync starts, so both containers
        // keep the visibility set in the layout.
        if (!AppContext.debug) return;
        AppConfig config = AppConfig.getInstance(getActivity());

        boolean has = config.hasCard();

        // Exactly one container is visible: noCard when no card is bound, hasCard otherwise.
        ViewUtils.setGone(noCard, has);
        ViewUtils.setGone(hasCard, !has);

        if (has) {
            nameText.setText(config.getDecryptedValue("customer_name"));
            cardNoText.setText(config.getDecryptedValue("card_no"));
            updateCardType(config.getDecryptedValue("card_type"));
            updateBalance(config.getValue("account_balance"));
            // The stored values are shown first. A SyncUserDataTask is then started for the stored
            // card_id to refresh them.
            new SyncUserDataTask(getActivity(), this)
                    .setCardId(config.getDecryptedValue("card_id")).refresh();
        }
    }

    /**
     * Maps the four known card types to icons. Any other value, including null, leaves the
     * previous image in place.
     */
    private void updateCardType(String cardType)
    {
        if ("CITIZEN".equals(cardType)) {
            cardTypeImage.setImageResource(R.drawable.ico_card_city);
        } else if ("HEALTH".equals(cardType)) {
            cardTypeImage.setImageResource(R.drawable.ico_card_health);
        } else if ("CHILD".equals(cardType)) {
            cardTypeImage.setImageResource(R.drawable.ico_card_kid);
        } else if ("OTHER".equals(cardType)) {
            cardTypeImage.setImageResource(R.drawable.ico_card_hospital);
        }
    }

    @Subscribe
    public void Update(UserDataModel userDataModel)
    {
        // The event's accountBalance goes through the same formatting as the stored value.
        updateBalance(userDataModel.accountBalance);
    }

    /**
     * Reads balance as a count of hundredths and inserts a point two digits from the end. For
     * example, 12345 becomes 123.45, 42 becomes 0.42, 5 becomes 0.05, and null or empty is treated
     * as 0 and shown as 0.00.
     */
    private void updateBalance(String balance)
    {
        String yuan;
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }

        if (balance.length() == 1) {
            yuan = "0.0" + balance;
        } else if (balance.length() == 2) {
            yuan = "0." + balance;
        } else {
            String jiao = balance.substring(balance.length() - 2);
            yuan = balance.substring(0, balance.length() - 2) + "." + jiao;
        }
        balanceText.setText(getString(R.string.user_balance, yuan));
    }

    public void initDialog()
    {
        if (AppContext.debug) {
            startActivity(new Intent(getActivity(), UserBindCardActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("from", 1));
        }
    }

    public void showPayDialog()
    {
        createPayDialog();
        dialog.show();
    }

    @SuppressLint("InflateParams")
    public void createPayDialog()
    {
        // A new dialog is built on every call. The button listeners read this field when clicked,
        // so they act on whichever dialog it holds at that moment.
        dialog = new Dialog(getActivity(), R.style.PhotoDialog);

        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_add_choice, null);
        ((Button) dialoglayout.findViewById(R.id.pay_add)).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The extra type is 0 for this button and 1 for the other, so
                        // PayCardValidActivity can tell which choice was made.
                        startActivity(new Intent(getActivity(), PayCardValidActivity.class)
                                .putExtra("type", 0));
                        dialog.show();
                    }
                });
        ((Button) dialoglayout.findViewById(R.id.pay_add_other)).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        startActivity(new Intent(getActivity(), PayCardValidActivity.class)
                                .putExtra("type", 1));
                        dialog.show();
                    }
                });

        // The content is sized to the full screen width and the window is pinned to the bottom.
        // The choices therefore appear along the bottom edge and close on an outside touch.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        dialog.setContentView(dialoglayout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    public void queryDepositBalance()
    {
        if (AppContext.debug) {
            // A non-empty net_id starts a DepositSearchBalanceTask for this fragment with the card
            // flag and card_id. Without one, depositWithoutNet picks a screen by card type.
            if (!TextUtils.isEmpty(config.getDecryptedValue("net_id"))) {
                new DepositSearchBalanceTask(getActivity(), this)
                        .setCardParams(getEnglishFlag(), config.getDecryptedValue("card_id"))
                        .refresh();
            } else {
                depositWithoutNet();
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("from", 1));
        }
    }

    /**
     * 存款未开通充值
     */
    private void depositWithoutNet()
    {
        // Only CITIZEN and HEALTH cards open a screen; for any other type the tap does nothing.
        if ("CITIZEN".equals(config.getDecryptedValue("card_type"))) {
            startActivity(new Intent(getActivity(), DepositWithoutNetCardActivity.class).putExtra("type", 0));
        } else if ("HEALTH".equals(config.getDecryptedValue("card_type"))) {
            startActivity(new Intent(getActivity(), DepositWithoutNetActivity.class).putExtra("type", 0));
        }
    }

    @Override
    public void onLoadFinish(String balance)
    {
        // The check compares text, so only the exact string 0.00 shows the no-balance toast. Any
        // other string, such as 0, opens DepositMainActivity with that balance.
        if (!"0.00".equals(balance)) {
            startActivity(new Intent(getActivity(), DepositMainActivity.class).putExtra("balance", balance));
        } else {
            Toaster.showShort(getActivity(), R.string.user_deposit_main_no_tip);
        }
    }

    public void openDepositDetails()
    {
        if (AppContext.debug) {
            if (!TextUtils.isEmpty(config.getDecryptedValue("net_id"))) {
                startActivity(new Intent(getActivity(), DepositLoginActivity.class));
            } else {
                depositWithoutNet();
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("from", 1));
        }
    }

    public boolean showUnbindDialogLong()
    {
        UIHelper.createConfirmDialog(getActivity(), this).show();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }

    public void showUnbindConfirm()
    {
        UIHelper.createConfirmDialog(getActivity(), this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only the positive button starts UnbindCardTask; negative or neutral presses do nothing
        // here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new UnbindCardTask(getActivity(), this).refresh();
        }
    }

    @Subscribe
    public void unbind(Events.RegisterSuccessEvent event)
    {
        // Writes 0 under hasCard in AppConfig, then redraws the card area from AppConfig.
        AppConfig.getInstance(getActivity()).putValue("hasCard", "0");
        refreshUserInfo();
    }
}
