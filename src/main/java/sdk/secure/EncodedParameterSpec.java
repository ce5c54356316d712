/*
 * Supplies a parameter spec's names and fixed sizes. Each name getter derives a length and a key
 * byte from Android calls, passes them with an empty source string to decodeString, and interns
 * the result. decodeString first maps the static key table and width key through a reflectively
 * loaded char method. It then resolves the source two chars at a time, either by subtracting the
 * key or by row and column lookups in the mapped table through one shared CipherState, and finally
 * XORs every char with a fixed mask. decodeChunk builds the method names for those reflective
 * lookups from encodedBytes, and the static initializer must set both arrays before any getter
 * runs.
 */
package sdk.secure;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CipherState;
import atd.core.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Overrides the ParameterSpec name and size getters, and every one of them reads only static
 * state, so results do not depend on which instance is asked.
 */
final class EncodedParameterSpec extends ParameterSpec {
    /**
     * Goes through the same reflective char mapping as the table, and the mapped value becomes the
     * row width in every row * width + column index.
     */
    private static char widthKey;
    /**
     * Character grid read by row-major index; each decodeString call maps it into a fresh array,
     * so this static array itself is never written after initTable.
     */
    private static char[] keyTable;
    /**
     * Counter pair advanced by decodeString; its parity picks between branches, such as the two
     * ways an equal-char pair is handled.
     */
    private static int stateA;
    private static int stateB;
    // Counters that only feed opaque parity checks.
    private static int sequence;
    private static int nextSequence;
    /**
     * Input for decodeChunk's running sum: each entry read is added to the previous output byte.
     */
    private static byte[] encodedBytes;
    private static int tableOffset;

    // Decodes the string pair by pair against the key table, then XORs every char.
    private static void decodeString(int length, String src, byte key, Object[] out) {
        // Every failure, reflective or not, ends in the outer catch and leaves through sneakyThrow
        // without being wrapped.
        try {
            int step = stateA + 103;
            stateB = step % 128;
            Object chars;
            if (step % 2 == 0) {
                int trap = 72 / 0;
                if (src == null) {
                    chars = src;
                } else {
                    chars = src.toCharArray();
                }
            } else if (src == null) {
                chars = src;
            } else {
                chars = src.toCharArray();
            }
            char[] source = (char[]) chars;
            // Holds the current pair index and the pair's chars, and its row and column fields are
            // read back after the first helper call; one instance is shared by all helper calls in
            // this decode.
            CipherState code = new CipherState();
            char[] data = keyTable;
            Throwable failure;
            // Each reflective failure sets failure and breaks out of this block, which skips the
            // output entirely and reaches the rethrow below.
            decode: {
                if (data != null) {
                    int tableLength = data.length;
                    char[] decoded = new char[tableLength];
                    // Maps every table char through the cached reflective int-to-char method into
                    // a new array, leaving keyTable unchanged.
                    for (int i = 0; i < tableLength; i++) {
                        char c = data[i];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            // The Method is found by reflection once and stored in the shared
                            // cache under this int key. The width lookup below uses the same key,
                            // so whichever runs first fills the entry for both.
                            Object method = cache.get(-1709775791);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.loadClass(2314
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) KeyEvent.getDeadChar(0, 0), (android.os.Process.myTid() >> 22) + 24);
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                Object[] name = new Object[1];
                                // decodeChunk writes the looked-up method's name into name[0].
                                decodeChunk(nameSeed, nameLength, (byte) (nameLength - 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(-1709775791, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[i] = mapped;
                    }
                    data = decoded;
                }
                // The width comes from widthKey through the same mapping and sets how many table
                // chars make one row.
                char widthSeed = widthKey;
                char width;
                try {
                    Object[] callArgs = {(int) widthSeed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1709775791);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 2313, (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 24);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeChunk(nameSeed, nameLength, (byte) (nameLength - 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-1709775791, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves one trailing char outside the pairs, decoded alone by
                // subtracting the key. Example: length 7 gives pairLength 6 and output[6] =
                // source[6] - key.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (source[pairLength] - key);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int next = stateB + 47;
                    stateA = next % 128;
                    int parity = next % 2;
                    code.index = 0;
                    // Each pass handles the chars at code.index and code.index + 1. The index
                    // lives in CipherState rather than a local so the reflective helpers see the
                    // same position.
                    while (true) {
                        int index = code.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char first = source[index];
                        code.first = first;
                        char second = source[index + 1];
                        code.second = second;
                        // Equal chars bypass the table; on the path where stateA + 1 is odd, each
                        // is shifted down by the key.
                        if (first == second) {
                            int check = stateA + 1;
                            stateB = check % 128;
                            if (check % 2 == 0) {
                                output[index] = (char) (first + key);
                                output[0] = (char) (second % key);
                            } else {
                                output[index] = (char) (first - key);
                                index++;
                                output[index] = (char) (second - key);
                            }
                        } else {
                            Map cache;
                            int column;
                            try {
                                // The 13 values repeat the shared CipherState and the width in an
                                // order that must match parameterTypes below, or getMethod finds
                                // no method.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = code;
                                callArgs[11] = (int) width;
                                callArgs[10] = code;
                                callArgs[9] = code;
                                callArgs[8] = (int) width;
                                callArgs[7] = code;
                                callArgs[6] = code;
                                callArgs[5] = (int) width;
                                callArgs[4] = code;
                                callArgs[3] = code;
                                callArgs[2] = (int) width;
                                callArgs[1] = code;
                                callArgs[0] = code;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(700818725);
                                if (method == null) {
                                    int classId = 1919 - TextUtils.getOffsetAfter("", 0);
                                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.loadClass(classId, classKey,
                                            29
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte nameSeed = (byte) 0;
                                    Object[] name = new Object[1];
                                    // The first argument shifts decodeChunk's start value, so seed
                                    // 55 yields a different name from the seed 0 used for the char
                                    // mapping.
                                    decodeChunk((byte) 55, nameSeed, (byte) (nameSeed - 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(700818725, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = code.secondColumn;
                            // A returned column equal to the second char's column sends the pair
                            // to a second helper, which returns the first output's table index
                            // directly.
                            if (column == secondColumn) {
                                int shifted;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = code;
                                    callArgs[9] = (int) width;
                                    callArgs[8] = code;
                                    callArgs[7] = (int) width;
                                    callArgs[6] = (int) width;
                                    callArgs[5] = code;
                                    callArgs[4] = code;
                                    callArgs[3] = (int) width;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = code;
                                    callArgs[0] = code;
                                    Object method = cache.get(-248084636);
                                    if (method == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class target = (Class) ReflectionCache.loadClass(1722
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) (ExpandableListView.getPackedPositionType(0L) + 48634),
                                                TextUtils.indexOf("", '0', 0, 0) + 25);
                                        byte nameSeed = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeChunk((byte) 6, nameSeed, (byte) (nameSeed - 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = target.getMethod(methodName, parameterTypes);
                                        cache.put(-248084636, method);
                                    }
                                    shifted = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3
                                // = 13.
                                int secondIndex = code.secondRow * width
                                        + code.secondColumn;
                                int position = code.index;
                                output[position] = data[shifted];
                                output[position + 1] = data[secondIndex];
                            } else {
                                int firstRow = code.firstRow;
                                int secondRow = code.secondRow;
                                // Same row: both columns move one step left with wraparound and
                                // are written back into CipherState. Example: width 5 turns column
                                // 0 into (0 + 5 - 1) % 5 = 4 and column 3 into 2.
                                if (firstRow == secondRow) {
                                    int firstColumn = code.firstColumn = (code.firstColumn + width
                                            - 1) % width;
                                    int shiftedSecond = code.secondColumn = (secondColumn + width
                                            - 1) % width;
                                    int position = code.index;
                                    output[position] = data[firstRow * width + firstColumn];
                                    output[position + 1] = data[secondRow * width + shiftedSecond];
                                } else {
                                    // Different rows: each output keeps its own char's row but
                                    // takes the other char's column, the opposite corners of the
                                    // rectangle the two chars span.
                                    int secondIndex = secondRow * width + code.firstColumn;
                                    int position = code.index;
                                    output[position] = data[firstRow * width
                                            + secondColumn];
                                    output[position + 1] = data[secondIndex];
                                }
                            }
                        }
                        // Steps past both chars; pairLength is even, so the loop ends exactly at
                        // it.
                        code.index += 2;
                    }
                }
                // Every output char, the odd trailing one included, gets the same 16-bit XOR as
                // the last step.
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (output[i] ^ 13722);
                }

                out[0] = String.valueOf(output);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so rethrowing a present cause surfaces the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from encodedBytes; callers use it as a reflective method name.
    private static void decodeChunk(int hashCode, short arrayLength, int offset, Object[] out) {
        // The output has arrayLength * 2 + 1 bytes; arrayLength 3 gives 7 bytes, indexes 0 through
        // 6.
        int lastIndex = arrayLength * 2;
        // The first byte is hashCode + 67, and each later byte adds the next encodedBytes entry to
        // the previous one. Reading starts at offset + 5 because position is incremented before
        // each add.
        int value = hashCode + 67;
        byte[] bytes = encodedBytes;
        int position = offset + 4;
        byte[] data = new byte[lastIndex + 1];
        int i;
        if (bytes == null) {
            // With no byte array the start value becomes lastIndex + position instead of hashCode
            // + 67.
            value = lastIndex + position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            data[i] = (byte) value;
            if (i == lastIndex) {
                // The hibyte String constructor turns each byte into a char with a zero high byte,
                // so every char falls in 0 to 255.
                out[0] = new String(data, 0);
                return;
            }
            i++;
            value += bytes[position];
        }
    }

    @Override
    public final String getName() {
        int step = nextSequence + 61;
        sequence = step % 128;
        int parity = step % 2;
        // TextUtils.indexOf with an empty needle returns its start, 0, so the length is 10.
        // resolveSizeAndState(0, 0, 0) yields 0, so the key is 79.
        int length = TextUtils.indexOf("", "", 0, 0) + 10;
        byte key = (byte) (View.resolveSizeAndState(0, 0, 0) + 79);
        Object[] result = new Object[1];
        decodeString(length, "", key, result);
        // Interning makes equal results share one String instance across calls.
        String name = ((String) result[0]).intern();
        int next = sequence + 23;
        nextSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final String getDisplayName() {
        int step = sequence + 45;
        nextSequence = step % 128;
        int parity = step % 2;
        // getPackedPositionType(0L) is 0 for a group position, so the length is 13. The positive
        // default scroll friction adds 1, so the key is 125.
        int length = 13 - ExpandableListView.getPackedPositionType(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte key = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 124);
        Object[] result = new Object[1];
        decodeString(length, "", key, result);
        String name = ((String) result[0]).intern();
        int next = nextSequence + 55;
        sequence = next % 128;
        int nextParity = next % 2;
        return name;
    }


    @Override
    public final String getShortName() {
        int step = sequence + 75;
        nextSequence = step % 128;
        Object decoded;
        // The parity of sequence + 75 picks one of two length and key derivations. Both pass an
        // empty source to decodeString and intern the result.
        if (step % 2 == 0) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 0);
            int length = 3 >> (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1);
            byte key = (byte) (ViewConfiguration.getEdgeSlop() / 72 * 99);
            Object[] result = new Object[1];
            decodeString(length, "", key, result);
            decoded = result[0];
        } else {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A packed child position has its top bit set, so it is negative and the length is -1
            // + 4 = 3.
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
            byte key = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 89);
            Object[] result = new Object[1];
            decodeString(length, "", key, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final String getFullName() {
        int step = sequence + 7;
        nextSequence = step % 128;
        int parity = step % 2;
        // getOffsetAfter on an empty string returns 0, so the length is 20. '0' has no mirror, so
        // getMirror returns it unchanged (48) and the key is 144 - 48 = 96.
        int length = 20 - TextUtils.getOffsetAfter("", 0);
        byte key = (byte) (144 - AndroidCharacter.getMirror('0'));
        Object[] result = new Object[1];

        decodeString(length, "", key, result);
        String name = ((String) result[0]).intern();
        int next = sequence + 97;
        nextSequence = next % 128;
        int nextParity = next % 2;
        return name;
    }


    @Override
    public final int getUnitSize() {
        // Always returns 16; the counter steps only change shared state that later parity checks
        // read.
        int current = sequence;
        int step = current + 31;
        nextSequence = step % 128;
        int parity = step % 2;
        int next = current + 111;
        nextSequence = next % 128;
        int nextParity = next % 2;
        return 16;
    }

    @Override
    public final int getSecondarySize() {
        // An odd nextSequence + 69 gives 61 and an even one gives 16; that sum modulo 128 also
        // becomes sequence.
        int step = nextSequence + 69;
        sequence = step % 128;
        return step % 2 != 0 ? 61 : 16;
    }

    @Override
    public final int getTotalSize() {
        // Routes through dispatch with this as the only argument; the selector, offset and
        // identity hash are not read there.
        return ((Integer) dispatch(new Object[]{this}, -2074275795, 2074275795,
                System.identityHashCode(this))).intValue();
    }

    public static Object dispatch(Object[] args, int selector, int selectorOffset, int hash) {
        // Reads only args, so every call reaches totalSize whatever the selector values.
        return totalSize(args);
    }

    private static Object totalSize(Object[] args) {
        EncodedParameterSpec spec = (EncodedParameterSpec) args[0];
        int step = sequence + 69;
        int next = nextSequence = step % 128;
        int parity = step % 2;
        // The parity of nextSequence + 41 decides whether 256 is returned.
        int check = next + 41;
        sequence = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return 256;
    }

    static {
        // initBytes and initTable must run before any getter, since decodeChunk and decodeString
        // read the arrays they set; the decoder counters start at 0 and 1.
        initBytes();
        stateA = 0;
        stateB = 1;
        sequence = 0;
        nextSequence = 1;

        initTable();

        // The results of these platform calls are discarded; only the counter step at the end
        // changes state.
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getThreadPriority(0);
        Drawable.resolveOpacity(0, 0);
        SystemClock.uptimeMillis();
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", "");
        int step = nextSequence + 89;
        sequence = step % 128;
        int parity = step % 2;
    }

    static void initTable() {
        // Sets both the table and the width key, so calling this again resets them to these
        // values.
        keyTable = new char[]{};
        widthKey = '\uf941';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves without
        // a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }


    static void initBytes() {
        encodedBytes = new byte[]{};
        tableOffset = 121;
    }


}
