/*
 * Models one guide question with id, title, display order seq and its answer options, built from
 * JSON or a Parcel and sortable by seq. Options come from the list1 array through
 * ParseUtil.parseList and are parcelled as a list of ListItemQuestionItem.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 就医指南症状问题列表项模型
 * 
 */
public class ListItemQuestion implements Parcelable, Comparable {

	public long id;
	public String title;
	public int seq;
	public ArrayList<ListItemQuestionItem> items;

	@Override
	public int compareTo(Object another) {
		return compareSeq((ListItemQuestion) another);
	}

	public ListItemQuestion(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		title = jsonObject.optString("title");
		seq = jsonObject.optInt("seq");
		// items is still null when passed in here; the returned list becomes the options.
		items = ParseUtil.parseList(items, jsonObject.optJSONArray("list1"),
				ListItemQuestionItem.class);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeInt(seq);
		dest.writeList(items);
	}

	protected ListItemQuestion(Parcel parcel) {
		id = parcel.readLong();
		title = parcel.readString();
		seq = parcel.readInt();
		items = new ArrayList<ListItemQuestionItem>();
		// The item class loader lets readList find ListItemQuestionItem and rebuild each option
		// through its CREATOR.
		parcel.readList(items, ListItemQuestionItem.class.getClassLoader());
	}

	/**
	 * Orders by ascending seq and a null argument yields 1; e.g. this.seq 2 against 5 gives -1,
	 * against 2 gives 0, against 1 gives 1.
	 */
	public int compareSeq(ListItemQuestion another) {
		return (another != null) ? ((another.seq == this.seq) ? 0
				: ((another.seq >= this.seq) ? -1 : 1)) : 1;
	}

	public static final Parcelable.Creator<ListItemQuestion> CREATOR = new Parcelable.Creator<ListItemQuestion>() {
		@Override
		public ListItemQuestion createFromParcel(Parcel source) {
			return new ListItemQuestion(source);
		}

		@Override
		public ListItemQuestion[] newArray(int size) {
			return new ListItemQuestion[size];
		}
	};

}
