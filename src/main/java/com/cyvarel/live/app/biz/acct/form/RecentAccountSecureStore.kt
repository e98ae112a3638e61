/*
 * Encrypts strings with an AES-GCM key kept in the Android Keystore and stores them in the user
 * preferences as a JSON envelope holding a version, the transformation name, the IV and the
 * ciphertext, with both binary fields in Base64 without line wraps. Both saveEncrypted and
 * readDecrypted get the key from getOrCreateSecretKey, which creates it under a fixed alias on
 * first use. readDecrypted removes the stored entry when it finds a legacy array or cannot parse,
 * check or decrypt it, so a bad entry fails once and then reads as null.
 */
package com.cyvarel.live.app.biz.acct.form

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.util.log.HyLog
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import java.security.KeyStore
import org.json.JSONObject

object RecentAccountSecureStore {

    private const val TAG = "RecentAccountStore"
    private const val KEY_VERSION = "version"
    private const val KEY_ALGORITHM = "alg"
    private const val KEY_IV = "iv"
    private const val KEY_CIPHERTEXT = "ciphertext"
    private const val CURRENT_VERSION = 1
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    private const val KEY_ALIAS = "recent_password_login_accounts_aes_v1"
    private const val AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding"
    private const val GCM_TAG_LENGTH_BITS = 128

    /**
     * Returns true once the edit is queued; apply() writes asynchronously. Any exception from the
     * key, the cipher or the JSON is logged by class name only, returns false and leaves the
     * stored value as it was.
     */
    fun saveEncrypted(preferenceKey: String, plainText: String): Boolean {
        return runCatching {
            val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
            // No IV is passed, so the cipher generates a random one, which the key requires. It is
            // read back through cipher.iv and must be stored with the ciphertext, or the value
            // cannot be decrypted.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
            val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
            val payload = JSONObject().apply {
                put(KEY_VERSION, CURRENT_VERSION)
                put(KEY_ALGORITHM, AES_GCM_TRANSFORMATION)
                put(KEY_IV, Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
                put(KEY_CIPHERTEXT, Base64.encodeToString(encrypted, Base64.NO_WRAP))
            }
            AppInstances.getUserPreference()
                .edit()
                .putString(preferenceKey, payload.toString())
                .apply()
        }.onFailure {
            HyLog.e(TAG, "saveEncrypted failed:${it.javaClass.simpleName}", true)
        }.isSuccess
    }

    /**
     * Returns null for a missing, blank, legacy or unreadable entry. The value is trimmed before
     * it is checked.
     */
    fun readDecrypted(preferenceKey: String): String? {
        val value = AppInstances.getUserPreference()
            .getString(preferenceKey, null)
            ?.trim()
            .orEmpty()
        if (value.isEmpty()) {
            return null
        }
        // A JSON array here is a legacy plaintext cache.
        if (value.startsWith("[")) {
            clear(preferenceKey)
            HyLog.d(TAG, "legacy plaintext cache cleared", true)
            return null
        }
        return runCatching {
            val payload = JSONObject(value)
            // A missing version reads as -1 and is rejected like any other version. error()
            // throws, runCatching catches it, and the entry is cleared.
            if (payload.optInt(KEY_VERSION, -1) != CURRENT_VERSION) {
                error("unsupported_version")
            }
            if (payload.optString(KEY_ALGORITHM) != AES_GCM_TRANSFORMATION) {
                error("unsupported_algorithm")
            }
            val iv = Base64.decode(payload.getString(KEY_IV), Base64.NO_WRAP)
            val encrypted = Base64.decode(payload.getString(KEY_CIPHERTEXT), Base64.NO_WRAP)
            val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION).apply {
                init(
                    Cipher.DECRYPT_MODE,
                    getOrCreateSecretKey(),
                    GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv)
                )
            }
            String(cipher.doFinal(encrypted), Charsets.UTF_8)
        }.onFailure {
            // Removing the entry on any failure, including a lost keystore key, means later reads
            // return null and do not fail again.
            clear(preferenceKey)
            HyLog.e(TAG, "readDecrypted failed:${it.javaClass.simpleName}", true)
        }.getOrNull()
    }

    fun clear(preferenceKey: String) {
        AppInstances.getUserPreference()
            .edit()
            .remove(preferenceKey)
            .apply()
    }

    private fun getOrCreateSecretKey(): SecretKey {
        // load(null) must run before the AndroidKeyStore can be queried.
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            KEYSTORE_PROVIDER
        )
        // GCM with no padding matches AES/GCM/NoPadding. Randomized encryption makes the keystore
        // supply the IV on encryption, and no user authentication is needed to use the key.
        val parameterSpec = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(true)
            .setUserAuthenticationRequired(false)
            .build()
        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }
}
