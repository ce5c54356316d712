/*
 * Reads one comma-separated device value from the application's value source and returns its
 * non-blank pieces, in order, as a string-list result. getDeviceData builds the lookup key through
 * decodeChars, which works like the Boolean parameter's: it transforms each character through
 * reflectively resolved methods, then rotates or reverses the buffer. Those methods share
 * ReflectionCache keys with that class. decodeMethodName builds the reflective method names from
 * byte arguments, using a different length and position formula. The companion's init block must
 * run initDecodeTable and initTransactionSeed before decoding, because decodeMethodName's
 * arguments are derived from decodeSeed.
 */
package atd.deviceparameters

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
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

class StringListDeviceParameter private constructor(
    application: Application,
    private val deviceData: ValueSource
) : getSDKReferenceNumber() {
    /**
     * The public constructor supplies an ApplicationValueSource; the private one accepts any
     * ValueSource.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        val i = stepA + 25
        stepB = i % 128
        val provider = deviceData
        // Any PID below 2^22 shifts to 0, giving a start offset of 127.
        val start = (android.os.Process.myPid() shr 22) + 127
        val uptimeMillis = SystemClock.uptimeMillis()
        // With the uptime clock above zero, the sign term is 1 and the key length is 30.
        val length = 31 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        // MeasureSpec.getSize(0) is 0, so rotation is 26, which is below the key length of 30 as
        // the rotation step requires.
        val rotation = 26 - View.MeasureSpec.getSize(0)
        val objArr = arrayOfNulls<Any>(1)
        decodeChars(start, false, length, "", rotation, objArr)
        val rawValue = provider.getValue((objArr[0] as String).intern())
        if (rawValue != null) {
            val i2 = stepA + 57
            stepB = i2 % 128
            val parts: List<String>
            if (i2 % 2 == 0) {
                val delimiters = CharArray(1)
                delimiters[1] = '\u0017'
                parts = rawValue.split(*delimiters)
            } else {
                // split keeps empty pieces. For example, "a,,b" gives "a", "" and "b", and the
                // loop below drops the empty one.
                parts = rawValue.split(',')
            }
            val arrayList = ArrayList<String>()
            for (part in parts) {
                val i3 = stepB + 105
                stepA = i3 % 128
                if (i3 % 2 != 0) {
                    part.isBlank()
                    throw NullPointerException()
                }
                // isBlank also drops whitespace-only pieces such as " ". Duplicates are kept, and
                // order follows the raw value.
                if (!part.isBlank()) {
                    arrayList.add(part)
                }
            }
            // An empty or all-blank raw value such as "" or "," still returns a success with an
            // empty list, not a failure.
            return DeviceParameterResult.Success.StringsListValue(arrayList)
        }
        // Only a null raw value reaches this failure.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var transactionSeed = 0
        private var callCounter = 0
        private var nextCounter = 0
        private var stepA = 0
        private var stepB = 0

        /**
         * decodeSeed is reset to 0 and then set to 13 by initDecodeTable. With stepA at 0, i is
         * 57, so stepB becomes 57 and the odd value skips the branch below.
         */
        init {
            decodeSeed = 0
            initDecodeTable()
            callCounter = 0
            nextCounter = 1
            stepA = 0
            stepB = 1
            initTransactionSeed()
            Color.green(0)
            TextUtils.indexOf("", '0', 0)
            TextUtils.indexOf("", "")
            val i = stepA + 57
            stepB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string; the per-character transform and the
        // index step are looked up reflectively and cached.
        private fun decodeChars(start: Int, reverse: Boolean, length: Int, source: String?, rotation: Int, out: Array<Any?>) {
            // A null source leaves chars null, and the first loop iteration then throws on the
            // non-null assertion.
            val chars: CharArray?
            if (source != null) {
                val i = callCounter + 57
                nextCounter = i % 128
                if (i % 2 == 0) {
                    chars = source.toCharArray()
                    97 / 0
                } else {
                    chars = source.toCharArray()
                }
            } else {
                chars = null
            }
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val i = callCounter + 41
                nextCounter = i % 128
                state.current = chars!![index]
                decoded[index] = (start + state.current.code).toChar()
                val c = decoded[index]
                // transactionSeed is read on every character and passed as the transform's second
                // int argument.
                val seed = transactionSeed
                val methodCache = ReflectionCache.methodCache
                val charValue: Char
                try {
                    var method = methodCache[139968170]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // With a positive zoom timeout and a window touch slop below 256, the
                        // arguments trace to 1186, char 0 and 46. getPackedPositionForChild sets
                        // the sign bit, so its sign term is -1 and the char is 0.
                        val type = ReflectionCache.loadClass(
                            1187 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                            46 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache[139968170] = method
                    }
                    charValue = (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method = methodCache[-1388326022]
                    if (method == null) {
                        // These arguments trace to 1721, 48634 and 24 (getMode(0) and getCapsMode
                        // with no requested modes are 0), matching the Boolean parameter's lookup.
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1721,
                            (48634 - View.MeasureSpec.getMode(0)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 24
                        ) as Class<*>
                        // With decodeSeed at 13, 13 and 3 is 1, so b is 1 and b1 is 0. This gives
                        // the call decodeMethodName(1, 0, 0), the same as the other class uses for
                        // this key.
                        val b = (decodeSeed and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1388326022] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation. With length 30 and rotation 26, chars 0..25 move to
            // slots 4..29 and chars 26..29 move to slots 0..3.
            if (rotation > 0) {
                val i = callCounter + 47
                nextCounter = i % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // getDeviceData passes false, so this reversal is not used on that path.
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
                            val complexToFloat = TypedValue.complexToFloat(0)
                            // complexToFloat(0) is 0, so the third argument is 24, as in the
                            // forward loop.
                            val type = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1722,
                                (48634 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24
                            ) as Class<*>
                            val b = (decodeSeed and 3).toByte()
                            val b1 = (b - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, b1, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1388326022] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val i = nextCounter + 111
                callCounter = i % 128
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively invoked method from the seed values.
        private fun decodeMethodName(seed: Byte, step: Byte, offset: Byte, out: Array<Any?>) {
            // length is step*2+1, so step 0 yields a one-byte name, and the loop returns before it
            // reads the table. Every call here passes step 0.
            var value = 68 - seed * 2
            val length = step * 2 + 1
            var position = offset * 4 + 4
            val table = decodeTable
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                written = 0
                value = length + position++
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == length) {
                    // ISO-8859-1 maps each byte value to the char with the same code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                value = delta + value
            }
        }

        internal fun initTransactionSeed() {
            // Seed for the per-character transform, read by decodeChars on each iteration.
            transactionSeed = 1029304959
        }

        internal fun initDecodeTable() {
            // decodeSeed is read through "and 3" when the step method's name is built, so only its
            // low two bits matter; 13 gives 1.
            decodeTable = byteArrayOf()
            decodeSeed = 13
        }
    }
}
