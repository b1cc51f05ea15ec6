/*
 * Holds an accepted withdrawal's time, amount, bank, opening bank and sub-branch read from JSON,
 * and implements Parcelable so the whole object can travel as an intent extra. The JSON
 * constructor and the Parcel constructor fill the same five fields.
 */
package com.lanrelor.basichosptial.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The withdrawal the server accepted; handed to DepositSuccessActivity as the "model" extra.
 */
public class DepositDetailsModel implements Parcelable {
    public String time;
    public String amount;
    public String bank;
    public String openBank;
    public String subBank;

    /**
     * Missing keys become empty strings through optString, so every field is non-null after
     * parsing.
     */
    public DepositDetailsModel(JSONObject result) {
        time = result.optString("time");
        amount = result.optString("amount");
        bank = result.optString("bank");
        openBank = result.optString("open_bank");
        subBank = result.optString("sub_bank");
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the two methods must change
     * together, or values land in the wrong fields.
     */
    protected DepositDetailsModel(Parcel in) {
        time = in.readString();
        amount = in.readString();
        bank = in.readString();
        openBank = in.readString();
        subBank = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(amount);
        dest.writeString(bank);
        dest.writeString(openBank);
        dest.writeString(subBank);
    }

    public static final Creator<DepositDetailsModel> CREATOR = new Creator<DepositDetailsModel>() {
        @Override
        public DepositDetailsModel createFromParcel(Parcel in) {
            return new DepositDetailsModel(in);
        }

        @Override
        public DepositDetailsModel[] newArray(int size) {
            return new DepositDetailsModel[size];
        }
    };
}
