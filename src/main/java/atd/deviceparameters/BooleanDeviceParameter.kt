/*
 * Reads one true/false device value from the application's value source and reports it as a device
 * parameter result. getDeviceData computes a start offset, length and rotation, passes them to
 * decodeChars to build the lookup key, then parses the looked-up text to a Boolean. decodeChars
 * runs every character through two methods found by reflection, whose names come from
 * decodeMethodName, and caches them in the shared ReflectionCache. The companion's init block must
 * set the decode table, counters and seed before any decoding runs, because decodeChars and
 * decodeMethodName read them.
 */
package atd.deviceparameters

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import atd.core.ReflectionCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method

/**
 * Device parameter whose result is a Boolean success, or a NULL_OR_BLANK failure when the value is
 * missing or does not parse.
 */
class BooleanDeviceParameter private constructor(
    application: Application,
    private val deviceData: ValueSource
) : getSDKReferenceNumber() {
    /**
     * The public constructor wraps the application in an ApplicationValueSource; the private one
     * accepts any ValueSource as the lookup backend.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        // stepA and stepB are shared companion counters; each update keeps the value in the range
        // 0..127 while the sum stays non-negative.
        val i = stepB + 93
        stepA = i % 128
        val provider = deviceData
        // Any double-tap timeout below 65536 shifts to 0, which gives a start offset of 141.
        val start = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 141
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction with a zero base returns 0, so the sign term is 0 and the key length
        // is 21.
        val length = 21 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        // resolveSize with a zero measure spec (UNSPECIFIED) returns the requested size 0, so
        // rotation is 14.
        val rotation = 14 - View.resolveSize(0, 0)
        val objArr = arrayOfNulls<Any>(1)
        decodeChars(start, false, length, "", rotation, objArr)
        // The decoded key is interned before the lookup; a null result means the value source has
        // no entry for it.
        val rawValue = provider.getValue((objArr[0] as String).intern())
        if (rawValue != null) {
            // A null from getSDKTransactionID.getSDKReferenceNumber also falls through to the
            // failure result below.
            val parsed = getSDKTransactionID.getSDKReferenceNumber(rawValue)
            if (parsed != null) {
                val value = DeviceParameterResult.Success.BooleanValue(parsed)
                val i2 = stepB + 7
                stepA = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }
        }
        // Reached both when the raw value is null and when parsing returns null.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * All state here is static and shared by every instance, and it is not synchronized.
     */
    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var authParameterSeed = 0
        private var callCounter = 0
        private var nextCounter = 0
        private var stepA = 0
        private var stepB = 0

        /**
         * Order matters: the decode table and seed must be set before anything calls decodeChars.
         * With stepA at 0, i is 95, so stepB becomes 95 and the odd value skips the branch below.
         */
        init {
            initDecodeTable()
            callCounter = 0
            nextCounter = 1
            stepA = 0
            stepB = 1
            initAuthParameterSeed()
            View.combineMeasuredStates(0, 0)
            ViewConfiguration.getTapTimeout()
            TextUtils.getOffsetAfter("", 0)
            val i = stepA + 95
            stepB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string; the per-character transform and the
        // index step are looked up reflectively and cached.
        private fun decodeChars(start: Int, reverse: Boolean, length: Int, source: String?, rotation: Int, out: Array<Any?>) {
            val i = callCounter + 63
            nextCounter = i % 128
            val chars: CharArray?
            if (i % 2 == 0) {
                23 / 0
                chars = source?.toCharArray()
            } else {
                chars = source?.toCharArray()
            }
            // CipherState carries the loop index, the current character and the rotation between
            // this loop and the reflective step method.
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            val i2 = nextCounter + 27
            callCounter = i2 % 128
            // Nothing in the loop body changes state.index except the reflective call that
            // receives state, so the loop only advances through that call.
            while (state.index < length) {
                val index = state.index
                state.current = chars!![index]
                // The start offset is added to each source code unit before the reflective
                // transform replaces it.
                decoded[index] = (start + state.current.code).toChar()
                val c = decoded[index]
                val methodCache = ReflectionCache.methodCache
                val charValue: Char
                try {
                    // Methods are cached by fixed integer keys in ReflectionCache.methodCache.
                    // StringListDeviceParameter uses the same two keys, so whichever class
                    // resolves a method first supplies it to the other.
                    var method = methodCache[139968170]
                    if (method == null) {
                        // The arguments trace to 1186 (lastIndexOf on an empty string is -1), char
                        // 0, and 46 for any fading-edge length below 65536.
                        val type = ReflectionCache.loadClass(
                            1185 - TextUtils.lastIndexOf("", '0'),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            46 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1, names)
                        // Both int parameters are primitive, and invoke is given a null receiver,
                        // so the method is looked up as a static one.
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache[139968170] = method
                    }
                    charValue = (method as Method).invoke(null, c.code, authParameterSeed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method = methodCache[-1388326022]
                    if (method == null) {
                        // For a touch slop below 256 and a key-repeat delay below 65536, the
                        // arguments trace to 1721, char 48634 and 24; getPackedPositionChild(0L)
                        // is -1 because 0L packs a group position.
                        val type = ReflectionCache.loadClass(
                            1721 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 48634).toChar(),
                            23 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1, names)
                        // The step method takes the same CipherState as both of its arguments.
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1388326022] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the buffer left by rotation. With length 21 and rotation 14, chars
            // 0..13 move to slots 7..20 and chars 14..20 move to slots 0..6. rotation must not
            // exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // getDeviceData passes false, so this branch does not run on that path.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val methodCache = ReflectionCache.methodCache
                        var method = methodCache[-1388326022]
                        if (method == null) {
                            // These arguments trace to the same 1721, 48634 and 24 as the forward
                            // loop, so this resolves the same class and the same cache entry.
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1721,
                                (48634 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                24 - Color.green(0)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toShort(), b1, b1, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1388326022] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The caller reads the result from out[0].
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively invoked method from the seed values.
        private fun decodeMethodName(seed: Short, step: Byte, count: Byte, out: Array<Any?>) {
            // When count is 0, last is 0, so a single byte is written and the table is never
            // indexed. Every call in this class passes count 0.
            var value = 68 - seed * 2
            val last = count * 3
            var position = 3 - step * 2
            val table = decodeTable
            val bytes = ByteArray(last + 1)
            val written: Int
            if (table == null) {
                value = position + last
                written = 0
            } else {
                written = 0
            }
            var current = written
            while (true) {
                position++
                bytes[current] = value.toByte()
                if (current == last) {
                    // ISO-8859-1 maps each byte to the char with the same code 0..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                current++
                value += delta
            }
        }

        internal fun initAuthParameterSeed() {
            // Passed as the second int argument to the per-character reflective transform.
            authParameterSeed = 1029304908
        }

        internal fun initDecodeTable() {
            // Leaves the table empty; this works because every call to decodeMethodName returns
            // before it reads the table.
            decodeTable = byteArrayOf()
            decodeSeed = 156
        }
    }
}
