/*
 * Holds an inpatient fee summary read from JSON: lesion, name, inpatient number, amount, prepay,
 * expense and balance. It implements Parcelable so the summary can be passed between screens.
 */
package com.lanrelor.basichosptial.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 住院费用信息
 */
public class InHospitalFeeModel implements Parcelable {

    public String lesion;
    public String name;
    public String inpatientNumber;
    public String amount;
    public String prepay;
    public String expense;
    public String balance;

    /**
     * Amounts stay as the server's strings and are never parsed as numbers, so a missing key shows
     * as an empty string rather than zero.
     */
    public InHospitalFeeModel(JSONObject jsonObject) {
        lesion = jsonObject.optString("lesion");
        name = jsonObject.optString("name");
        inpatientNumber = jsonObject.optString("inpatient_number");
        amount = jsonObject.optString("amount");
        prepay = jsonObject.optString("prepay");
        expense = jsonObject.optString("expense");
        balance = jsonObject.optString("balance");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lesion);
        dest.writeString(name);
        dest.writeString(inpatientNumber);
        dest.writeString(amount);
        dest.writeString(prepay);
        dest.writeString(expense);
        dest.writeString(balance);
    }

    /**
     * The read order must match writeToParcel's seven writes one for one; otherwise every field
     * after the first mismatch gets the wrong value.
     */
    protected InHospitalFeeModel(Parcel in) {
        lesion = in.readString();
        name = in.readString();
        inpatientNumber = in.readString();
        amount = in.readString();
        prepay = in.readString();
        expense = in.readString();
        balance = in.readString();
    }

    /**
     * Android rebuilds instances through this CREATOR; newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<InHospitalFeeModel> CREATOR = new Creator<InHospitalFeeModel>() {
        @Override
        public InHospitalFeeModel createFromParcel(Parcel source) {
            return new InHospitalFeeModel(source);
        }

        @Override
        public InHospitalFeeModel[] newArray(int size) {
            return new InHospitalFeeModel[size];
        }
    };
}
