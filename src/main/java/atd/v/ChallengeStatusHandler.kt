/*
 * Supplies one integer device parameter by reading a value from a ValueSource under a key that
 * decodeString rebuilds at call time. getDeviceData decodes the key, asks the provider for it,
 * converts a non-null result through AuthenticationRequestParameters() and wraps it as an
 * IntValue, or returns a NULL_OR_BLANK failure. Decoding reads encodedChars, charKey and
 * nameBytes, which the companion init fills before any call can run. Its helper methods are
 * resolved reflectively through the shared ReflectionCache, so a method is looked up only when the
 * cache has no entry for its id.
 */
package atd.v

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * The primary constructor is private, so the ValueSource can only be chosen inside this class;
 * outside callers get the application-backed source.
 */
class ChallengeStatusHandler private constructor(
    application: Application,
    private val provider: atd.source.ValueSource,
) : getSDKReferenceNumber() {
    /**
     * Wires the default source that reads from the given Application.
     */
    constructor(application: Application) : this(application, atd.source.ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        val step = stepState + 69
        branchState = step % 128
        // The length argument is TextUtils.lastIndexOf on an empty string, which yields -1, plus
        // 17, giving 16 characters.
        val key = decodeString(
            ((KeyEvent.getMaxKeyCode() shr 16) + 28001).toChar(),
            View.resolveSizeAndState(0, 0, 0),
            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
        ).intern()
        // A null from the provider skips straight to the NULL_OR_BLANK failure.
        val result = provider.getValue(key)
        if (result != null) {
            val lookup = stepState + 67
            branchState = lookup % 128
            // A value the conversion cannot turn into a number comes back as null and also ends in
            // the failure below.
            val number = result.AuthenticationRequestParameters()
            if (number != null) {
                val check = stepState + 113
                branchState = check % 128
                if (check % 2 == 0) {
                    DeviceParameterResult.Success.IntValue(number.toInt())
                    throw NullPointerException()
                }
                // The number is narrowed with toInt(), so only its Int value is reported.
                return DeviceParameterResult.Success.IntValue(number.toInt())
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Delta table that methodName walks to build reflective method names.
         */
        private var nameBytes: ByteArray? = null
        /**
         * Read by advanceMethodName; only its low three bits are used.
         */
        private var nameSeed = 0
        /**
         * Source characters that decodeString reads from, starting at its offset argument.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed unchanged to the mixing method for every character decoded.
         */
        private var charKey = 0L

        // Counters whose values only decide which of the branches below is taken.
        private var decodeStep = 0
        private var decodeBranch = 0
        private var stepState = 0
        private var branchState = 0

        /**
         * The tables are filled here before getDeviceData can call decodeString, since decoding
         * reads them without checking.
         */
        init {
            nameSeed = 0
            initNameTable()
            decodeStep = 0
            decodeBranch = 1
            stepState = 0
            branchState = 1
            initCharTable()
            ViewConfiguration.getScrollBarSize()
            ExpandableListView.getPackedPositionGroup(0L)
            ViewConfiguration.getGlobalActionKeyTimeout()
            val step = stepState + 95
            branchState = step % 128
        }

        private fun initCharTable() {
            encodedChars = charArrayOf()
            charKey = -1795013383005122794L
        }

        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 9
        }

        /** Resolves a method once through the shared cache and invokes it statically, unwrapping reflective failures. */
        private fun invokeCached(
            id: Int,
            owner: () -> Any?,
            name: () -> String,
            types: Array<Class<*>>,
            args: Array<Any?>,
        ): Any? =
            try {
                // The cache is keyed by the numeric id, so the owner and name lambdas run only on
                // a miss; later calls reuse the stored Method even if a different owner lambda is
                // passed.
                val cache = atd.core.ReflectionCache.methodCache
                var method = cache[id]
                if (method == null) {
                    method = (owner() as Class<*>).getMethod(name(), *types)
                    cache[id] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException, so its
                // cause is rethrown; lookup errors such as NoSuchMethodException have no cause and
                // are rethrown as they are.
                throw e.cause ?: e
            }

        private fun advanceMethodName(): String {
            // With nameSeed 9, first is 1 and second is 0, so methodName gets size 0 and returns a
            // one-character name without reading nameBytes.
            val first = (nameSeed and 7).toByte()
            val second = (first - 1).toByte()
            return methodName(first, second, second.toInt())
        }

        /**
         * Invokes the resolved static method with the same config passed twice; the loops in
         * decodeString have no increment of their own and depend on this call changing
         * config.getDeviceData.
         */
        private fun advance(config: atd.az.BuildConfig, owner: () -> Any?) {
            invokeCached(
                1947342796,
                owner,
                { advanceMethodName() },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(config, config),
            )
        }

        /** Rebuilds an encoded string of [length] characters starting at [offset] of [encodedChars]. */
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // config serves as the loop index holder through its getDeviceData field, shared by
            // both passes.
            val config = atd.az.BuildConfig()
            // The first pass stores one mixed Long per output character; the second pass turns
            // them into chars.
            val values = LongArray(length)
            config.getDeviceData = 0
            while (true) {
                val index = config.getDeviceData
                if (index >= length) break
                val step = decodeStep + 17
                decodeBranch = step % 128
                // Both branches call the same cached method ids with the same argument types; only
                // the owner lambdas differ.
                if (step % 2 == 0) {
                    val code = encodedChars[offset % index]
                    // Turns the character code into a Long through the method cached under this
                    // id.
                    val charValue = invokeCached(
                        1019086628,
                        {
                            atd.core.ReflectionCache.loadClass(
                                1774 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                View.MeasureSpec.getMode(0).toChar(),
                                32 - (ViewConfiguration.getScrollBarSize() shr 8),
                            )
                        },
                        { methodName(0, 0, 0) },
                        arrayOf<Class<*>>(Int::class.java),
                        arrayOf<Any?>(code.code),
                    ) as Long
                    val position = config.getDeviceData.toLong()
                    // Combines the converted character with its position, charKey and the key
                    // character's code into the final value for this slot.
                    val mixed = invokeCached(
                        -1106061844,
                        {
                            val distance = PointF.length(0.0f, 0.0f)
                            atd.core.ReflectionCache.loadClass(
                                441 - TextUtils.indexOf("", ""),
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 37,
                            )
                        },
                        { "" },
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        arrayOf<Any?>(charValue, position, charKey, key.code),
                    ) as Long
                    values[index] = mixed
                    advance(config) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        atd.core.ReflectionCache.loadClass(
                            Color.green(0) + 1919,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            29 - View.combineMeasuredStates(0, 0),
                        )
                    }
                } else {
                    val code = encodedChars[offset + index]
                    val charValue = invokeCached(
                        1019086628,
                        {
                            atd.core.ReflectionCache.loadClass(
                                1774 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                -16777184 - Color.rgb(0, 0, 0),
                            )
                        },
                        { methodName(0, 0, 0) },
                        arrayOf<Class<*>>(Int::class.java),
                        arrayOf<Any?>(code.code),
                    ) as Long
                    val position = config.getDeviceData.toLong()
                    val mixed = invokeCached(
                        -1106061844,
                        {
                            atd.core.ReflectionCache.loadClass(
                                View.MeasureSpec.getMode(0) + 441,
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                TextUtils.indexOf("", '0', 0) + 38,
                            )
                        },
                        { "" },
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        arrayOf<Any?>(charValue, position, charKey, key.code),
                    ) as Long
                    values[index] = mixed
                    advance(config) {
                        atd.core.ReflectionCache.loadClass(
                            1919 - (KeyEvent.getMaxKeyCode() shr 16),
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 29,
                        )
                    }
                }
            }
            // The second pass restarts the shared index at zero before reusing advance to step it.
            val chars = CharArray(length)
            config.getDeviceData = 0
            while (true) {
                val index = config.getDeviceData
                // With length 0 the loop returns an empty string at once.
                if (index >= length) return String(chars)
                val step = decodeBranch + 87
                decodeStep = step % 128
                // toInt().toChar() keeps only the low 16 bits of each stored value.
                chars[index] = values[index].toInt().toChar()
                advance(config) {
                    atd.core.ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 1919,
                        Drawable.resolveOpacity(0, 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                    )
                }
            }
        }

        /** Builds a method name from [nameBytes]; each byte is one character. */
        private fun methodName(seed: Byte, size: Byte, start: Int): String {
            val table = nameBytes
            // Each output character after the first consumes three table bytes' worth of range, so
            // size 2 gives last 6 and a 7-byte result.
            val last = size * 3
            var position = start * 3 + 4
            // For seed 0 the first byte is 108, and with size 0 that single byte is the whole
            // name.
            var current = seed * 5 + 108
            val result = ByteArray(last + 1)
            // A missing table flips the starting value against last and shifts the read position
            // by one.
            if (table == null) {
                position++
                current = -current + last
            }
            var index = 0
            while (true) {
                result[index] = current.toByte()
                // ISO-8859-1 maps each byte to exactly one character, so the name length equals
                // last + 1.
                if (index == last) return String(result, Charsets.ISO_8859_1)
                index++
                val delta = table!![position]
                position++
                current = -delta + current
            }
        }
    }
}
