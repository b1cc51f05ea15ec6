/*
 * Opens health.db at version 1 through one shared helper. When the database is first created,
 * onCreate builds the disease and medicine tables and createTable fills each from its asset file.
 * Later opens reuse the stored rows.
 */
package zj.health.patient.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The local disease and medicine lists. The database is built on first use from the tab-separated
 * rows (id, name, letter) in assets/health/disease.txt and assets/health/medicine.txt.
 */
public class HealthDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_DISEASE = "disease";
    public static final String TABLE_MEDICINE = "medicine";

    private static HealthDbHelper instance;

    private final Context context;

    private HealthDbHelper(Context context) {
        super(context, "health.db", null, 1);
        this.context = context;
    }

    public static synchronized HealthDbHelper getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the shared helper from holding an activity.
            // synchronized stops two threads from creating two helpers.
            instance = new HealthDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, TABLE_DISEASE, "health/disease.txt");
        createTable(db, TABLE_MEDICINE, "health/medicine.txt");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void createTable(SQLiteDatabase db, String table, String asset) {
        db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, letter TEXT NOT NULL)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] row = line.split("\t");
                    // Lines with fewer than three tab-separated fields, such as blank lines, are
                    // skipped, and fields past the third are ignored. For example, "12\tname\tABC"
                    // becomes _id 12, name "name", letter "ABC".
                    if (row.length < 3) continue;
                    ContentValues values = new ContentValues();
                    // A non-numeric id throws NumberFormatException, which is not caught here. A
                    // duplicate id makes insert return -1, and that row is not stored.
                    values.put("_id", Long.parseLong(row[0].trim()));
                    values.put("name", row[1].trim());
                    values.put("letter", row[2].trim());
                    db.insert(table, null, values);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // A missing or unreadable asset turns into an unchecked exception that ends table
            // creation.
            throw new IllegalStateException("cannot read " + asset, e);
        }
    }
}
