/*
 * Supplies one device-data parameter as a string: getDeviceData decodes a lookup key, asks a
 * ValueSource for it and wraps the answer in a DeviceParameterResult. The key is not kept as text.
 * decodeString rebuilds it on each call from an int array using a 16-round Feistel-style cipher
 * whose round keys are the companion's keys, each first passed through a static method reached by
 * reflection. Reflected methods are resolved once, named by decodeName from encodedData, and
 * stored in ReflectionCache.methodCache under fixed ids. The companion init must fill encodedData
 * and keys before any decoding, because both helpers read those arrays.
 */
package atd.parameter

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.core.ReflectionCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * The private constructor takes the ValueSource directly, so the public constructor below decides
 * which source is used.
 */
class StringValueParameter private constructor(
    application: Application,
    private val parameters: ValueSource
) : getSDKReferenceNumber() {

    /**
     * Uses an ApplicationValueSource over the same Application as the default source.
     */
    constructor(application: Application) :
            this(application, ApplicationValueSource(application))

    /**
     * Decodes the lookup key fresh on every call, then returns Success.StringValue with the
     * looked-up string or a Failure.
     */
    override fun getDeviceData(): DeviceParameterResult {
        // nextIndex is set to 1 in the companion init and never reassigned, so next is 86, counter
        // becomes 86 and the else branch runs.
        val next = nextIndex + 85
        counter = next % 128
        val value: String?
        if (next % 2 != 0) {
            // The two branches differ only in the length passed to decodeString, which sets how
            // many decoded chars form the key.
            val store = this.parameters
            val data = intArrayOf()
            val length = 8 / (ViewConfiguration.getScrollBarFadeDuration() * 39)
            val out = arrayOfNulls<Any>(1)
            decodeString(data, length, out)
            // intern returns the pooled instance of the decoded key, so repeated calls pass equal
            // and identical strings to the source.
            value = store.getValue((out[0] as String).intern())
        } else {
            val store = this.parameters
            val data = intArrayOf()
            val length = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(data, length, out)
            value = store.getValue((out[0] as String).intern())
        }
        // Null is the only case mapped to Failure. Any non-null string, including an empty one,
        // becomes Success.
        if (value == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val result: DeviceParameterResult = DeviceParameterResult.Success.StringValue(value)
        // With nextIndex at 1, counter ends at 2.
        val after = nextIndex + 1
        counter = after % 128
        return result
    }

    companion object {

        /**
         * Byte deltas that decodeName adds into method names. It is filled by initEncodedData.
         */
        private var encodedData: ByteArray? = null
        private var seed = 0
        /**
         * Round keys for decodeString. Each key is passed through a reflected int-to-int method
         * before use, and the cipher indexes entries 0 to 17.
         */
        private var keys: IntArray? = null
        /**
         * mixA and mixB are modulo-128 counters updated while decodeString runs. The parity of
         * mixA picks the body inside the second key loop.
         */
        private var mixA = 0
        private var mixB = 0
        private var counter = 0
        private var nextIndex = 0

        /**
         * Both init helpers run before anything can call decodeString or decodeName, since those
         * read encodedData and keys.
         */
        init {
            initEncodedData()
            mixA = 0
            mixB = 1
            counter = 0
            nextIndex = 1
            initKeys()
            Color.argb(0, 0, 0, 0)
            // With nextIndex at 1, next is 94, which is even, so the exception below is not thrown
            // and counter becomes 94.
            val next = nextIndex + 93
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // Leaves keys empty but non-null, so the key loops in decodeString run over zero
            // entries.
            keys = intArrayOf()
        }

        @JvmStatic
        internal fun initEncodedData() {
            // After this call encodedData is non-null, so decodeName skips its null fallback.
            encodedData = byteArrayOf()
            seed = 21
        }

        // Decrypts a string packed as pairs of ints with a 16-round Feistel cipher keyed by [keys].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // Holds the two Feistel halves and the current pair index. The same object is passed
            // to the reflected calls below.
            val state = CipherState()
            val block = CharArray(4)
            // Each int packs two 16-bit chars, so n ints give 2n chars. The length argument later
            // trims this buffer.
            val chars = CharArray(data.size * 2)
            var firstKeys = keys
            if (firstKeys != null) {
                val next = mixA + 35
                mixB = next % 128
                val size = firstKeys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val key = firstKeys[i]
                    val result = try {
                        // The method is resolved once under id 2050190164, and later calls reuse
                        // the cached Method. The loadClass arguments and decodeName matter only on
                        // the first miss.
                        val cache = ReflectionCache.methodCache
                        var method = cache[2050190164]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1862 - TextUtils.getCapsMode("", 0, 0),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                21 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 3).toByte().toShort(), name)
                            // The target takes a primitive int to match key, and it is static
                            // because invoke passes null as the receiver.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[2050190164] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException.
                        // Rethrowing cause surfaces the original error, with e as the fallback
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                firstKeys = transformed
            }
            // keyCount comes from the first transformed copy, and exactly that many entries of the
            // second copy go into roundKeys.
            val keyCount = firstKeys!!.size
            val roundKeys = IntArray(keyCount)
            var secondKeys = keys
            if (secondKeys != null) {
                val next = mixB + 99
                mixA = next % 128
                val size = secondKeys.size
                val transformed = IntArray(size)
                var i = 0
                while (i < size) {
                    // The parity of step chooses between the two bodies. The odd body moves i
                    // forward by one.
                    val step = mixA + 25
                    mixB = step % 128
                    if (step % 2 == 0) {
                        val key = secondKeys[i]
                        val result = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1862 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    20 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), (b1 - 3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = result
                        i /= 0
                    } else {
                        val key = secondKeys[i]
                        val result = try {
                            val cache = ReflectionCache.methodCache
                            // All three key loops share cache id 2050190164, so whichever branch
                            // resolves the method first fills the cache for all of them.
                            var method = cache[2050190164]
                            if (method == null) {
                                val first = 1862 - TextUtils.indexOf("", "")
                                val complex = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    first,
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                                    21 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), (b1 - 3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = result
                        i++
                    }
                    val after = mixA + 67
                    mixB = after % 128
                }
                secondKeys = transformed
            }
            System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass reads data[index] and data[index + 1], so data is consumed as 64-bit
            // blocks of two ints.
            while (state.index < data.size) {
                val index = state.index
                val first = data[index]
                // Splitting each int into high and low chars and rejoining them with shl 16
                // rebuilds its 32 bits. For example, 0x00010002 gives chars 1 and 2 and rejoins to
                // 0x00010002.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing here and again after the block means each block uses the keys in
                // reverse order, while roundKeys is back in its original order between blocks.
                CipherState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs left with one key, mixes it through CipherState.round, then
                    // lets the reflected helper combine that with state. The halves swap
                    // afterwards, as in a Feistel network.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.round(state.left)
                    val result = try {
                        val cache = ReflectionCache.methodCache
                        // This helper is cached under its own id, 929629307, with a signature of
                        // (Any, int, Any, Any).
                        var method = cache[929629307]
                        if (method == null) {
                            val time = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                1300 - (if (time < -1L) -1 else if (time == -1L) 0 else 1),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 49321).toChar(),
                                (android.os.Process.myPid() shr 22) + 33
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            cache[929629307] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // After 16 rounds, keys 16 and 17 whiten the halves, and assigning them crosswise
                // undoes the last swap. So roundKeys needs at least 18 entries whenever data is
                // non-empty.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reverseKeys(roundKeys)
                // These offsets stay inside chars only if index moves by 2 per block. For example,
                // the block at index 2 fills chars 4 to 7.
                val position = state.index
                chars[position * 2] = block[0]
                chars[position * 2 + 1] = block[1]
                chars[position * 2 + 2] = block[2]
                chars[position * 2 + 3] = block[3]
                try {
                    val cache = ReflectionCache.methodCache
                    // Nothing else in this loop changes state.index, so this call, which receives
                    // state, is the only thing that moves the loop forward.
                    var method = cache[1109131256]
                    if (method == null) {
                        val first = 2061 - Color.red(0)
                        val second = KeyEvent.keyCodeFromString("").toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            first, second,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 16
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1109131256] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length can be shorter than chars, which drops the trailing chars of the last block.
            out[0] = String(chars, 0, length)
        }

        // Builds a method name from running sums over [encodedData].
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            val data = encodedData
            // s sets the starting offset into encodedData in steps of 4. Every shown call passes s
            // = 0, so reading would start at position 4.
            var position = s * 4 + 4
            // The first char is 120 - i. The shown calls pass i as 3, 0 and 1.
            var value = 120 - i
            // b * 4 is the last index, so the name has 4b + 1 chars. Every shown call passes b =
            // 0, so it gets a one-character name without reading encodedData.
            val last = b * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            // When no data is loaded, the start value and position are derived from last and
            // position instead of i.
            if (data == null) {
                value = last + position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later char is the previous value plus the next delta, wrapped to a byte by
                // toByte.
                val step = data!![position]
                position++
                index = following
                value += step
            }
        }
    }
}
