/*
 * Represents one possible symptom with an id, its text, a have-question flag and related ids; it
 * can be built directly or from JSON, compared by value and passed through a Parcel. Equality and
 * hashing cover id, symptom and haveQuestion only, so two entries that differ only in relatedIds
 * still count as equal and hash alike.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 可能的症状项模型
 * 
 */
public class ListItemPossibleSymptomModel implements Parcelable {

    /** 症状id */
    public long id;
    /** 症状 */
    public String symptom;
    /** 是否有关联问题: 0表示没有,其他则有 */
    public String haveQuestion;
    public ArrayList<Long> relatedIds;

    public ListItemPossibleSymptomModel(long id, String symptom,
            ArrayList<Long> relatedIds) {
        super();
        this.id = id;
        this.symptom = symptom;
        this.relatedIds = relatedIds;
    }

    /**
     * Leaves relatedIds null; optString gives an empty string for a missing have_question, which
     * hasQuestion then treats as having a question.
     */
    public ListItemPossibleSymptomModel(JSONObject jsonObject) {
        this.id = jsonObject.optLong("id");
        this.symptom = jsonObject.optString("symptom");
        this.haveQuestion = jsonObject.optString("have_question");
    }
    
    /**
     * Anything other than the exact string "0", including null or empty, counts as having a
     * question.
     */
    public boolean hasQuestion() {
        return !"0".equals(haveQuestion);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its halves, then mixes in the two strings
        // with multiplier 31; e.g. id 1 with both strings null gives 31 * (31 * 1) = 961.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (symptom == null ? 0 : symptom.hashCode());
        result = 31 * result + (haveQuestion == null ? 0 : haveQuestion.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {

            return true;

        }

        if (o == null) {

            return false;

        }

        // Requires the exact same class, so a subclass instance never equals an instance of this
        // class.
        if (getClass() != o.getClass()) {

            return false;

        }

        ListItemPossibleSymptomModel m = (ListItemPossibleSymptomModel) o;

        if (haveQuestion == null) {

            if (m.haveQuestion != null) {

                return false;

            }

        } else if (!haveQuestion.equals(m.haveQuestion)) {

            return false;

        }
        if (id != m.id) {

            return false;
        }

        if (symptom == null) {

            if (m.symptom != null) {

                return false;

            }

        } else if (!symptom.equals(m.symptom)) {

            return false;

        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(symptom);
        dest.writeString(haveQuestion);
        dest.writeList(relatedIds);
    }

    /**
     * Creates the list before readList fills it, so this path never leaves relatedIds null; the
     * read order mirrors writeToParcel.
     */
    protected ListItemPossibleSymptomModel(Parcel parcel) {
        id = parcel.readLong();
        symptom = parcel.readString();
        haveQuestion = parcel.readString();
        relatedIds = new ArrayList<Long>();
        parcel.readList(relatedIds, ArrayList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ListItemPossibleSymptomModel> CREATOR = new Parcelable.Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(
                Parcel source) {
            return new ListItemPossibleSymptomModel(source);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
