/*
 * Holds one notice parsed from a JSON object, taking active_time into activeTime; missing keys
 * yield 0 or an empty string.
 */
package zj.health.patient.activitys.more.model;

import org.json.JSONObject;

public class NoticeModel {
    public int id;
    public String title;
    public String activeTime;
    public String content;

    public NoticeModel(JSONObject json){
        this.id = json.optInt("id");
        this.title = json.optString("title");
        this.activeTime = json.optString("active_time");
        this.content = json.optString("content");
    }
}
