/*
 * Decodes a string from the object's fields and uses it as a regular expression to test text.
 * matchesPattern calls decryptString, which may remap the character dictionary and derives an
 * offset by a reflective call. It then builds output from one of three index sources, chosen by
 * two flags. Resolved Methods are cached in ReflectionCache.methodCache under fixed integers.
 * stepCounter and stepState are rewritten mod 128 throughout, and their parity picks branches.
 */
package atd.o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import atd.cipher.CipherState
import atd.core.ReflectionCache
import java.lang.reflect.Method

object BuildConfig {
    // Decodes an obfuscated string through the character dictionary and stores it in outDecrypted[0]
    private fun decryptString(
        src: String?,
        dictionaryIndices: IntArray?,
        secondaryShift: Int,
        elementKey: String?,
        outDecrypted: Array<Any?>
    ) {
        // ISO-8859-1 turns each char up to U+00FF into one byte. These bytes are used below as
        // signed Kotlin Bytes.
        val bytKey = elementKey?.toByteArray(Charsets.ISO_8859_1)
        val chars = src?.toCharArray()
        val chClass = CipherState()
        var dictionary = charDictionary
        // Each dictionary entry is passed through a cached static method taking an int and
        // returning a Char. Only the local copy is replaced; charDictionary itself is unchanged.
        if (dictionary != null) {
            val counter = stepCounter + 55
            stepState = counter % 128
            val length: Int
            val decryptedDictionary: CharArray
            var pos: Int
            if (counter % 2 == 0) {
                length = dictionary.size
                decryptedDictionary = CharArray(length)
                pos = 1
            } else {
                length = dictionary.size
                decryptedDictionary = CharArray(length)
                pos = 0
            }
            while (pos < length) {
                val step = stepState + 15
                stepCounter = step % 128
                val charDict = dictionary[pos]
                val charValue = try {
                    val args = arrayOf<Any?>(charDict.code)
                    val cache = ReflectionCache.methodCache
                    // The class lookup runs only on a cache miss. The Method found is stored under
                    // the same key, so later calls reuse it.
                    var method = cache[508097192]
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 328,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            31 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(508097192, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception; other failures
                    // propagate unchanged.
                    throw e.cause ?: e
                }
                decryptedDictionary[pos] = charValue
                pos++
            }
            dictionary = decryptedDictionary
        }
        val indexShift = intKey
        // The reflective result for intKey is subtracted from every decoded char code below.
        val byteKeyLen = try {
            val args = arrayOf<Any?>(indexShift)
            val cache = ReflectionCache.methodCache
            var method = cache[-852383591]
            if (method == null) {
                val resolvedClass = ReflectionCache.loadClass(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 2062,
                    View.getDefaultSize(0, 0).toChar(),
                    TextUtils.indexOf("", '0', 0) + 18
                ) as Class<*>
                val nameSeed: Byte = 1
                val nameOffset = (nameSeed - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                // A nameSeed of 1 with zero offsets makes deriveMethodName return a one-character
                // name without reading keyBytes.
                deriveMethodName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), methodName)
                method = resolvedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                cache.put(-852383591, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This path wins over the other two. useByteKey starts true and nothing here changes it,
        // so matchesPattern's call, which passes a null src and null indices, takes this path.
        if (useByteKey) {
            val counter = stepState + 51
            stepCounter = counter % 128
            chClass.length = bytKey!!.size
            val decrypted = CharArray(chClass.length)
            chClass.position = 0
            while (true) {
                val position = chClass.position
                var length = chClass.length
                if (position >= length) {
                    outDecrypted[0] = String(decrypted)
                    return
                }
                val step = stepCounter + 91
                stepState = step % 128
                // length becomes size - 1, so position p reads bytKey[size - 1 - p] and the key is
                // read in reverse: for 3 bytes, positions 0, 1, 2 read bytes 2, 1, 0.
                // secondaryShift offsets the signed byte, so byte -100 with shift 128 reads entry
                // 28.
                length--
                decrypted[position] = (dictionary!![bytKey[length - position] + secondaryShift].code - byteKeyLen).toChar()
                // The loop never assigns chClass.position itself. It ends only once this call,
                // given chClass as both arguments, has moved position to at least length.
                try {
                    val args = arrayOf<Any?>(chClass, chClass)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-249860496]
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val resolvedClass = ReflectionCache.loadClass(
                            1108 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                            (android.os.Process.myTid() shr 22).toChar(),
                            Color.blue(0) + 50
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        val methodName = arrayOfNulls<Any>(1)
                        deriveMethodName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), methodName)
                        method = resolvedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-249860496, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Reached only when useByteKey is false. The indices then come from dictionaryIndices when
        // useCharKey is false, and from src's chars otherwise.
        if (!useCharKey) {
            chClass.length = dictionaryIndices!!.size
            val intArray = CharArray(chClass.length)
            chClass.position = 0
            while (true) {
                var position = chClass.position
                var length = chClass.length
                if (position >= length) {
                    break
                }
                val step = stepCounter + 53
                stepState = step % 128
                // This uses the same reverse order, but secondaryShift is subtracted: with 4
                // indices and shift 3, position 0 reads dictionary[indices[3] - 3].
                length--
                intArray[position] = (dictionary!![dictionaryIndices[length - position] - secondaryShift].code - byteKeyLen).toChar()
                // Only this path advances chClass.position directly rather than through the
                // reflective call.
                position++
                chClass.position = position
            }
            val decoded = String(intArray)
            val finalStep = stepState + 125
            stepCounter = finalStep % 128
            if (finalStep % 2 != 0) {
                throw NullPointerException()
            }
            outDecrypted[0] = decoded
            return
        }
        // src must be non-null here, and each output char is taken from the dictionary at an index
        // derived from src's chars.
        chClass.length = chars!!.size
        val indexedCharDict = CharArray(chClass.length)
        chClass.position = 0
        while (true) {
            val position = chClass.position
            var length = chClass.length
            if (position >= length) {
                outDecrypted[0] = String(indexedCharDict)
                return
            }
            val step = stepState + 37
            stepCounter = step % 128
            // The parity of stepState + 37 chooses between two index formulas for the same
            // position. Both then pass chClass to the reflective call, which must move position
            // for the loop to end.
            if (step % 2 != 0) {
                length--
                indexedCharDict[position] = (dictionary!![chars[length ushr position].code - secondaryShift].code shl byteKeyLen).toChar()
                try {
                    val args = arrayOf<Any?>(chClass, chClass)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-249860496]
                    if (method == null) {
                        val resolvedClass = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 1108,
                            Color.red(0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 51
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        val methodName = arrayOfNulls<Any>(1)
                        deriveMethodName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), methodName)
                        method = resolvedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-249860496, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                length--
                indexedCharDict[position] = (dictionary!![chars[length - position].code - secondaryShift].code - byteKeyLen).toChar()
                try {
                    val args = arrayOf<Any?>(chClass, chClass)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-249860496]
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", "") + 1108
                        val classChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val zeroFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val resolvedClass = ReflectionCache.loadClass(
                            classIndex,
                            classChar,
                            50 - (if (zeroFraction > 0.0f) 1 else if (zeroFraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        val methodName = arrayOfNulls<Any>(1)
                        deriveMethodName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), methodName)
                        method = resolvedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-249860496, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    // Builds a reflective method name from the key bytes
    private fun deriveMethodName(ref1: Int, ref2: Int, ref3: Int, outByteString: Array<Any?>) {
        // Builds 3 * ref3 + 1 bytes. The first byte is 109 - 2 * ref1, and each later byte
        // subtracts keyBytes[bview] from the previous one; bview starts at 3 - 2 * ref2 and is
        // incremented before each read.
        val keyRef = keyBytes
        val bytesize = ref3 * 3
        var bview = 3 - ref2 * 2
        var cview = 109 - ref1 * 2
        val outBytes = ByteArray(bytesize + 1)
        var i = -1
        if (keyRef == null) {
            cview += -bview
            i = -1
        }
        while (true) {
            i++
            outBytes[i] = cview.toByte()
            if (i == bytesize) {
                // The hibyte constructor makes each char equal to byte & 0xFF, so negative bytes
                // become chars 0x80 to 0xFF rather than being decoded by a charset.
                outByteString[0] = java.lang.String(outBytes, 0).toString()
                return
            }
            bview++
            cview += -keyRef!![bview]
        }
    }

    @JvmStatic
    fun matchesPattern(element: String): Boolean {
        // decryptString gets a null src, null indices and an empty key, so the pattern depends
        // only on the object's fields and this shift.
        val shift = TextUtils.indexOf("", '0', 0) + 128
        val outDecryptedPattern = arrayOfNulls<Any>(1)
        decryptString(null, null, shift, "", outDecryptedPattern)
        // A new Regex is still compiled from the interned text on every call.
        val internedPattern = (outDecryptedPattern[0] as String).intern()
        // Regex.matches succeeds only if the whole of element matches, not just a substring.
        val result = Regex(internedPattern).matches(element)
        // callCounter is never changed here, so every call sets callState to the same value.
        val counter = callCounter + 111
        callState = counter % 128
        return result
    }

    /**
     * deriveMethodName reads this only when a name longer than one character is requested.
     */
    private var keyBytes: ByteArray? = ByteArray(0)
    private var keySize = 220

    // Counters that select between code paths
    private var stepCounter = 0
    /**
     * decryptString rewrites stepCounter and stepState from each other mod 128, and their parity
     * picks its branches.
     */
    private var stepState = 1
    private var callCounter = 0
    private var callState = 1

    /**
     * This starts empty, so the remapping loop in decryptString runs no iterations.
     */
    private var charDictionary: CharArray? = charArrayOf()
    /**
     * This is passed as the only argument of the reflective call whose result becomes byteKeyLen.
     */
    private var intKey = -185467644
    private var useCharKey = true
    private var useByteKey = true
}
