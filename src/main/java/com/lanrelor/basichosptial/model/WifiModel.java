/*
 * Holds a name plus a hospital id and hospital name. It is either filled from JSON, with 0 or
 * empty strings for absent keys, or left unset by the no-argument constructor.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class WifiModel {

    public String name;
    public long hospitalId;
    public String hospitalName;

    public WifiModel() {
    }

    public WifiModel(JSONObject object) {
        name = object.optString("name");
        hospitalId = object.optLong("hospital_id");
        hospitalName = object.optString("hospital_name");
    }
}
