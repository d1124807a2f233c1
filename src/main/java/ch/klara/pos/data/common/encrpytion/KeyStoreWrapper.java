/*
 * Manages AES keys in the Android Keystore by alias. The constructor loads the platform keystore
 * once. A lookup returns the stored key, or generates one under that alias if none exists, and
 * entries can also be deleted. Generated keys may only encrypt and decrypt with CBC mode and PKCS7
 * padding, so any cipher that uses them must match those settings.
 */
package ch.klara.pos.data.common.encrpytion;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class KeyStoreWrapper {

    private final KeyStore androidKeyStore;

    public KeyStoreWrapper() throws Exception {
        androidKeyStore = createAndroidKeyStore();
    }

    private KeyStore createAndroidKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before any entry access; the Android Keystore takes no
        // stream or password, hence null.
        keyStore.load(null);
        return keyStore;
    }

    public void removeAndroidKeyStoreKey(String alias) throws KeyStoreException {
        androidKeyStore.deleteEntry(alias);
    }

    public SecretKey createAndroidKeyStoreSymmetricKey(String alias) throws Exception {

        KeyGenerator keyGenerator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        return keyGenerator.generateKey();
    }

    public SecretKey getAndroidKeyStoreSymmetricKey(String alias) throws Exception {
        Key key = androidKeyStore.getKey(alias, null);
        // A null result means no entry exists under the alias, so a new key is generated.
        if(key != null){
            return (SecretKey) key;
        }
        else{
            return createAndroidKeyStoreSymmetricKey(alias);
        }
    }

}
