/*
 * Reads one boolean device parameter and wraps it in a DeviceParameterResult. getDeviceData asks
 * decodeXOR to build a key name from encodedChars, looks that name up in a ValueSource, converts
 * the value with getSDKReferenceNumber, and reports NULL_OR_BLANK when either the lookup or the
 * conversion yields null. decodeXOR resolves three static helper methods by reflection and caches
 * them in ReflectionCache.methodCache under fixed integer keys. decodeMethodName produces the
 * names of two of those helpers. The companion's init block must fill the static tables before any
 * decoding runs.
 */
package atd.x

import android.app.Application
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.core.ReflectionCache
import atd.az.BuildConfig
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

class getSDKAppID : getSDKReferenceNumber {
    companion object {

        /**
         * Byte source for decodeMethodName; it is read at a running index and subtracted from the
         * current byte value.
         */
        private var methodNameBytes: ByteArray? = null
        private var obfuscatedLength: Int = 0
        /**
         * Character source for decodeXOR, read at offset + index, so it must hold at least offset
         * + width entries.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed unchanged to the mixing helper for every character, so all decoded characters
         * share this key.
         */
        private var decodeKey: Long = 0L
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 0
        /**
         * Stays 0 after init, so each flowCounter update below is just its constant modulo 128.
         */
        private var flowSeed: Int = 0
        private var flowCounter: Int = 0

        /**
         * Both initializer calls fill the static tables that decodeXOR and decodeMethodName read,
         * so they must run before any decode. The View, AndroidCharacter and
         * AuthenticationRequestParameters calls below discard their results.
         */
        init {
            initializeStrings()
            decodeCounter = 0
            decodeSeed = 1
            flowSeed = 0
            flowCounter = 1
            initializeStringArray()
            View.resolveSizeAndState(0, 0, 0)
            View.getDefaultSize(0, 0)
            AndroidCharacter.getMirror('0')
            AuthenticationRequestParameters(0.toByte())
            // With flowSeed 0, next is 9 and flowCounter becomes 9. Because 9 is odd, the
            // exception is not thrown.
            val next = flowSeed + 9
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun initializeStrings() {
            methodNameBytes = ByteArray(0)
            obfuscatedLength = 113
        }

        /**
         * Decodes [width] characters of [encodedChars] starting at [offset] through
         * reflectively resolved helper methods and stores the string in `result[0]`.
         */
        @JvmStatic
        private fun decodeXOR(key: Char, offset: Int, width: Int, result: Array<Any?>) {
            // The getDeviceData field of this BuildConfig instance serves as the loop index. It is
            // reset to 0 here, and the loop never increments it directly; only the reflective
            // advance helper, called with the counter, moves it on.
            val counter = BuildConfig()
            val decoded = LongArray(width)
            counter.getDeviceData = 0
            // decodeSeed is 1, so warmup is 92 and decodeCounter becomes 92.
            val warmup = decodeSeed + 91
            decodeCounter = warmup % 128
            try {
                while (counter.getDeviceData < width) {
                    val index = counter.getDeviceData
                    val encoded = encodedChars!![offset + index]
                    val methodCache = ReflectionCache.methodCache
                    // Each helper is resolved once, stored under its integer key, and reused for
                    // later characters and later calls.
                    var readMethod = methodCache[1019086628]
                    if (readMethod == null) {
                        // The class is chosen by numbers computed from platform configuration
                        // calls at run time.
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1774,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            32 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero, name)
                        readMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache[1019086628] = readMethod
                    }
                    // The first helper turns the encoded character's code into a long.
                    val mixed = (readMethod as Method).invoke(null, encoded.code) as Long

                    val position = counter.getDeviceData.toLong()
                    val keyValue = decodeKey
                    var mixMethod = methodCache[-1106061844]
                    if (mixMethod == null) {
                        val target = ReflectionCache.loadClass(
                            441 - Color.alpha(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            37 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        mixMethod = target.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        methodCache[-1106061844] = mixMethod
                    }
                    // The second helper combines that long with the position, decodeKey and the
                    // caller's key code to give the decoded value for this slot.
                    decoded[index] = (mixMethod as Method).invoke(null, mixed, position, keyValue, key.code) as Long

                    var advanceMethod = methodCache[1947342796]
                    if (advanceMethod == null) {
                        val target = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1920,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            Color.alpha(0) + 29
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, (zero + 1).toByte(), name)
                        advanceMethod = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1947342796] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }

                // The second pass narrows each long to Int and then to Char, keeping only the low
                // 16 bits.
                val chars = CharArray(width)
                counter.getDeviceData = 0
                while (counter.getDeviceData < width) {
                    // With decodeSeed 1, branch is 14. Because 14 is even, the exception branch
                    // below is skipped and only the advance step runs.
                    val branch = decodeSeed + 13
                    decodeCounter = branch % 128
                    val index = counter.getDeviceData
                    chars[index] = decoded[index].toInt().toChar()
                    if (branch % 2 != 0) {
                        val methodCache = ReflectionCache.methodCache
                        var advanceMethod = methodCache[1947342796]
                        if (advanceMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val target = ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1918,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                29 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero, (zero + 1).toByte(), name)
                            advanceMethod = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1947342796] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, counter, counter)
                        throw NullPointerException()
                    }
                    // The same cache key 1947342796 is used on every path, so whichever path
                    // resolves the advance helper first fills the cache for the others.
                    val methodCache = ReflectionCache.methodCache
                    var advanceMethod = methodCache[1947342796]
                    if (advanceMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1919,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            28 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, (zero + 1).toByte(), name)
                        advanceMethod = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1947342796] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }
                result[0] = String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Builds a reflective method name from [methodNameBytes] and stores it in `result[0]`. */
        @JvmStatic
        private fun decodeMethodName(start: Byte, size: Byte, seed: Byte, result: Array<Any?>) {
            // Every call here passes start 0 and size 0, so index starts at 3, the buffer holds
            // one byte and last is 0.
            var index = 3 - start * 2
            var value = seed * 5 + 108
            val doubled = size * 2
            val source = methodNameBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // A null source flips the starting value to last minus value. With the non-null array
            // set in init, the else path keeps value as computed.
            if (source == null) {
                position = 0
                value = last + -value
            } else {
                position = 0
            }
            // Each pass stores the current value and stops once position reaches last. With size 0
            // it returns after the first byte without reading source, although index has already
            // moved.
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many
                    // characters as the buffer has bytes.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value minus source[index], which is why source
                // must be non-null once size is nonzero.
                position++
                value += -source!![index]
            }
        }

        @JvmStatic
        private fun initializeStringArray() {
            encodedChars = CharArray(0)
            // Set once here and read by every decodeXOR call through keyValue.
            decodeKey = 8113867770351352514L
        }
    }
    /**
     * Supplies the raw value that getDeviceData converts into a boolean.
     */
    private val deviceParameters: atd.source.ValueSource

    /**
     * Wraps the application in an ApplicationValueSource. The private constructor lets any
     * ValueSource be supplied instead.
     */
    constructor(application: Application) : this(application, atd.source.ApplicationValueSource(application)) {
    }

    private constructor(application: Application, deviceParameters: atd.source.ValueSource) : super() {
        this.deviceParameters = deviceParameters
    }

    /**
     * Instantiated once in the companion init with a byte argument. The constructor stores
     * nothing.
     */
    class AuthenticationRequestParameters private constructor() {

        constructor(b: Byte) : this()
    }

    override fun getDeviceData(): DeviceParameterResult {
        val deviceParameters: atd.source.ValueSource = deviceParameters
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
        val offset = ViewConfiguration.getTouchSlop() shr 8
        val uptimeMillis = SystemClock.uptimeMillis()
        // A positive uptime gives sign 1, so width is 22 characters.
        val width = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21
        val decoded = arrayOfNulls<Any>(1)
        decodeXOR(key, offset, width, decoded)
        // The decoded name is interned and used as the lookup key. A null lookup skips straight to
        // the failure result.
        val value = deviceParameters.getValue((decoded[0] as String).intern())
        if (value != null) {
            val first = flowSeed + 105
            flowCounter = first % 128
            // Conversion may yield null, and only a non-null Boolean becomes a success.
            val parsed: Boolean? = value.getSDKReferenceNumber()
            if (parsed != null) {
                val second = flowSeed + 83
                flowCounter = second % 128
                return DeviceParameterResult.Success.BooleanValue(parsed)
            }
        }
        // Both the null lookup and the null conversion reach this same NULL_OR_BLANK failure.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
}
