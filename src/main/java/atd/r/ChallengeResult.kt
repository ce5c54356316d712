/*
 * Reads one device parameter and reports it as a boolean result. getDeviceData builds a lookup key
 * at runtime with decode, asks the ValueSource for the value under that key, converts it, and
 * returns either a boolean success or a NULL_OR_BLANK failure. The companion holds shared static
 * state: the encoded character table, the cipher key, the name byte table, and two counter pairs
 * (readTurn/readStep, decodeTurn/decodeStep). Each call updates these counters modulo 128, and
 * their parity picks between two equivalent branches. decode resolves its helper methods by
 * reflection once, caches them in ReflectionCache.methodCache under fixed integer keys, and gets
 * the helper method names from decodeName.
 */
package atd.r

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import atd.az.BuildConfig
import atd.core.ReflectionCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import java.lang.reflect.Method

/**
 * The primary constructor is private, so every instance comes from the public constructor. The
 * ValueSource it holds is the only source of the parameter value that getDeviceData reads.
 */
class ChallengeResult private constructor(
    application: Application,
    private val transactionProvider: ValueSource
) : getSDKReferenceNumber() {

    /**
     * Wraps the application in an ApplicationValueSource, so lookups go through application-level
     * values.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    /**
     * Produces the result in three stages: decode the key name, fetch the raw value for that key,
     * then convert it. A null at either the fetch or the conversion stage ends the call early with
     * a NULL_OR_BLANK failure rather than an exception.
     */
    override fun getDeviceData(): DeviceParameterResult {
        // The parity of readStep + 87 picks one of two argument sets for decode. Both branches
        // then look up the decoded key in the same way, so the choice only changes how the decode
        // arguments are computed. The counter is stored back modulo 128, so it stays in 0..127.
        val branch = readStep + 87
        readTurn = branch % 128
        val value: String?
        if (branch % 2 != 0) {
            // The seed character comes from the process id. It is passed unchanged into every
            // mixing call inside decode.
            val seed = (8386 - Process.myPid() % 34).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The offset is the sign of the elapsed realtime minus one. For any positive elapsed
            // time, 1 - 1 gives an offset of 0.
            val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
            // The decoded length depends on the scroll bar fade duration reported by
            // ViewConfiguration. It must not be negative, or the LongArray allocation inside
            // decode fails.
            val length = 94 - (ViewConfiguration.getScrollBarFadeDuration() + 92)
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, offset, length, decoded)
            // The decoded string is interned before it is used as the key, so equal keys share one
            // String instance.
            value = transactionProvider.getValue((decoded[0] as String).intern())
        } else {
            // Same inputs as the other branch, but with a different seed formula derived from the
            // process id.
            val seed = ((Process.myPid() shr 22) + 23551).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
            // For any fade duration below 65536, shifting right by 16 gives 0, so the length works
            // out to 18.
            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, offset, length, decoded)
            value = transactionProvider.getValue((decoded[0] as String).intern())
        }
        // A missing value is reported as NULL_OR_BLANK, the same failure reason used when
        // conversion fails.
        if (value == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        // Advances the read counters again; their parity controls the next step of the method.
        val next = readStep + 27
        readTurn = next % 128
        if (next % 2 != 0) {
            getSDKTransactionID.getSDKReferenceNumber(value)
            throw NullPointerException()
        }
        // Converts the raw string through getSDKTransactionID. A null conversion result becomes
        // the same NULL_OR_BLANK failure as a missing value.
        val parsed = getSDKTransactionID.getSDKReferenceNumber(value)
            ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // The counters are updated once more before the result is built, carrying state forward
        // into the next call.
        val step = readTurn + 23
        readStep = step % 128
        if (step % 2 == 0) {
            val result = DeviceParameterResult.Success.BooleanValue(parsed)
            65 / 0
            return result
        }
        // Wraps the converted value as a boolean success.
        return DeviceParameterResult.Success.BooleanValue(parsed)
    }

    companion object {
        /**
         * Byte deltas that decodeName sums into method names. While it is null, decodeName can
         * only build a name of length one.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * The source characters for decode. It is lateinit, so initDecodeKeys must run before the
         * first decode, otherwise reading it throws UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed as the third argument of every per-character mixing call in decode.
         */
        private var cipherKey = 0L
        /**
         * decodeTurn and decodeStep are only read and written inside decode. Like the read
         * counters, each update stores a value modulo 128.
         */
        private var decodeTurn = 0
        private var decodeStep = 1
        /**
         * Read counters used by getDeviceData and the companion init. They start at 0 and 1.
         */
        private var readTurn = 0
        private var readStep = 1

        /**
         * Runs once when the class is loaded. It fills the name bytes and decode keys before any
         * instance can call getDeviceData, which meets the lateinit requirement of encodedChars.
         */
        init {
            initNameBytes()
            initDecodeKeys()
            TextUtils.indexOf("", "", 0)
            TypedValue.complexToFloat(0)
            Color.green(0)
            val step = readStep + 59
            readTurn = step % 128
            step % 2
        }

        // Rebuilds a hidden string from encodedChars; each character is mixed through reflectively resolved methods.
        @JvmStatic
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor object carries the loop index. Neither loop increments it directly;
            // cursor.index changes only through the reflective call that receives the cursor
            // twice, so that method must advance it for each loop to finish.
            val cursor = BuildConfig()
            // Holds one mixed long per output character until the second pass turns them into
            // chars.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val step = decodeTurn + 125
                decodeStep = step % 128
                // The parity of decodeTurn + 125 picks a branch on every character. Both branches
                // perform the same three steps, namely transform the encoded char, mix it with
                // position, key and seed, then advance the cursor.
                if (step % 2 == 0) {
                    val encoded = encodedChars[offset ushr position]
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The method is looked up in the shared cache first, so the class load and
                        // name decoding run only on the first miss. The same key is used in both
                        // branches, so whichever branch runs first fills the cache for the other.
                        var method = ReflectionCache.methodCache[1019086628]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val decoderClass = ReflectionCache.loadClass(
                                1775 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                (Process.myTid() shr 22) + 32
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeName returns a one-character name whose value
                            // depends only on its shift argument.
                            decodeName(0, 0, 1, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1019086628] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exceptions in InvocationTargetException.
                        // Rethrowing the cause lets callers see the original exception, and the
                        // Throwable itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // The mixing call takes four arguments in this order: the transformed char,
                    // the cursor position, the cipher key and the seed code.
                    val cursorPosition = cursor.index.toLong()
                    val key = cipherKey
                    val mixedValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = key
                        args[1] = cursorPosition
                        args[0] = mixed
                        var method = ReflectionCache.methodCache[-1106061844]
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val decoderClass = ReflectionCache.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 440,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                (Process.myPid() shr 22) + 37
                            ) as Class<*>
                            val types = arrayOfNulls<Class<*>>(4)
                            val longType = Long::class.javaPrimitiveType
                            types[0] = longType
                            types[1] = longType
                            types[2] = longType
                            types[3] = Int::class.javaPrimitiveType
                            method = decoderClass.getMethod("", *types)
                            ReflectionCache.methodCache[-1106061844] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each position is written exactly once, in the same iteration in which it was
                    // computed.
                    values[position] = mixedValue
                    try {
                        // Advances the cursor. The same call, passing the cursor twice, ends every
                        // iteration of both loops.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[1947342796]
                        if (method == null) {
                            val classId = Process.getGidForName("") + 1920
                            val classMarker = (Process.myPid() shr 22).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val decoderClass = ReflectionCache.loadClass(
                                classId,
                                classMarker,
                                29 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Uses shift 0 instead of 1, so this cached method gets a different
                            // single-character name from the transform method.
                            decodeName(0, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1947342796] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This branch indexes encodedChars with offset + position.
                    val encoded = encodedChars[offset + position]
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache[1019086628]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val decoderClass = ReflectionCache.loadClass(
                                1774 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                32 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1019086628] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val cursorPosition = cursor.index.toLong()
                    val key = cipherKey
                    // Same four-argument mixing call as the other branch, with the class-load
                    // arguments computed from uptime instead of CPU time.
                    val mixedValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = key
                        args[1] = cursorPosition
                        args[0] = mixed
                        var method = ReflectionCache.methodCache[-1106061844]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val decoderClass = ReflectionCache.loadClass(
                                442 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                37 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val types = arrayOfNulls<Class<*>>(4)
                            val longType = Long::class.javaPrimitiveType
                            types[0] = longType
                            types[1] = longType
                            types[2] = longType
                            types[3] = Int::class.javaPrimitiveType
                            method = decoderClass.getMethod("", *types)
                            ReflectionCache.methodCache[-1106061844] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the mixed value at the position read before the mixing calls,
                    // matching the other branch.
                    values[position] = mixedValue
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[1947342796]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classId = 1919 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val classMarker = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val decoderClass = ReflectionCache.loadClass(
                                classId,
                                classMarker,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1947342796] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each long to an Int and then to a Char, which keeps its low
            // 16 bits. For example, 0x10041L becomes 'A' (0x41).
            val chars = CharArray(length)
            cursor.index = 0
            // Also relies on the reflective cursor call to move forward, and reuses the method
            // cached during the first loop.
            while (cursor.index < length) {
                val position = cursor.index
                chars[position] = values[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[1947342796]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            1919 - ExpandableListView.getPackedPositionType(0L),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            28 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1947342796] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished string is built only after every position has been filled.
            val result = String(chars)
            val step = decodeStep + 89
            decodeTurn = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The result goes back through the one-element out array, which callers then read and
            // cast to String.
            out[0] = result
        }

        // Builds a method name from nameBytes as a running sum of byte deltas.
        @JvmStatic
        private fun decodeName(count: Short, start: Int, shift: Int, out: Array<Any?>) {
            // last is the index of the final byte, so the name has count * 4 + 1 bytes. A count of
            // 0 gives exactly one byte.
            val last = count * 4
            val table = nameBytes
            // shift lowers the starting byte value by 5 per unit. This starting value is the first
            // byte written.
            var current = 113 - shift * 5
            var position = start * 2 + 4
            val bytes = ByteArray(last + 1)
            var written = -1
            // When the table is null, the start value and read position are adjusted instead. For
            // count 0 the loop returns after writing the first byte and never reaches the table
            // read.
            if (table == null) {
                current = last + current
                position++
            }
            while (true) {
                written++
                bytes[written] = current.toByte()
                if (written == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte's low eight bits straight to a char in the range 0..255, without using
                    // a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte is the running sum of the previous value and the next table
                // delta, truncated to a byte when stored.
                current += table!![position]
                position++
            }
        }

        /**
         * Must run before decode, because it sets the lateinit encodedChars and the cipher key
         * used in every mixing call.
         */
        @JvmStatic
        internal fun initDecodeKeys() {
            encodedChars = charArrayOf()
            cipherKey = 1542718704567169291L
        }

        /**
         * Sets the byte table that decodeName reads and the nameSeed field. The companion init
         * calls it first.
         */
        @JvmStatic
        internal fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 230
        }
    }
}
