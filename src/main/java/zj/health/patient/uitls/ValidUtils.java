/*
 * Validates user input: phone number and email formats, password length and equality, and ID card
 * numbers read from EditText fields. Each check returns false for null or empty input rather than
 * throwing.
 */
package zj.health.patient.uitls;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

public class ValidUtils {
	public static boolean isMobile(String md) {
		if (TextUtils.isEmpty(md)) {
			return false;
		}
		// Accepts a 1 followed by ten digits, 11 digits in all, optionally preceded by 86 or +86.
		Pattern patn = Pattern.compile("^((\\+{0,1}86){0,1})1[0-9]{10}");
		if (patn.matcher(md).matches()) {
			return true;
		}
		return false;
	}

	public static boolean isEmail(String email) {
		if (TextUtils.isEmpty(email)) {
			return false;
		}

		// The local part is alphanumeric runs, each optionally followed by one -, | or period,
		// ending in an alphanumeric character. The domain needs at least one dot and a final part
		// of two or more letters.
		Pattern emailer = Pattern
				.compile(
						"^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
		if (emailer.matcher(email).matches()) {
			return true;
		}
		return false;
	}
	
	/**
     * 检查密码长度
     *
     * @param str
     * @return 6~16位
     */
    public static boolean isPasswordLength(String str) {
        if (str == null)
            return false;

        int length = str.length();
        // Accepts 6 to 16 characters inclusive.
        if (length < 6 || length > 16) {
            return false;
        }
        return true;
    }
    
    /**
     * 检查密码是否一致
     */
    public static boolean isEqual(String p1, String p2) {
        if (p1 == null || p2 == null) {
        	return false;
        }
        if (!p2.equals(p1)) {
            return false;
        }
        return true;
    }
    
    /**
     * 检查身份证号长度
     *
     * @return 15或18位
     */
    public static boolean isIdCardLength(EditText et) {
        if (et == null)
            return false;

        String str = et.getText().toString();
        int length = str.length();
        if (length != 15 && length != 18) {
            return false;
        }
        return true;
    }
    /**
     * 检查身份证号: the 18-digit form (with a valid birth date and check character, X in any case)
     * or the old 15-digit form (all digits, valid birth date).
     */
    public static boolean isValidIdCard(EditText et) {
        if (et == null)
            return false;
        String str = et.getText().toString();
        // The 15-digit form is accepted on format alone: eight digits, a valid month and day, then
        // three digits, with no check character.
        if (str.matches("\\d{8}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}")) {
            return true;
        }
        if (!str.matches("\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum modulo 11 indexes
        // "10X98765432". A remainder of 2, for example, requires the final character to be X or x.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (str.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(str.charAt(17));
    }

    /**
	 * 检查长度
	 * 
	 * @return 7~18位
	 */
	public static boolean isValidLength(EditText et) {
		if (et == null)
			return false;
		String str = et.getText().toString();
		int length = str.length();
		// Accepts 7 to 18 characters inclusive.
		if (length > 6 && length < 19) {
			return true;
		}
		return false;
	}
    
}
