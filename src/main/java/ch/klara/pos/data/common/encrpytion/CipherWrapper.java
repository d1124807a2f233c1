/*
 * The same Key must be passed to decrypt as to encrypt. Both methods re-initialise the one shared
 * Cipher, so calls on one instance must not overlap across threads.
 */
package ch.klara.pos.data.common.encrpytion;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts and decrypts strings with one cipher transformation. The cipher picks a fresh IV for
 * each encryption; it is stored in front of the cipher text, both Base64 encoded, joined by
 * IV_SEPARATOR, so decrypt can take it back out.
 */
public class CipherWrapper {
    private static final String IV_SEPARATOR = "]";

    private final Cipher cipher;

    /**
     * Throws when the platform has no provider for the given transformation.
     */
    public CipherWrapper(String transformation) throws Exception {
        cipher = Cipher.getInstance(transformation);
    }

    public String encrypt(String data, Key key) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        String iv = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
        return iv + IV_SEPARATOR + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String decrypt(String data, Key key) throws Exception {
        // The text is split at the first separator; Base64 output never contains ']', so the
        // separator cannot appear inside either half.
        int separator = data.indexOf(IV_SEPARATOR);
        if (separator < 0) {
            // Text without a separator did not come from encrypt, so it is rejected before any
            // decoding.
            throw new CryptException();
        }
        byte[] iv = Base64.decode(data.substring(0, separator), Base64.NO_WRAP);
        byte[] encrypted = Base64.decode(data.substring(separator + IV_SEPARATOR.length()), Base64.NO_WRAP);
        // Decrypt mode needs the same IV that encrypt produced, restored here from the front half.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }
}
