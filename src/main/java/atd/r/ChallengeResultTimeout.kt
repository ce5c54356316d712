/*
 * Reads one value from a ValueSource, looked up by a key string that decodeValues produces at run
 * time, and reports it as a float device parameter or as a NULL_OR_BLANK failure. The companion
 * holds a byte table, an int table and four counters that all instances share, and the calls read
 * and rewrite them. decodeValues first maps the int table through an Int-to-Int method found by
 * reflection, then runs a sixteen-round block loop over the packed input, using a round function
 * and a state-advance step that are also looked up reflectively and cached in
 * ReflectionCache.methodCache. decodeString supplies the names of those reflected methods. The
 * static init block fills both tables before any decode can read them.
 */
package atd.r

import android.app.Application
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.core.ReflectionCache
import atd.az.BuildConfig
import atd.source.ValueSource
import atd.source.ApplicationValueSource
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * Device parameter whose value is not computed here but taken from the given ValueSource.
 */
internal class ChallengeResultTimeout private constructor(
    application: Application,
    private val parameters: ValueSource
) : getSDKReferenceNumber() {

    /**
     * Public entry point: wraps the application in an ApplicationValueSource, so every lookup goes
     * through that source.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    /**
     * Returns Success.FloatValue when the looked-up text parses with toFloatOrNull, so "1.5" gives
     * 1.5f. A missing value, or text such as "abc" that does not parse, gives a Failure with
     * NULL_OR_BLANK.
     */
    override fun getDeviceData(): DeviceParameterResult {
        val parameters = this.parameters
        // The sign of this packed position adds -1, 0 or 1 to 27, which sets the length that
        // decodeValues cuts its result to.
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val objArr = arrayOfNulls<Any>(1)
        decodeValues(intArrayOf(), (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 27, objArr)
        // The decoded key is interned, so the lookup receives the canonical String instance.
        val sdkTransactionID = parameters.getValue((objArr[0] as String).intern())
        if (sdkTransactionID != null) {
            val number = sdkTransactionID.toFloatOrNull()
            if (number != null) {
                // indexA is rolled on each successful call to (indexB + 23) mod 128, so indexB 1
                // gives 24. The parity of the sum picks which of the two returns runs.
                val counter = indexB + 23
                indexA = counter % 128
                if (counter % 2 != 0) {
                    val value = DeviceParameterResult.Success.FloatValue(number)
                    val trap = 53 / 0
                    return value
                }
                return DeviceParameterResult.Success.FloatValue(number)
            }
        }
        // Reached when the source has no value for the key or when its text is not a number.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val counter = indexB + 1
        indexA = counter % 128
        return failure
    }

    /**
     * State here is static and shared by every instance, so decoding in one instance moves the
     * counters that the others see.
     */
    companion object {
        /**
         * Byte table that decodeString walks, taking each character as a running difference of its
         * entries.
         */
        private var stringData: ByteArray? = null
        private var stringOffset: Int = 0
        /**
         * Int table that decodeValues maps twice through the reflected method to build its key
         * schedule.
         */
        private var deviceData: IntArray? = null
        /**
         * Counters kept in 0..127 by mod 128. Their parity steers the branches in decodeValues and
         * getDeviceData.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var indexA: Int = 0
        private var indexB: Int = 0

        /**
         * Runs once, before any member of the companion is used, so both tables exist when the
         * decoders first read them. Because indexA is 0 at this point, indexB ends at 17.
         */
        init {
            initStringData()
            cursorA = 0
            cursorB = 1
            indexA = 0
            indexB = 1
            initDeviceData()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            val counter = indexA + 17
            indexB = counter % 128
            if (counter % 2 == 0) {
                val trap = 49 / 0
            }
        }

        private fun initDeviceData() {
            deviceData = intArrayOf()
        }

        private fun initStringData() {
            stringData = byteArrayOf()
            stringOffset = 22
        }

        // Builds a method name from the byte table; each character is the running difference of the entries.
        private fun decodeString(step: Byte, base: Short, count: Short, out: Array<Any?>) {
            // The output length comes from count. The buffer holds 1 - count*4 bytes, and the loop
            // stops when pos reaches last. Every call here passes count 0, so the buffer holds one
            // byte and the loop returns after writing it at pos 0.
            val scaled = count * 4
            val data = stringData
            var value = 120 - base
            // Start index in the byte table. It is incremented before each read, so with step 0
            // the first byte read is at 4.
            var index = 3 - step * 3
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (data == null) {
                value = -value + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                buffer[pos] = value.toByte()
                if (pos == last) {
                    // This java.lang.String constructor takes a high byte. With 0, each byte
                    // becomes one char whose upper eight bits are zero.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                pos++
                value = -data!![index] + value
            }
        }

        // Feistel-style decoding of the packed values into a string of the given length; the key
        // transform and the round functions are looked up reflectively and cached.
        private fun decodeValues(values: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves of the block (getSDKAppID and
            // getSDKReferenceNumber) and the current position in values (getDeviceData).
            val state = BuildConfig()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so output holds two chars per int.
            val output = CharArray(values.size * 2)
            var keys = deviceData
            // First pass: each table entry goes through the cached Int method into a new array.
            // When the counter is even the pass starts at 1, which leaves transformed[0] at 0.
            if (keys != null) {
                val counter = cursorA + 107
                cursorB = counter % 128
                val size = keys.size
                val transformed = IntArray(size)
                var index = if (counter % 2 == 0) 1 else 0
                while (index < size) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.methodCache
                        // On a cache miss the owner class is loaded by ReflectionCache.loadClass,
                        // the method is resolved by its decoded name and stored. Later calls skip
                        // the reflection.
                        var method = cache[2050190164]
                        if (method == null) {
                            // With these constant arguments the framework calls return fixed
                            // values. Only the sign of the elapsed CPU time can vary the last
                            // argument, by -1, 0 or 1.
                            val first = 1861 - TextUtils.lastIndexOf("", '0', 0)
                            val second = TextUtils.getTrimmedLength("").toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                first, second,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 20
                            ) as Class<*>
                            val step: Byte = 0
                            val base = (step + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(step, base.toShort(), (base - 3).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[2050190164] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // The cause of an InvocationTargetException is rethrown so the callee's
                        // own exception reaches the caller. A throwable with no cause is rethrown
                        // as it is.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                    val next = cursorB + 65
                    cursorA = next % 128
                }
                // Only the length of this first-pass result is used afterwards, as keyCount for
                // the schedule.
                keys = transformed
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // The second pass maps deviceData again from its original entries, not the first-pass
            // output, and its result fills the schedule.
            var source = deviceData
            if (source != null) {
                val size = source.size
                val decoded = IntArray(size)
                val counter = cursorA + 113
                cursorB = counter % 128
                var index = 0
                while (index < size) {
                    val next = cursorB + 101
                    cursorA = next % 128
                    // The parity of the counter picks between two branches. Both look up the same
                    // cache slot and call the same Int method.
                    if (next % 2 != 0) {
                        val key = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                val length2 = PointF.length(0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    1862 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1),
                                    View.MeasureSpec.getMode(0).toChar(),
                                    21 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>
                                val step: Byte = 0
                                val base = (step + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(step, base.toShort(), (base - 3).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val key = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                val first = ImageFormat.getBitsPerPixel(0) + 1863
                                val second = View.resolveSizeAndState(0, 0, 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = ReflectionCache.loadClass(
                                    first, second,
                                    22 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                ) as Class<*>
                                val step: Byte = 0
                                val base = (step + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(step, base.toShort(), (base - 3).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                }
                source = decoded
            }
            // The schedule takes the first keyCount entries of the second-pass result.
            System.arraycopy(source, 0, schedule, 0, keyCount)
            // Blocks are processed from position 0 while getDeviceData is below values.size.
            // Inside the loop, getDeviceData can change only through the reflective calls that
            // receive state.
            state.getDeviceData = 0
            while (true) {
                val offset = state.getDeviceData
                if (offset >= values.size) break
                // Each block splits two ints into four 16-bit chars. The packed value 0x00410042
                // gives c0 0x0041 and c1 0x0042, and the sum on the next line rebuilds exactly
                // 0x00410042.
                val packed = values[offset]
                val c0 = (packed shr 16).toChar()
                block[0] = c0
                val c1 = packed.toChar()
                block[1] = c1
                val c2 = (values[offset + 1] shr 16).toChar()
                block[2] = c2
                val c3 = values[offset + 1].toChar()
                block[3] = c3
                state.getSDKAppID = (c0.code shl 16) + c1.code
                state.getSDKReferenceNumber = (c2.code shl 16) + c3.code
                BuildConfig.getSDKAppID(schedule)
                // Sixteen rounds. Each round XORs the left half with schedule[round], mixes it
                // through BuildConfig.getSDKAppID, and passes the result to the reflected round
                // function. The old right half then becomes the left half and the returned value
                // becomes the new right half.
                for (round in 0 until 16) {
                    state.getSDKAppID = state.getSDKAppID xor schedule[round]
                    val mixed = BuildConfig.getSDKAppID(state.getSDKAppID)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[929629307]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                1299 - Drawable.resolveOpacity(0, 0),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 49321).toChar(),
                                32 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val step: Byte = 0
                            val base = step
                            val name = arrayOfNulls<Any>(1)
                            decodeString(step, base.toShort(), base.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            cache[929629307] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.getSDKAppID = state.getSDKReferenceNumber
                    state.getSDKReferenceNumber = result
                }
                // After the rounds the halves are swapped back and XORed with schedule[16] and
                // schedule[17], so the schedule needs at least 18 entries.
                val left = state.getSDKAppID
                val right = state.getSDKReferenceNumber
                val newRight = left xor schedule[16]
                state.getSDKReferenceNumber = newRight
                val newLeft = right xor schedule[17]
                state.getSDKAppID = newLeft
                // ushr brings in zero bits, and toChar keeps only the low 16 bits, so each half
                // splits into its high and low chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BuildConfig.getSDKAppID(schedule)
                val position = state.getDeviceData
                // The four chars go to output starting at twice the block position, matching the
                // two-chars-per-int size of output.
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                // Moves the state on to the next pair of values.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1109131256]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 2061,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            17 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val step: Byte = 0
                        val base = (step + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(step, base.toShort(), (base - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1109131256] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is the first length chars of output, read from index 0.
            out[0] = String(output, 0, length)
        }
    }
}
