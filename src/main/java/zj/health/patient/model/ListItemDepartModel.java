package zj.health.patient.model;

import android.text.TextUtils;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A row of a department list: a hospital department (id, name) or a disease department class
 * (class_id, class_name).
 */
public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;
    public long classId;
    public String className;

    public ListItemDepartModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
        classId = jsonObject.optLong("class_id");
        className = jsonObject.optString("class_name");
    }

    @Override
    public String getKey() {
        return TextUtils.isEmpty(name) ? className : name;
    }
}
