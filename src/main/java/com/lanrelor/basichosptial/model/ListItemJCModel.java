/*
 * Holds one inspection-report list row read from JSON and makes it Parcelable so it can be passed
 * between screens in an Intent or Bundle. The JSON constructor and the Parcel constructor fill the
 * same six fields.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 检查报告列表项. The list row shows the name with the date as its value.
 */
public class ListItemJCModel implements Parcelable {

    public String id;
    public String name;
    public String date;
    public String result;
    public String describe;
    public String value;

    public ListItemJCModel(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        name = jsonObject.optString("name");
        date = jsonObject.optString("date");
        result = jsonObject.optString("result");
        describe = jsonObject.optString("describe");
        // value is copied from date once, at parse time, so a later change to date does not reach
        // value.
        value = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in this order, and the Parcel constructor reads them back in the
        // same order; adding or moving a field means changing both.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(result);
        dest.writeString(describe);
        dest.writeString(value);
    }

    protected ListItemJCModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        date = in.readString();
        result = in.readString();
        describe = in.readString();
        value = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ListItemJCModel> CREATOR = new Creator<ListItemJCModel>() {
        @Override
        public ListItemJCModel createFromParcel(Parcel source) {
            return new ListItemJCModel(source);
        }

        @Override
        public ListItemJCModel[] newArray(int size) {
            return new ListItemJCModel[size];
        }
    };
}
