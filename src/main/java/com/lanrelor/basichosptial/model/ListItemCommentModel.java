/*
 * Holds one row of a comment-list response, copying six string fields from a JSON object.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One visit waiting for a comment, from api.hzpt.doctor.comment.list.
 */
public class ListItemCommentModel {
    public String id;
    public String name;
    public String dept;
    public String hospitalName;
    public String time;
    public String description;

    /**
     * optString gives an empty string instead of throwing when a key is missing, so a partial row
     * still builds.
     */
    public ListItemCommentModel(JSONObject object) {
        id = object.optString("id");
        name = object.optString("name");
        dept = object.optString("dept");
        hospitalName = object.optString("hospital_name");
        time = object.optString("time");
        description = object.optString("description");
    }
}
