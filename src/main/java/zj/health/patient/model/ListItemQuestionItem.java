/*
 * Models one selectable answer option of a guide question with id, text, order and a checked flag;
 * JSON supplies id, content and seq only, so checked starts false, while parcelling carries all
 * four fields.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 就医指南症状问题选项列表项模型
 * 
 */
public class ListItemQuestionItem implements Parcelable {

	public long id;
	public String content;
	public int seq;
	public boolean checked;

	public ListItemQuestionItem(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		content = jsonObject.optString("content");
		seq = jsonObject.optInt("seq");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(content);
		dest.writeInt(seq);
		// The boolean is stored as one byte, 1 for checked and 0 otherwise; the Parcel constructor
		// maps any non-zero byte back to true.
		dest.writeByte((byte) (checked ? 1 : 0));
	}

	protected ListItemQuestionItem(Parcel parcel) {
		id = parcel.readLong();
		content = parcel.readString();
		seq = parcel.readInt();
		checked = (parcel.readByte() == 0) ? false : true;
	}

	public static final Parcelable.Creator<ListItemQuestionItem> CREATOR = new Parcelable.Creator<ListItemQuestionItem>() {
		@Override
		public ListItemQuestionItem createFromParcel(
				Parcel source) {
			return new ListItemQuestionItem(source);
		}

		@Override
		public ListItemQuestionItem[] newArray(int size) {
			return new ListItemQuestionItem[size];
		}
	};

}
