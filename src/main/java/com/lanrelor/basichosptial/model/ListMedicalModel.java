/*
 * Holds one medical-information summary parsed from JSON and sets the inherited TypeModel type
 * from whether a picture URL is present.
 */
package com.lanrelor.basichosptial.model;

import android.text.TextUtils;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

public class ListMedicalModel extends TypeModel {

    public long medicalId;
    public String title;
    public String picUrl;
    public String activeTime;
    public String infoDigest;

    public ListMedicalModel(JSONObject object) {
        medicalId = object.optLong("id");
        title = object.optString("title");
        picUrl = object.optString("pic_url");
        activeTime = object.optString("active_time");
        infoDigest = object.optString("info_digest");
        // type is 0 when pic_url is absent or empty, and 1 for any non-empty value.
        if (TextUtils.isEmpty(picUrl)) type = 0;
        else type =1;
    }
}
