/*
 * Provides an "AndroidKeyStore" security provider for the JVM. AesGenerator makes random AES keys
 * and files each one under the alias of the KeyGenParameterSpec it was given, and Store looks keys
 * up in that same map. The map sits in the companion object, so every engine instance and every
 * install of the provider share it for the life of the process. install swaps this provider in for
 * any other registered under that name.
 */
package robolectric

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the phone's key store, the "AndroidKeyStore" security provider that Robolectric lacks: its KeyStore
 * holds the secret keys by alias, and its KeyGenerator makes the AES key a KeyGenParameterSpec asks for under the
 * spec's alias, a plain key that the JDK's own AES/GCM uses. The keys are not bound to the user's authentication.
 * Registered by launch().
 */
class StandInKeyStore : Provider("AndroidKeyStore", "1.0", "Stand-in for the phone's key store") {
    init {
        // The JCA creates Store and AesGenerator from these class names, so both need public
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        /**
         * Only secret keys are kept, so every entry comes back as a SecretKeyEntry; protection and
         * password arguments are ignored.
         */
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?) = keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so keys added or deleted during the enumeration do not
         * affect it.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String) = null
        override fun engineGetCertificateChain(alias: String) = null
        override fun engineGetCertificateAlias(cert: java.security.cert.Certificate) = null
        override fun engineGetCreationDate(alias: String): Date? = null
        // Keys come only from the key generator, as the phone's key store imports none here
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out java.security.cert.Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out java.security.cert.Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: java.security.cert.Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other AlgorithmParameterSpec fails this cast with a ClassCastException.
            spec = params as KeyGenParameterSpec
        }

        // The phone's generator takes only a KeyGenParameterSpec
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keySize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            // Throws a NullPointerException if engineInit was never given a spec.
            val spec = spec!!
            // 128 bits unless the spec asks for another size, as the phone's AES generator
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 128) / 8).also { SecureRandom().nextBytes(it) }
            // Generating again under the same alias replaces the earlier key.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        private val keys = Collections.synchronizedMap(HashMap<String, SecretKey>())

        /** Registers the key store once for the program the tests start (again where an earlier sandbox's is left). */
        fun install() {
            // The check is by type, not by name, so a provider left by an earlier Robolectric
            // sandbox, whose class came from another class loader, is replaced too.
            if (Security.getProvider("AndroidKeyStore") !is StandInKeyStore) {
                Security.removeProvider("AndroidKeyStore")
                // The old provider is removed first, because addProvider does nothing while a
                // provider of the same name is still registered.
                Security.addProvider(StandInKeyStore())
            }
        }
    }
}
