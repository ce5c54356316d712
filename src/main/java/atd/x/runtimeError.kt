/*
 * Supplies one device parameter as a boolean result. getDeviceData obtains a lookup key from
 * decodeString, reads that key's value from a ValueSource, converts the text with
 * getSDKTransactionID.getSDKReferenceNumber, and wraps a non-null result as Success.BooleanValue;
 * otherwise it returns Failure(NULL_OR_BLANK). The companion object holds static state shared by
 * every instance: the byte table and XOR key read by the decoders, plus counters that are stepped
 * modulo 128. decodeString transforms each character through helper methods found by reflection
 * and cached in ReflectionCache.methodCache, and buildKeyName produces the name of one of those
 * helpers.
 */
package atd.x

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import java.lang.reflect.Method

/**
 * The primary constructor takes the value source directly, so any ValueSource can back the lookup
 * in getDeviceData.
 */
class runtimeError private constructor(application: Application, private val authenticationRequestParameters: atd.source.ValueSource) :
        getSDKReferenceNumber() {

    /**
     * The public constructor backs the lookup with an ApplicationValueSource built from the given
     * Application.
     */
    constructor(application: Application) : this(application, atd.source.ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        // Counters stay in 0..127; on the first call after the companion init counterA is 32, so
        // counterB becomes (32 + 27) % 128 = 59.
        counterB = (counterA + 27) % 128
        val parameters = authenticationRequestParameters
        val decoded = arrayOfNulls<Any>(1)
        // The key is written into slot 0 of the one-element array rather than returned, and is
        // read back on the next line.
        decodeString("", KeyEvent.keyCodeFromString("") + 12511, decoded)
        // intern() returns the canonical String instance for the key; a null from getValue means
        // the source has no value and leads to the Failure result.
        val processInfo: String? = parameters.getValue((decoded[0] as String).intern())
        if (processInfo != null) {
            counterA = (counterB + 107) % 128
            val deviceParameterValue =
                    com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(processInfo)
            if (deviceParameterValue != null) {
                val step = counterA + 105
                counterB = step % 128
                val value: DeviceParameterResult.Success.BooleanValue
                if (step % 2 == 0) {
                    value = DeviceParameterResult.Success.BooleanValue(deviceParameterValue)
                    4 / 0
                } else {
                    value = DeviceParameterResult.Success.BooleanValue(deviceParameterValue)
                }
                return value
            }
        }
        // Reached whenever the source value or its converted form is null.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Companion state is static, so every runtimeError instance shares these fields and the
     * counters advance across calls and instances.
     */
    companion object {
        private var encodedBytes: ByteArray? = null
        private var keyOffset = 0
        /**
         * Combined with a fixed constant by XOR in decodeString before each transformed character
         * value is stored.
         */
        private var xorKey: Long = 0L
        private var stateA = 0
        private var stateB = 0
        private var counterA = 0
        private var counterB = 0

        /**
         * Runs once, on first access to the class, so the byte table and XOR key are set before
         * getDeviceData or either decoder reads them.
         */
        init {
            initializeEncodedBytes()
            stateA = 0
            stateB = 1
            counterA = 0
            counterB = 1
            initializeXorKey()
            ViewConfiguration.getLongPressTimeout()
            // With counterB just set to 1, counterA becomes (1 + 31) % 128 = 32.
            counterA = (counterB + 31) % 128
        }

        private fun initializeXorKey() {
            xorKey = -2055078363210707789L
        }

        private fun initializeEncodedBytes() {
            encodedBytes = byteArrayOf()
            keyOffset = 158
        }

        // Builds a method name from running sums over encodedBytes; the result goes to keyName[0].
        private fun buildKeyName(halfLength: Byte, startValue: Int, startIndex: Byte, keyName: Array<Any?>) {
            // Start index and start value are derived linearly from the arguments; for example
            // startIndex 1 gives index 1 and startValue 1 gives a first value of 118 - 4 = 114.
            var index = 4 - startIndex * 3
            var current = 118 - startValue * 4
            val source = encodedBytes
            // The name has halfLength * 2 + 1 characters; halfLength 3 gives last 6 and seven
            // bytes.
            val last = halfLength * 2
            val decodedBytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                current = index + last
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                // Each byte is the running sum truncated to 8 bits; the sum then grows by the next
                // table byte.
                decodedBytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to a char in 0..255.
                    keyName[0] = java.lang.String(decodedBytes, 0).toString()
                    return
                }
                current += source!![index]
                position = next
                index++
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the result goes to decodedBuffer[0].
        private fun decodeString(encoded: String?, seed: Int, decodedBuffer: Array<Any?>) {
            val charArray: CharArray?
            if (encoded != null) {
                stateB = (stateA + 27) % 128
                charArray = encoded.toCharArray()
                stateB = (stateA + 125) % 128
            } else {
                charArray = null
            }
            // The BuildConfig object carries the seed and the loop index, and is passed to every
            // reflective helper call.
            val queryProcessInfo = atd.az.BuildConfig()
            queryProcessInfo.getSDKAppID = seed
            val length = charArray!!.size
            val longArray = LongArray(length)
            queryProcessInfo.getSDKTransactionID = 0
            // Each pass ends only when getSDKTransactionID reaches the char count; this method
            // sets it to 0 but never increments it, so progress depends on the invoked helpers.
            while (true) {
                val i = queryProcessInfo.getSDKTransactionID
                if (i >= charArray.size) {
                    // Second pass: each stored long is narrowed with toInt().toChar(), which keeps
                    // its low 16 bits as one char.
                    val decodedChars = CharArray(length)
                    queryProcessInfo.getSDKTransactionID = 0
                    while (true) {
                        val j = queryProcessInfo.getSDKTransactionID
                        if (j >= charArray.size) {
                            val result = String(decodedChars)
                            val step = stateB + 113
                            stateA = step % 128
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                            decodedBuffer[0] = result
                            return
                        }
                        val step = stateA + 15
                        stateB = step % 128
                        if (step % 2 == 0) {
                            decodedChars[j] = longArray[j].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(queryProcessInfo, queryProcessInfo)
                                // Method lookups are memoized under integer keys; a cache miss
                                // loads the class and method once and stores the Method, so later
                                // characters reuse it.
                                val methodsArray = atd.core.ReflectionCache.methodCache
                                var propertiesMethod = methodsArray[-46730980]
                                if (propertiesMethod == null) {
                                    val typeId = 417 - Color.green(0)
                                    val typeChar = (ExpandableListView.getPackedPositionType(0L) + 29017).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    propertiesMethod = (atd.core.ReflectionCache.loadClass(
                                            typeId,
                                            typeChar,
                                            25 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    methodsArray[-46730980] = propertiesMethod
                                }
                                (propertiesMethod as Method).invoke(null, *args)
                            } catch (cause: Throwable) {
                                // Reflection wraps a helper's exception in
                                // InvocationTargetException; rethrowing its cause surfaces the
                                // helper's own exception.
                                throw cause.cause ?: cause
                            }
                            19 / 0
                            continue
                        }
                        decodedChars[j] = longArray[j].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(queryProcessInfo, queryProcessInfo)
                            val methodsArray = atd.core.ReflectionCache.methodCache
                            var propertiesMethod = methodsArray[-46730980]
                            if (propertiesMethod == null) {
                                propertiesMethod = (atd.core.ReflectionCache.loadClass(
                                        (KeyEvent.getMaxKeyCode() shr 16) + 417,
                                        (29017 - TextUtils.indexOf("", "")).toChar(),
                                        24 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                methodsArray[-46730980] = propertiesMethod
                            }
                            (propertiesMethod as Method).invoke(null, *args)
                        } catch (cause: Throwable) {
                            throw cause.cause ?: cause
                        }
                    }
                }
                val charValue = charArray[i]
                val methodsArray: MutableMap<Any?, Any?>
                val longValue: Long
                try {
                    // First pass: the character code plus the shared state object go to the
                    // helper, which returns a Long.
                    val args = arrayOf<Any?>(charValue.code, queryProcessInfo, queryProcessInfo)
                    methodsArray = atd.core.ReflectionCache.methodCache
                    var keyMethod = methodsArray[962978490]
                    if (keyMethod == null) {
                        val typeId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 689
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val target = atd.core.ReflectionCache.loadClass(
                                typeId,
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16022).toChar(),
                                31 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        // Byte 2 of the table is passed as all three buildKeyName arguments to
                        // form the helper method name.
                        val keyByte = encodedBytes!![2]
                        val keyName = arrayOfNulls<Any>(1)
                        buildKeyName(keyByte, keyByte.toInt(), keyByte, keyName)
                        keyMethod = target.getMethod(keyName[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                        methodsArray[962978490] = keyMethod
                    }
                    longValue = (keyMethod as Method).invoke(null, *args) as Long
                } catch (cause: Throwable) {
                    throw cause.cause ?: cause
                }
                // The helper's result is masked with xorKey XOR a fixed constant before storage;
                // the second pass then turns it into the output char.
                longArray[i] = longValue xor (xorKey xor 0xe11577fa8bbdd5beUL.toLong())
                // After each character the second helper is invoked with the state object, the
                // same call the second pass makes per character.
                try {
                    val args = arrayOf<Any?>(queryProcessInfo, queryProcessInfo)
                    var propertiesMethod = methodsArray[-46730980]
                    if (propertiesMethod == null) {
                        propertiesMethod = (atd.core.ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("") + 417,
                                (29017 - Color.argb(0, 0, 0, 0)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodsArray[-46730980] = propertiesMethod
                    }
                    (propertiesMethod as Method).invoke(null, *args)
                } catch (cause: Throwable) {
                    throw cause.cause ?: cause
                }
            }
        }
    }
}
