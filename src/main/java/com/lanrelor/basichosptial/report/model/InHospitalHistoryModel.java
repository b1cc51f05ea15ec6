/*
 * Holds one inpatient prepayment record (time, amount and origin) read from JSON, and makes it
 * Parcelable so it can be passed between screens.
 */
package com.lanrelor.basichosptial.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 住院预缴记录
 */
public class InHospitalHistoryModel implements Parcelable {

    public String time;
    public String amount;
    public String origin;

    /**
     * optString turns a missing key into an empty string, so no field is null after parsing.
     */
    public InHospitalHistoryModel(JSONObject jsonObject) {
        time = jsonObject.optString("time");
        amount = jsonObject.optString("amount");
        origin = jsonObject.optString("origin");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(amount);
        dest.writeString(origin);
    }

    /**
     * Reads time, amount and origin in the same order writeToParcel writes them; reordering either
     * side would swap field values.
     */
    protected InHospitalHistoryModel(Parcel in) {
        time = in.readString();
        amount = in.readString();
        origin = in.readString();
    }

    public static final Creator<InHospitalHistoryModel> CREATOR = new Creator<InHospitalHistoryModel>() {
        @Override
        public InHospitalHistoryModel createFromParcel(Parcel source) {
            return new InHospitalHistoryModel(source);
        }

        @Override
        public InHospitalHistoryModel[] newArray(int size) {
            return new InHospitalHistoryModel[size];
        }
    };
}
