/*
 * Reports one boolean device parameter: getDeviceData builds a lookup key with decryptText, asks
 * the ValueSource for the stored text under that key, and parses it into a Boolean. decryptText
 * and buildDecodedString read shared companion state (a byte table, numeric keys and rolling
 * counters) that the static initializer fills first. decryptText resolves helper methods by
 * reflection and keeps them in ReflectionCache.methodCache, so each lookup runs only once per
 * process. Outcomes are a Success.BooleanValue or a Failure carrying UNSUPPORTED_OR_DEPRECATED or
 * NULL_OR_BLANK.
 */
package core.parameters

import android.app.Application
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import atd.cipher.CipherState
import atd.core.ReflectionCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource
import java.lang.reflect.Method

/**
 * The public constructor wraps the Application in an ApplicationValueSource; the private one takes
 * any ValueSource, which becomes the only place stored values are read from.
 */
class BooleanValueParameter private constructor(application: Application, private val valueProvider: ValueSource) : getSDKReferenceNumber() {
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    public override fun getDeviceData(): DeviceParameterResult {
        // Both counters stay in 0..127 because each update takes the remainder mod 128.
        var i: Int = stateStep + 35
        stateCounter = i % 128
        // Because && binds tighter than ||, any SDK level of 33 or above fails here no matter how
        // the counter is set.
        if (i % 2 != 0 && Build.VERSION.SDK_INT < 88 || Build.VERSION.SDK_INT >= 33) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // resolveSizeAndState(0, 0, 0) gives a measured size of 0 with no state bits, so this char
        // is built from that result.
        val seedMask = View.resolveSizeAndState(0, 0, 0).toChar()
        val minVolume = AudioTrack.getMinVolume()
        // Reduces the volume to its sign, -1, 0 or 1; decryptText adds it to the third table char.
        val tableShift = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val decoded = arrayOfNulls<Any?>(1)
        decryptText("", "", seedMask, "", tableShift, decoded)
        // The decoded key is interned before the lookup; a null result skips straight to the
        // NULL_OR_BLANK failure.
        val storedValue: String? = this.valueProvider.getValue((decoded[0] as String).intern())
        if (storedValue != null) {
            val i2: Int = stateStep + 13
            stateCounter = i2 % 128
            if (i2 % 2 != 0) {
                getSDKTransactionID.getSDKReferenceNumber(storedValue)
                throw NullPointerException()
            }
            // A null from the parser means the text was not a usable boolean, and this also ends
            // in NULL_OR_BLANK.
            val parsedValue: Boolean? = getSDKTransactionID.getSDKReferenceNumber(storedValue)
            if (parsedValue != null) {
                return DeviceParameterResult.Success.BooleanValue(parsedValue)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Filled by initStringTable and read by buildDecodedString from stringTableOffset onward.
         */
        private var stringTable: ByteArray? = null
        private var stringTableOffset: Int = 0
        private var sequenceA: Int = 0
        private var sequenceB: Int = 0
        /**
         * These three keys are combined with maskValue into the constant that decryptText XORs
         * into each output char.
         */
        private var longKey: Long = 0L
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        // Opaque counters advanced on each call
        private var stateCounter: Int = 0
        private var stateStep: Int = 0
        private val maskValue = 0xC5B1DA3056F32FB6uL.toLong()

        /**
         * The string table and keys must be set before any decryptText call, since class
         * initialization finishes before getDeviceData can run.
         */
        init {
            initStringTable()
            sequenceA = 0
            sequenceB = 1
            stateCounter = 0
            stateStep = 1
            initKeys()
            ViewConfiguration.getZoomControlsTimeout()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            val i = stateCounter + 15
            stateStep = i % 128
        }

        @kotlin.jvm.JvmStatic
        private fun `initStringTable`() {
            stringTable = byteArrayOf()
            stringTableOffset = 132
        }

        @kotlin.jvm.JvmStatic
        private fun `initKeys`() {
            longKey = 2390337575445724581
            intKey = 1458778038
            charKey = '\u2fb6'
        }

        // Decodes an obfuscated string into result[0] with the help of reflectively resolved methods
        @kotlin.jvm.JvmStatic
        private fun `decryptText`(seed: String, table: String, seedMask: Char, encoded: String, tableShift: Int, result: Array<Any?>) {
            val encodedChars = encoded.toCharArray()
            val tableChars = table.toCharArray()
            val i = sequenceA + 13
            sequenceB = i % 128
            if (i % 2 == 0) {
                seed.toCharArray()
                throw NullPointerException()
            }
            // A non-empty encoded text needs at least four seed chars (indexed by position % 4)
            // and at least three table chars.
            val seedChars = seed.toCharArray()
            val state = CipherState()
            val key = seedChars.copyOf()
            val tableCopy = tableChars.copyOf()
            // Only the first key char and the third table char are changed, and only on copies, so
            // the caller's strings stay intact.
            key[0] = (key[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
            val output = CharArray(encodedChars.size)
            state.index = 0
            val i2: Int = sequenceB + 101
            sequenceA = i2 % 128
            // Each pass produces exactly one output char, and state.index both drives the loop and
            // selects the output slot.
            while (state.index < encodedChars.size) {
                try {
                    // Every helper method is looked up in the shared cache first; on a miss its
                    // class is loaded, the method is found by name and parameter types, and the
                    // result is stored under the same integer key.
                    val methodCache = ReflectionCache.methodCache
                    var firstMethod = methodCache[262890898]
                    if (firstMethod == null) {
                        val ownerClass = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1863,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            20 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        buildDecodedString(0, 0, 1, nameHolder)
                        firstMethod = ownerClass.getMethod(nameHolder[0] as String, Any::class.java)
                        methodCache[262890898] = firstMethod
                    }
                    // The first helper derives from the cipher state the table slot used for this
                    // char.
                    val tableIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = methodCache[-2032575242]
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                            225 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TextUtils.indexOf("", "", 0).toChar(),
                            View.MeasureSpec.getMode(0) + 43
                        ) as Class<*>).getMethod("", Any::class.java)
                        methodCache[-2032575242] = secondMethod
                    }
                    val keyIndex = (secondMethod as Method).invoke(null, state) as Int

                    // The key char picked by position % 4 is multiplied by 32718 and passed with
                    // the table char to the third helper, which updates the cipher state in place.
                    val product = key[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var thirdMethod = methodCache[484986213]
                    if (thirdMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val ownerClass = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2445,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 18
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        buildDecodedString(0, 0, 0, nameHolder)
                        thirdMethod = ownerClass.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[484986213] = thirdMethod
                    }
                    (thirdMethod as Method).invoke(null, state, product, tableChar.code)

                    val keyProduct = key[keyIndex].code * 32718
                    val keyTableChar = tableCopy[tableIndex]
                    var fourthMethod = methodCache[-919285918]
                    if (fourthMethod == null) {
                        val base = TextUtils.getOffsetBefore("", 0) + 2969
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        fourthMethod = (ReflectionCache.loadClass(
                            base,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 9913).toChar(),
                            37 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache[-919285918] = fourthMethod
                    }
                    // The fourth helper combines the scaled key char at keyIndex with the table
                    // char into one new char.
                    val mixedChar = (fourthMethod as Method).invoke(null, keyProduct, keyTableChar.code) as Char

                    // Writing back into tableCopy and key makes each later char depend on every
                    // char before it, so the order of these steps cannot change.
                    tableCopy[keyIndex] = mixedChar
                    val stateChar = state.currentChar
                    key[keyIndex] = stateChar
                    val position = state.index
                    // The key-and-mask part is the same on every pass; only the state char and the
                    // encoded char vary per position.
                    output[position] = ((stateChar.code xor encodedChars[position].code).toLong()
                            xor (longKey xor maskValue)
                            xor (intKey.toLong() xor maskValue).toInt().toLong()
                            xor (charKey.code.toLong() xor maskValue).toInt().toChar().code.toLong()).toInt().toChar()
                    // The index advances only after the output slot is written, so a helper that
                    // throws leaves that slot unfilled.
                    state.index = position + 1
                } catch (th: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error.
                    throw th.cause ?: th
                }
            }
            result[0] = String(output)
        }

        // Builds a method name from the byte table into result[0]
        @kotlin.jvm.JvmStatic
        private fun `buildDecodedString`(count: Int, start: Short, shift: Byte, result: Array<Any?>) {
            // With count 0 the length is 1, so the loop stores one byte and returns before it ever
            // reads the table.
            val length = count * 4 + 1
            val table = stringTable
            // Each later byte is the previous value minus the next table byte, so every table
            // entry is a difference from the byte before it.
            var value = 106 - shift * 4
            var position = start * 2 + 4
            val bytes = ByteArray(length)
            var i = 0
            // The null-table branch shifts the start position by one and lowers the first value by
            // the length.
            if (table == null) {
                position++
                value = -length + value
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == length) {
                    // This String constructor takes 0 as the high byte of every char, so each byte
                    // b becomes the char with code b and 0xff.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = table!![position]
                position++
                i = next
                // Bytes are read in order from start * 2 + 4, and subtraction wraps through toByte
                // when the result leaves the byte range.
                value = -b + value
            }
        }
    }
}
