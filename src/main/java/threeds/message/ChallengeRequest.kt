/*
 * Builds the JSON body of a challenge request on top of the base message's JSON, and adds
 * challenge data, a whitelisting entry and message extensions. In toJson, the message version and
 * the runtime type of the challenge decide whether the challenge JSON is merged into the base
 * object or only a flag is written. When the version is 2.2.0, the constructor registers one
 * message extension that carries the challenge entry's data. clear wipes the challenge, the
 * whitelisting entry and every extension, in that order. The companion object turns key material
 * into the JSON keys and values at runtime through reflectively resolved, cached methods, and
 * keeps counters that every instance shares.
 */
package threeds.message

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import threeds.challenge.ChallengeData
import threeds.challenge.ChallengeDataEntry
import atd.cipher.CipherState
import atd.core.ReflectionCache
import threeds.core.MessageVersion
import threeds.field.MessageField
import threeds.json.JsonUtils
import threeds.secure.SecureJson
import threeds.secure.SecureString
import threeds.transaction.TransactionParameters
import threeds.type.MessageType

/**
 * Challenge request message. Adds the challenge data, the whitelisting data entry and the
 * message extensions to the JSON of the base message.
 */
class ChallengeRequest : Message {

    /**
     * Declared var so clear can drop it. While it is null, toJson writes no challenge part and
     * getChallengeData returns null.
     */
    private var challenge: ChallengeData<*>?
    private val whitelistingDataEntry: SecureString?
    private val messageExtensions: MutableMap<String, MessageExtension>

    @JvmOverloads
    constructor(
        transactionParameters: TransactionParameters,
        acsTransactionId: String?,
        sdkTransactionId: String,
        challenge: ChallengeData<*>? = null,
        whitelistingDataEntry: SecureString? = null
    ) : super(
        MessageType.CHALLENGE_REQUEST,
        transactionParameters,
        SecureString(sdkTransactionId),
        acsTransactionId?.let { SecureString(it) }) {
        this.challenge = challenge
        this.whitelistingDataEntry = whitelistingDataEntry
        // The map is created before the version check, so it exists but stays empty for versions
        // other than 2.2.0, and toJson then writes no extension array.
        messageExtensions = mutableMapOf()
        // Only for 2.2.0 does the request start with an extension. That extension is stored under
        // a key decoded at runtime, so it stays unique in the map.
        if (isMessageVersion(MessageVersion.V2_2_0)) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 232
            // Gravity.getAbsoluteGravity(0, 0) returns 0 for a zero gravity and
            // MeasureSpec.getMode(0) is 0, so length is 14 and rotation is 3 for this decode.
            val length = 14 - Gravity.getAbsoluteGravity(0, 0)
            val rotation = 3 - View.MeasureSpec.getMode(0)
            val decoded = arrayOfNulls<Any>(1)
            decodeShifted(offset, false, length, "", rotation, decoded)
            // intern returns the canonical String instance for the decoded key, and the map is
            // then keyed with that instance.
            val key = (decoded[0] as String).intern()
            val current = this.challenge
            // The safe cast yields null for a ChallengeData that is not a ChallengeDataEntry. In
            // that case the extension's challenge-data object gets only the fixed pair that
            // dispatch always writes.
            messageExtensions[key] = createChallengeDataExtension(current as? ChallengeDataEntry)
        }
    }

    /**
     * Formats the message object into a JSON object
     *
     * @return The [JSONObject] that represents the message object
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        // Every later step either adds fields to this base object or replaces it with a merged
        // copy at the assignment below.
        var result = super.toJson()

        val current = challenge
        if (current != null) {
            val json: JSONObject
            // There are three cases: an entry for versions other than 2.1.0 and 2.2.0, an entry
            // for 2.1.0 or 2.2.0, and any other ChallengeData for every version.
            if (current is ChallengeDataEntry) {
                // When the version is neither 2.1.0 nor 2.2.0, the entry's own JSON is merged into
                // the base JSON, just as for non-entry challenge data.
                if (!isMessageVersion(MessageVersion.V2_1_0) &&
                    !isMessageVersion(MessageVersion.V2_2_0)
                ) {
                    val args = arrayOfNulls<Any>(1)
                    val challengeJson = current.toJson()
                    args[0] = challengeJson
                    // The merged object becomes the new result. After the merge, both the base
                    // JSON and the challenge JSON are handed to SecureJson.dispatch.
                    json = JsonUtils.merge(result, challengeJson)
                    SecureJson.dispatch(
                        arrayOf<Any?>(result), -1150790233, 1150790235,
                        System.currentTimeMillis().toInt()
                    )
                    SecureJson.dispatch(args, -1150790233, 1150790235, System.currentTimeMillis().toInt())
                } else {
                    // JSONObject.put returns the same object, so json is result itself with one
                    // extra key holding ChallengeDataEntry.defaultFlag. The entry's fields are not
                    // written here, and for 2.2.0 its data reaches the output only through the
                    // extension built in the constructor.
                    val element = result
                    val offset = ExpandableListView.getPackedPositionGroup(0L) + 288
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val length =
                        12 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val rotation = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9
                    val decoded = arrayOfNulls<Any>(1)
                    decodeShifted(offset, true, length, "", rotation, decoded)
                    val key = (decoded[0] as String).intern()
                    json = element.put(key, ChallengeDataEntry.defaultFlag)
                }
            } else {
                // ChallengeData that is not an entry is merged for every message version. Both
                // source objects are then passed to SecureJson.dispatch, and the shared counters
                // are advanced.
                val args = arrayOfNulls<Any>(1)
                val challengeJson = current.toJson()
                args[0] = challengeJson
                json = JsonUtils.merge(result, challengeJson)
                SecureJson.dispatch(
                    arrayOf<Any?>(result), -1150790233, 1150790235,
                    System.currentTimeMillis().toInt()
                )
                SecureJson.dispatch(args, -1150790233, 1150790235, System.currentTimeMillis().toInt())
                val next = secondaryCounter + 19
                primaryCounter = next % 128
            }
            // This replaces result with the merged object, or with result itself in the flag case.
            result = json
        }

        val entry = whitelistingDataEntry
        // putOpt stores nothing when the value is null, so the field is absent when there is no
        // whitelisting entry. Otherwise the value is the String returned by SecureString.dispatch
        // for that entry.
        result.putOpt(
            MessageField.WHITELISTING_DATA_ENTRY.getKey(),
            if (entry != null) {
                SecureString.dispatch(
                    arrayOf<Any?>(entry), 680619687, -680619685,
                    System.identityHashCode(entry)
                ) as String?
            } else {
                null
            }
        )

        // mutableMapOf returns a LinkedHashMap, so the extensions appear in the array in insertion
        // order, and each one contributes its own toJson object.
        val messageExt = JSONArray()
        val iterator = messageExtensions.entries.iterator()
        while (iterator.hasNext()) {
            val next = secondaryCounter + 55
            primaryCounter = next % 128
            if (next % 2 != 0) {
                messageExt.put(iterator.next().value.toJson())
                64 / 0
            } else {
                messageExt.put(iterator.next().value.toJson())
            }
            val after = secondaryCounter + 55
            primaryCounter = after % 128
        }
        // An empty array is never written. This happens for versions other than 2.2.0 and after
        // clear has emptied the map.
        if (messageExt.length() != 0) {
            result.put(MessageField.MESSAGE_EXTENSION.getKey(), messageExt)
        }
        return result
    }

    /**
     * Clears the message, its challenge data, the whitelisting data entry and the message extensions.
     */
    override fun clear() {
        val next = secondaryCounter + 69
        primaryCounter = next % 128
        if (next % 2 != 0) {
            super.clear()
            throw NullPointerException()
        }
        // The base message is cleared first, and then this class's own fields are wiped.
        super.clear()

        val current = challenge
        if (current != null) {
            // The challenge's contents are cleared before the reference is dropped, so the object
            // is wiped even if a caller still holds it through getChallengeData.
            current.clear()
            val after = primaryCounter + 13
            secondaryCounter = after % 128
        } else {
            val after = secondaryCounter + 35
            primaryCounter = after % 128
        }
        // After this, getChallengeData returns null and toJson skips the challenge section.
        challenge = null
        // whitelistingDataEntry is a val, so the reference survives clear. It is only passed to
        // SecureString.dispatch here, and a later toJson still hands it to dispatch again.
        val entry = whitelistingDataEntry
        if (entry != null) {
            SecureString.dispatch(arrayOf<Any?>(entry), -1497589000, 1497589000, System.identityHashCode(entry))
        }

        // Each extension is handed to MessageExtension.dispatch while the map is iterated, and the
        // map is emptied only after the loop. Removing entries during the iteration would make the
        // iterator throw ConcurrentModificationException.
        val iterator = messageExtensions.entries.iterator()
        while (iterator.hasNext()) {
            val step = secondaryCounter + 41
            primaryCounter = step % 128
            if (step % 2 != 0) {
                val args = arrayOfNulls<Any>(1)
                val extension = iterator.next().value
                args[0] = extension
                MessageExtension.dispatch(args, -804692130, 804692130, System.identityHashCode(extension))
                throw NullPointerException()
            }
            val args = arrayOfNulls<Any>(1)
            val extension = iterator.next().value
            args[0] = extension
            MessageExtension.dispatch(args, -804692130, 804692130, System.identityHashCode(extension))
        }
        // With the map empty, toJson no longer writes a message extension field.
        messageExtensions.clear()
    }

    /**
     * @return The challenge data of this request, or null once cleared
     */
    fun getChallengeData(): ChallengeData<*>? {
        // This returns the field as it is, with no copy, so callers share the object that clear
        // later wipes.
        val next = secondaryCounter + 81
        val state = next % 128
        primaryCounter = state
        val current = challenge
        val after = state + 17
        secondaryCounter = after % 128
        return current
    }

    /**
     * No field is checked here, and the only value this method returns is true.
     */
    override fun isValid(): Boolean {
        val state = primaryCounter
        secondaryCounter = (state + 99) % 128
        val next = state + 125
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * The method compares the given version's value with the String that SecureString.dispatch
     * returns for the message's stored version. Kotlin's == is null-safe, so a null result gives
     * false whenever the version value is non-null.
     */
    private fun isMessageVersion(version: MessageVersion): Boolean {
        val next = secondaryCounter + 117
        primaryCounter = next % 128
        val parity = next % 2
        val versionValue = version.getValue()
        if (parity != 0) {
            val args = arrayOfNulls<Any>(1)
            val messageVersion = getMessageVersion()
            args[0] = messageVersion
            versionValue == SecureString.dispatch(
                args, 680619687, -680619685,
                System.identityHashCode(messageVersion)
            ) as String?
            throw NullPointerException()
        }
        val args = arrayOfNulls<Any>(1)
        val messageVersion = getMessageVersion()
        args[0] = messageVersion
        return versionValue == SecureString.dispatch(
            args, 680619687, -680619685,
            System.identityHashCode(messageVersion)
        ) as String?
    }

    /**
     * Everything in the companion object is static state, shared by all ChallengeRequest
     * instances.
     */
    companion object {

        /**
         * This holds the byte material read by decodeBytes, and initKeys fills it when the class
         * is initialised.
         */
        private var keyBytes: ByteArray? = null
        private var keyMarker = 0

        /**
         * Kotlin runs companion property initialisers and init blocks in textual order. This block
         * sits after keyBytes and keyMarker, so their null and 0 initialisers run first and
         * initKeys then overwrites them. Moving the block above those declarations would let the
         * initialisers reset the values.
         */
        init {
            initKeys()
        }

        // Counters updated along the control flow of the string decoders and of the message methods.
        private var decodeCounter = 0
        /**
         * Every update to these counters takes % 128, so they stay between 0 and 127 as long as
         * they start non-negative.
         */
        private var decodeParity = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1

        /**
         * decodeShifted passes this value as the second int argument to its reflected
         * per-character method.
         */
        private var decodeKey = 1029305054
        /**
         * This is the source for the grid in decodeGrid, and each character passes through a
         * reflected int-to-char method before use.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * This passes through the same reflected method as the alphabet, and the resulting char
         * code becomes the grid width.
         */
        private var encodedGridWidth = '\uf940'

        /**
         * This is called once from the init block and sets the key bytes and the marker together.
         */
        private fun initKeys() {
            keyBytes = byteArrayOf()
            keyMarker = 203
        }

        /**
         * Fills the challenge data object of the message extension; args holds the challenge data
         * entry (or null) and the JSON builder.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            // Index 0 of args holds the entry, which may be null, and index 1 holds the builder.
            // Any other types make these casts throw ClassCastException.
            val challengeData = args[0] as ChallengeDataEntry?
            val builder = args[1] as JsonObjectBuilder
            val next = secondaryCounter + 7
            primaryCounter = next % 128

            val keyOffset = View.MeasureSpec.getSize(0) + 277
            val keyLength = TextUtils.indexOf("", '0', 0) + 13
            val keyRotation = TextUtils.indexOf("", '0') + 11
            val keyResult = arrayOfNulls<Any>(1)
            decodeShifted(keyOffset, false, keyLength, "", keyRotation, keyResult)
            val key = (keyResult[0] as String).intern()
            val valueShift = (45 - TextUtils.indexOf("", "")).toByte()
            val valueLength = View.MeasureSpec.getSize(0) + 2
            val valueResult = arrayOfNulls<Any>(1)
            decodeGrid(valueShift, "", valueLength, valueResult)
            // This key and value pair is written for every call, including when challengeData is
            // null.
            builder.put(key, (valueResult[0] as String).intern())

            // The data field is written only when an entry is present, and the additional-data
            // field only when getAdditionalData is also non-null.
            if (challengeData != null) {
                val dataOffset = Color.alpha(0) + 288
                val dataLength = TextUtils.getOffsetAfter("", 0) + 11
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val dataRotation = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 8
                val dataResult = arrayOfNulls<Any>(1)
                decodeShifted(dataOffset, true, dataLength, "", dataRotation, dataResult)
                builder.put((dataResult[0] as String).intern(), challengeData.getData())

                val additionalData = challengeData.getAdditionalData()
                if (additionalData != null) {
                    val additionalShift = ((ViewConfiguration.getEdgeSlop() shr 16) + 116).toByte()
                    val additionalLength = (ViewConfiguration.getTouchSlop() shr 8) + 12
                    val additionalResult = arrayOfNulls<Any>(1)
                    decodeGrid(additionalShift, "", additionalLength, additionalResult)
                    builder.put((additionalResult[0] as String).intern(), additionalData)
                } else {
                    val after = primaryCounter + 71
                    secondaryCounter = after % 128
                }
            }
            // The method returns Unit so that the cast in fillChallengeData succeeds.
            return Unit
        }

        // Builds a string from the key bytes, one character per byte with a zero high byte.
        private fun decodeBytes(shift: Int, size: Byte, base: Int, result: Array<Any?>) {
            // The output has size * 4 + 1 characters. The first comes from base and each later one
            // adds the next key byte to a running value, so key needs at least size * 4 bytes from
            // the starting position.
            val last = size * 4
            val key = keyBytes
            var position = 4 - shift * 2
            var value = 122 - base
            val bytes = ByteArray(last + 1)
            var index: Int
            // With no key bytes, the start shifts, but the loop still reaches key!! once index
            // passes 0. Only size 0, where last is 0, returns before that read.
            if (key == null) {
                position++
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits of the running value, so the sum may exceed the byte
                // range without failing.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to 0 to 255 before the char
                    // conversion, so negative bytes do not sign-extend into high code points.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = key!![position]
                index++
                position++
                value = step + value
            }
        }

        // Decodes character pairs through a grid built from the transformed alphabet, then applies an xor mask.
        private fun decodeGrid(shift: Byte, encoded: String, length: Int, result: Array<Any?>) {
            // The input is decoded in pairs on a grid of width columns whose cells are the
            // transformed alphabet, and any odd last character is shifted back separately. A final
            // xor pass then runs over the output.
            val start = decodeCounter + 1
            decodeParity = start % 128
            val chars = encoded.toCharArray()
            val state = CipherState()
            var grid = alphabet
            val mapped = CharArray(grid.size)
            // Each alphabet character is mapped one by one through the cached reflected method,
            // and the mapped array replaces grid from here on.
            for (position in grid.indices) {
                val source = grid[position]
                mapped[position] = try {
                    val cache = ReflectionCache.methodCache
                    // Methods are resolved once per integer id and then stored in
                    // ReflectionCache.methodCache. The grid and the width lookup use the same id,
                    // so whichever runs first fills the cache for the other.
                    var method = cache[-1709775791]
                    if (method == null) {
                        val classId = 2313 - (Process.myTid() shr 22)
                        val classMarker = Color.red(0).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            classId, classMarker,
                            24 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, keyBytes!![2].toInt(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE)
                        cache[-1709775791] = method
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception type.
                    throw e.cause ?: e
                }
            }
            grid = mapped

            val gridWidth: Char = try {
                val cache = ReflectionCache.methodCache
                var method = cache[-1709775791]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val type = ReflectionCache.loadClass(
                        2314 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        View.MeasureSpec.getMode(0) + 24
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, keyBytes!![2].toInt(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    cache[-1709775791] = method
                }
                (method as Method).invoke(null, encodedGridWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The grid is read row by row, so a cell's index is row * width + column.
            val width = gridWidth.code
            val objectType = Any::class.java
            val intType = Integer.TYPE

            val output = CharArray(length)
            val pairLength: Int
            // For an odd length, the last character has no partner. It is only shifted back by
            // shift, and the pair loop stops before it.
            if (length % 2 != 0) {
                val next = decodeCounter + 77
                decodeParity = next % 128
                pairLength = length - 1
                output[pairLength] = (chars[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                val next = decodeCounter + 57
                decodeParity = next % 128
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairLength) {
                        break
                    }
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // When both characters of a pair are equal, each is simply shifted back by
                    // shift, with no grid lookup.
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                    } else {
                        val cache = ReflectionCache.methodCache
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var method = cache[700818725]
                            if (method == null) {
                                val classId = ExpandableListView.getPackedPositionChild(0L) + 1920
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    29 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache[700818725] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // This branch handles a pair whose columns match. The first output comes
                        // from the reflectively computed row index, and the second from the second
                        // character's row and column.
                        if (column == secondColumn) {
                            val step = decodeCounter + 61
                            decodeParity = step % 128
                            val row: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = cache[-248084636]
                                if (method == null) {
                                    val classId = 1721 - View.getDefaultSize(0, 0)
                                    val classMarker =
                                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48634).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val type = ReflectionCache.loadClass(
                                        classId, classMarker,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 23
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0x31, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache[-248084636] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val pairIndex = state.index
                            output[pairIndex] = grid[row]
                            output[pairIndex + 1] = grid[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // For a pair in the same row, both columns move one step left with
                            // wrap-around. For example, with width 5, column 0 becomes (0 + 5 - 1)
                            // % 5 = 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                val step = decodeCounter + 59
                                decodeParity = step % 128
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                val firstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + width - 1) % width
                                val shiftedSecondColumn = state.secondColumn
                                val pairIndex = state.index
                                output[pairIndex] = grid[firstRow * width + firstColumn]
                                output[pairIndex + 1] = grid[secondRow * width + shiftedSecondColumn]
                            } else {
                                // In the remaining case, each character takes its own row with the
                                // other character's column, so the two columns are exchanged.
                                val secondIndex = secondRow * width + state.firstColumn
                                val pairIndex = state.index
                                output[pairIndex] = grid[firstRow * width + secondColumn]
                                output[pairIndex + 1] = grid[secondIndex]
                                val step = decodeCounter + 75
                                decodeParity = step % 128
                            }
                        }
                    }
                    // The pair loop advances two characters at a time, so it visits indices 0, 2,
                    // 4 and so on, stopping below pairLength.
                    state.index += 2
                }
            }
            val masked = decodeCounter + 29
            decodeParity = masked % 128
            var position = 0
            // Each character visited is xored with a 16-bit mask, and the parity of the counter
            // step chooses which mask is used.
            while (position < length) {
                val step = decodeCounter + 107
                decodeParity = step % 128
                if (step % 2 == 0) {
                    output[position] = (output[position].code xor 0x365c).toChar()
                    position += 119
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            result[0] = String(output)
        }

        // Shifts and transforms each character, then optionally rotates and reverses the result.
        private fun decodeShifted(
            offset: Int,
            reverse: Boolean,
            length: Int,
            encoded: String,
            rotation: Int,
            result: Array<Any?>
        ) {
            // Each character is offset and transformed through a reflected method. The whole array
            // is then left-rotated by rotation and, if requested, reversed.
            val chars = encoded.toCharArray()
            val state = CipherState()
            var output = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                val next = decodeCounter + 43
                decodeParity = next % 128
                state.current = chars[index]
                // The offset is added to the char code before the transform, and the shifted char
                // is stored first and then replaced by the transformed one.
                val shifted = (offset + state.current.code).toChar()
                output[index] = shifted
                val key = decodeKey
                val cache = ReflectionCache.methodCache
                val decoded: Char = try {
                    var method = cache[139968170]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1186 - (ViewConfiguration.getScrollBarSize() shr 8),
                            TextUtils.indexOf("", "", 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 46
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0x36, name)
                        method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        cache[139968170] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[index] = decoded
                // Nothing in this loop increments state.index itself, so the loop progresses only
                // through this call that receives state.
                try {
                    var method = cache[-1388326022]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1721,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 48634).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 25
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0x38, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1388326022] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
            // Rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                val tail = state.rotation
                System.arraycopy(copy, 0, output, length - tail, tail)
                val head = state.rotation
                System.arraycopy(copy, head, output, 0, length - head)
                val next = decodeCounter + 69
                decodeParity = next % 128
            }
            // Reversal runs after the rotation, so "cdeab" from the example above becomes "baedc".
            // Here too, progress through the loop depends on the reflective call with state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        output = reversed
                        break
                    }
                    reversed[index] = output[length - index - 1]
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1388326022]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("") + 1721,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 48634).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 24
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0x38, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1388326022] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            result[0] = String(output)
        }

        /**
         * This adapts the positional args form of dispatch to a typed call, packing the entry and
         * the builder in the order that dispatch unpacks them.
         */
        private fun fillChallengeData(challengeData: ChallengeDataEntry?, builder: JsonObjectBuilder): Unit =
            dispatch(
                arrayOf<Any?>(challengeData, builder), -1927756972, 1927756972,
                System.currentTimeMillis().toInt()
            ) as Unit

        /**
         * The extension's id and name are decoded at runtime, and its data object holds a version
         * value plus a nested challenge-data object filled by dispatch.
         */
        private fun createChallengeDataExtension(challengeData: ChallengeDataEntry?): MessageExtension {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val idOffset =
                284 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val idLength = (KeyEvent.getMaxKeyCode() shr 16) + 8
            val idRotation = 8 - Gravity.getAbsoluteGravity(0, 0)
            val idResult = arrayOfNulls<Any>(1)
            decodeShifted(idOffset, true, idLength, "", idRotation, idResult)
            val id = (idResult[0] as String).intern()

            val nameOffset = 232 - TextUtils.indexOf("", '0', 0, 0)
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so nameLength is
            // -16777202 + 16777216 = 14.
            val nameLength = -16777202 - Color.rgb(0, 0, 0)
            val secondTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val nameRotation = 4 - (if (secondTimeout < 0L) -1 else if (secondTimeout == 0L) 0 else 1)
            val nameResult = arrayOfNulls<Any>(1)
            decodeShifted(nameOffset, false, nameLength, "", nameRotation, nameResult)
            val name = (nameResult[0] as String).intern()

            // The version is written first, and then the nested object under the challenge-data
            // key. Inside putJsonObject, this refers to the nested builder, so dispatch writes
            // into the inner object.
            val data: JsonObject = buildJsonObject {
                val versionKey = MessageField.MESSAGE_EXTENSION_VERSION.getKey()
                val versionOffset = 230 - KeyEvent.normalizeMetaState(0)
                val versionLength = (ViewConfiguration.getScrollBarSize() shr 8) + 3
                val versionRotation = 2 - View.combineMeasuredStates(0, 0)
                val versionResult = arrayOfNulls<Any>(1)
                decodeShifted(versionOffset, true, versionLength, "", versionRotation, versionResult)
                put(versionKey, (versionResult[0] as String).intern())
                putJsonObject(MessageField.MESSAGE_EXTENSION_CHALLENGE_DATA.getKey()) {
                    fillChallengeData(challengeData, this)
                }
            }
            // The id, name and data are fixed when the extension is built. Later changes to the
            // request's challenge field do not reach the extension.
            val extension = MessageExtension(id, name, data)
            val next = secondaryCounter + 33
            primaryCounter = next % 128
            return extension
        }
    }
}
