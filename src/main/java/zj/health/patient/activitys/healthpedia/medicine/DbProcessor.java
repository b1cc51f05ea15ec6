/*
 * Reads every row of the local medicine table, sorted by the "letter" column, into Medicine
 * objects through the shared HealthDbHelper instance.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.db.HealthDbHelper;
import zj.health.patient.db.Medicine;

/**
 * Reads the local medicine list.
 */
public class DbProcessor {

    /**
     * All medicines, ordered by letter.
     */
    public static List<Medicine> getMedicines(Context context) {
        List<Medicine> list = new ArrayList<Medicine>();
        Cursor cursor = HealthDbHelper.getInstance(context).getReadableDatabase()
                .query(HealthDbHelper.TABLE_MEDICINE, new String[]{"_id", "name", "letter"}, null, null, null, null, "letter");
        try {
            while (cursor.moveToNext()) {
                Medicine medicine = new Medicine();
                // The column indexes follow the projection order: 0 is _id, 1 is name, 2 is
                // letter.
                medicine.medicineId = cursor.getLong(0);
                medicine.medicineName = cursor.getString(1);
                medicine.letter = cursor.getString(2);
                // substring and charAt need a non-empty letter: an empty value throws
                // StringIndexOutOfBoundsException and a null one throws NullPointerException.
                medicine.fristLetter = medicine.letter.substring(0, 1);
                medicine.letterId = medicine.letter.charAt(0);
                list.add(medicine);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws partway
            // through.
            cursor.close();
        }
        return list;
    }
}
