package zj.health.patient.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppContext;

/**
 * A disease of the local list. letter is the name's pinyin in capitals, so the list sorts and
 * groups by it.
 */
public class Disease {
    public long diseaseId;
    public String diseaseName;
    public String letter;
    public String fristLetter;
    public int letterId;

    /**
     * All diseases, ordered by letter.
     */
    public static List<Disease> query() {
        List<Disease> list = new ArrayList<Disease>();
        Cursor cursor = HealthDbHelper.getInstance(AppContext.getInstance()).getReadableDatabase()
                .query(HealthDbHelper.TABLE_DISEASE, new String[]{"_id", "name", "letter"}, null, null, null, null, "letter");
        try {
            while (cursor.moveToNext()) {
                Disease disease = new Disease();
                disease.diseaseId = cursor.getLong(0);
                disease.diseaseName = cursor.getString(1);
                disease.letter = cursor.getString(2);
                disease.fristLetter = disease.letter.substring(0, 1);
                disease.letterId = disease.letter.charAt(0);
                list.add(disease);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
