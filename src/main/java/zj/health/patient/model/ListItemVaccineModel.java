package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A vaccine: its name and when it is given.
 */
public class ListItemVaccineModel {

    public long id;
    public String name;
    public String value;

    public ListItemVaccineModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
        value = jsonObject.optString("value");
    }
}
