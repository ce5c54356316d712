/*
 * Reports one device parameter, picking the source by API level. Below API 28 it decodes a key,
 * reads that key from the application-backed value source and returns the value as a string. From
 * API 28 on it decodes a service name, fetches that system service and returns the
 * LocationManager's location-enabled flag as a boolean. The companion's static initializer sets
 * the byte table and cipher key, which decodeString and decodeMethodName read. Decoding resolves
 * helper methods by reflection once and caches them for later calls.
 */
package atd.v

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import atd.cipher.CipherState
import atd.source.ValueSource
import atd.source.ApplicationValueSource
import atd.core.ReflectionCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

internal class ChallengeResultTimeout private constructor(
    private val application: Application,
    private val parameters: ValueSource
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    /**
     * Public entry point that wires in an ApplicationValueSource over the same application, so
     * lookups read from it.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun getDeviceData(): DeviceParameterResult {
        var result: DeviceParameterResult? = null
        if (Build.VERSION.SDK_INT < 28) {
            val keyOut = arrayOfNulls<Any>(1)
            // For any tap timeout below 65536 ms the shift yields 0, so the offset passed is 1.
            decodeString("", 1 - (ViewConfiguration.getTapTimeout() shr 16), keyOut)
            val value = parameters.getValue((keyOut[0] as String).intern())
            val stringValue = if (value != null) {
                // Counter updates here stay in 0..127 and never feed into the returned result.
                val round = callCounterMirror + 27
                callCounter = round % 128
                DeviceParameterResult.Success.StringValue(value)
            } else {
                null
            }
            if (stringValue != null) {
                result = stringValue
                val next = callCounter + 41
                callCounterMirror = next % 128
            }
        } else {
            val context: Context = application
            val serviceOut = arrayOfNulls<Any>(1)
            decodeString("", 1 - KeyEvent.keyCodeFromString(""), serviceOut)
            // The safe cast leaves manager null if the service is missing or of another type,
            // which falls through to the failure result.
            val manager = context.getSystemService((serviceOut[0] as String).intern()) as? LocationManager
            if (manager != null) {
                result = DeviceParameterResult.Success.BooleanValue(manager.isLocationEnabled)
            }
        }
        // Either branch can leave result null: a missing value below API 28, or no LocationManager
        // from API 28 on. Both report NULL_OR_BLANK.
        return result ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        // Byte table used to rebuild reflected method names
        private var methodNameTable: ByteArray? = null
        private var methodNameTableSize = 0

        private var cipherKey = 0L

        // Opaque counters advanced along the code paths
        private var decodeCounter = 0
        private var decodeCounterMirror = 0
        private var callCounter = 0
        private var callCounterMirror = 0

        /**
         * Runs before any decode, so the table and key are set first. callCounterMirror is 1 here,
         * so round is 12, which is even, and the throw is not taken.
         */
        init {
            initTables()
            decodeCounter = 0
            decodeCounterMirror = 1
            callCounter = 0
            callCounterMirror = 1
            initCipherKey()
            ViewConfiguration.getMaximumDrawingCacheSize()
            val round = callCounterMirror + 11
            callCounter = round % 128
            if (round % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initCipherKey() {
            cipherKey = 4142944541316244826L
        }

        internal fun initTables() {
            methodNameTable = byteArrayOf()
            methodNameTableSize = 111
        }

        // Decodes an encrypted string, writing the result to out[0]
        private fun decodeString(encoded: String?, offset: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val cipher = CipherState()
            // The first four chars of the prepared array act as a repeating key: each later char
            // is XORed with decoded[index % 4], and only chars from index 4 onward form the
            // output.
            val decoded = CipherState.prepare(cipherKey xor 0x3c0ae1afdad8d0adL, chars, offset)
            cipher.index = 4
            while (cipher.index < decoded.size) {
                val index = cipher.index
                val round = decodeCounter + 103
                decodeCounterMirror = round % 128
                cipher.position = index - 4
                val position = cipher.position
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val key = cipherKey
                try {
                    val cache = ReflectionCache.methodCache
                    // Method handles are cached under fixed int keys, so each class load and
                    // getMethod lookup happens only on the first miss.
                    var charMethod = cache[-1024136788]
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            2749 - TextUtils.getTrimmedLength(""),
                            (Color.red(0) + 54838).toChar(),
                            29 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        charMethod = owner.getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        cache[-1024136788] = charMethod
                    }
                    // The static method takes the mixed char code, the position relative to the
                    // key prefix and the cipher key, and returns the decoded char written back in
                    // place.
                    decoded[index] = (charMethod as Method).invoke(null, mixed, position.toLong(), key) as Char

                    var advanceMethod = cache[-719904898]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0) + 1401,
                            (16689 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            22 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero, nameOut)
                        advanceMethod = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-719904898] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                val next = decodeCounterMirror + 41
                decodeCounter = next % 128
            }
            // Skips the four key chars, so an array of n chars yields a string of n - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a method name from the byte table, writing it to out[0]
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Each argument is scaled by 3. The buffer length is 1 - 3*second, and the loop stops
            // when position reaches last.
            var tableIndex = first * 3 + 4
            val table = methodNameTable
            var value = 101 - third * 3
            val lengthBase = second * 3
            val bytes = ByteArray(1 - lengthBase)
            val last = 0 - lengthBase
            var position: Int
            // A null table shifts the index and start value once. A non-null table, even an empty
            // one, starts at position 0 unchanged.
            if (table == null) {
                var nextIndex = tableIndex
                nextIndex++
                position = 0
                value = -tableIndex + value
                tableIndex = nextIndex
            } else {
                position = 0
            }
            while (true) {
                // With second equal to 0 the buffer holds one byte and last is 0, so the start
                // value is stored and the method returns without reading the table.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to one character with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table!![tableIndex]
                tableIndex++
                value = -step + value
            }
        }
    }
}
