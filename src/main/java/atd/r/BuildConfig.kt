/*
 * Reads one stored setting and reports it as a boolean device parameter. getDeviceData first
 * builds the setting's key at runtime with decode. decode maps a character table through helper
 * methods loaded by reflection, substitutes the encoded characters pair by pair against that
 * table, and then XORs every output character. buildName supplies the helper method names from a
 * static byte array. The companion's init block fills that array, the table and the width before
 * any decode runs, and it resets four counters. The counters are updated mod 128 on each call, and
 * the parity of some of them picks branches, including ones that throw.
 */
package atd.r

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import atd.core.ReflectionCache
import atd.source.ValueSource
import java.lang.reflect.Method

/**
 * Boolean device parameter read from a stored setting whose key is decoded at runtime.
 */
class BuildConfig private constructor(
    application: Application,
    private val settings: ValueSource
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    /**
     * The public constructor pairs the application with an ApplicationValueSource built from it,
     * while the private constructor accepts any ValueSource as the settings store.
     */
    constructor(application: Application) : this(application, atd.source.ApplicationValueSource(application))

    /**
     * Returns Success with a boolean only when the setting exists and converts to a non-null flag;
     * any other path returns Failure with NULL_OR_BLANK or throws.
     */
    override fun getDeviceData(): DeviceParameterResult {
        // After class init stepB is 111, so on the first call entryCheck is 158 and stepA becomes
        // 30; valueCheck is then 117, which is odd and skips the throwing branch.
        val entryCheck = stepB + 47
        stepA = entryCheck % 128
        val store = settings
        // For an input of 0 the conversion returns 0.0, so the sign term is 0 and keyLength is 28.
        val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val keyLength = (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) + 28
        // Any pressed-state duration below 65536 shifts down to 0, which makes keyShift 26.
        val keyShift = ((ViewConfiguration.getPressedStateDuration() shr 16) + 26).toByte()
        val key = arrayOfNulls<Any>(1)
        // decode writes its result into key[0], and the cast on the next line depends on that slot
        // being a String.
        decode(keyLength, "", keyShift, key)
        // intern() returns the pooled instance of the key; the store yields null when there is no
        // value, which ends in Failure.
        val value = store.getSDKTransactionID((key[0] as String).intern())
        if (value != null) {
            val valueCheck = stepA + 87
            stepB = valueCheck % 128
            // An even valueCheck converts the value and then throws NullPointerException, so that
            // branch never returns a result.
            if (valueCheck % 2 == 0) {
                com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(value)
                throw NullPointerException()
            }
            // The conversion can return null, and in that case control falls through to the
            // Failure result.
            val flag = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(value)
            if (flag != null) {
                return DeviceParameterResult.Success.BooleanValue(flag)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Byte source that buildName walks to produce helper method names; initBytes sets it.
         */
        private var encodedBytes: ByteArray? = null
        private var keySeed: Int = 0
        /**
         * Character table that decode maps through a helper and then indexes with row * blockWidth
         * + column; a null table skips the mapping step.
         */
        private var cipherTable: CharArray? = null
        /**
         * Passed through the same helper as the table characters to give blockWidth, the row
         * length of the table.
         */
        private var cipherWidth: Char = '\u0000'
        /**
         * This pair of counters is advanced by decode, and the pair below by getDeviceData, each
         * mod 128, with parity choosing branches.
         */
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 0
        private var stepA: Int = 0
        private var stepB: Int = 0

        /**
         * Runs once when the class loads, so the fields are set before getDeviceData or decode can
         * read them.
         */
        init {
            initBytes()
            decodeStepA = 0
            decodeStepB = 1
            stepA = 0
            stepB = 1
            initCipher()
            ViewConfiguration.getTouchSlop()
            ExpandableListView.getPackedPositionChild(0L)
            // stepA is 0 here, so stepB ends init at 111.
            val step = stepA + 111
            stepB = step % 128
        }

        private fun initCipher() {
            cipherTable = charArrayOf()
            cipherWidth = '\uf941'
        }

        private fun initBytes() {
            encodedBytes = byteArrayOf()
            keySeed = 178
        }

        // Builds a reflective member name from encodedBytes.
        private fun buildName(count: Short, start: Int, offset: Byte, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes. The first byte is start + 67, and each later byte
            // subtracts source[index] from the running value, with index starting at offset * 3 +
            // 4. With count 0 the name is a single byte of value start + 67.
            val last = count * 2
            var index = offset * 3 + 4
            var value = start + 67
            val source = encodedBytes
            val bytes = ByteArray(last + 1)
            var position = -1
            // With a null source, value becomes index minus value and index advances; the loop
            // then reads source only once a second byte is needed.
            if (source == null) {
                value = index + -value
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The stop test comes before the next read, so exactly last bytes are taken from
                // source.
                if (position == last) {
                    // Each byte maps to the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
            }
        }

        // Decodes an obfuscated string through the reflective cipher helpers.
        private fun decode(length: Int, encoded: String?, shift: Byte, out: Array<Any?>) {
            // decodeStepA + 51 chooses the path: an even sum throws at once, and an odd one
            // continues.
            var step = decodeStepA
            val check = step + 51
            decodeStepB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            val chars: CharArray?
            if (encoded != null) {
                step += 41
                decodeStepB = step % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // state is handed to the reflective helpers; its cursor getSDKTransactionID and its
            // row and column fields drive the pair substitution below.
            val state = atd.az.BuildConfig()
            var table = cipherTable
            // Each table character is mapped through the helper by its int code, and the mapped
            // copy replaces table only inside this call, so cipherTable itself is left unchanged.
            if (table != null) {
                val tableCheck = decodeStepA + 111
                decodeStepB = tableCheck % 128
                val size = table.size
                val mapped = CharArray(size)
                var index = if (tableCheck % 2 == 0) 1 else 0
                while (index < size) {
                    val original = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = ReflectionCache.methodCache
                        // The Method is cached under a fixed key, so the class load and buildName
                        // run only while the cache lacks that entry.
                        var method = cache[-1709775791]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2313 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                24 - Color.green(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1709775791] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception thrown by the invoked helper so its own exception
                        // propagates; without a cause the original is rethrown.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            val width = cipherWidth
            // This uses the same cache key as the table mapping, so whichever call comes first
            // loads and caches the Method for the other.
            val blockWidth = try {
                val args = arrayOf<Any?>(width.code)
                val cache = ReflectionCache.methodCache
                var method = cache[-1709775791]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        2312 - TextUtils.lastIndexOf("", '0', 0, 0),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        23 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1709775791] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val count: Int
            // Odd lengths handle the last character apart from the pairs. For the key built in
            // getDeviceData, length is 28, so count is 28 and every character is handled in pairs.
            if (length % 2 != 0) {
                val oddCheck = decodeStepB + 29
                decodeStepA = oddCheck % 128
                if (oddCheck % 2 != 0) {
                    count = length + 116
                    result[count] = (chars!![count].code shl shift.toInt()).toChar()
                } else {
                    count = length - 1
                    result[count] = (chars!![count].code - shift).toChar()
                }
            } else {
                count = length
            }
            // The pair loop reads two characters at the cursor, writes two output characters and
            // then advances the cursor by 2 until it reaches count.
            if (count > 1) {
                val loopCheck = decodeStepB + 109
                decodeStepA = loopCheck % 128
                state.getSDKTransactionID = 0
                while (true) {
                    var position = state.getSDKTransactionID
                    if (position >= count) {
                        break
                    }
                    val pairCheck = decodeStepA + 69
                    decodeStepB = pairCheck % 128
                    state.getSDKAppID = chars!![position]
                    state.getSDKReferenceNumber = if (pairCheck % 2 == 0) chars[0] else chars[position + 1]
                    // Two equal characters are not looked up in the table; each one is only
                    // shifted down by shift.
                    if (state.getSDKAppID == state.getSDKReferenceNumber) {
                        result[position] = (state.getSDKAppID.code - shift).toChar()
                        position++
                        result[position] = (state.getSDKReferenceNumber.code - shift).toChar()
                    } else {
                        // For unequal characters, a helper returns a key that is compared with the
                        // column field getSDKEphemeralPublicKey to choose between the three table
                        // rules.
                        val cache = ReflectionCache.methodCache
                        val matchKey = try {
                            val args = arrayOf<Any?>(
                                state, state, blockWidth.code,
                                state, state, blockWidth.code,
                                state, state, blockWidth.code,
                                state, state, blockWidth.code,
                                state
                            )
                            var method = cache[700818725]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    1919 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    MotionEvent.axisFromString("") + 30
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0x37, 0, name)
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                cache[700818725] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val ephemeral = state.getSDKEphemeralPublicKey
                        // On a match, the first output comes from the second helper's index, and
                        // the second from the row field AuthenticationRequestParameters times
                        // blockWidth plus the column field.
                        if (matchKey == ephemeral) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, blockWidth.code, blockWidth.code,
                                    state, state, blockWidth.code, blockWidth.code,
                                    state, blockWidth.code, state
                                )
                                var method = cache[-248084636]
                                if (method == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    val type = ReflectionCache.loadClass(
                                        1720 - TextUtils.indexOf("", '0'),
                                        (View.MeasureSpec.getSize(0) + 48634).toChar(),
                                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 23
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 6, 0, name)
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache[-248084636] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.AuthenticationRequestParameters * blockWidth.code +
                                state.getSDKEphemeralPublicKey
                            val target = state.getSDKTransactionID
                            result[target] = table!![firstIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val row = state.getDeviceData
                            val otherRow = state.AuthenticationRequestParameters
                            // When both characters share a row, each column steps one left with
                            // wraparound; for example, with width 5, column 0 becomes (0 + 5 - 1)
                            // % 5 = 4.
                            if (row == otherRow) {
                                val rowCheck = decodeStepA + 29
                                val nextStep = rowCheck % 128
                                decodeStepB = nextStep
                                val firstColumn = (state.getMessageVersion + blockWidth.code - 1) % blockWidth.code
                                state.getMessageVersion = firstColumn
                                val secondColumn = (ephemeral + blockWidth.code - 1) % blockWidth.code
                                state.getSDKEphemeralPublicKey = secondColumn
                                val target = state.getSDKTransactionID
                                result[target] = table!![row * blockWidth.code + firstColumn]
                                result[target + 1] = table[otherRow * blockWidth.code + secondColumn]
                                decodeStepA = (nextStep + 89) % 128
                            } else {
                                val secondIndex = otherRow * blockWidth.code + state.getMessageVersion
                                val target = state.getSDKTransactionID
                                result[target] = table!![row * blockWidth.code + ephemeral]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The cursor lives in state, so this step and the break test above both read
                    // the same field.
                    state.getSDKTransactionID += 2
                }
            }
            var index = 0
            while (index < length) {
                // Every output character, whether from the pairs or the odd tail, is XORed with
                // 0x359a after substitution.
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
                val xorCheck = decodeStepB + 29
                decodeStepA = xorCheck % 128
            }
            // The decoded string has exactly length characters and is returned through out[0].
            out[0] = String(result)
        }
    }
}
