// Stand-in for the adyen-3ds2 internal JSON field reader that the atd.message copy calls (not in the served 2.2.8 jar): reads one string field of a message.
package atd.json;

import atd.error.InvalidMessageException;
import atd.field.MessageField;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonFields {

    private JsonFields() {
    }

    /** A field that must be there as a string: anything else throws. */
    public static Field parseField(JsonObject json, MessageField field) throws InvalidMessageException {
        Field value = readField(json, field);
        if (!(value.getValue() instanceof String)) {
            throw new InvalidMessageException("Missing or not a string: " + field.getKey());
        }
        return value;
    }

    /** A field that may be missing: its value is then null; a string is its content, any other value the JSON element itself. */
    public static Field readField(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getKey());
        if (element == null || element instanceof JsonNull) {
            return new Field(null);
        }
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return new Field(((JsonPrimitive) element).getContent());
        }
        return new Field(element);
    }

    public static final class Field {
        private final Object value;

        Field(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
