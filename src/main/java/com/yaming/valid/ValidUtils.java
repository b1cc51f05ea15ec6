package com.yaming.valid;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public final class ValidUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidUtils() {
    }

    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }
}
