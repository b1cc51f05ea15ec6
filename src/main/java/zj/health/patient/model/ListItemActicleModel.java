/*
 * Holds one article row, filled from a JSON object or rebuilt from a Parcel so it can be passed
 * between screens, and gives its title as the FactoryAdapter key. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, including the type inherited from
 * TypeModel.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 文章列表项
 */
public class ListItemActicleModel extends TypeModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public long articleId;
    public String title;
    public String date;
    public String content;
    public String imageUrl;
    public String bigImageUrl;

    public ListItemActicleModel(JSONObject json) {
        // Missing keys give 0 for the ids and an empty string for the text fields, never null.
        id = json.optLong("id");
        articleId = json.optLong("article_id");
        title = json.optString("title");
        date = json.optString("date");
        content = json.optString("content");
        imageUrl = json.optString("image_url");
        bigImageUrl = json.optString("big_image_url");
    }

    /**
     * Reads in exactly the order writeToParcel writes: two longs, five strings, then type; adding
     * a field means changing both methods in step.
     */
    protected ListItemActicleModel(Parcel in) {
        id = in.readLong();
        articleId = in.readLong();
        title = in.readString();
        date = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        bigImageUrl = in.readString();
        // type is not set by the JSON constructor, so it stays 0 there and only carries a value
        // when it travels through a parcel.
        type = in.readInt();
    }

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(articleId);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(bigImageUrl);
        dest.writeInt(type);
    }

    /**
     * Android looks up this static CREATOR field to rebuild parceled instances; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
