/*
 * Keeps private copies of an SDK app id, transaction id and reference number, hands out fresh
 * copies of the last two, and can overwrite all three in place. The public methods do no work
 * themselves: each passes this to dispatch with a selector pair whose sum picks the operation. A
 * sum of 0 copies the transaction id, 1 copies the reference number and 2 wipes. The static
 * counters are shared by every instance and advance on each call, and their parity chooses the
 * byte the wipe writes.
 */
package sdk.secure;

import java.util.Arrays;

/**
 * Holds private copies of three byte arrays that can be wiped in place.
 */
public final class WipeableBytes {

    /**
     * Read only by the wipe path, which fills it with zeros.
     */
    private final byte[] sdkAppId;
    private final byte[] sdkTransactionId;
    private final byte[] sdkReferenceNumber;
    // Counters that only feed opaque parity checks.
    private static int sequence = 0;
    private static int nextSequence = 1;

    /**
     * Each non-null argument is copied, so later changes to the caller's arrays do not reach this
     * object; null arguments stay null.
     */
    WipeableBytes(byte[] sdkAppId, byte[] sdkTransactionId, byte[] sdkReferenceNumber) {
        this.sdkAppId = sdkAppId != null ? Arrays.copyOf(sdkAppId, sdkAppId.length) : null;
        this.sdkTransactionId = sdkTransactionId != null ? Arrays.copyOf(sdkTransactionId, sdkTransactionId.length) : null;
        this.sdkReferenceNumber = sdkReferenceNumber != null ? Arrays.copyOf(sdkReferenceNumber, sdkReferenceNumber.length) : null;
    }

    public final byte[] getSdkTransactionId() {
        // The pair sums to -1354625395 + 1354625395 = 0, which dispatch routes to the transaction
        // id copy.
        return (byte[]) dispatch(new Object[]{this}, -1354625395, 1354625395, System.identityHashCode(this));
    }

    public final byte[] getSdkReferenceNumber() {
        // The pair sums to 1072173015 - 1072173014 = 1, which dispatch routes to
        // copySdkReferenceNumber.
        return (byte[]) dispatch(new Object[]{this}, 1072173015, -1072173014, System.identityHashCode(this));
    }

    public final void clear() {
        Object[] args = new Object[1];
        args[0] = this;
        // The pair sums to -792410552 + 792410554 = 2, the in-place wipe. The held arrays keep
        // their lengths, while copies handed out earlier are unaffected.
        dispatch(args, -792410552, 792410554, System.identityHashCode(this));
    }

    // The selector arguments pick the operation: copy the reference number, wipe all arrays,
    // or copy the transaction id.
    public static Object dispatch(Object[] args, int selector, int selectorOffset, int hash) {
        int notSelector = ~selector;
        int notHash = ~hash;
        int notSelectorOrHash = notSelector | notHash;
        int notOffset = ~selectorOffset;
        int notHashOrOffset = notHash | notOffset;
        // With A = hash & (selector ^ offset), the second group equals (selector & offset) + A, so
        // the 184 terms cancel A. What is left is (selector | offset) + (selector & offset) =
        // selector + selectorOffset, and the hash drops out entirely.
        int operation = selector * -183 + selectorOffset * -183
                + (~(notSelectorOrHash | selectorOffset) | ~(notHashOrOffset | selector)) * -184
                + (~notHashOrOffset | (~(notSelector | notOffset) | ~notSelectorOrHash)) * 184
                + (selector | selectorOffset) * 184;
        Object result;
        if (operation != 1) {
            if (operation != 2) {
                WipeableBytes holder = (WipeableBytes) args[0];
                int current = sequence;
                // (a & b) + (a | b) equals a + b, so this is sequence + 85, and the later step is
                // nextSequence + 67.
                int step = (current & 0x55) + (current | 0x55);
                nextSequence = step % 128;
                int parity = step % 2;
                byte[] transactionId = holder.sdkTransactionId;
                // Returns a new copy, so the caller cannot alter the held transaction id.
                result = Arrays.copyOf(transactionId, transactionId.length);
                int after = nextSequence;
                int afterStep = (after & 0x43) + (after | 0x43);
                sequence = afterStep % 128;
                int afterParity = afterStep % 2;
            } else {
                WipeableBytes holder = (WipeableBytes) args[0];
                int current = nextSequence;
                int low = current & 0xf;
                int high = current ^ 0xf | low;
                // With low = c & 15 and high = c | 15, this works out to low + high = c + 15.
                int step = ((low | high) << 1) - (high ^ low);
                int next = step % 128;
                sequence = next;
                int parity = step % 2;
                byte[] appId = holder.sdkAppId;
                // Each array is wiped only when present, so a holder built with some nulls still
                // clears the others.
                if (appId != null) {
                    int mask = next & 0x61;
                    int appIdStep = ((next ^ 0x61 | mask) << 1) - ((next | 0x61) & ~mask);
                    nextSequence = appIdStep % 128;
                    int appIdParity = appIdStep % 2;
                    // The fields are final, so the wipe overwrites the existing arrays instead of
                    // replacing them.
                    Arrays.fill(appId, (byte) 0);
                    int afterFill = nextSequence;
                    int afterStep = (afterFill & 0x4f) + (afterFill | 0x4f);
                    sequence = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
                byte[] transactionId = holder.sdkTransactionId;
                if (transactionId != null) {
                    int value = nextSequence;
                    // (v ^ 38) + ((v & 38) << 1) equals v + 38, so mixed is nextSequence + 37. An
                    // odd value fills with 1 and an even one with 0.
                    int mixed = (value ^ 0x26) + ((value & 0x26) << 1) - 1;
                    sequence = mixed % 128;
                    if (mixed % 2 != 0) {
                        Arrays.fill(transactionId, (byte) 1);
                    } else {
                        Arrays.fill(transactionId, (byte) 0);
                    }
                    int valueAfter = nextSequence;
                    int shifted = (-1 << 1) - ~((valueAfter & 8) + (valueAfter | 8));
                    sequence = shifted % 128;
                    int shiftedParity = shifted % 2;
                }
                byte[] referenceNumber = holder.sdkReferenceNumber;
                if (referenceNumber != null) {
                    int value = sequence;
                    int xor = value ^ 0x1f;
                    int doubled = (value & 0x1f | xor) << 1;
                    int negated = -xor;
                    // This works out to 2 * (sequence | 31) - (sequence ^ 31) = sequence + 31. An
                    // even total fills with 1 and an odd one with 0.
                    int total = (doubled & negated) + (doubled | negated);
                    nextSequence = total % 128;
                    if (total % 2 == 0) {
                        Arrays.fill(referenceNumber, (byte) 1);
                    } else {
                        Arrays.fill(referenceNumber, (byte) 0);
                    }
                    int after = nextSequence;
                    int masked = after & 0x67;
                    int combined = after ^ 0x67 | masked;
                    int sum = (masked & combined) + (combined | masked);
                    sequence = sum % 128;
                    int sumParity = sum % 2;
                }
                int last = sequence;
                int lastMask = last & 0x25;
                int lastCombined = -(-(last ^ 0x25 | lastMask));
                int lastTotal = (lastMask & lastCombined) + (lastCombined | lastMask);
                nextSequence = lastTotal % 128;
                int lastParity = lastTotal % 2;
                // The wipe has no value to return.
                result = null;
            }
        } else {
            result = copySdkReferenceNumber(args);
        }
        return result;
    }

    private static Object copySdkReferenceNumber(Object[] args) {
        // Returns a new copy of the reference number, so a later clear() does not change what the
        // caller holds.
        WipeableBytes holder = (WipeableBytes) args[0];
        int step = nextSequence + 27;
        sequence = step % 128;
        int parity = step % 2;
        byte[] referenceNumber = holder.sdkReferenceNumber;
        byte[] copy;
        if (parity != 0) {
            copy = Arrays.copyOf(referenceNumber, referenceNumber.length);
            int trap = 70 / 0;
        } else {
            copy = Arrays.copyOf(referenceNumber, referenceNumber.length);
        }
        int current = nextSequence;
        int sum = (current & 0x6a) + (current | 0x6a);
        int next = ~sum + (sum << 1);
        sequence = next % 128;
        int nextParity = next % 2;
        return copy;
    }
}
