/*
 * Carries a uuid and an image URL read from JSON. It implements Parcelable, so the pair can be
 * written to and rebuilt from an Android Parcel.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PicValidModel implements Parcelable {

    public String uuid;

    public String imgUrl;

    public PicValidModel(JSONObject object) {
        uuid = object.optString("uuid");
        imgUrl = object.optString("img_url");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in the order uuid, then imgUrl. The Parcel constructor reads
        // them back in that same order, so both must change together.
        dest.writeString(this.uuid);
        dest.writeString(this.imgUrl);
    }

    protected PicValidModel(Parcel in) {
        this.uuid = in.readString();
        this.imgUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and to
     * allocate arrays of them.
     */
    public static final Creator<PicValidModel> CREATOR = new Creator<PicValidModel>() {

        @Override
        public PicValidModel createFromParcel(Parcel source) {
            return new PicValidModel(source);
        }

        @Override
        public PicValidModel[] newArray(int size) {
            return new PicValidModel[size];
        }
    };

}
