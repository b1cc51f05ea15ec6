package zj.health.patient;

import android.app.Application;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The application: keeps the instance for code that needs a Context, the login state and the
 * symptoms chosen during a symptom check.
 */
public class AppContext extends Application {
    private static AppContext instance;

    /**
     * True while a user is logged in; LoginTask sets it, logout and password changes clear it.
     */
    public static boolean debug;
    /**
     * The hospital server's address, from the server_url setting.
     */
    public static String serverUrl;
    /**
     * Server session id from the login answer.
     */
    public static String workDir;

    private final ArrayList<ListItemPossibleSymptomModel> possibleSymptoms = new ArrayList<ListItemPossibleSymptomModel>();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        serverUrl = getString(R.string.server_url);
        HospitalConfig.init(this);
    }

    public ArrayList<ListItemPossibleSymptomModel> getPossibleSymptoms() {
        return possibleSymptoms;
    }

    public void addPossibleSymptoms(ArrayList<ListItemPossibleSymptomModel> symptoms) {
        possibleSymptoms.addAll(symptoms);
    }

    public void clearPossibleSymptoms() {
        possibleSymptoms.clear();
    }
}
