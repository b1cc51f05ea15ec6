package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;

import zj.health.patient.AppConfig;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * The "english" parameter the server expects: 1 when the app is set to English, else 0.
     */
    public int getEnglishFlag() {
        return "1".equals(AppConfig.getInstance(this).getValue("english")) ? 1 : 0;
    }
}
