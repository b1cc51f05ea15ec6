/*
 * Reads a floor entry from either of two JSON shapes and builds the combined floor and faculty
 * name that is shown for it.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemFloorModel {

    public long buildingId;
    public String buildingName;
    public String floor;
    public String facultyName;
    /**
     * 楼层和科室名
     * */
    public String displayName;

    public ListItemFloorModel(JSONObject object) {
        // The presence of building_name selects the shape. Otherwise floor_id, content and name
        // are used, and content fills both buildingName and floor.
        if (object.has("building_name")) {
            buildingId = object.optLong("building_id");
            buildingName = object.optString("building_name");
            floor = object.optString("floor");
            facultyName = object.optString("faculty_name");
        } else {
            buildingId = object.optLong("floor_id");
            buildingName = object.optString("content");
            floor = object.optString("content");
            facultyName = object.optString("name");

        }
        // Two spaces separate the parts, so floor F and faculty N give "F  N".
        displayName = floor + "  " + facultyName;
    }
}
