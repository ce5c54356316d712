/*
 * Reports the device manufacturer and model as one string, joined by a separator decoded at run
 * time from two packed ints. buildModelString asks decryptString for the separator. decryptString
 * first maps each cipherKeys entry through a reflectively loaded int-to-int method to form a key
 * schedule, then runs each two-int block through sixteen keyed rounds and two final keys. The
 * reflective method names are rebuilt by decodeMethodName from methodNameBytes, and each Method is
 * stored in ReflectionCache.methodCache under a fixed id and reused when found there.
 */
package atd.parameters

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.cipher.CipherState
import atd.core.ReflectionCache
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

internal class DeviceModel : getSDKReferenceNumber() {

    public override fun getDeviceData(): DeviceParameterResult {
        // flowSeed is fixed at 20 by the companion init and never reassigned, so these counters
        // are 69 and 59 and only flowState changes.
        val counter = flowSeed + 49
        flowState = counter % 128
        val parity = counter % 2
        val value: DeviceParameterResult = buildModelString()
        val closingCounter = flowSeed + 39
        flowState = closingCounter % 128
        val closingParity = closingCounter % 2
        return value
    }

    class InitMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        /**
         * Table of byte steps from which decodeMethodName rebuilds method names; entry 2 also
         * seeds each name's length.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Raw key words. Each is passed through a reflective method before it is used as a round
         * key.
         */
        private var cipherKeys: IntArray? = null
        private var decryptState = 0
        /**
         * decryptSeed is set to 1 in init and never changes, so every parity check in
         * decryptString sees a fixed value.
         */
        private var decryptSeed = 0
        private var flowSeed = 0
        private var flowState = 0

        /**
         * Fills methodNameBytes and cipherKeys before any decryptString call can read them, then
         * sets flowSeed to (1 + 19) % 128 = 20.
         */
        init {
            initMethodNameBytes()
            decryptState = 0
            decryptSeed = 1
            flowSeed = 0
            flowState = 1
            initCipherKeys()
            android.os.Process.getGidForName("")
            InitMarker(0)
            val counter = flowState + 19
            flowSeed = counter % 128
            val parity = counter % 2
        }

        // Manufacturer and model joined by a decrypted separator
        private fun buildModelString(): DeviceParameterResult.Success.StringValue {
            val builder = StringBuilder().append(Build.MANUFACTURER)
            val encrypted = intArrayOf(-1002884359, 456436876)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // getPackedPositionForGroup(0) packs group 0 into 0L, so the sign term is 0 and length
            // is 2. Only that many of the decoded chars are kept.
            val length = 2 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val decrypted = arrayOfNulls<Any>(1)
            decryptString(encrypted, length, decrypted)
            val value = DeviceParameterResult.Success.StringValue(
                builder.append((decrypted[0] as String).intern())
                    .append(Build.MODEL).toString()
            )
            // flowSeed is 20, so counter is 35, which is odd, and the NullPointerException branch
            // is skipped.
            val counter = flowSeed + 15
            flowState = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        // Decrypts the encoded blocks into out[0]; the cipher steps are looked up reflectively
        private fun decryptString(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the block halves and the block index between this method and the
            // reflective round and advance methods, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two 16-bit chars, so the output buffer is twice the input length.
            val decoded = CharArray(encrypted.size * 2)
            var keys = cipherKeys
            // This first pass only sizes the schedule: keys is later read just for its count, and
            // the roundKeys values come from the second pass over cipherKeys.
            if (keys != null) {
                val counter = decryptSeed + 89
                decryptState = counter % 128
                val parity = counter % 2
                val keyCount = keys.size
                val unpacked = IntArray(keyCount)
                for (position in 0 until keyCount) {
                    val key = keys[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.methodCache
                        // On a cache miss the class and method are resolved and stored under this
                        // id, so later keys reuse the stored Method.
                        var method = cache[2050190164]
                        if (method == null) {
                            // Thread priority lies in -20..19, so (priority + 20) shr 6 is 0 and
                            // classId is 1862. The char argument is 0 because uptime is positive,
                            // and the last argument is 21.
                            val classId = 1862 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val loaded = ReflectionCache.loadClass(
                                classId,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                View.MeasureSpec.getMode(0) + 21
                            ) as Class<*>
                            // first and second are both methodNameBytes[2] + 1, so
                            // decodeMethodName gets start equal to lengthSeed and offset equal to
                            // lengthSeed.
                            val first = (methodNameBytes!![2] + 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), second, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[2050190164] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, and e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    unpacked[position] = value
                }
                keys = unpacked
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                // decryptSeed is 1, so counter is 60; both branches allocate the same array.
                val counter = decryptSeed + 59
                decryptState = counter % 128
                val unpacked: IntArray
                val keyCount: Int
                if (counter % 2 != 0) {
                    keyCount = sourceKeys.size
                    unpacked = IntArray(keyCount)
                } else {
                    keyCount = sourceKeys.size
                    unpacked = IntArray(keyCount)
                }
                var position = 0
                while (position < keyCount) {
                    // step is always 24 and even, so only the else branch runs and position
                    // advances by one per key. The decrementing odd branch is never reached.
                    val step = decryptSeed + 23
                    decryptState = step % 128
                    if (step % 2 != 0) {
                        val key = sourceKeys[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                // These arguments give the same triple as the first pass (1862, 0,
                                // 21). The fading-edge length and tap timeout are far below 65536,
                                // so shifting them right by 16 gives 0, and Color.blue(0) is 0.
                                val loaded = ReflectionCache.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1862,
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    Color.blue(0) + 21
                                ) as Class<*>
                                val first = (methodNameBytes!![2] + 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), second, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unpacked[position] = value
                        position--
                    } else {
                        val key = sourceKeys[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val cache = ReflectionCache.methodCache
                            var method = cache[2050190164]
                            if (method == null) {
                                // normalizeMetaState(0), MeasureSpec.getMode(0) and the degree
                                // conversion of 0 all give 0, again yielding 1862, 0 and 21.
                                val classId = 1862 - KeyEvent.normalizeMetaState(0)
                                val selector = View.MeasureSpec.getMode(0).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = ReflectionCache.loadClass(
                                    classId, selector,
                                    21 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>
                                val first = (methodNameBytes!![2] + 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), second, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[2050190164] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unpacked[position] = value
                        position++
                    }
                }
                sourceKeys = unpacked
            }
            // Copies count mapped keys, where count is the size of cipherKeys. The round loop
            // reads indices 0 to 17, so the schedule needs at least 18 entries.
            System.arraycopy(sourceKeys!!, 0, roundKeys, 0, count)
            // The loop ends only when state.index reaches encrypted.size. The local index++ below
            // never touches state.index, so progress depends on the reflective call at the end of
            // each block.
            state.index = 0
            while (true) {
                var index = state.index
                if (index < encrypted.size) {
                    // Each block is two ints, split into four 16-bit chars (high and low half of
                    // each word), so encrypted must hold an even number of ints.
                    val word = encrypted[index]
                    val high = (word shr 16).toChar()
                    block[0] = high
                    val low = word.toChar()
                    block[1] = low
                    val nextHigh = (encrypted[index + 1] shr 16).toChar()
                    block[2] = nextHigh
                    index++
                    val nextLow = encrypted[index].toChar()
                    block[3] = nextLow
                    // Joining the chars again rebuilds each word, so left and right equal
                    // encrypted[index] and encrypted[index + 1].
                    state.left = (high.code shl 16) + low.code
                    state.right = (nextHigh.code shl 16) + nextLow.code
                    // reverseKeys is applied before the rounds and again after the final keys,
                    // bracketing each block's use of roundKeys.
                    CipherState.reverseKeys(roundKeys)
                    for (round in 0 until 16) {
                        // Each round XORs left with round key i and feeds the mixed value and
                        // state to the reflective round function. The old right then becomes left,
                        // and the result becomes right.
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.round(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            val cache = ReflectionCache.methodCache
                            var method = cache[929629307]
                            if (method == null) {
                                // makeMeasureSpec(0, 0) and resolveSizeAndState(0, 0, 0) are both
                                // 0, giving class id 1299 and char 49321; with zero degrees the
                                // last argument is 33.
                                val classId = 1299 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val selector = (View.resolveSizeAndState(0, 0, 0) + 49321).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = ReflectionCache.loadClass(
                                    classId, selector,
                                    33 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>
                                // start is first + 3 here, so decodeMethodName builds a different
                                // name from the key-mapping lookups while keeping the same length
                                // seed and offset.
                                val first = (methodNameBytes!![2] + 1).toByte()
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), (second - 3).toByte(), name)
                                method = loaded.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                cache[929629307] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    val left = state.left
                    val right = state.right
                    // After sixteen rounds the halves swap, each XORed with one of the two last
                    // keys: right gets left ^ roundKeys[16] and left gets right ^ roundKeys[17].
                    val newRight = left xor roundKeys[16]
                    state.right = newRight
                    val newLeft = right xor roundKeys[17]
                    state.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    CipherState.reverseKeys(roundKeys)
                    val outIndex = state.index
                    // Output lands at outIndex * 2, so a block read at int index i fills chars 2i
                    // to 2i + 3. With a two-int input, index 0 fills all four chars of decoded.
                    decoded[outIndex * 2] = block[0]
                    decoded[outIndex * 2 + 1] = block[1]
                    decoded[outIndex * 2 + 2] = block[2]
                    decoded[outIndex * 2 + 3] = block[3]
                    try {
                        // The target receives state twice and its result is ignored. It is the
                        // only step here that can move state.index toward encrypted.size.
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[1109131256]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = ReflectionCache.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2060,
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                View.getDefaultSize(0, 0) + 17
                            ) as Class<*>
                            val first = (methodNameBytes!![2] + 1).toByte()
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second - 2).toByte(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1109131256] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // Only the first length chars are kept; buildModelString passes 2.
                out[0] = String(decoded, 0, length)
                return
            }
        }

        // Rebuilds a reflective method name from methodNameBytes into out[0]
        private fun decodeMethodName(lengthSeed: Int, start: Int, offset: Byte, out: Array<Any?>) {
            // offset equals lengthSeed in every call here, so index starts at 4 - 4 * lengthSeed.
            var index = 4 - offset * 4
            var current = start + 117
            val bytes = methodNameBytes
            val scaled = lengthSeed * 3
            // The name length is 1 - 3 * lengthSeed, so lengthSeed must be zero or negative. last
            // is the final position, one less than that length.
            val name = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                val step = index
                position = 0
                index++
                current += step
            } else {
                position = 0
            }
            // Each position stores current as a byte, then current grows by the next table byte.
            // So byte k is start + 117 plus the running sum of table entries from the starting
            // index.
            while (true) {
                name[position] = current.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // in 0..255, with negative bytes becoming 128..255.
                    out[0] = java.lang.String(name, 0).toString()
                    return
                }
                val next = bytes!![index]
                position++
                index++
                current += next
            }
        }

        private fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        private fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 48
        }
    }
}
