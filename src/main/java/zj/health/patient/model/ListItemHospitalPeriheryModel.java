/*
 * Holds one place near the hospital read from JSON: name, address, distance text and its
 * coordinates.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A place around the hospital (pharmacy, hotel, bank or station).
 */
public class ListItemHospitalPeriheryModel {

    public String name;
    public String address;
    public String distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject jsonObject) {
        name = jsonObject.optString("name");
        address = jsonObject.optString("address");
        distance = jsonObject.optString("distance");
        // optDouble gives NaN for a missing or non-numeric coordinate, so check with Double.isNaN
        // before using it.
        latitude = jsonObject.optDouble("latitude");
        longitude = jsonObject.optDouble("longitude");
    }
}
