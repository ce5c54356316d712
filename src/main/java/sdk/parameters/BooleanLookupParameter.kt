/*
 * Reads one value from the application's value source under a key built at runtime and reports it
 * as a device parameter result: a BooleanValue on success, or a NULL_OR_BLANK failure. The key
 * comes from decodeString, which shifts each character, passes it through a method loaded by
 * reflection and cached in ReflectionCache.methodCache, then rotates and optionally reverses the
 * buffer. Reflective method names come from buildString, which accumulates bytes from decodeKey.
 * The file-level decodeKey, decodeSeed and threadSeed are shared by both helpers.
 */
package sdk.parameters

import android.app.Application
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method
import atd.cipher.CipherState
import atd.core.ReflectionCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource

/**
 * The private constructor lets any ValueSource be injected, while the public one wraps the
 * Application in an ApplicationValueSource.
 */
class BooleanLookupParameter private constructor(application: Application, private val source: ValueSource) : getSDKReferenceNumber() {

    constructor(application: Application) :
            this(application, ApplicationValueSource(application))

    public override fun getDeviceData(): DeviceParameterResult {
        // A touch slop under 256 shifts to 0, giving an offset of 295.
        val offset = 295 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        // A double-tap timeout under 65536 shifts to 0, giving a length of 14.
        val length = 14 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Uptime is positive once the device is running, so the shift is normally 13; it would be
        // 14 for zero and 15 for a negative value.
        val shift = 14 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val transactionID = source.getValue(
            "".decodeString(offset, false, length, shift).intern()
        )
        // A missing value and a value that cannot be converted produce the same failure reason, so
        // callers cannot tell them apart.
        return if (transactionID == null) {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        } else {
            getSDKTransactionID.getSDKReferenceNumber(transactionID)?.let { DeviceParameterResult.Success.BooleanValue(it) }
                ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    /**
     * The byte argument is ignored; both constructors build the same empty object.
     */
    class Marker private constructor() {
        constructor(b: Byte) : this()
    }
}

// Table and seeds used to build the reflective method names and to transform characters.
private var decodeKey = byteArrayOf()
/**
 * With the value 19, decodeSeed and 5 is 1, so the first reflective name is built from b = 1 and
 * b1 = 0.
 */
private var decodeSeed = 19
private var threadSeed: Int = 1029305045

// Shifts each character by the offset, passes it through a reflectively loaded method,
// then rotates the result by the shift and optionally reverses it.
private fun String.decodeString(offset: Int, reverse: Boolean, length: Int, shift: Int): String {
    val source = toCharArray()
    val state = CipherState()
    // The result is sized by length, not by the receiver, so the receiver must hold at least
    // length characters.
    var result = CharArray(length)
    // The loop never advances state.index itself; it ends only through the reflective call that
    // receives state.
    state.index = 0
    while (state.index < length) {
        val index = state.index
        state.current = source[index]
        val shifted = (offset + state.current.code).toChar()
        // This shifted character is written first and then overwritten by the transformed one.
        result[index] = shifted
        val methodCache = ReflectionCache.methodCache
        val transformed = try {
            // The class is loaded and the method resolved only on a cache miss; later characters
            // reuse the cached Method under the same integer key.
            var method = methodCache[139968170]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    TextUtils.getOffsetAfter("", 0) + 1186,
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    94 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                val b = (decodeSeed and 5).toByte()
                val b1 = (b - 1).toByte()
                method = owner.getMethod(
                    buildString(b.toInt(), b1, b1.toShort()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                methodCache[139968170] = method
            }
            (method as Method).invoke(null, shifted.code, threadSeed) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the reflection wrapper, so the invoked method's own
            // exception reaches the caller.
            throw e.cause ?: e
        }
        result[index] = transformed
        try {
            var method = methodCache[-1388326022]
            if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val owner = ReflectionCache.loadClass(
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1720,
                    (TextUtils.indexOf("", '0') + 48635).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24
                ) as Class<*>
                method = owner.getMethod(buildString(0, 0, 0), Any::class.java, Any::class.java)
                methodCache[-1388326022] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // This rotates left by shift. With length 14 and shift 13, copy[13] moves to result[0] and
    // copy[0..12] fill result[1..13]. A shift larger than length makes arraycopy throw.
    if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        // As in the first loop, progress depends on the reflective call updating state.index.
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                val methodCache = ReflectionCache.methodCache
                var method = methodCache[-1388326022]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1721 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (-16728582 - Color.rgb(0, 0, 0)).toChar(),
                        24 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    method = owner.getMethod(buildString(0, 0, 0), Any::class.java, Any::class.java)
                    methodCache[-1388326022] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    return String(result)
}

// Builds a name from the key table; each byte becomes one character with a zero high byte.
private fun buildString(initialValue: Int, initialTimestamp: Byte, length: Short): String {
    // The name has length * 4 + 1 bytes; a length of 0 gives one byte, and decodeKey is never
    // read.
    val size = length * 4 + 1
    var value = initialValue * 2 + 66
    val key: ByteArray = decodeKey
    // The index is incremented before each read, so the first key byte used is at 4 - 3 *
    // initialTimestamp.
    var keyIndex = 3 - initialTimestamp * 3
    val result = ByteArray(size)
    var i = 0
    while (true) {
        result[i] = value.toByte()
        i++
        if (i == size) {
            // Masking with 0xff keeps each byte in the range 0 to 255, so negative bytes do not
            // sign-extend into high characters.
            return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
        }
        keyIndex++
        value += key[keyIndex]
    }
}
