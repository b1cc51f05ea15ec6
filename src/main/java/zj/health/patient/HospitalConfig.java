/*
 * Keeps the selected hospital and per-id cached content in the "hospital_config" preferences, held
 * in static fields. init must run first, because every other method dereferences prefs. init opens
 * the file only once, so later calls keep the preferences from the first context. Getters fall
 * back to built-in defaults when nothing is saved.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import zj.health.patient.model.ListItemIcoCategoryModel;

public class HospitalConfig {
	public static SharedPreferences prefs = null;
	public static SharedPreferences.Editor editor = null;

	public static void init(Context context){
		if(prefs==null)
			prefs = context.getSharedPreferences("hospital_config", Context.MODE_PRIVATE);
	}

	public static void saveHospital(ListItemIcoCategoryModel model) {
		editor = prefs.edit();
		editor.putInt("id", model.id);
		editor.putString("name", model.title);
		editor.putString("other_name", model.detail);
		editor.putString("other_short", model.remark);
		editor.putString("short_name", model.summary);
		editor.commit();
	}

	public static void setHospitalId(int id) {
		editor = prefs.edit();
		editor.putInt("id", id);
		editor.commit();
	}

	/**
	 * The constructor arguments here run id, name, short_name, other_name, other_short, which
	 * differs from the order saveHospital writes them. Each missing key falls back to its built-in
	 * default.
	 */
	public static ListItemIcoCategoryModel getHospital() {
		return new ListItemIcoCategoryModel(
				prefs.getInt("id", 632),
				prefs.getString("name", "示例诊所"),
				prefs.getString("short_name", "示例"),
				prefs.getString("other_name", "Sample Clinic"),
				prefs.getString("other_short", "Sample"));
	}

	public static void saveContent(int id, long edition, String content) {
		editor = prefs.edit();
		editor.putLong("edition_" + id, edition);
		editor.putString("content_" + id, content);
		// Stores the start of the day of the save, not the exact time, under time_<id>.
		editor.putLong("time_" + id, getTodayStartMillis());
		editor.commit();
	}

	public static long getEdition(int id) {
		// An id that was never saved reports edition 1.
		return prefs.getLong("edition_" + id, 1);
	}

	public static String getContent(int id) {
		return prefs.getString("content_" + id, null);
	}

	public static int getHospitalId() {
		return prefs.getInt("id", 632);
	}

	public static String getHospitalName() {
		return prefs.getString("name", "示例诊所");
	}

	public static String getHospitalShortName() {
		return prefs.getString("short_name", "示例");
	}

	/**
	 * Returns midnight today in the default time zone. For example, a call at 15:42 returns the
	 * millis for 00:00:00.000 of that same day.
	 */
	private static long getTodayStartMillis() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime().getTime();
	}
}
