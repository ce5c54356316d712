/*
 * Models the outcome of device data collection as a sealed result: Success wraps a JSONObject,
 * while two singleton Failure objects each report ErrorCode.DEVICE_DATA_FAILURE and differ in how
 * their toString text is produced. Both failure objects rebuild that text at call time by
 * decrypting embedded data. Helper methods are resolved reflectively by decoded name and cached in
 * ReflectionCache.methodCache under fixed integer keys, so later calls skip the class and name
 * lookup. Many members also step per-object counters whose parity selects between branches.
 * Success.getData routes through a static dispatch that hands the wrapped object to readData.
 */
package atd.devicedata

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import atd.cipher.CipherState
import atd.errors.ErrorCode
import atd.core.ReflectionCache
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Callers tell outcomes apart by type: Success carries data, and anything implementing Failure
 * carries an ErrorCode instead.
 */
sealed interface DeviceDataResult {
    /**
     * Both failure objects below return the same ErrorCode, so only their type tells them apart.
     */
    interface Failure : DeviceDataResult {
        fun getErrorCode(): ErrorCode
    }

    /**
     * Singleton failure that treats every CollectionFailed as equal and builds its toString by
     * decrypting an int array with the block routine below.
     */
    object CollectionFailed : Failure {
        /**
         * Delta table for decodeMethodName. After the first byte of a decoded name, each byte adds
         * the next entry from this table.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed: Int = 0
        /**
         * Source of the round keys. decrypt passes each entry through a reflectively resolved
         * int-to-int method before use and then indexes the result up to position 17, so it needs
         * at least 18 entries.
         */
        private var cipherKeys: IntArray? = null
        // Counters that only steer the control flow.
        private var decryptSeed: Int = 0
        private var decryptState: Int = 0
        private var callSeed: Int = 0
        private var callState: Int = 0
        private val errorCode: ErrorCode

        /**
         * initMethodNameBytes runs first so the table exists before any name decoding. The
         * counters are reset before the final step, which leaves callState at 71 (0 + 71) for the
         * first member call.
         */
        init {
            initMethodNameBytes()
            decryptSeed = 0
            decryptState = 1
            callSeed = 0
            callState = 1
            initCipherKeys()
            errorCode = ErrorCode.DEVICE_DATA_FAILURE
            val step = callSeed + 71
            callState = step % 128
            val parity = step % 2
        }

        private fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        private fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 148
        }

        /**
         * On the first call after init, step is 71 + 79 = 150, so callSeed becomes 22 and the even
         * parity falls through to return errorCode.
         */
        override fun getErrorCode(): ErrorCode {
            val step = callState + 79
            callSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return errorCode
        }

        /**
         * Chooses one of two decrypt calls by step parity. On the first call after init, 71 + 93 =
         * 164 is even, so the second call runs. The text is interned, so equal results share one
         * String instance.
         */
        override fun toString(): String {
            val step = callState + 93
            callSeed = step % 128
            val result: Any?
            if (step % 2 != 0) {
                val encrypted = intArrayOf()
                val length = 95 / android.os.Process.getGidForName("")
                val decrypted = arrayOfNulls<Any>(1)
                decrypt(encrypted, length, decrypted)
                result = decrypted[0]
            } else {
                val encrypted = intArrayOf()
                val length = android.os.Process.getGidForName("") + 13
                val decrypted = arrayOfNulls<Any>(1)
                decrypt(encrypted, length, decrypted)
                result = decrypted[0]
            }
            return (result as String).intern()
        }

        /**
         * Returns a fixed constant, which fits equals treating every CollectionFailed as equal.
         * Both steps read the same callState, so the second write to callSeed replaces the first.
         */
        override fun hashCode(): Int {
            val state = callState
            val step = state + 17
            callSeed = step % 128
            val parity = step % 2
            val nextStep = state + 25
            callSeed = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return 82294022
        }

        /**
         * Any CollectionFailed, including this singleton, compares equal. Values of other types
         * return false before any counter update.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = callSeed + 113
                callState = step % 128
                val parity = step % 2
                return true
            }
            if (other !is CollectionFailed) {
                return false
            }
            val step = callState + 71
            callSeed = step % 128
            val parity = step % 2
            return true
        }

        // Block decryption of [encrypted] into [length] chars; the key transform,
        // round and advance steps are resolved reflectively and cached.
        private fun decrypt(encrypted: IntArray, length: Int, decrypted: Array<Any?>) {
            // state carries the two 32-bit halves and the read position between blocks. block
            // holds the four 16-bit chars of one 64-bit block, and chars has room for two chars
            // per input int.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            // The first pass converts each cipher key through the cached method. Only the size of
            // its result is used afterwards, to size roundKeys.
            var keys = cipherKeys
            if (keys != null) {
                val count = keys.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = keys[index]
                    val value = try {
                        val cache = ReflectionCache.methodCache
                        // Key 2050190164 is shared with the second conversion loop, so whichever
                        // loop resolves the method first fills the cache for the other.
                        var method = cache.get(2050190164)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // Runs only on a cache miss. The loaded class is searched for a public
                            // method taking one int, named by decodeMethodName with a zero seed
                            // and zero offsets.
                            val type = ReflectionCache.loadClass(
                                1862 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 21
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), offset, offset, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(2050190164, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Unwraps reflective failures so callers see the invoked method's own
                        // exception rather than an InvocationTargetException. An exception with no
                        // cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                keys = converted
            }
            // keys is non-null only if cipherKeys was. initCipherKeys sets cipherKeys during init,
            // so this holds for calls after construction.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Second conversion of the same cipherKeys. This result is what the rounds use.
            var roundSource = cipherKeys
            if (roundSource != null) {
                val count = roundSource.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = roundSource[index]
                    val value = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(2050190164)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                1862 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                21 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), offset, offset, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(2050190164, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                val step = decryptSeed + 99
                decryptState = step % 128
                val parity = step % 2
                roundSource = converted
            }
            // Copies keyCount entries. Both arrays come from cipherKeys and have equal length, so
            // the copy fills roundKeys exactly.
            System.arraycopy(roundSource, 0, roundKeys, 0, keyCount)
            state.position = 0
            // Loop progress comes only from state.position. The local position increment below is
            // never written back, so a call that receives state must move state.position, or the
            // loop repeats the same block.
            while (state.position < encrypted.size) {
                var position = state.position
                // Each block spans two consecutive ints, so encrypted needs an even length. With
                // an odd length the read at position + 1 goes past the end.
                val word = encrypted[position]
                val high = (word shr 16).toChar()
                block[0] = high
                val low = word.toChar()
                block[1] = low
                val nextHigh = (encrypted[position + 1] shr 16).toChar()
                block[2] = nextHigh
                position++
                val nextLow = encrypted[position].toChar()
                block[3] = nextLow
                // Rebuilds the 32-bit halves from their 16-bit chars, e.g. high 0x0001 and low
                // 0x0002 give 0x00010002. Because both chars come from one int, left equals that
                // word.
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                // Called here and again after the rounds of every block. The rounds read
                // roundKeys[0] to [15] and the output step reads [16] and [17] in the order this
                // call leaves them.
                CipherState.reverseKeys(roundKeys)
                // Sixteen Feistel-style rounds. Left is XORed with its round key and passed
                // through CipherState.round. The reflective call combines that with state into the
                // new right half, and the old right half becomes the new left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.round(state.left)
                    val result = try {
                        // Arguments are filled in reverse order. The resolved method takes
                        // (Object, int, Object, Object), matching state, mixed, state, state.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = ReflectionCache.methodCache
                        // Separate cache key for the round function, resolved once and reused for
                        // every round and block.
                        var method = cache.get(929629307)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1299,
                                (Color.green(0) + 49321).toChar(),
                                33 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = 3
                            val offset = (seed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), offset, offset, name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            cache.put(929629307, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // After the last round the halves are swapped back and combined with keys 16 and
                // 17, which is why roundKeys must hold at least 18 entries.
                val finalRight = left xor roundKeys[16]
                state.right = finalRight
                val finalLeft = right xor roundKeys[17]
                state.left = finalLeft
                // Splits each 32-bit half into a high and a low char, e.g. 0x12345678 gives 0x1234
                // and 0x5678.
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                CipherState.reverseKeys(roundKeys)
                val offset = state.position
                // Output goes to twice the block's starting int position, matching the two chars
                // per int that chars was sized for.
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                try {
                    val cache = ReflectionCache.methodCache
                    // Resolves the (Object, Object) method that receives state twice after each
                    // block. Apart from the round calls, which also get state, it is the only step
                    // inside the loop that can change state.position.
                    var method = cache.get(1109131256)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 2061,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            Color.argb(0, 0, 0, 0) + 17
                        ) as Class<*>
                        val seed: Byte = 2
                        val nameOffset = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), nameOffset, nameOffset, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1109131256, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars and drops any padding from the last block. length must
            // not exceed chars.size.
            val text = String(chars, 0, length)
            // decryptSeed is never written after init, so step is always 11. Because 11 is odd,
            // the text is always stored in decrypted[0].
            val step = decryptSeed + 11
            decryptState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            decrypted[0] = text
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(seed: Short, count: Byte, offset: Byte, decrypted: Array<Any?>) {
            // The name has count * 4 + 1 bytes. The first byte is seed + 117, and each later byte
            // adds the next table entry, starting at index offset * 3 + 4. For count 1 and offset
            // 0 the loop writes five bytes and reads table entries 4 to 7.
            var tableIndex = offset * 3 + 4
            val lastIndex = count * 4
            var value = seed + 117
            val table = methodNameBytes
            val bytes = ByteArray(lastIndex + 1)
            var index: Int
            // Without a table, only a zero count completes, since it returns after the first byte
            // and never reaches table!!.
            if (table == null) {
                value += tableIndex
                tableIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits of the running sum, so it wraps: 300 is stored as
                // 44.
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length is
                    // lastIndex + 1.
                    decrypted[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![tableIndex]
                tableIndex++
            }
        }
    }

    /**
     * Holds collected device data as passed in. Reads go through the companion's dispatch.
     */
    class Success(
        private val data: JSONObject
    ) : DeviceDataResult {
        /**
         * Passes itself as the only element of args. dispatch ignores the other three arguments,
         * and readData returns this instance's data, cast back to JSONObject.
         */
        fun getData(): JSONObject {
            return dispatch(arrayOf<Any?>(this), -563555601, 563555601, System.identityHashCode(this)) as JSONObject
        }

        companion object {
            // Counters that only steer the control flow.
            private var callState: Int = 1
            private var callSeed: Int = 0

            /**
             * Expects args[0] to be a Success, and any other value fails the cast. callSeed is
             * never written, so step is always 7 and nextStep always 79. That leaves callState at
             * 7 and then 79, and the odd first step skips the parity branch.
             */
            private fun readData(args: Array<Any?>): Any? {
                val self = args[0] as Success
                val seed = callSeed
                val low = seed and 7
                val doubled = ((seed xor 7) or low) shl 1
                val negated = -(low.inv() and (seed or 7))
                // For any seed this reduces to seed + 7. doubled is twice (seed or 7), negated is
                // minus (seed xor 7), and the outer expression is their sum.
                val step = ((doubled or negated) shl 1) - (doubled xor negated)
                callState = step % 128
                val parity = step % 2
                val result = self.data
                if (parity == 0) {
                    val trap = 15 / 0
                }
                val mixed = seed or 0x4f
                val shifted = mixed shl 1
                val masked = -(mixed and (seed and 0x4f).inv())
                // Same pattern: (shifted and masked) + (masked or shifted) equals shifted +
                // masked. That is 2 * (seed or 0x4f) minus (seed xor 0x4f), i.e. seed + 79.
                val nextStep = (shifted and masked) + (masked or shifted)
                callState = nextStep % 128
                val nextParity = nextStep % 2
                return result
            }

            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? {
                return readData(args)
            }
        }
    }

    /**
     * Second failure singleton with the same ErrorCode. Its toString decrypts a string with a
     * pairwise 16-round routine instead of the block routine.
     */
    object CollectionUnavailable : Failure {
        /**
         * Delta table for this object's decodeMethodName. Each byte after the first subtracts the
         * next entry.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed: Int = 0
        /**
         * The four char keys feed the two half-rounds. Each shift key is XORed with a constant,
         * truncated to a char and added to the shifted half, while each round key goes straight to
         * the reflective method.
         */
        private var firstRoundKey: Char = '\u0000'
        private var firstShiftKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var secondShiftKey: Char = '\u0000'
        // Counters that only steer the control flow.
        private var decryptSeed: Int = 0
        private var decryptState: Int = 0
        private var callSeed: Int = 0
        private var callState: Int = 0
        private val errorCode: ErrorCode

        /**
         * After the resets, the last step leaves callState at 121, which the first getErrorCode
         * call reads.
         */
        init {
            initMethodNameBytes()
            decryptSeed = 0
            decryptState = 1
            callSeed = 0
            callState = 1
            initKeys()
            errorCode = ErrorCode.DEVICE_DATA_FAILURE
            val step = callSeed + 121
            callState = step % 128
            val parity = step % 2
        }

        private fun initKeys() {
            secondShiftKey = '\ucf75'
            secondRoundKey = '\uc8c7'
            firstShiftKey = '\uad1c'
            firstRoundKey = '\ua563'
        }

        private fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 11
        }

        /**
         * First call after init: 121 + 53 = 174 gives callSeed 46. Then 46 + 105 = 151 sets
         * callState to 23, and the odd value lets errorCode be returned.
         */
        override fun getErrorCode(): ErrorCode {
            val step = callState + 53
            val state = step % 128
            callSeed = state
            val parity = step % 2
            val result = errorCode
            val nextStep = state + 105
            callState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Picks one of two decrypt calls by the parity of callSeed + 87. With callSeed still 0 the
         * step is 87, which is odd, so the second call runs. Both pass a length derived from
         * MotionEvent.axisFromString, and the result is interned.
         */
        override fun toString(): String {
            val step = callSeed + 87
            callState = step % 128
            val result: Any?
            if (step % 2 == 0) {
                val length = MotionEvent.axisFromString("") + 4
                val decrypted = arrayOfNulls<Any>(1)
                decrypt(
                    "",
                    length, decrypted
                )
                result = decrypted[0]
            } else {
                val length = 21 - MotionEvent.axisFromString("")
                val decrypted = arrayOfNulls<Any>(1)
                decrypt(
                    "",
                    length, decrypted
                )
                result = decrypted[0]
            }
            val text = (result as String).intern()
            val nextStep = callSeed + 69
            callState = nextStep % 128
            val parity = nextStep % 2
            return text
        }

        /**
         * Constant hash for the singleton. On a fresh object, callState 121 gives step 164, which
         * is even, so the constant is returned.
         */
        override fun hashCode(): Int {
            val step = callState + 43
            callSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return -510112540
        }

        /**
         * The counter step runs before the identity check. Any CollectionUnavailable compares
         * equal, and every other value returns false after two further counter updates.
         */
        override fun equals(other: Any?): Boolean {
            val step = callState + 71
            var state = step % 128
            callSeed = state
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) return true
            if (other is CollectionUnavailable) {
                return true
            }
            val nextStep = state + 87
            callState = nextStep % 128
            val parity = nextStep % 2
            state += 45
            callState = state % 128
            val nextParity = state % 2
            return false
        }

        // Pairwise char decryption of [encrypted] into [length] chars; the round
        // and advance steps are resolved reflectively and cached.
        private fun decrypt(encrypted: String?, length: Int, decrypted: Array<Any?>) {
            // decryptSeed starts at 0, giving step 85, which is odd, so the first call takes the
            // plain conversion. Later calls depend on where the pair loop left the counters.
            val step = decryptSeed + 85
            decryptState = step % 128
            val chars: CharArray?
            if (step % 2 == 0) {
                val trap = 77 / 0
                chars = encrypted?.toCharArray()
            } else {
                chars = encrypted?.toCharArray()
            }
            // A null input fails here. The source must also have even length, since each pass
            // reads source[position + 1].
            val source = chars!!
            val state = CipherState()
            val decoded = CharArray(source.size)
            // As in the block routine, only the reflective calls receive state, so the loop ends
            // only if they move state.position past the end.
            state.position = 0
            val pair = CharArray(2)
            while (true) {
                var position = state.position
                if (position >= source.size) {
                    break
                }
                pair[0] = source[position]
                position++
                pair[1] = source[position]
                val pairStep = decryptState + 113
                decryptSeed = pairStep % 128
                val pairParity = pairStep % 2
                // sum starts at 58224 and drops by 40503 each round: 17721 after the first round,
                // -22782 after the second and -589824 after all 16. Every value stays within Int
                // range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decryptSeed + 27
                    decryptState = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left char plus the running sum with the left char shifted by four
                    // plus the masked first shift key. shl 4 can push the value above 16 bits, and
                    // the reflective method receives it as an int.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0xd80357e90bdc0e84uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = firstRoundKey
                    val newRight = try {
                        val cache = ReflectionCache.methodCache
                        // Both half-rounds share cache key 59536824 and the same (int, int, int,
                        // int) signature, so the second half reuses the method found by the first.
                        var method = cache.get(59536824)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 1745,
                                (Gravity.getAbsoluteGravity(0, 0) + 16682).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 29
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), offset.toInt(), (offset + 1).toShort(), name)
                            val intType = Int::class.javaPrimitiveType
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            parameterTypes[0] = intType
                            parameterTypes[1] = intType
                            parameterTypes[2] = intType
                            parameterTypes[3] = intType
                            method = type.getMethod(name[0] as String, *parameterTypes)
                            cache.put(59536824, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right char is written back before the second half, so that half
                    // mixes the updated value.
                    pair[1] = newRight
                    val keptLeft = pair[0]
                    // Mirrors the first half: the new right char, the same sum and the second
                    // shift key feed the call that yields the new left char.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0xd80357e90bdc0e84uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(59536824)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1745 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (16682 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 29
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), offset.toInt(), (offset + 1).toShort(), name)
                            val intType = Int::class.javaPrimitiveType
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            parameterTypes[0] = intType
                            parameterTypes[1] = intType
                            parameterTypes[2] = intType
                            parameterTypes[3] = intType
                            method = type.getMethod(name[0] as String, *parameterTypes)
                            cache.put(59536824, method)
                        }
                        (method as Method).invoke(null, keptLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // sum changes only after both halves, so each round uses one value for both.
                    sum -= 40503
                    round++
                }
                val offset = state.position
                // The two decoded chars are stored at the pair's starting position, so decoded
                // lines up with the input.
                decoded[offset] = pair[0]
                decoded[offset + 1] = pair[1]
                try {
                    val cache = ReflectionCache.methodCache
                    // Post-pair call that receives state twice. It uses cache key 1312076635,
                    // separate from the round function's key.
                    var method = cache.get(1312076635)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1596,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 27824).toChar(),
                            TextUtils.indexOf("", '0', 0) + 26
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameOffset: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), nameOffset.toInt(), nameOffset.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1312076635, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decryptState + 59
                decryptSeed = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Trims to length, which must not exceed source.size.
            decrypted[0] = String(decoded, 0, length)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(offset: Int, count: Int, seed: Short, decrypted: Array<Any?>) {
            // The name has count * 2 + 1 bytes. The first byte is 116 - seed * 4, and each later
            // byte subtracts the next table entry, starting at index 4 - offset * 3. For count 2
            // and offset 0 the loop reads entries 4 to 7. The parameter order here is offset,
            // count, seed, unlike the other object's seed, count, offset.
            val lastIndex = count * 2
            var tableIndex = 4 - offset * 3
            val table = methodNameBytes
            var value = 116 - seed * 4
            val bytes = ByteArray(lastIndex + 1)
            var index: Int
            // Without a table, only a zero count completes, since it returns after the first byte
            // and never reaches table!!.
            if (table == null) {
                tableIndex++
                index = 0
                value = -lastIndex + value
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so a running value of -20 is stored as the byte
                // 0xEC.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == lastIndex) {
                    decrypted[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![tableIndex]
                tableIndex++
                index = next
                value = -delta + value
            }
        }
    }
}
