package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's settings, kept in the "app_config" preferences. putEncrypted/getDecryptedValue store
 * a value AES-encrypted; putValue/getValue store it as given.
 */
public class AppConfig {
    /**
     * Turns on debug logging and sample input in a few screens.
     */
    public static boolean debugMode = false;

    private final SharedPreferences prefs;

    private AppConfig(Context context) {
        prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper; the preferences behind it are shared by the whole application.
     */
    public static AppConfig getInstance(Context context) {
        return new AppConfig(context.getApplicationContext());
    }

    public String getValue(String key) {
        return prefs.getString(key, null);
    }

    public void putValue(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String getDecryptedValue(String key) {
        return AesUtils.decrypt(getValue(key));
    }

    public void putEncrypted(String key, String value) {
        putValue(key, AesUtils.encrypt(value));
    }

    public void setUserName(String userName) {
        putValue("user_name", userName);
    }

    public boolean hasCard() {
        return "1".equals(getValue("hasCard"));
    }

    public boolean isRealNameVerified() {
        return !TextUtils.isEmpty(getDecryptedValue("real_name"));
    }
}
