/*
 * Reports one string device parameter. getDeviceData builds a lookup key with the companion's
 * decode and asks the ValueSource for the value under that key. It returns that value wrapped in a
 * DeviceParameterResult. decode runs each character through two reflectively loaded methods that
 * share one CipherState, then XORs the result with a mask built from cipherKey. The resolved
 * Method objects are kept in ReflectionCache.methodCache, so later calls skip the class lookup.
 * The companion's counters are static and shared by every instance, and they are stepped modulo
 * 128 on each call. The init block must set byteTable and cipherKey before decode or decodeBytes
 * reads them.
 */
package threeds.device

import android.app.Application
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

import atd.cipher.CipherState
import atd.core.ReflectionCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource

import java.lang.reflect.Method

/**
 * The primary constructor is private, so from outside the value source can only be the default
 * that the secondary constructor builds.
 */
class DeviceDataProvider private constructor(
    application: Application,
    private val deviceInfo: ValueSource,
) : getSDKReferenceNumber() {

    /**
     * Builds an ApplicationValueSource from the same Application, so the key lookup reads data
     * tied to that application.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        // The parity of branchSeed + 41 picks one of two key formulas. With branchSeed 0, start is
        // 41 and odd, so the else branch uses sign(degrees) + 22859. Either way, the decoded name
        // is interned before it is looked up.
        val start = branchSeed + 41
        branchState = start % 128
        val value: String?
        if (start % 2 == 0) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = 207 / (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decode("", key, out)
            value = deviceInfo.getValue((out[0] as String).intern())
        } else {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 22859
            val out = arrayOfNulls<Any>(1)
            decode("", key, out)
            value = deviceInfo.getValue((out[0] as String).intern())
        }
        // Only null is rejected here; a non-null value reaches Success unchanged, with no blank
        // check.
        if (value == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        // Steps the shared counters for the next call. branchState 41 gives 160, and 160 % 128
        // stores 32 in branchSeed.
        val next = branchState + 119
        branchSeed = next % 128
        if (next % 2 != 0) {
            DeviceParameterResult.Success.StringValue(value)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.StringValue(value)
    }

    companion object {
        /**
         * Source bytes for decodeBytes; initByteTable sets it during class init.
         */
        private var byteTable: ByteArray? = null
        private var byteTableBase = 0
        /**
         * Part of the XOR mask that decode applies to every reflected character value.
         */
        private var cipherKey = 0L

        // Opaque branch counters
        private var decodeState = 0
        private var decodeSeed = 0
        private var branchSeed = 0
        private var branchState = 0

        /**
         * Runs initByteTable first, then resets the counters, then initCipherKey. Decode can only
         * be used after all three steps, because it reads both fields.
         */
        init {
            initByteTable()
            decodeState = 0
            decodeSeed = 1
            branchSeed = 0
            branchState = 1
            initCipherKey()
            ExpandableListView.getPackedPositionType(0L)
            // Starting from branchSeed 0, this leaves branchState at 123 after class init.
            val start = branchSeed + 123
            branchState = start % 128
            start % 2
        }

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause lets
                // callers see the original exception; if there is no cause, the caught throwable
                // itself is rethrown.
                throw e.cause ?: e
            }

        // Decodes a string through reflectively resolved cipher steps and stores it in out[0].
        private fun decode(encoded: String, key: Int, out: Array<Any?>) {
            val start = decodeSeed + 43
            decodeState = start % 128
            start % 2
            val chars = encoded.toCharArray()
            // A single CipherState carries the key and the index through both passes and every
            // reflective call.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly. The loop ends only because the
            // reflective calls, which receive state, change it.
            while (state.index < chars.size) {
                val index = state.index
                val step = decodeState + 57
                decodeSeed = step % 128
                step % 2
                val ch = chars[index]
                val value = unwrapped {
                    val methodCache = ReflectionCache.methodCache
                    // The first pass resolves this method once and caches it under a fixed key.
                    // The class comes from ReflectionCache.loadClass, and the method name comes
                    // from decodeBytes.
                    var method = methodCache[962978490]
                    if (method == null) {
                        val methodOffset = 689 - Drawable.resolveOpacity(0, 0)
                        val methodKey = (16022 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cipherClass = ReflectionCache.loadClass(
                            methodOffset, methodKey,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 31
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, names)
                        method = cipherClass.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[962978490] = method
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                }
                // The mask cipherKey xor the constant is the same for every character. Only the
                // reflected value varies per index.
                values[index] = value xor (cipherKey xor -0x1eea880574422a42L)
                unwrapped {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-46730980]
                    if (method == null) {
                        val methodOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 417
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            methodOffset,
                            (29016 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[-46730980] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The second pass turns each stored long into a char. toInt().toChar() keeps the low
            // 16 bits, so 0x10041 becomes 'A'.
            val result = CharArray(length)
            // The first pass leaves the index at the end, so it must be reset before the second
            // pass reads from the start again.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val step = decodeSeed + 101
                decodeState = step % 128
                step % 2
                result[index] = values[index].toInt().toChar()
                unwrapped {
                    val methodCache = ReflectionCache.methodCache
                    // This uses the same cache key as the step in the first pass. Whichever pass
                    // resolves it first fills the cache, and the other pass reuses that Method.
                    var method = methodCache[-46730980]
                    if (method == null) {
                        val methodOffset = TextUtils.getOffsetAfter("", 0) + 417
                        val methodKey = (29017 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            methodOffset, methodKey,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 24
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[-46730980] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
                val next = decodeState + 111
                decodeSeed = next % 128
                next % 2
            }
            // Callers read the decoded text from out[0] and cast it to String.
            out[0] = String(result)
        }

        // Builds a short string from the byte table and stores it in out[0].
        private fun decodeBytes(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // The output length is 1 - 2 * third; for example, third = 0 gives one byte and last =
            // 0. Each later byte is the running sum of table bytes added to the start value, cut
            // to a byte.
            var current = 118 - second * 3
            val doubled = third * 2
            val source = byteTable
            var position = 4 - first * 3
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = 0
            // With no table, the start value switches to position + last and position moves one
            // step ahead.
            if (source == null) {
                current = position + last
                position++
            }
            while (true) {
                bytes[written] = current.toByte()
                val nextWritten = written + 1
                // Once index last has been written, the bytes are turned into a string using
                // ISO-8859-1, which maps each byte to one char.
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The table is read only when more than one byte is requested, so byteTable must
                // be set in that case.
                val b = source!![position]
                position++
                written = nextWritten
                current = b + current
            }
        }

        internal fun initCipherKey() {
            // decode reads this value in every call, so it must be set before the first decode.
            cipherKey = 4918416653584386902L
        }

        internal fun initByteTable() {
            byteTable = byteArrayOf()
            // byteTableBase is set here alongside the table.
            byteTableBase = 50
        }
    }
}
