/*
 * Produces one boolean device parameter by reading a value from a ValueSource under a key string
 * that is decoded at run time, then converting that value to a Boolean. getDeviceData first
 * rejects devices below an SDK threshold, then asks decodeString for the key, looks the key up in
 * the source and turns the raw value into Success or Failure. The companion object holds state
 * that every instance shares: key and name tables filled by its init block, plus step counters
 * that each method advances modulo 128. decodeString relies on decodeName to produce the method
 * names it resolves by reflection, and on ReflectionCache to keep each resolved Method under a
 * fixed id.
 */
package atd.parameters

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import atd.cipher.CipherState
import atd.core.ReflectionCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * The private constructor lets a ValueSource be supplied directly; the public one wraps the
 * Application.
 */
class DeviceInfoCollector private constructor(
    application: Application,
    private val source: ValueSource,
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    /**
     * Production path: values are read through an ApplicationValueSource built over the given
     * application.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        // The counters stay in 0..127 because every update is taken modulo 128. With callStep at 0
        // after init, step is 79 and odd, so the SDK check uses 28.
        val step = callStep + 79
        callToggle = step % 128
        // An even step would compare against 80 instead, which rejects every current SDK level.
        val unsupported = if (step % 2 == 0) Build.VERSION.SDK_INT < 80 else Build.VERSION.SDK_INT < 28
        if (unsupported) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val valueSource = source
        val out = arrayOfNulls<Any>(1)
        // Fills out[0] with the lookup key. The length argument is 16 minus TextUtils.indexOf("",
        // ""), and decodeString cuts its output to that length.
        decodeString(intArrayOf(), 16 - TextUtils.indexOf("", ""), out)
        // The key is interned, so equal keys share one String instance. A null value from the
        // source skips parsing and ends in NULL_OR_BLANK.
        val value = valueSource.getValue((out[0] as String).intern())
        if (value != null) {
            val next = callToggle + 81
            callStep = next % 128
            // Converts the raw source value. A null result means it could not be read as a
            // Boolean.
            val parsed = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(value)
            if (parsed != null) {
                val last = callStep + 27
                callToggle = last % 128
                return DeviceParameterResult.Success.BooleanValue(parsed)
            }
        }
        // Reached both when the source has no value and when the value could not be converted.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Byte table read by decodeName. Its entries are the differences taken from one name
         * character to the next.
         */
        private var nameData: ByteArray? = null
        private var nameSeed = 0
        /**
         * Integer key table. decodeString maps each entry through a reflected method before using
         * it as round keys.
         */
        private var keyTable: IntArray? = null
        private var decodeToggle = 0
        private var decodeStep = 0
        /**
         * callStep and callToggle are advanced only by getDeviceData and the init block;
         * decodeToggle and decodeStep only by decodeString.
         */
        private var callStep = 0
        private var callToggle = 0

        /**
         * The tables are filled before the counters are reset, and initKeyTable runs last. With
         * callStep reset to 0, step becomes 107, which is odd, so the init block does not throw.
         */
        init {
            initNameData()
            decodeToggle = 0
            decodeStep = 1
            callStep = 0
            callToggle = 1
            initKeyTable()
            TextUtils.getOffsetBefore("", 0)
            val step = callStep + 107
            callToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeyTable() {
            keyTable = intArrayOf()
        }

        @JvmStatic
        internal fun initNameData() {
            nameData = byteArrayOf()
            nameSeed = 180
        }

        // Decodes a string stored as pairs of ints with a 16-round block cipher; helpers are looked up
        // reflectively and cached by id.
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the left and right halves and the read position. It is handed to
            // the reflected helpers, which read and update it in place.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so the output buffer is twice the input
            // length.
            val chars = CharArray(data.size * 2)
            // This first mapping pass only sets how long keyCopy will be. The key values actually
            // copied come from the second pass.
            var key = keyTable
            if (key != null) {
                val size = key.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val step = decodeStep + 33
                    decodeToggle = step % 128
                    val entry = key[index]
                    // Each key entry is replaced by the int result of a static one-int method,
                    // looked up once and then reused.
                    mapped[index] = try {
                        val args = arrayOf<Any?>(entry)
                        val cache = ReflectionCache.methodCache
                        // The Method is cached under a fixed id, so only the first call pays for
                        // the class load and the decodeName lookup.
                        var method = cache[2050190164]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Process.getGidForName("") + 1863,
                                Color.green(0).toChar(),
                                MotionEvent.axisFromString("") + 22
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Integer.TYPE)
                            cache[2050190164] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                }
                key = mapped
            }
            val length0 = key!!.size
            val keyCopy = IntArray(length0)
            var table = keyTable
            if (table != null) {
                val size = table.size
                val mapped = IntArray(size)
                val step = decodeStep + 47
                decodeToggle = step % 128
                var index = 0
                // decodeStep does not change inside this loop, so the parity test takes the same
                // branch for every entry in one call.
                while (index < size) {
                    val parity = decodeStep + 41
                    decodeToggle = parity % 128
                    if (parity % 2 != 0) {
                        val entry = table[index]
                        mapped[index] = try {
                            val args = arrayOf<Any?>(entry)
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                val classId = 1862 - (KeyEvent.getMaxKeyCode() shr 16)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                    22 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Integer.TYPE)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index %= 1
                    } else {
                        val entry = table[index]
                        mapped[index] = try {
                            val args = arrayOf<Any?>(entry)
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                val classId = KeyEvent.keyCodeFromString("") + 1862
                                val marker = TextUtils.getOffsetAfter("", 0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    marker,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Integer.TYPE)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                }
                table = mapped
            }
            // Round keys are indexed 0 through 17 below, so the mapped table must hold at least 18
            // entries.
            System.arraycopy(table!!, 0, keyCopy, 0, length0)
            state.position = 0
            // Nothing in this loop body changes state.position except the reflected call at the
            // end. That call must advance it for the loop to finish.
            while (state.position < data.size) {
                val step = decodeToggle + 57
                decodeStep = step % 128
                val position = state.position
                val first = data[position]
                val c0 = (first shr 16).toChar()
                block[0] = c0
                val c1 = first.toChar()
                block[1] = c1
                val c2 = (data[position + 1] shr 16).toChar()
                block[2] = c2
                val c3 = data[position + 1].toChar()
                block[3] = c3
                // Each block is two input ints. Their four 16-bit halves are packed back into a
                // 32-bit left half and a 32-bit right half.
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                // reverseKeys is applied to keyCopy before the rounds and again after them, so
                // each block starts from the same key order.
                CipherState.reverseKeys(keyCopy)
                var round = 0
                // Sixteen Feistel rounds. In each round, left is XORed with a round key and passed
                // through CipherState.round, and the reflected helper produces the new right half.
                while (round < 16) {
                    state.left = state.left xor keyCopy[round]
                    val mixed = CipherState.round(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[929629307]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                1300 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                (TextUtils.getOffsetBefore("", 0) + 49321).toChar(),
                                33 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 3, 0, names)
                            method = owner.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[929629307] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Halves swap each round: the old right becomes left, and the helper's result
                    // becomes right.
                    state.left = state.right
                    state.right = result
                    round++
                    val next = decodeStep + 39
                    decodeToggle = next % 128
                }
                val left = state.left
                val right = state.right
                // The output whitening undoes the last swap. The new right is left XOR key 16, and
                // the new left is right XOR key 17.
                val newRight = left xor keyCopy[16]
                state.right = newRight
                val newLeft = right xor keyCopy[17]
                state.left = newLeft
                // Unsigned shifts split each 32-bit half back into two 16-bit chars without sign
                // extension.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reverseKeys(keyCopy)
                val offset = state.position
                // Output chars are written at twice the input position, since each input int
                // yields two chars.
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                // This reflected helper takes the state twice and returns nothing; its effect is
                // only on the state it is given.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1109131256]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            2109 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            17 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 2, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[1109131256] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is cut to the requested length; any chars beyond it are dropped.
            val decoded = String(chars, 0, length)
            val step = decodeToggle + 25
            decodeStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The result is handed back through out[0], as decodeName does, rather than as a
            // return value.
            out[0] = decoded
        }

        // Builds a method name from the name data by successive differences.
        private fun decodeName(seed: Short, offset: Byte, shift: Int, out: Array<Any?>) {
            // The output length is 1 minus four times seed, so seed 0 gives a single byte.
            val scaled = seed * 4
            // The first output byte is offset plus 117. Every later byte is the previous one minus
            // the next delta from nameData.
            val base = offset + 117
            // Deltas are read from nameData starting at 4 minus three times shift. With shift 0,
            // reading starts at index 4.
            var index = 4 - shift * 3
            val data = nameData
            val bytes = ByteArray(1 - scaled)
            var current = 0 - scaled
            run fill@{
                var delta: Int
                var written: Int
                var last: Int
                // Without name data, delta falls back to base, so the single byte written becomes
                // the negated base.
                if (data == null) {
                    delta = base
                    written = 0
                    last = current
                } else {
                    val position = 0
                    bytes[position] = base.toByte()
                    written = position + 1
                    // current is the last index to fill. With seed 0 it is 0, so the method stops
                    // after writing the base byte and never reads a delta.
                    if (position == current) {
                        return@fill
                    }
                    delta = data[index].toInt()
                    last = current
                    current = base
                }
                while (true) {
                    index++
                    val position = written
                    // Each step subtracts the delta, so the data stores differences between
                    // neighbouring characters.
                    current += -delta
                    bytes[position] = current.toByte()
                    written = position + 1
                    // Stops after writing the final index, last, which was captured before current
                    // was reused as the running value.
                    if (position == last) {
                        break
                    }
                    delta = data!![index].toInt()
                }
            }
            // Each byte is masked to 0..255 before becoming a char, so bytes with the high bit set
            // map to chars 128 to 255 rather than to negative values.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
