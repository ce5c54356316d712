/*
 * Reads one string from a ValueSource built from the Application and reports it as a device
 * parameter. The lookup key and a regex pattern both come from decodeString, which builds
 * characters through reflected methods held in ReflectionCache.methodCache. A value that exists
 * and fully matches the pattern becomes a Success.StringValue; anything else becomes a Failure.
 * The companion's static fields are shared by every instance: the table and key it reads, and two
 * pairs of counters kept modulo 128. The companion's init must run first so that decodeString has
 * its table and key.
 */
package atd.x

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import atd.core.ReflectionCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * Device parameter whose source of values is supplied at construction, so the lookup in
 * getDeviceData never reads the Application directly.
 */
class CompletionEvent private constructor(
    application: Application,
    private val authenticationRequestParameters: ValueSource
) : getSDKReferenceNumber() {

    /**
     * Public entry point, which wraps the Application in an ApplicationValueSource and hands it to
     * the private constructor.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    /**
     * Looks up one value, keeps it only if matchesPattern accepts it, and otherwise returns a
     * Failure. A missing value and a value that does not match both give the reason NULL_OR_BLANK.
     */
    override fun getDeviceData(): DeviceParameterResult {
            indexA = (indexB + 63) % 128
            val key = (ViewConfiguration.getLongPressTimeout() shr 16) + 38287
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", key, decoded)
            // The decoded key is interned before the lookup, so equal keys share one String
            // instance.
            val sdkTransactionID = authenticationRequestParameters.getValue((decoded[0] as String).intern())
            if (sdkTransactionID != null) {
                // matchesPattern also updates indexA, so it runs before indexB is advanced on the
                // success path.
                val obj = if (matchesPattern(sdkTransactionID)) sdkTransactionID else null
                if (obj != null) {
                    val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(obj)
                    indexB = (indexA + 47) % 128
                    return value
                }
            }
            // indexB is changed only on success, so a run of failures leaves it as it was.
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            indexA = (indexB + 43) % 128
            return failure
        }

    companion object {

        /**
         * Table of byte deltas read by decodeBytes, set to an empty array by initTable.
         */
        private var byteTable: ByteArray? = null
        private var tableSeed: Int = 0
        /**
         * Combined with every intermediate value in decodeString, so it must be set before the
         * first decode.
         */
        private var stringKey: Long = 0L
        /**
         * cipherCounter and cipherToggle carry parity from one decodeString call to the next, and
         * that parity picks the branch used for each character.
         */
        private var cipherCounter: Int = 0
        private var cipherToggle: Int = 0
        /**
         * Counters that getDeviceData and matchesPattern advance modulo 128.
         */
        private var indexA: Int = 0
        private var indexB: Int = 0

        /**
         * Runs once, before any companion function, and sets the table, the counters and stringKey
         * in that order.
         */
        init {
            initTable()
            cipherCounter = 0
            cipherToggle = 1
            indexA = 0
            indexB = 1
            getValue()
            ExpandableListView.getPackedPositionForGroup(0)
            // With indexA at 0 the sum is 75, which is odd, so indexB becomes 75 and init returns
            // without throwing.
            val i = indexA + 75
            indexB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initTable() {
            byteTable = byteArrayOf()
            tableSeed = 95
        }

        private fun getValue() {
            stringKey = 2530039786955132974L
        }

        // Decodes an obfuscated string literal into result[0], using methods looked up by reflection.
        private fun decodeString(encoded: String, key: Int, result: Array<Any?>) {
            // Worked example for the first call: cipherToggle 1 gives a start of 106, so
            // cipherCounter is 106. Each step is then 137, which is odd, and that selects the else
            // branch.
            val start = cipherToggle + 105
            cipherCounter = start % 128
            val chars = encoded.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop writes state.index except the reflected call made with (state,
            // state), so the loop relies on that call to advance it.
            while (state.index < chars.size) {
                val index = state.index
                val step = cipherCounter + 31
                cipherToggle = step % 128
                // cipherCounter does not change inside the loop, so every character of a single
                // call takes the same branch.
                if (step % 2 == 0) {
                    val c = chars[index]
                    val value: Long
                    try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[962978490]
                        // A cache miss loads the class and resolves the method, then stores it
                        // under the same id. Later characters and later calls reuse it without
                        // reflection.
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val first = 690 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val second = (16022 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                first,
                                second,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With all arguments zero, decodeBytes writes a single byte and does
                            // not read the table.
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[962978490] = method
                        }
                        // The reflected method is static, so it is invoked with a null receiver,
                        // and its result must be a Long.
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // invoked method's own exception.
                        throw e.cause ?: e
                    }
                    // In this branch the value is ORed with a quotient of stringKey, not XORed as
                    // in the other branch.
                    values[index] = value or (stringKey / -2227742522694838850L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-46730980]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                417 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (Color.alpha(0) + 29017).toChar(),
                                Color.argb(0, 0, 0, 0) + 24
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-46730980] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val c = chars[index]
                    val value: Long
                    try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[962978490]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 688,
                                (16022 - View.resolveSize(0, 0)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 32
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[962978490] = method
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch the value is XORed with stringKey mixed with a fixed mask.
                    values[index] = value xor (stringKey xor 0xe11577fa8bbdd5beUL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-46730980]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 417,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 29017).toChar(),
                                24 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-46730980] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass, which turns each Long into a character. state.index is reset because
            // the first pass left it at the end.
            val decoded = CharArray(length)
            state.index = 0
            val next = cipherToggle + 37
            cipherCounter = next % 128
            while (state.index < chars.size) {
                val index = state.index
                // toInt then toChar keeps only the low 16 bits of each value.
                decoded[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-46730980]
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionChild(0L) + 418
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first,
                            (29018 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 24
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-46730980] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is returned through result[0], not as a return value.
            result[0] = String(decoded)
        }

        // Builds a string from the byte table; the result is stored in result[0].
        private fun decodeBytes(first: Byte, second: Int, third: Int, result: Array<Any?>) {
            // Produces third*2+1 bytes. The first is second*3+118, and each later byte adds the
            // next table delta, starting at table index first*4+4.
            var value = second * 3 + 118
            val last = third * 2
            val table = byteTable
            var position = first * 4 + 4
            val bytes = ByteArray(last + 1)
            var count = -1
            // When there is no table, the starting value is taken from last plus the start
            // position instead.
            if (table == null) {
                val current = position
                position++
                value = last + current
            }
            while (true) {
                count++
                bytes[count] = value.toByte()
                // Stops as soon as count reaches last, so the table is read only when more than
                // one byte is needed. The bytes become a String through ISO-8859-1, one character
                // per byte.
                if (count == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                value += delta
            }
        }

        /**
         * Builds the pattern through decodeString and compiles it anew on each call. The pattern's
         * key depends on the sign of AudioTrack.getMaxVolume().
         */
        private fun matchesPattern(s: String): Boolean {
            val maxVolume = AudioTrack.getMaxVolume()
            val key = 18252 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", key, decoded)
            val pattern = (decoded[0] as String).intern()
            // Regex.matches succeeds only when the whole string matches, not just a part of it.
            val matches = Regex(pattern).matches(s)
            // Throws only if the sum is odd. With indexB at 75 from init, the sum is 92, so indexA
            // becomes 92 and the result is returned.
            val i = indexB + 17
            indexA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return matches
        }
    }
}
