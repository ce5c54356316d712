/*
 * Hashes text with SHA-256 and returns the digest as lowercase hex, reusing one shared
 * MessageDigest for every call.
 */
package app.text

import androidx.annotation.RestrictTo
import java.security.MessageDigest

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object Sha256Hash {

    private const val ALGORITHM = "SHA-256"

    private val DIGEST = MessageDigest.getInstance(ALGORITHM)

    // The raw digest bytes are encoded as lowercase hexadecimal text.
    fun hash(string: String): String = digest(string.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun digest(byteArray: ByteArray): ByteArray {
        val md = DIGEST.apply {
            // Clears leftover state so each digest covers only this input.
            reset()
            update(byteArray)
        }
        return md.digest()
    }

}
