/*
 * Builds the user centre and keeps it in step with the login flag AppContext.debug. Each onResume
 * calls refresh, which swaps the login button against the name, referral code and logout views and
 * loads the decrypted profile values. Each profile action first passes ensureLoggedIn, which opens
 * LoginActivity instead when nobody is logged in. A picked picture goes from onActivityResult into
 * a cache file that SettingPhotoTask uploads; savePhoto then shows the value it returns. Logout
 * sends LoginOutTask and clears the local login state at once.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdatePassActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.basichosptial.user.task.LoginOutTask;
import com.lanrelor.basichosptial.user.task.SettingPhotoTask;
import com.lanrelor.hangzhou.pt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.ViewUtils;
import zj.health.patient.uitls.Toaster;

/**
 * Tab 1 of HomeActivity, the user centre: login state and name, profile, change password,
 * profile photo (SettingPhotoTask calls back savePhoto) and logout.
 */
public class HomeUserCenterFragment extends BaseFragment {

    View loginButton;
    TextView nameView;
    TextView referralCodeView;
    View logoutButton;
    NetworkedCacheableImageView photoView;

    private static final int REQUEST_PHOTO = 1;

    private AppConfig config;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_user_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        config = AppConfig.getInstance(getActivity());
        // No back button is shown on this screen.
        new HeaderView(view).setTitle(R.string.user_info_center_title).setLeftSmallInvisible(true);
        loginButton = view.findViewById(R.id.user_center_login);
        nameView = (TextView) view.findViewById(R.id.user_center_name);
        referralCodeView = (TextView) view.findViewById(R.id.user_recommended_code);
        logoutButton = view.findViewById(R.id.submit);
        photoView = (NetworkedCacheableImageView) view.findViewById(R.id.user_center_photo);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ensureLoggedIn()) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
                }
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is ignored: when logged out this opens the login screen, and when
                // logged in it does nothing.
                ensureLoggedIn();
            }
        });
        // One listener is shared by the name text and the change-info row, so both open the
        // profile editor.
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
        // Refreshing on every resume shows the new state after the user comes back from
        // LoginActivity or the profile editor.
        refresh();
    }

    private void refresh() {
        ViewUtils.setGone(loginButton, AppContext.debug);
        ViewUtils.setGone(nameView, !AppContext.debug);
        ViewUtils.setGone(referralCodeView, !AppContext.debug);
        ViewUtils.setGone(logoutButton, !AppContext.debug);
        // The photo value is stored encrypted under "photo"; a logged-out state passes null so no
        // user photo is shown.
        photoView.displayUrl(AppContext.debug ? config.getDecryptedValue("photo") : null, null, null);
        if (AppContext.debug) {
            String name = config.getDecryptedValue("real_name");
            // An empty or missing real name falls back to the user_info_ok text.
            if (TextUtils.isEmpty(name)) {
                nameView.setText(R.string.user_info_ok);
            } else {
                nameView.setText(name);
            }
            referralCodeView.setText(config.getDecryptedValue("referral_code"));
        }
    }

    /**
     * Callers run their action only when this returns true; a false result has already started
     * LoginActivity.
     */
    private boolean ensureLoggedIn() {
        if (!AppContext.debug) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        return AppContext.debug;
    }

    private void logout() {
        // The local state is cleared right after the task starts, without waiting for its answer;
        // "auto_login" set to "0" and the refresh then show the logged-out views.
        new LoginOutTask(getActivity(), this, getEnglishFlag()).refresh();
        AppContext.debug = false;
        AppContext.workDir = null;
        config.putValue("auto_login", "0");
        refresh();
    }

    /**
     * The picked picture is copied to a file and uploaded; SettingPhotoTask calls back savePhoto.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result without a uri are all ignored.
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The file name is fixed, so each pick overwrites the previous copy in the cache
        // directory.
        File file = new File(getActivity().getCacheDir(), "photo.jpg");
        try {
            copy(data.getData(), file);
        } catch (IOException e) {
            // If the picture can't be read, only a toast is shown and nothing is uploaded.
            Toaster.showShort(getActivity(), R.string.user_photo_read_fail);
            return;
        }
        new SettingPhotoTask(getActivity(), this).setPhotoFile(file).refresh();
    }

    /**
     * Copies in 4096-byte chunks until read returns -1; both streams are closed in the finally
     * block even when a read or write fails.
     */
    private void copy(Uri uri, File file) throws IOException {
        InputStream in = getActivity().getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Called back by SettingPhotoTask with the stored photo value.
     */
    public void savePhoto(String photo) {
        // photoView is only set in onViewCreated; the check skips the display while it is still
        // unset.
        if (photoView != null) {
            photoView.displayUrl(photo, null, null);
        }
    }
}
