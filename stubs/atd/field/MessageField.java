// Stand-in for the adyen-3ds2 internal message fields that the atd.message copy reads (not in the served 2.2.8 jar): the 3-D Secure error message's JSON keys.
package atd.field;

public enum MessageField {
    ERROR_CODE("errorCode"),
    ERROR_COMPONENT("errorComponent"),
    ERROR_DESCRIPTION("errorDescription"),
    ERROR_DETAIL("errorDetail"),
    ERROR_MESSAGE_TYPE("errorMessageType");

    private final String key;

    MessageField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
