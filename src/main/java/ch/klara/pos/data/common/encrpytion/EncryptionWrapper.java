/*
 * An injectable instance wrapper that passes string encryption and decryption to the static
 * EncryptionUtils methods, so callers can depend on an object.
 */
package ch.klara.pos.data.common.encrpytion;

import ch.klara.pos.data.common.utils.EncryptionUtils;

import javax.inject.Inject;

public class EncryptionWrapper {

    @Inject
    EncryptionWrapper() {

    }

    public String encrypt(String string) {
        return EncryptionUtils.encrypt(string);
    }

    public String decrypt(String encryptedString) {
        return EncryptionUtils.decrypt(encryptedString);
    }
}
