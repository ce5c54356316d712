/*
 * Reports the device's local IP address as a device parameter, or a failure reason when
 * permissions are missing or no address is found. getDeviceData first asks checkSources, which
 * decodes two names and checks each with the injected data source. Only when both checks pass does
 * it go to findLocalAddress, which scans the network interfaces. Every method shares the
 * companion's counters, which are updated modulo 128 and pick branches by parity. decode relies on
 * the lookup table and the four keys, so the companion init must run first.
 */
package atd.l

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

class BuildConfig private constructor(
    application: Application,
    private val deviceDataSource: com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber() {

    /**
     * Builds the default data source from the application and passes it to the private
     * constructor, which keeps it for checkSources.
     */
    constructor(application: Application) : this(
        application,
        com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID(application)
    )

    /**
     * The result has three outcomes: a failed source check gives MISSING_PERMISSION, a null
     * address gives NULL_OR_BLANK, and otherwise the host address is wrapped as a string value.
     */
    override fun getDeviceData(): DeviceParameterResult {
            val counter = indexB + 7
            indexA = counter % 128
            if (counter % 2 != 0) {
                checkSources()
                throw NullPointerException()
            }

            // The source check runs before any interface is read, so no enumeration happens when
            // either check fails.
            return if (checkSources()) {
                val collection = localAddressString()
                if (collection != null) {
                    val value = DeviceParameterResult.Success.StringValue(collection)
                    val next = indexB + 19
                    indexA = next % 128
                    value
                } else {
                    DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
                }
            } else {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            }
        }

    // Both required permissions must be granted.
    private fun checkSources(): Boolean {
        // The parity of this counter only decides how the first decoded length is computed; the
        // data source is queried the same way on both paths.
        val counter = indexB + 17
        indexA = counter % 128
        if (counter % 2 != 0) {
            val length = 110 % Drawable.resolveOpacity(1, 0)
            val result = arrayOfNulls<Any>(1)
            decode("", length, result)
            // The decoded text is interned before the lookup, and a false answer returns at once,
            // so the second check is then never made.
            if (!deviceDataSource.getSDKAppID((result[0] as String).intern())) {
                return false
            }
        } else {
            val length = Drawable.resolveOpacity(0, 0) + 27
            val result = arrayOfNulls<Any>(1)
            decode("", length, result)
            if (!deviceDataSource.getSDKAppID((result[0] as String).intern())) {
                return false
            }
        }
        // The second name is decoded with its own length and checked only after the first check
        // has passed.
        val length = Color.alpha(0) + 39
        val result = arrayOfNulls<Any>(1)
        decode("", length, result)
        if (deviceDataSource.getSDKAppID((result[0] as String).intern())) {
            val next = indexB + 75
            indexA = next % 128
            return true
        }
        return false
    }

    companion object {

        /**
         * This is read by expandChars as the source of byte increments. When it is null,
         * expandChars moves its cursor and start value before reading.
         */
        private var lookupTable: ByteArray? = null
        private var tableBase = 0
        /**
         * These four keys feed the round mixing in decode. They stay at zero until initKeys runs,
         * so decode gives different output if it is called before the init block.
         */
        private var keyA = '\u0000'
        private var keyB = '\u0000'
        private var keyC = '\u0000'
        private var keyD = '\u0000'

        // Counters driving the opaque branches.
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var indexA: Int = 0
        private var indexB: Int = 0

        /**
         * The order here sets the table, resets all four counters to 0 or 1, and then loads the
         * keys. Any decode call made later sees this fixed starting state.
         */
        init {
            initLookupTable()
            stateA = 0
            stateB = 1
            indexA = 0
            indexB = 1
            initKeys()
            ViewConfiguration.getScrollDefaultDelay()
            val counter = indexB + 27
            indexA = counter % 128
            if (counter % 2 != 0) {
                val crash = 44 / 0
            }
        }

        // Decodes an obfuscated string in two-character blocks of 16 rounds each.
        private fun decode(encoded: String?, length: Int, result: Array<Any?>) {
            // stateA and stateB form a second pair of counters, separate from indexA and indexB.
            // They are advanced on each call and on each block.
            var counter = stateA
            stateB = (counter + 37) % 128
            var chars: CharArray? = null
            if (encoded != null) {
                counter += 125
                stateB = counter % 128
                chars = encoded.toCharArray()
                if (counter % 2 == 0) {
                    val crash = 17 / 0
                }
            }
            // A null input reaches this non-null assertion with no array and throws.
            val source = chars!!
            val state = atd.az.BuildConfig()
            val output = CharArray(source.size)
            state.getSDKReferenceNumber = 0
            val block = CharArray(2)
            // The position lives in the state object and is reset to 0 above. Nothing in this
            // method changes it after that, so the loop only advances through the reflective call
            // made at the end of each block.
            while (state.getSDKReferenceNumber < source.size) {
                val position = state.getSDKReferenceNumber
                val step = stateB + 125
                stateA = step % 128
                block[0] = source[position]
                block[1] = source[position + 1]
                // Each block runs 16 paired rounds. The sum starts at 58224 and drops by 40503 per
                // round, so after round one it is 17721 and after round two it is -22782, since
                // Int arithmetic lets it go negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half plus the running sum is XORed with the left half shifted by 4
                    // plus a value derived from keyD. The reflective function then combines this
                    // with the right half, the left half shifted right by 5, and keyB.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (keyD.code.toLong() xor 0xd80357e90bdc0e84uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        val methods = atd.core.ReflectionCache.methodCache
                        // The Method is cached under a fixed integer key. Only the first lookup
                        // loads the class and resolves the name; later rounds reuse the cached
                        // entry.
                        var method = methods.get(59536824)
                        if (method == null) {
                            val owner = atd.core.ReflectionCache.loadClass(
                                1745 - KeyEvent.normalizeMetaState(0),
                                (16682 - KeyEvent.keyCodeFromString("")).toChar(),
                                29 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            expandChars(1, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methods.put(59536824, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, keyB.code) as Char
                    } catch (e: Throwable) {
                        // An InvocationTargetException is unwrapped, so callers see the invoked
                        // method's own exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val other = block[0]
                    // The second half-round mirrors the first. It uses the new right half, keyC in
                    // the mix and keyA in the call, and writes the result back into the left half.
                    val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyC.code.toLong() xor 0xd80357e90bdc0e84uL.toLong()).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    val newLeft = try {
                        val methods = atd.core.ReflectionCache.methodCache
                        var method = methods.get(59536824)
                        if (method == null) {
                            val owner = atd.core.ReflectionCache.loadClass(
                                1745 - View.getDefaultSize(0, 0),
                                (16681 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                29 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            expandChars(1, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methods.put(59536824, method)
                        }
                        (method as Method).invoke(null, other.code, mixed2, shifted2, keyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // The sum is updated only after both halves have changed in this round.
                    sum -= 40503
                }
                val target = state.getSDKReferenceNumber
                output[target] = block[0]
                output[target + 1] = block[1]
                // This call receives the state object as both arguments, and it is the only step
                // here that can move the block position forward.
                try {
                    val methods = atd.core.ReflectionCache.methodCache
                    var method = methods.get(1312076635)
                    if (method == null) {
                        val first = 1596 - ExpandableListView.getPackedPositionType(0L)
                        val second = (27823 - TextUtils.indexOf("", '0')).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = atd.core.ReflectionCache.loadClass(
                            first,
                            second,
                            26 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        expandChars(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods.put(1312076635, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output is cut to the requested length, so any characters past it are dropped.
            result[0] = String(output, 0, length)
        }

        private fun expandChars(offset: Byte, start: Short, count: Byte, result: Array<Any?>) {
            // Each output byte is the running value before the next table byte is added to it. The
            // string holds count*4+1 bytes, read as ISO-8859-1.
            var part2 = 116 - offset * 4
            val length = count * 4
            var cursor = start * 3 + 4
            val decoded = lookupTable
            val temp = ByteArray(length + 1)
            // A missing table only shifts the cursor and start value here. The later non-null
            // assertion still runs whenever more than one byte is needed.
            if (decoded == null) {
                cursor++
                part2 += length
            }
            var read = 0
            while (true) {
                temp[read] = part2.toByte()
                val j = read + 1
                // When count is 0, the first byte is written and the method returns before the
                // table is read at all.
                if (read == length) {
                    result[0] = String(temp, Charsets.ISO_8859_1)
                    return
                }
                part2 += decoded!![cursor]
                cursor++
                read = j
            }
        }

        /**
         * This sets an empty table and the base value that the companion init relies on.
         */
        fun initLookupTable()
        {
            lookupTable = byteArrayOf()
            tableBase = 84
        }

        /**
         * These values replace the zero defaults that decode would otherwise mix in.
         */
        fun initKeys()
        {
            keyC = '\u6991'
            keyA = '\uc774'
            keyD = '\u2682'
            keyB = '\u3705'
        }

        /**
         * This is a static entry point whose three integer parameters are ignored, and whose array
         * is passed on unchanged.
         */
        @JvmStatic
        fun getLocalAddress(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = findLocalAddress(args)

        private fun findLocalAddress(args: Array<Any?>): Any? {
            // Interfaces and their addresses are read in enumeration order. The first address that
            // passes both helper checks wins, and null is returned when none does.
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val addrs = interfaces.nextElement().inetAddresses
                val counter = indexA + 39
                indexB = counter % 128
                while (addrs.hasMoreElements()) {
                    val next = indexB + 121
                    indexA = next % 128
                    if (next % 2 != 0) {
                        val addr = addrs.nextElement()
                        addr.isNonLocal()
                        throw NullPointerException()
                    }
                    val addr = addrs.nextElement()
                    // isNonLocal runs before isIpAddress and also advances the shared counters, so
                    // the result can vary with counter state as well as with the address.
                    if (addr.isNonLocal() && addr.isIpAddress()) {
                        val found = indexA + 11
                        indexB = found % 128
                        if (found % 2 == 0) {
                            addr.hostAddress
                            throw NullPointerException()
                        }
                        return addr.hostAddress
                    }
                }
            }
            return null
        }

        /**
         * This passes an empty argument array and casts the result to a nullable String, so a null
         * from findLocalAddress reaches getDeviceData unchanged.
         */
        private fun localAddressString(): String? = getLocalAddress(arrayOf(
        ), 1961001557, -1961001557, System.currentTimeMillis().toInt()) as String?

        private fun InetAddress.isNonLocal(): Boolean {
            // Loopback and link-local addresses always return false. For any other address, the
            // result is whether the updated counter is odd.
            val counter = indexB + 55
            indexA = counter % 128
            if (!isLoopbackAddress && !isLinkLocalAddress) {
                val next = indexA + 51
                indexB = next % 128
                return next % 2 != 0
            }
            return false
        }

        private fun InetAddress.isIpAddress(): Boolean {
            // The result is true only for IPv4 or IPv6 address instances. The counter is bumped a
            // second time only on the false path.
            var counter = (indexB + 113) % 128
            indexA = counter
            if (this !is Inet4Address && this !is Inet6Address) {
                counter += 85
                indexB = counter % 128
                return false
            }
            return true
        }
    }
}
