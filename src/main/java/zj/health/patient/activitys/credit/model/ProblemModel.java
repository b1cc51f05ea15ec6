/*
 * Holds one question's title and its content text, each an empty string when its key is absent.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class ProblemModel {
    public String title;
    public String content;

    public ProblemModel(JSONObject object){
        title = object.optString("title");
        content = object.optString("content");
    }
}
