/*
 * Holds the request-sign helpers and the AES helpers. Everything here is stateless except the sign
 * template, which is built from the two suppliers the first time it is read. The text AES forms
 * catch every exception and return an empty string, so an empty result covers any failure. The
 * byte form lets its exceptions through.
 */
package com.garvorix.utils

import android.util.Base64
import com.garvorix.repository.AppKeySupplier
import com.garvorix.repository.AppSecretSupplier
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The app's hashing and ciphers, all standard algorithms:
 * - [encryptBy]: SHA-256 as lowercase hex (the SMS phone hash, the first step of the request sign);
 * - [encryptMf]: MD5 as lowercase hex (the second step of the request sign);
 * - [appTimeGoodDesc]: the sign template "appKey=<key>&timestamp=[]&appSecret=<secret>"; so a
 *   request's timeSign is md5hex(sha256hex(template with "[]" replaced by its timestamp));
 * - [encrypt]/[decrypt] and [decryptBy]: AES/ECB/PKCS5Padding with Base64 text, the key being the
 *   UTF-8 bytes of the key text cut or zero-padded to 16 bytes (nearby-scooter payload, BLE
 *   password, merchant account); [decrypt] of bytes is AES/ECB/NoPadding (BLE helmet frames).
 */
object EncryptUtils {

    /**
     * Both transformations use ECB mode, so no IV is passed to init.
     */
    private const val AES_TEXT = "AES/ECB/PKCS5Padding"
    private const val AES_BLOCK = "AES/ECB/NoPadding"

    /** The sign template; "[]" stands for the request's timestamp. */
    var appTimeGoodDesc: String = ""
        get() {
            // The template is built on first read; only init writes it, and it can be called ahead
            // of time to rebuild it.
            if (field.isEmpty()) init()
            return field
        }
        private set

    /**
     * Calls both suppliers each time it runs, so calling it again picks up their current values.
     */
    fun init() {
        appTimeGoodDesc = "appKey=${AppKeySupplier()}&timestamp=[]&appSecret=${AppSecretSupplier()}"
    }

    /** SHA-256 of the text, lowercase hex. */
    fun encryptBy(text: String): String = hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)))

    /** MD5 of the text, lowercase hex. */
    fun encryptMf(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))

    /** AES-encrypts the content with the key; Base64 text, or "" when it can't. */
    fun encrypt(content: String, key: String): String = try {
        val cipher = Cipher.getInstance(AES_TEXT)
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key.toByteArray(Charsets.UTF_8)))
        // NO_WRAP keeps the Base64 on one line, with no trailing newline.
        Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        ""
    }

    /** Decrypts Base64 content made by [encrypt] with the same key; "" when it can't. */
    fun decrypt(content: String, key: String): String = try {
        val cipher = Cipher.getInstance(AES_TEXT)
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key.toByteArray(Charsets.UTF_8)))
        // Base64.DEFAULT decoding accepts line breaks, so both wrapped and unwrapped input decode.
        String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }

    /** The BLE password: the encrypted password decrypted with its key. */
    fun decryptBy(content: String, key: String): String = decrypt(content, key)

    /** Decrypts whole 16-byte blocks with the key bytes (no padding). */
    fun decrypt(data: ByteArray, key: ByteArray): ByteArray {
        // Without padding, the data must be a multiple of 16 bytes long or doFinal throws; nothing
        // here catches that. The output has the same length as the input.
        val cipher = Cipher.getInstance(AES_BLOCK)
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key))
        return cipher.doFinal(data)
    }

    /**
     * copyOf(16) pads with zeros or cuts: a 3-byte key gets 13 zero bytes and a 20-byte key loses
     * its last 4, so the cipher always gets a 16-byte AES-128 key.
     */
    private fun keyOf(key: ByteArray) = SecretKeySpec(key.copyOf(16), "AES")

    private fun hex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        // The and 0xff keeps a negative byte at two digits, so −1 becomes "ff" rather than
        // "ffffffff".
        for (b in bytes) sb.append(String.format("%02x", b.toInt() and 0xff))
        return sb.toString()
    }
}
