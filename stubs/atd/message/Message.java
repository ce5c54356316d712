// Stand-in for the adyen-3ds2 internal message base that the atd.message copy extends (not in the served 2.2.8 jar): a protocol message read from its JSON.
package atd.message;

import atd.error.InvalidMessageException;
import atd.field.MessageField;

import kotlinx.serialization.json.JsonObject;

public abstract class Message {
    private JsonObject json;

    Message(JsonObject json) throws InvalidMessageException {
        if (json == null) {
            throw new InvalidMessageException("No message");
        }
        this.json = json;
    }

    public JsonObject getJson() {
        return json;
    }

    public void clear() {
        json = null;
    }

    abstract String readString(JsonObject json, MessageField field) throws InvalidMessageException;

    public abstract boolean isSuccessful();
}
