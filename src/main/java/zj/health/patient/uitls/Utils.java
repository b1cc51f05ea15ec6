/*
 * Collects device and input helpers: reading EditText input including PassGuardEdit fields,
 * configuring PassGuardEdit, opening the SMS app, hashing to hex, and deriving a device
 * identifier. getDeviceId2 chains the others. It tries the IMEI checked by isValidImei, then
 * ANDROID_ID, then an MD5 of the Wi-Fi MAC address from getMacAddress2 plus build fields, hashed
 * through md5 and toHex.
 */
package zj.health.patient.uitls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.EditText;

import cn.passguard.PassGuardEdit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class Utils {

	/**
	 * PassGuardEdit fields are read through getOutput1. Other fields yield null instead of an
	 * empty string, so callers only need to test for null.
	 */
	public static String getInputText(EditText editText) {
		String text = null;
		if (editText != null) {
			if (editText instanceof PassGuardEdit) {
				text = ((PassGuardEdit) editText).getOutput1();
			} else {
				String tmp = editText.getText().toString();
				if (!TextUtils.isEmpty(tmp))
					text = tmp;
			}
		}
		return text;
	}

	/**
	 * The input regex limits each typed character to letters, digits, @, _ and period. The match
	 * regex requires the whole value to be letters followed by digits, so "abc123" matches but
	 * "123abc" and "a1b2" do not.
	 */
	public static void configurePassGuard(PassGuardEdit passGuard) {
		passGuard.setEncrypt(true);
		passGuard.setKeyboardOption(true);
		passGuard.setButtonPress(true);
		passGuard.setCipherKey("YOUR_CIPHER_KEY");
		passGuard.setMaxLength(16);
		passGuard.setKeyboardOption(true);
		// 字母、数字、部分特殊字符限制
		passGuard.setInputRegex("[a-zA-Z0-9@_\\.]");
		// 字母加数字限制
		passGuard.setMatchRegex("^[a-zA-Z]+[0-9]+$");
	}

	/**
	 * 发短信
	 */
	public static void sendSms(Context context, String number, String content) {
		// Opens the SMS app with the number and body filled in through ACTION_SENDTO; the user
		// still sends the message.
		Uri smsToUri = Uri.parse("smsto:" + number);
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
				smsToUri);
		intent.putExtra("sms_body", content);
		context.startActivity(intent);
	}

	/**
	 * 验证IMEI是否合法
	 */
	public static boolean isValidImei(String imei) {
		// Accepts a non-empty IMEI of at least 10 characters that is not in blacklistImei.
		return !TextUtils.isEmpty(imei) && imei.length() >= 10
				&& !blacklistImei.contains(imei);
	}

	private static List<String> blacklistImei;

	static {
		// Filled in the static initializer when the class loads, so the list is ready before
		// isValidImei first runs.
		blacklistImei = new ArrayList<String>();
		blacklistImei.add("358673013795895");
		blacklistImei.add("004999010640000");
		blacklistImei.add("00000000000000");
		blacklistImei.add("000000000000000");
	}

	/**
	 * 获取IMEI 取不到的话，用android id
	 */
	@SuppressLint("DefaultLocale")
	public static String getDeviceId2(Context context) {
		String device_id = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if (!isValidImei(device_id)) {
			device_id = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			// Falls through to a MAC-based id when ANDROID_ID is empty or equals the listed value,
			// compared in lower case.
			if (TextUtils.isEmpty(device_id)
					|| "9774d56d682e549c".equals(device_id.toLowerCase())) {
				// 用MAC地址和设备信息生成
				String macAddress = getMacAddress2(context);
				if (!TextUtils.isEmpty(macAddress)) {
					String key = macAddress + Build.MODEL + Build.MANUFACTURER
							+ Build.ID + Build.DEVICE;
					// The MAC address, model, manufacturer, build id and device name are hashed
					// into a fixed 32-character hex string. With no MAC address the method returns
					// null.
					device_id = md5(key);
				} else {
					device_id = null;
				}
			}
		}
		return device_id;
	}

	public static String md5(final String text) {
		String hash = null;
		// Null or empty text returns null rather than a hash. getBytes uses the platform default
		// charset, so results can differ from MD516, which encodes as GBK.
		if (text != null && !"".equals(text)) {
			try {
				final MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(text.getBytes());
				hash = toHex(md.digest());
			} catch (final NoSuchAlgorithmException e) {
			}
		}
		return hash;
	}

	/**
	 * Turn the passed-in byte array into a hexadecimal-digit representation.
	 * 
	 * @param data
	 *            the data to get represent
	 * @return a String containing the hex representation of <code>data</code>
	 */
	public static String toHex(byte[] data) {
		String hex = "";

		if (data == null) {
			hex = "";
		} else {
			StringBuffer buf = new StringBuffer(data.length * 2);

			for (int i = 0; i < data.length; i++) {
				appendHexByte(buf, data[i]);
			}
			hex = buf.toString();
		}

		return hex;
	}

	/**
	 * Append a hex representation of the passed-in byte to the passed-in
	 * StringBuffer as two hex digits.
	 * 
	 * @param buf
	 *            the buffer to add the digits to
	 * @param b
	 *            the byte to get the digits from
	 */
	private static void appendHexByte(StringBuffer buf, byte b) {
		final String HEX_DIGITS = "0123456789ABCDEF";

		// The 0x0F masks keep each index in 0 to 15 even though b is signed. For b = -1, b >> 4 is
		// -1, and -1 & 0x0F is 15, giving "FF".
		buf.append(HEX_DIGITS.charAt((b >> 4) & 0x0F)).append(
				HEX_DIGITS.charAt(b & 0x0F));
	}

	/**
	 * 获取mac地址 android.permission.ACCESS_WIFI_STATE
	 * 
	 * @return 获取Mac地址 , 取不到返回null
	 */
	public static String getMacAddress2(Context context) {
		String mac_addr = null;
		try {
            // 获取WIFI服务
            WifiManager wifi = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            // Any exception, such as a missing Wi-Fi service, is caught and yields null, and so
            // does an empty address.
            mac_addr = wifi.getConnectionInfo().getMacAddress();
            if (TextUtils.isEmpty(mac_addr)) {
            	mac_addr = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		return mac_addr;
	}
}
