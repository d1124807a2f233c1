/*
 * Manages one Android Keystore symmetric key under a fixed alias and uses it to encrypt and
 * decrypt strings with AES/CBC/PKCS7Padding. Creating or removing the key turns any exception into
 * a CryptException. encrypt and decrypt instead log the error and return an empty string, so a
 * failure looks the same as an empty result to callers.
 */
package ch.klara.pos.data.common.utils;

import android.util.Log;

import ch.klara.pos.data.common.encrpytion.CipherWrapper;
import ch.klara.pos.data.common.encrpytion.CryptException;
import ch.klara.pos.data.common.encrpytion.KeyStoreWrapper;

import javax.crypto.SecretKey;

public class EncryptionUtils {
    public static final String TAG = EncryptionUtils.class.getName();
    private static final String MASTER_KEY = "MASTER_KEY";

    private EncryptionUtils() {
    }

    public static void createMasterKey() {
        try {
            new KeyStoreWrapper().createAndroidKeyStoreSymmetricKey(MASTER_KEY);
        } catch (Exception e) {
            throw new CryptException();
        }
    }

    public static void removeMasterKey() {
        try {
            new KeyStoreWrapper().removeAndroidKeyStoreKey(MASTER_KEY);
        } catch (Exception e) {
            throw new CryptException();
        }
    }

    /**
     * The key is fetched by alias on every call, not cached, and it is the same alias that
     * createMasterKey creates.
     */
    public static String encrypt(String message) {
        try {
            SecretKey secretKey = new KeyStoreWrapper().getAndroidKeyStoreSymmetricKey(MASTER_KEY);
            return new CipherWrapper("AES/CBC/PKCS7Padding").encrypt(message, secretKey);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return "";
    }

    public static String decrypt(String message) {
        try {
            SecretKey secretKey = new KeyStoreWrapper().getAndroidKeyStoreSymmetricKey(MASTER_KEY);
            return new CipherWrapper("AES/CBC/PKCS7Padding").decrypt(message, secretKey);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return "";
    }
}
