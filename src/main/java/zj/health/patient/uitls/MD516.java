/*
 * Computes an MD5 digest of a string encoded as GBK and returns it as 32 uppercase hex characters.
 */
package zj.health.patient.uitls;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD516 {

	/**
	 * Null input yields null. If MD5 or the GBK charset is unavailable, the original text is
	 * returned unhashed.
	 */
	public static String encryptMd5(String text) {
		if (text == null) {
			return null;
		}
		MessageDigest messagedigest = null;
		try {
			messagedigest = MessageDigest.getInstance("MD5");
			messagedigest.reset();
			messagedigest.update(text.getBytes("GBK"));
		} catch (NoSuchAlgorithmException e) {
			return text;
		} catch (UnsupportedEncodingException e) {
			return text;
		}
		byte[] abyte0 = messagedigest.digest();
		StringBuffer stringbuffer = new StringBuffer();
		for (int i = 0; i < abyte0.length; i++) {
			// Single-digit hex values get a leading zero, so byte 0x0A becomes "0a" and then "0A"
			// after toUpperCase.
			if (Integer.toHexString(0xff & abyte0[i]).length() == 1)
				stringbuffer.append("0").append(
						Integer.toHexString(0xff & abyte0[i]));
			else
				stringbuffer.append(Integer.toHexString(0xff & abyte0[i]));
		}
		return stringbuffer.toString().toUpperCase();
	}

}
