/*
 * Decides whether a URL string has both a scheme and a host, and whether its scheme equals one of
 * two strings recovered at run time. Those strings come from decryptString, which transforms
 * characters through two methods looked up by reflection and kept in ReflectionCache.methodCache,
 * so each method is found once per cache key. decodeChunk builds the method name for the second
 * lookup. The object's fields are never reassigned, so its checks keep no state between calls.
 */
package atd.util

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.core.ReflectionCache
import java.lang.reflect.Method

object UrlSchemeChecker {

    private val scrambleKey: ByteArray? = byteArrayOf()
    private val scrambleOffset = 56

    private val seedValue = -8763940009814577219L

    // Builds a short string from the running sum of the scramble key bytes.
    private fun decodeChunk(offset: Int, window: Int, length: Short): String {
        // With the arguments 0, 0, 0 used below, ki starts at 3, vi at 101 and n at 0, so the
        // first pass stores byte 101, finds j equal to n and returns a one-character string
        // without reading the key.
        var ki = 3 - offset * 3
        var vi = 101 - window * 3
        val n = length * 3
        val key = scrambleKey
        val result = ByteArray(n + 1)
        var j = -1

        if (key == null) {
            vi = ki + n
            j = -1
        }

        while (true) {
            j++; ki++
            result[j] = vi.toByte()
            if (j == n) {
                return String(result, Charsets.ISO_8859_1)
            }
            vi += key!![ki]
        }
    }

    // Characters after the first four are unscrambled one by one through a
    // reflectively loaded routine; a second one advances the cursor.
    private fun decryptString(
        response: String?,
        seed: Int,
    ): String {
        val chars = response?.toCharArray()
        val state = CipherState()
        val data = CipherState.prepare(seedValue xor 0x3c0ae1afdad8d0adL, chars, seed)
        // The first four prepared characters act as a key: each later character is XORed with the
        // key character at pos % 4 before the reflective call, and the returned text leaves those
        // four out.
        state.index = 4
        while (state.index < data.size) {
            val pos = state.index
            state.offset = pos - 4
            val mixed = (data[pos].code xor data[pos % 4].code).toLong()
            val offset = state.offset.toLong()
            val salt = seedValue

            val cache = ReflectionCache.methodCache
            val decoded = try {
                var method = cache[-1024136788]
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cls = ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("") + 2749,
                        (54837 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        packedPositionForChild.compareTo(0L) + 30
                    ) as Class<*>
                    method = cls.getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    cache[-1024136788] = method
                }
                (method as Method).invoke(null, mixed, offset, salt) as Char
            } catch (e: Throwable) {
                // Reflection wraps a failure in an invocation exception, so its cause is rethrown
                // to surface the called method's own error.
                throw e.cause ?: e
            }
            data[pos] = decoded

            // The loop can only end if this call moves state.index forward; the same state object
            // is passed for both parameters.
            try {
                var method = cache[-719904898]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1401,
                        (KeyEvent.keyCodeFromString("") + 16690).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 22
                    ) as Class<*>
                    method = cls.getMethod(decodeChunk(0, 0, 0), Any::class.java, Any::class.java)
                    cache[-719904898] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val decoded = String(data, 4, data.size - 4)
        return decoded
    }

    fun hasSchemeAndHost(url: String?): Boolean{
        url?: return false
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        // Opaque URIs such as mailto:x have a scheme but no host and give false.
        return !scheme.isNullOrBlank() && !host.isNullOrBlank()
    }

    fun hasAllowedScheme(url: String?): Boolean {
        url ?: return false

        val uri = Uri.parse(url)
        val actual = uri.scheme

        // Kotlin == calls equals, so the match is case-sensitive and a URL without a scheme never
        // matches.
        val matchesFirst = decryptString("", ExpandableListView.getPackedPositionGroup(0L)).intern() == actual
        val matchesSecond = decryptString("", KeyEvent.keyCodeFromString("")).intern() == actual

        return matchesFirst || matchesSecond
    }


}
