/*
 * Registers a JCA provider named AndroidKeyStore with two services, a KeyStore and an AES
 * KeyGenerator, which share one in-memory map from alias to key. The generator makes 256-bit AES
 * keys with SunJCE. When it is initialised with a KeyGenParameterSpec, it files each key under
 * that spec's alias, and the key store later finds the key by the same alias. install replaces any
 * earlier provider of that name, so every call starts with an empty map.
 */
package ch.klara.pos;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The device's "AndroidKeyStore" provider, which the JVM under Robolectric lacks (the app keeps its
 * activation token encrypted with a key from it): AES keys are made by the JVM's own generator and
 * kept in memory under the alias of the KeyGenParameterSpec, for one run of the app.
 */
final class TestAndroidKeyStore extends Provider {

    private static final String NAME = "AndroidKeyStore";

    /**
     * Shared by every Store and Generator this provider hands out; a ConcurrentHashMap, so they
     * may use it from different threads.
     */
    private final Map<String, Key> keys = new ConcurrentHashMap<>();

    private TestAndroidKeyStore() {
        super(NAME, "1.0", "in-memory key store for tests");
        // newInstance is overridden so the JCA gets an object bound to this provider's map,
        // instead of constructing the named class by reflection; the class name is only the
        // service's label.
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(keys);
            }
        });
        // Same pattern: each AES KeyGenerator from this provider writes into the same map the
        // KeyStore reads.
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator(keys);
            }
        });
    }

    /** Puts a fresh, empty key store in place of any earlier one. */
    static void install() {
        // Removing first matters: adding a provider whose name is already registered does nothing,
        // so the old map would survive.
        Security.removeProvider(NAME);
        Security.addProvider(new TestAndroidKeyStore());
    }

    private static final class Generator extends KeyGeneratorSpi {
        private final Map<String, Key> keys;
        private String alias;
        private KeyGenerator aes;

        Generator(Map<String, Key> keys) {
            this.keys = keys;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The cast is a precondition: initialising with any other parameter spec throws
            // ClassCastException. The alias is kept for engineGenerateKey.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            engineInit(random);
        }

        @Override
        protected void engineInit(SecureRandom random) {
            try {
                // SunJCE is named so that the lookup never resolves to this provider's own AES
                // generator.
                aes = KeyGenerator.getInstance("AES", "SunJCE");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Always 256 bits; the keysize passed to the overload below is ignored.
            aes.init(256, random);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            SecretKey key = aes.generateKey();
            // After an init without a KeyGenParameterSpec the alias is null, and the key is
            // returned but not stored.
            if (alias != null) keys.put(alias, key);
            return key;
        }
    }

    private static final class Store extends KeyStoreSpi {
        private final Map<String, Key> keys;

        Store(Map<String, Key> keys) {
            this.keys = keys;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return keys.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Entries are bare secret keys, so there are no certificates, chains or creation
            // dates.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Putting a key under an existing alias replaces the old one.
            keys.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Encoded keys and certificate entries are not kept.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // This enumerates the live key set of the shared map.
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, never a certificate entry.
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Nothing persists: load succeeds with any stream, the usual null included, and leaves the
         * map as it is, and store writes nothing.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
