/*
 * Callback that receives the update-check response as JSON, closes the waiting dialog and copies
 * version details into the update manager. Dismissal is posted to the activity's UI thread first,
 * so it happens whatever thread delivers the callback and even when the JSON is unusable.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.yaming.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateUitl$1 implements UpdataManager.ParseInfoListener {
  final Activity activity;
  final Dialog dialog;

  UpdateUitl$1(Activity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void parseInfo(UpdataManager manager, String json) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        dialog.dismiss();
      }
    });
    // With a null manager or body, only the dialog is dismissed.
    if (manager != null && json != null) {
      try {
        JSONObject jo = new JSONObject(json);
        // optInt returns 0 when return_code is absent, so a reply without it counts as success; if
        // return_params is then missing, getJSONObject throws and the manager is left unchanged.
        int return_code = jo.optInt("return_code");
        if (0 == return_code) {
          JSONObject return_params = jo.getJSONObject("return_params");
          // optString yields an empty string for any missing field, so the setters never receive
          // null from this path.
          String edition = return_params.optString("edition");
          String link = return_params.optString("link");
          String content = return_params.optString("content");
          String is_update = return_params.optString("is_update");
          manager.setEdition(edition);
          manager.setLink(link);
          manager.setContent(content);
          manager.setIsUpdate(is_update);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
