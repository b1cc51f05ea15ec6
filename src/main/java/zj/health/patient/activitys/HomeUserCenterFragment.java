package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdatePassActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.ViewUtils;

/**
 * Tab 1 of HomeActivity, the user centre: login state and name, profile, change password,
 * profile photo (SettingPhotoTask calls back savePhoto) and logout.
 */
public class HomeUserCenterFragment extends BaseFragment {

    View loginButton;
    TextView nameView;
    TextView referralCodeView;
    View logoutButton;

    private AppConfig config;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_user_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        config = AppConfig.getInstance(getActivity());
        new HeaderView(view).setTitle(R.string.user_info_center_title).setLeftSmallVisible(true);
        loginButton = view.findViewById(R.id.user_center_login);
        nameView = (TextView) view.findViewById(R.id.user_center_name);
        referralCodeView = (TextView) view.findViewById(R.id.user_recommended_code);
        logoutButton = view.findViewById(R.id.submit);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ensureLoggedIn();
            }
        });
        View.OnClickListener info = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ensureLoggedIn()) {
                    startActivity(new Intent(getActivity(), UpdateUserInfoActivity.class));
                }
            }
        };
        nameView.setOnClickListener(info);
        view.findViewById(R.id.user_change_user_info).setOnClickListener(info);
        view.findViewById(R.id.user_change_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ensureLoggedIn()) {
                    startActivity(new Intent(getActivity(), UpdatePassActivity.class));
                }
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        ViewUtils.setGone(loginButton, AppContext.debug);
        ViewUtils.setGone(nameView, !AppContext.debug);
        ViewUtils.setGone(referralCodeView, !AppContext.debug);
        ViewUtils.setGone(logoutButton, !AppContext.debug);
        if (AppContext.debug) {
            String name = config.getDecryptedValue("real_name");
            if (TextUtils.isEmpty(name)) {
                nameView.setText(R.string.user_info_ok);
            } else {
                nameView.setText(name);
            }
            referralCodeView.setText(config.getDecryptedValue("referral_code"));
        }
    }

    private boolean ensureLoggedIn() {
        if (!AppContext.debug) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        return AppContext.debug;
    }

    private void logout() {
        AppContext.debug = false;
        AppContext.workDir = null;
        config.putValue("auto_login", "0");
        refresh();
    }

    /**
     * Called back by SettingPhotoTask with the stored photo value.
     */
    public void savePhoto(String photo) {
    }
}
