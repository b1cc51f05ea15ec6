/*
 * Carries a hospital's coordinates, name, address and phone so they can be passed between Android
 * components as a Parcelable; writeToParcel and the Parcel constructor must handle the five fields
 * in the same order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医院位置信息
 * 
 */
public class HospitalLocationModel implements Parcelable {
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public String phone;

    public HospitalLocationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
    }

    /**
     * Reads back in the order written, two doubles then three strings; any mismatch would shift
     * every later field.
     */
    protected HospitalLocationModel(Parcel parcel) {
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        name = parcel.readString();
        address = parcel.readString();
        phone = parcel.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<HospitalLocationModel> CREATOR = new Parcelable.Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel source) {
            return new HospitalLocationModel(source);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
