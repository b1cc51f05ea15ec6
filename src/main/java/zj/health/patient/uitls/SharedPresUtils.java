package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sex and age chosen in the symptom check, kept in the "symptom_config" preferences.
 */
public final class SharedPresUtils {

    private SharedPresUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("symptom_config", Context.MODE_PRIVATE);
    }

    public static boolean isMale(Context context) {
        return prefs(context).getBoolean("male", true);
    }

    public static void saveMale(Context context, boolean male) {
        prefs(context).edit().putBoolean("male", male).commit();
    }

    /**
     * The age as text; 16, the first choice of the age list, until one is saved.
     */
    public static String getAge(Context context) {
        return prefs(context).getString("age", "16");
    }

    public static void saveAge(Context context, String age) {
        prefs(context).edit().putString("age", age).commit();
    }
}
