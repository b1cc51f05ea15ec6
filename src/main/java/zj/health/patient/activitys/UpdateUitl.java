package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.yaming.updata.manager.UpdataManager;
import com.yaming.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.AppContext;

/**
 * Asks the hospital server for the newest version of the app; UpdateUitl$1 reads the answer into
 * the UpdataManager, which offers the update when it is newer than this one.
 */
public class UpdateUitl {

    /**
     * userAsked shows a loading dialog and tells the user when no update is found; the check at
     * start stays silent.
     */
    public static void checkUpdate(Activity activity, boolean userAsked) {
        Dialog dialog = new LoadingDialog(activity);
        if (userAsked) {
            dialog.show();
        }
        new UpdataManager(activity, AppContext.serverUrl)
                .setRequestBody("application/json; charset=utf-8", requestBody(activity))
                .setParseInfoListener(new UpdateUitl$1(activity, dialog))
                .setShowLatest(userAsked)
                .check();
    }

    private static String requestBody(Activity activity) {
        JSONObject body = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("platform", "android");
            params.put("edition", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
            body.put("api_name", "api.hzpt.version.update");
            body.put("params", params);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
