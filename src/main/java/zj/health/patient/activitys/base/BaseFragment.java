package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

import zj.health.patient.AppConfig;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * The "english" parameter the server expects: 1 when the app is set to English, else 0.
     */
    public int getEnglishFlag() {
        return "1".equals(AppConfig.getInstance(getActivity()).getValue("english")) ? 1 : 0;
    }
}
