/*
 * Holds one notice list entry parsed from a JSON object; absent keys become 0 for id and an empty
 * string for the text fields, and the JSON key create_time fills createTime.
 */
package zj.health.patient.activitys.more.model;

import org.json.JSONObject;

public class ListItemNoticeModel {

    public int id;
    public String title;
    public String content;
    public String type;
    public String enable;
    public String createTime;

    public ListItemNoticeModel(JSONObject json){
        this.id = json.optInt("id");
        this.title = json.optString("title");
        this.content = json.optString("content");
        this.type = json.optString("type");
        this.enable = json.optString("enable");
        this.createTime = json.optString("create_time");
    }
}
