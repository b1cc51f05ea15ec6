package zj.health.patient.uitls;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) with a 256-bit key made as the SHA-256 of a key text. The result is
 * Base64 (no line breaks) of a random 16-byte IV followed by the cipher text. Without a key text
 * the app key is used: for stored settings and for passwords sent to the server.
 */
public final class AesUtils {
    private static final String APP_KEY = "zj.health.patient";

    private AesUtils() {
    }

    public static String encrypt(String value) {
        return encrypt(APP_KEY, value);
    }

    public static String decrypt(String value) {
        return decrypt(APP_KEY, value);
    }

    /**
     * Null for a null key or value.
     */
    public static String encrypt(String key, String value) {
        if (key == null || value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * Null for a null key, an empty value, or a value not made by encrypt with this key.
     */
    public static String decrypt(String key, String value) {
        if (key == null || TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            byte[] data = Base64.decode(value, Base64.NO_WRAP);
            if (data.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), "AES");
    }
}
