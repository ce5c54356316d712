/*
 * Reports one boolean device parameter. On API level 27 and below it looks up a setting in a value
 * source, using a key built at run time, and wraps the converted result in a
 * DeviceParameterResult; on later levels it reports the parameter as unsupported. The key text and
 * the names of helper methods come from small decoders. Some decoders keep a running sum over a
 * static byte table; others pass each character through methods found by reflection and stored in
 * ReflectionCache.methodCache. Two companion objects hold this static state, and their init blocks
 * fill the tables, masks and seeds; several counters kept modulo 128 are advanced on each call and
 * choose between code paths by parity.
 */
package atd.r

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * Supplies the value for one device parameter by overriding getDeviceData from
 * getSDKReferenceNumber. The only instance property is the value source; all other state is static
 * in the companion objects below.
 */
class DeviceDataProvider private constructor(
    application: Application,
    private val authParameters: atd.source.ValueSource
) : getSDKReferenceNumber() {

    /**
     * The private constructor accepts any ValueSource, while this public one always uses an
     * ApplicationValueSource built from the same Application.
     */
    constructor(application: Application) : this(application, atd.source.ApplicationValueSource(application))

    /**
     * Has three outcomes: Failure UNSUPPORTED_OR_DEPRECATED on newer platforms,
     * Success.BooleanValue when the setting exists and converts, and Failure NULL_OR_BLANK
     * otherwise.
     */
    override fun getDeviceData(): DeviceParameterResult {
        // opCounter and opCounter2 feed each other: each step adds a constant to one and stores
        // the sum modulo 128 in the other, so both stay within 0..127. For example, opCounter 0
        // gives step 95, so opCounter2 becomes 95.
        val step = opCounter + 95
        opCounter2 = step % 128
        val parity = step % 2
        // SDK_INT above 27 means API 28 and later; this check comes before any lookup, so on those
        // devices the value source is never queried.
        if (Build.VERSION.SDK_INT > 27) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val parameters = authParameters
        // Each platform value here is shifted right by 16, which gives 0 for any value below
        // 65536; in that case the offset is 114 and the length 39. reverse is true, so
        // decodeString returns its characters back to front, and intern makes equal results share
        // one pooled String.
        val settingKey = decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 114,
            true,
            39 - (ViewConfiguration.getEdgeSlop() shr 16),
            "",
            KeyEvent.keyCodeFromString("") + 14
        ).intern()
        // A null from getValue skips the conversion and goes straight to the NULL_OR_BLANK failure
        // below.
        val value = parameters.getValue(settingKey)
        if (value != null) {
            val valueStep = opCounter2 + 95
            opCounter = valueStep % 128
            val valueParity = valueStep % 2
            // The conversion yields a nullable Boolean. A null here falls through to the same
            // NULL_OR_BLANK failure as a missing value, so callers cannot tell the two cases
            // apart.
            val enabled = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(value)
            if (enabled != null) {
                val successStep = opCounter + 17
                opCounter2 = successStep % 128
                val successParity = successStep % 2
                return DeviceParameterResult.Success.BooleanValue(enabled)
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val failureStep = opCounter2 + 13
        opCounter = failureStep % 128
        val failureParity = failureStep % 2
        return failure
    }

    /**
     * Holds a second set of static tables and decoders. Creating an instance is what forces its
     * companion init to run; the outer companion init does this through the Byte constructor,
     * which ignores its argument.
     */
    class ReflectionCheck private constructor() {

        constructor(b: Byte) : this()

        companion object {
            // Byte table that decodeBytes walks as running differences. When it is null, the first
            // output byte is derived from the arguments alone, but any longer result still
            // dereferences it.
            private var encodedData: ByteArray? = null
            private var dataOffset: Int = 0
            private var keyData: ByteArray? = null
            private var keyOffset: Int = 0
            private var cursor: Int = 0
            private var cursorStep: Int = 0
            private var toggle: Int = 0
            private var toggleState: Int = 0
            // Combined with a fixed constant in decodeName: subtracted on one parity branch and
            // XORed on the other.
            private var key: Long = 0

            // dataOffset and keyData are reset before the init helpers run, so the helpers' values
            // are the ones that remain: dataOffset 181, keyOffset 71, cursorStep 1 and toggleState
            // 1.
            init {
                dataOffset = 0
                keyData = null
                initKeyData()
                cursor = 0
                cursorStep = 1
                initEncodedData()
                toggle = 0
                toggleState = 1
                key = 4478537790139686565L
            }

            // Produces count * 17 + 21 bytes. The first byte is base * 6 + 97, and each later byte
            // adds encodedData[position] - 8 to the running value, where position starts at 40 -
            // start * 37 and is incremented before each read. For count 1 and start 1 that gives
            // 38 bytes, built from table indices 4 through 40.
            private fun decodeBytes(count: Byte, start: Int, base: Byte): String {
                var parsed = base * 6 + 97
                val length = count * 17 + 21
                val dst = encodedData
                var position = 40 - start * 37
                val byteArray = ByteArray(length)
                if (dst == null) {
                    parsed = length + position - 8
                }
                var index = 0
                while (true) {
                    val next = index + 1
                    byteArray[index] = parsed.toByte()
                    position += 1
                    if (next == length) {
                        // Each byte maps to the char with the same unsigned value
                        return String(byteArray, Charsets.ISO_8859_1)
                    }
                    index = next
                    // parsed is an Int and toByte keeps only its low 8 bits, so sums past the byte
                    // range wrap.
                    parsed = parsed + dst!![position] - 8
                }
            }

            // Turns each character of str into a Long through a cached static method taking (int,
            // Object, Object). It removes a key-derived mask from each Long, then narrows each
            // value to a char. seed is written to getSDKAppID on the BuildConfig object that every
            // reflective call here receives.
            private fun decodeName(str: String?, seed: Int): String {
                val entryStep = cursorStep + 97
                cursor = entryStep % 128
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                val charArray: CharArray?
                if (str != null) {
                    charArray = str.toCharArray()
                    val charStep = cursorStep + 61
                    cursor = charStep % 128
                    val charParity = charStep % 2
                } else {
                    charArray = null
                }
                val transactionStatus = atd.az.BuildConfig()
                transactionStatus.getSDKAppID = seed
                // str must be non-null; a null leaves charArray null, and this !! throws
                // NullPointerException.
                val length = charArray!!.size
                val values = LongArray(length)
                transactionStatus.getSDKTransactionID = 0
                // The loop index lives in transactionStatus.getSDKTransactionID rather than in a
                // local. Nothing in the body writes it except through the object passed to the
                // reflective calls, so the loop advances only as those calls update it.
                while (transactionStatus.getSDKTransactionID < charArray.size) {
                    val index = transactionStatus.getSDKTransactionID
                    val loopStep = cursorStep + 57
                    cursor = loopStep % 128
                    // Both branches use the method cached under 962978490. They differ only in how
                    // the key is removed: by subtracting key minus a constant, or by XOR with key
                    // XOR a constant.
                    if (loopStep % 2 != 0) {
                        val c = charArray[index]
                        val longValue = try {
                            // Each Method is resolved once per cache id and then reused from
                            // ReflectionCache.methodCache, so the loadClass arguments matter only
                            // on the first miss.
                            val cache = atd.core.ReflectionCache.methodCache
                            var method = cache[962978490]
                            if (method == null) {
                                val type = atd.core.ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 689,
                                    (16021 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    32 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val keyByte = keyData!![0]
                                method = type.getMethod(
                                    decodeKeyed(keyByte, keyByte, (keyByte - 1).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                cache[962978490] = method
                            }
                            (method as Method).invoke(null, c.code, transactionStatus, transactionStatus) as Long
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception, and failures that have no cause are rethrown
                            // unchanged.
                            throw e.cause ?: e
                        }
                        // The arithmetic is 64-bit Long and wraps silently on overflow.
                        values[index] = longValue - (key - -2227742522694838850L)
                        try {
                            val cache = atd.core.ReflectionCache.methodCache
                            var method = cache[-46730980]
                            if (method == null) {
                                // A second helper, cached under -46730980, receives the
                                // BuildConfig object twice; it runs once per character, after that
                                // character's value is stored.
                                method = (atd.core.ReflectionCache.loadClass(
                                    417 - Color.argb(0, 0, 0, 0),
                                    (29017 - TextUtils.getTrimmedLength("")).toChar(),
                                    24 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                cache[-46730980] = method
                            }
                            (method as Method).invoke(null, transactionStatus, transactionStatus)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val c = charArray[index]
                        val longValue = try {
                            val cache = atd.core.ReflectionCache.methodCache
                            var method = cache[962978490]
                            if (method == null) {
                                val type = atd.core.ReflectionCache.loadClass(
                                    Color.blue(0) + 689,
                                    (16021 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777248
                                ) as Class<*>
                                val keyByte = keyData!![0]
                                method = type.getMethod(
                                    decodeKeyed(keyByte, keyByte, (keyByte - 1).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                cache[962978490] = method
                            }
                            (method as Method).invoke(null, c.code, transactionStatus, transactionStatus) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // XOR with the same mask twice gives back the original value, so this
                        // branch's masking can be undone by the same operation.
                        values[index] = longValue xor (key xor 0xe11577fa8bbdd5beuL.toLong())
                        try {
                            val cache = atd.core.ReflectionCache.methodCache
                            var method = cache[-46730980]
                            if (method == null) {
                                method = (atd.core.ReflectionCache.loadClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 418,
                                    (29017 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 24
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                cache[-46730980] = method
                            }
                            (method as Method).invoke(null, transactionStatus, transactionStatus)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // toInt().toChar() keeps only the low 16 bits of each Long, so higher bits never
                // reach the result.
                val cArr2 = CharArray(length)
                // The same counter field is reset and reused for the second pass.
                transactionStatus.getSDKTransactionID = 0
                while (transactionStatus.getSDKTransactionID < charArray.size) {
                    val index = transactionStatus.getSDKTransactionID
                    val loopStep = cursor + 15
                    cursorStep = loopStep % 128
                    if (loopStep % 2 == 0) {
                        cArr2[index] = values[index].toInt().toChar()
                        try {
                            val cache = atd.core.ReflectionCache.methodCache
                            var method = cache[-46730980]
                            if (method == null) {
                                method = (atd.core.ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 417,
                                    (29017 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 24
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                cache[-46730980] = method
                            }
                            (method as Method).invoke(null, transactionStatus, transactionStatus)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val trap = 25 / 0
                        continue
                    }
                    cArr2[index] = values[index].toInt().toChar()
                    try {
                        val cache = atd.core.ReflectionCache.methodCache
                        var method = cache[-46730980]
                        if (method == null) {
                            method = (atd.core.ReflectionCache.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 417,
                                (29017 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 23
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-46730980] = method
                        }
                        (method as Method).invoke(null, transactionStatus, transactionStatus)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result has exactly as many characters as str.
                return String(cArr2)
            }

            // The array size is 1 - 2 * count, so count must be zero or negative; a positive count
            // throws NegativeArraySizeException. For count -2 the array holds 5 bytes and the loop
            // stops at index 4. Each later byte subtracts keyData[position] from the running
            // value, and the first read is at start + 5.
            private fun decodeKeyed(base: Byte, count: Byte, start: Int): String {
                var position = start + 4
                val dst = keyData
                var parsed = base * 3 + 118
                val doubled = count * 2
                val byteArray = ByteArray(1 - doubled)
                val last = 0 - doubled
                // With no table, the first byte comes from last and position alone; a result
                // longer than one byte still dereferences keyData.
                if (dst == null) {
                    parsed = -last + position
                }
                var index = 0
                while (true) {
                    position += 1
                    byteArray[index] = parsed.toByte()
                    val next = index + 1
                    if (index == last) {
                        return String(byteArray, Charsets.ISO_8859_1)
                    }
                    index = next
                    parsed = -dst!![position] + parsed
                }
            }

            // Finds a class named by decodeBytes and reads its static field getSDKReferenceNumber.
            // It then calls a no-argument static method of that class to obtain a collection and
            // reads the static field getDeviceData of atd.ap.getSDKTransactionID. Finally it
            // invokes a one-argument Set method, named by decodeName, on the collection with that
            // element.
            private fun loadReflective() {
                val step = toggle + 99
                toggleState = step % 128
                // toggle starts at 0, so the first call computes step 99, which is odd and takes
                // this branch.
                if (step % 2 != 0) {
                    val offset = dataOffset
                    // 181 and 3 is 1, so both decodeBytes calls below use count 1 and start 1,
                    // which yields 38 bytes.
                    val selector = (offset and 3).toByte()
                    val data = encodedData
                    // The field value is discarded; the line has effect only through the class
                    // initialisation it triggers and any exception it throws.
                    Class.forName(decodeBytes(selector, selector.toInt(), data!![3])).getField("getSDKReferenceNumber").get(null)
                    val nextSelector = (offset and 3).toByte()
                    val entries = try {
                        val type = Class.forName(decodeBytes(nextSelector, nextSelector.toInt(), data[3]))
                        val nameByte = data[3]
                        // entries becomes the receiver of a Set method below, so it must implement
                        // Set, or invoke throws IllegalArgumentException.
                        type.getMethod(decodeBytes(nameByte, nameByte.toInt(), (nameByte + 1).toByte())).invoke(null)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val element = atd.ap.getSDKTransactionID::class.java.getField("getDeviceData").get(null)
                    try {
                        Set::class.java.getMethod(
                            decodeName("", 49450 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                            Any::class.java
                        ).invoke(entries, element)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val doneStep = toggle + 15
                    toggleState = doneStep % 128
                    val doneParity = doneStep % 2
                    return
                }
                val selector = (dataOffset and 3).toByte()
                Class.forName(decodeBytes(selector, selector.toInt(), encodedData!![3])).getField("getSDKReferenceNumber").get(null)
                throw NullPointerException()
            }

            // dataOffset 181 has low two bits equal to 1, which loadReflective uses as its
            // selector.
            private fun initEncodedData() {
                encodedData = byteArrayOf()
                dataOffset = 181
            }

            // Fills keyData, the table that decodeKeyed reads as running differences.
            private fun initKeyData() {
                keyData = byteArrayOf()
                keyOffset = 71
            }
        }
    }

    /**
     * Holds the tables, mask and seed used by decodeString and decodeChunk, plus the counters that
     * getDeviceData advances.
     */
    companion object {
        private var keymap: ByteArray? = null
        private var keyMask: Int = 0
        /**
         * Seed passed with each character to the transform method in decodeString; initKeyMask
         * sets it.
         */
        private var ams: Int = 0
        private var cursor: Int = 0
        private var cursorStep: Int = 0
        private var opCounter: Int = 0
        private var opCounter2: Int = 0

        /**
         * keyMask is set to 0 and then overwritten with 179 by initKeyMap. Creating
         * ReflectionCheck here runs the nested companion init inside this one. With opCounter just
         * reset to 0, step is 67, which is odd, and 67 is stored in opCounter2.
         */
        init {
            keyMask = 0
            initKeyMap()
            cursor = 0
            cursorStep = 1
            opCounter = 0
            opCounter2 = 1
            initKeyMask()
            Process.getThreadPriority(0)
            Color.alpha(0)
            Color.alpha(0)
            ReflectionCheck(0.toByte())
            val step = opCounter + 67
            opCounter2 = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * For each of the first length characters of str, it adds offset and passes the code plus
         * ams to a cached (int, int) method that returns the new char. It then optionally rotates
         * the result left by rotation and optionally reverses it. str must hold at least length
         * characters, or the charArray access throws.
         */
        private fun decodeString(offset: Int, reverse: Boolean, length: Int, str: String?, rotation: Int): String {
            val charArray: CharArray?
            if (str != null) {
                val charStep = cursorStep + 121
                cursor = charStep % 128
                val charParity = charStep % 2
                charArray = str.toCharArray()
            } else {
                charArray = null
            }
            // obtain carries the loop index (getDeviceData), the current character
            // (getSDKTransactionID) and the rotation count (getSDKReferenceNumber), and it is
            // passed to the per-character helper.
            val obtain = atd.az.BuildConfig()
            var cArr = CharArray(length)
            obtain.getDeviceData = 0
            // As in decodeName, nothing in the body writes obtain.getDeviceData except the helper
            // call that receives obtain, so the loop advances only through that call.
            while (obtain.getDeviceData < length) {
                val index = obtain.getDeviceData
                obtain.getSDKTransactionID = charArray!![index]
                // The sum is an Int, and toChar keeps its low 16 bits.
                val c = (offset + obtain.getSDKTransactionID.code).toChar()
                cArr[index] = c
                val seed = ams
                val charValue = try {
                    val cache = atd.core.ReflectionCache.methodCache
                    var method = cache[139968170]
                    if (method == null) {
                        val type = atd.core.ReflectionCache.loadClass(
                            1186 - Color.alpha(0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            46 - Color.green(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeChunk(zero.toShort(), zero.toInt(), zero.toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[139968170] = method
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cArr[index] = charValue
                try {
                    val cache = atd.core.ReflectionCache.methodCache
                    var method = cache[-1388326022]
                    if (method == null) {
                        val type = atd.core.ReflectionCache.loadClass(
                            1721 - Color.blue(0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48634).toChar(),
                            TextUtils.indexOf("", "") + 24
                        ) as Class<*>
                        // 179 and 5 is 1, so mask is 1 and maskLess is 0, and the helper name
                        // comes from decodeChunk(1, 0, 0).
                        val mask = (keyMask and 5).toByte()
                        val maskLess = (mask - 1).toByte()
                        method = type.getMethod(
                            decodeChunk(mask.toShort(), maskLess.toInt(), maskLess.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1388326022] = method
                    }
                    (method as Method).invoke(null, obtain, obtain)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation. For length 5 and rotation 2, "abcde" has "ab" moved to
            // indices 3 and 4 and "cde" moved to 0 to 2, giving "cdeab".
            if (rotation > 0) {
                obtain.getSDKReferenceNumber = rotation
                val cArr2 = CharArray(length)
                // The snapshot is needed because both copies write into cArr; copying from cArr
                // itself would read characters that were already moved.
                System.arraycopy(cArr, 0, cArr2, 0, length)
                // rotation must not exceed length; otherwise the computed position or count is
                // negative and arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(
                    cArr2,
                    0,
                    cArr,
                    length - obtain.getSDKReferenceNumber,
                    obtain.getSDKReferenceNumber
                )
                System.arraycopy(
                    cArr2,
                    obtain.getSDKReferenceNumber,
                    cArr,
                    0,
                    length - obtain.getSDKReferenceNumber
                )
                val rotateStep = cursorStep + 27
                cursor = rotateStep % 128
                val rotateParity = rotateStep % 2
            }
            if (reverse) {
                val reverseStep = cursorStep + 121
                cursor = reverseStep % 128
                val reverseParity = reverseStep % 2
                val cArr3 = CharArray(length)
                obtain.getDeviceData = 0
                while (obtain.getDeviceData < length) {
                    val index = obtain.getDeviceData
                    // Index i takes the character mirrored from the end: for length 5, index 0
                    // takes index 4 and index 4 takes index 0.
                    cArr3[index] = cArr[length - index - 1]
                    try {
                        val cache = atd.core.ReflectionCache.methodCache
                        var method = cache[-1388326022]
                        // This lookup shares cache id -1388326022 with the first loop, so it
                        // normally hits the cache, and these loadClass arguments matter only on a
                        // miss.
                        if (method == null) {
                            val type = atd.core.ReflectionCache.loadClass(
                                1720 - TextUtils.indexOf("", '0'),
                                (48634 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                25 - Process.getElapsedCpuTime().compareTo(0L)
                            ) as Class<*>
                            val mask = (keyMask and 5).toByte()
                            val maskLess = (mask - 1).toByte()
                            method = type.getMethod(
                                decodeChunk(mask.toShort(), maskLess.toInt(), maskLess.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1388326022] = method
                        }
                        (method as Method).invoke(null, obtain, obtain)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr = cArr3
            }
            return String(cArr)
        }

        /**
         * Returns count * 3 + 1 bytes. The first byte is 68 - base * 2, and each later byte adds
         * keymap[position] to the running value, where position starts at 3 - start * 3 and is
         * incremented before each read. For count 2 and start 0 that gives 7 bytes built from
         * keymap indices 4 to 9; for count 0 it returns a single byte without reading keymap.
         */
        private fun decodeChunk(base: Short, start: Int, count: Short): String {
            var parsed = 68 - base * 2
            val last = count * 3
            val dst = keymap
            var position = 3 - start * 3
            val byteArray = ByteArray(last + 1)
            // With no table, only the first byte is adjusted by last; a longer result still
            // dereferences keymap.
            if (dst == null) {
                parsed += last
            }
            var index = 0
            while (true) {
                byteArray[index] = parsed.toByte()
                position += 1
                val next = index + 1
                if (index == last) {
                    // Each byte maps to the char with the same unsigned value
                    return String(byteArray, Charsets.ISO_8859_1)
                }
                parsed += dst!![position]
                index = next
            }
        }

        /**
         * Sets the seed that decodeString passes with every character.
         */
        private fun initKeyMask() {
            ams = 1029304929
        }

        /**
         * keyMask 179 is the value whose bits, masked with 5, choose the arguments for decodeChunk
         * in decodeString.
         */
        private fun initKeyMap() {
            keymap = byteArrayOf()
            keyMask = 179
        }
    }
}
