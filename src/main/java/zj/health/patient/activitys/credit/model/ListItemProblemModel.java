/*
 * Holds one question list entry: an int id, 0 when absent, and the title shown in the list.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class ListItemProblemModel {

    public int id;
    public String title;

    public ListItemProblemModel(JSONObject obj){
        id = obj.optInt("id");
        title = obj.optString("title");
    }
}
