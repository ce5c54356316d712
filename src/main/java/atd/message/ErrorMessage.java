/*
 * Holds the five error fields of a message parsed from a JsonObject. The constructor fills every
 * field up front. Each public accessor and override then calls the static dispatch method with the
 * instance packed in an args array and two integer keys, and the sum of those keys picks the
 * branch. The branches can read a field, clear all fields, read a string from JSON, or report the
 * message's outcome, and every branch also rewrites the two static counters.
 */
package atd.message;

import atd.error.InvalidMessageException;
import atd.field.MessageField;
import atd.json.JsonFields;
import kotlinx.serialization.json.JsonObject;

public final class ErrorMessage extends Message {
    /**
     * Static, so every ErrorMessage instance and every dispatch call reads and overwrites the same
     * two counters; each write is reduced with % 128.
     */
    private static int stateCounter;
    private static int stateSeed = 1;
    private String errorCode;
    private String errorComponent;
    private String errorDescription;
    private String errorDetail;
    private String errorMessageType;

    /**
     * The base Message constructor runs first, then each error field is read through
     * JsonFields.parseField; any InvalidMessageException propagates, so the caller never receives
     * a partly filled instance.
     */
    ErrorMessage(JsonObject json) throws InvalidMessageException {
        super(json);
        this.errorCode = (String) JsonFields.parseField(json, MessageField.ERROR_CODE).getValue();
        this.errorComponent = (String) JsonFields.parseField(json, MessageField.ERROR_COMPONENT).getValue();
        this.errorDescription = (String) JsonFields.parseField(json, MessageField.ERROR_DESCRIPTION).getValue();
        this.errorDetail = (String) JsonFields.parseField(json, MessageField.ERROR_DETAIL).getValue();
        this.errorMessageType = (String) JsonFields.parseField(json, MessageField.ERROR_MESSAGE_TYPE).getValue();
    }

    @Override
    public final void clear() {
        // The keys sum to 2, which selects the branch that clears the base fields and then nulls
        // all five error fields.
        dispatch(new Object[]{this}, -2064651259, 2064651261, System.identityHashCode(this));
    }

    public final String getErrorCode() {
        // 97945187 + (-97945183) = 4, which selects the branch that returns errorCode.
        return (String) dispatch(new Object[]{this}, 97945187, -97945183, System.identityHashCode(this));
    }

    public final String getErrorDescription() {
        // The keys sum to 0, which matches none of the tests for 1 to 5, so control falls through
        // to the final branch that returns errorDescription.
        return (String) dispatch(new Object[]{this}, -285579322, 285579322, System.identityHashCode(this));
    }

    public final String getErrorDetail() {
        // 1922381678 − 1922381673 = 5, which delegates to getErrorDetailInternal.
        return (String) dispatch(new Object[]{this}, 1922381678, -1922381673, System.identityHashCode(this));
    }

    @Override
    final String readString(JsonObject json, MessageField field) throws InvalidMessageException {
        // The args array carries the instance, the JSON object and the field in that order; the
        // keys sum to 3, which selects readStringInternal.
        return (String) dispatch(new Object[]{this, json, field}, -1236203226, 1236203229,
                System.identityHashCode(this));
    }

    @Override
    public final boolean isSuccessful() {
        // The keys sum to 1, which selects the branch that returns Boolean.FALSE, so an error
        // message never reports success.
        return (Boolean) dispatch(new Object[]{this}, 1357831834, -1357831833, System.identityHashCode(this));
    }

    /**
     * Routes one call to one branch by the selector value; args[0] must be an ErrorMessage in
     * every branch, and the result is cast by the caller to the type it expects.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int hash) {
        int keyMask = ~(~key1 | key2);
        int notKey2 = ~key2;
        // The selector works out to key1 + key2; hash cancels out.
        int selector = key1 * 450 + key2 * -448 + (~(notKey2 | key1 | hash) | keyMask) * 449 + keyMask * -1347
                + (~(key1 | (notKey2 | ~hash)) | keyMask) * 449;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Selector is 0 or any value other than 1 to 5; only
                            // getErrorDescription reaches this branch.
                            ErrorMessage message = (ErrorMessage) args[0];
                            int state = stateCounter;
                            int masked = state & 0x7d;
                            int left = (state ^ 0x7d | masked) << 1;
                            int right = -((state | 0x7d) & ~masked);
                            int next = (left ^ right) + ((right & left) << 1);
                            int reduced = next % 128;
                            stateSeed = reduced;
                            int parity = next % 2;
                            result = message.errorDescription;
                            int left2 = (reduced ^ 0x6d | reduced & 0x6d) << 1;
                            int right2 = -(~reduced & 0x6d | reduced & ~0x6d);
                            int next2 = (left2 ^ right2) + ((right2 & left2) << 1);
                            stateCounter = next2 % 128;
                            int parity2 = next2 % 2;
                        } else {
                            result = getErrorDetailInternal(args);
                        }
                    } else {
                        // Selector 4: reads stateSeed once, and both counter writes are derived
                        // from that same snapshot.
                        ErrorMessage message = (ErrorMessage) args[0];
                        int state = stateSeed;
                        int next = state + 49;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        result = message.errorCode;
                        int next2 = state + 37;
                        stateCounter = next2 % 128;
                        int parity2 = next2 % 2;
                    }
                } else {
                    result = readStringInternal(args);
                }
            } else {
                // Selector 2: the base fields are cleared before the subclass fields, and the
                // branch returns null because clear is void.
                ErrorMessage message = (ErrorMessage) args[0];
                int state = stateSeed;
                int next = ((state | 0x2b) << 1) - (state ^ 0x2b);
                stateCounter = next % 128;
                int parity = next % 2;
                message.superClear();
                message.errorCode = null;
                message.errorComponent = null;
                message.errorDescription = null;
                message.errorDetail = null;
                message.errorMessageType = null;
                int state2 = stateSeed;
                int next2 = (state2 ^ 0x29) + ((state2 & 0x29) << 1);
                stateCounter = next2 % 128;
                int parity2 = next2 % 2;
                result = null;
            }
        } else {
            // Selector 1: writes stateSeed twice, both times from the stateCounter value read once
            // at the start.
            ErrorMessage message = (ErrorMessage) args[0];
            int state = stateCounter;
            int masked = state & 0x55;
            int next = masked - ~(state ^ 0x55 | masked) - 1;
            stateSeed = next % 128;
            int parity = next % 2;
            int masked2 = state & 0x67;
            int next2 = masked2 - ~-(-(state ^ 0x67 | masked2)) - 1;
            stateSeed = next2 % 128;
            int parity2 = next2 % 2;
            result = Boolean.FALSE;
        }
        return result;
    }

    /**
     * Unpacks the args array in the order readString builds it; the instance in args[0] is cast
     * but the value comes from the JSON alone.
     */
    private static Object readStringInternal(Object[] args) {
        ErrorMessage message = (ErrorMessage) args[0];
        JsonObject json = (JsonObject) args[1];
        MessageField field = (MessageField) args[2];
        int state = stateSeed;
        int masked = state & 0x37;
        int left = (state ^ 0x37 | masked) << 1;
        int right = -((state | 0x37) & ~masked);
        int next = ((left | right) << 1) - (right ^ left);
        stateCounter = next % 128;
        int parity = next % 2;
        // A non-String field value fails this cast with ClassCastException, while a null value
        // passes through.
        String value = (String) JsonFields.readField(json, field).getValue();
        int state2 = stateSeed;
        int masked2 = state2 & 0x79;
        int left2 = (state2 ^ 0x79 | masked2) << 1;
        int right2 = -((state2 | 0x79) & ~masked2);
        int next2 = ((left2 | right2) << 1) - (right2 ^ left2);
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int crash = 55 / 0;
        }
        return value;
    }

    /**
     * Reads errorDetail between the two stateSeed updates; both updates start from the single
     * stateCounter value read on entry.
     */
    private static Object getErrorDetailInternal(Object[] args) {
        ErrorMessage message = (ErrorMessage) args[0];
        int state = stateCounter;
        int masked = state & 0x73;
        int mixed = state ^ 0x73 | masked;
        int next = (masked & mixed) + (masked | mixed);
        stateSeed = next % 128;
        int parity = next % 2;
        String errorDetail = message.errorDetail;
        int masked2 = state & 0x1f;
        int mixed2 = (state | 0x1f) & ~masked2;
        int doubled = -(-(masked2 << 1));
        int next2 = (mixed2 ^ doubled) + ((mixed2 & doubled) << 1);
        stateSeed = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return errorDetail;
    }

    /**
     * dispatch is static and cannot write super.clear(), and calling message.clear() there would
     * re-enter dispatch without end, so this private helper reaches the Message implementation
     * directly.
     */
    private void superClear() {
        super.clear();
    }
}
