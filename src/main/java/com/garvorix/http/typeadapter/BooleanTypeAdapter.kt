/*
 * Gson adapter that never fails on the Boolean tokens it knows and writes values back unchanged.
 */
package com.garvorix.http.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a Boolean leniently: true, a non-zero number, "true" or a non-zero number in a string
 * give true; null and anything else false.
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, v: Boolean?) {
        if (v == null) out.nullValue() else out.value(v)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                // The null must be consumed so the reader moves past it.
                reader.nextNull()
                false
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Any non-zero number counts: 0.5 gives true, 0 gives false.
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            // Trimming comes first: " 1 " becomes "1", which parses to 1.0 and gives true. "yes"
            // parses to null, falls back to 0.0 and gives false.
            JsonToken.STRING -> reader.nextString().trim().let {
                it.equals("true", ignoreCase = true) || (it.toDoubleOrNull() ?: 0.0) != 0.0
            }
            else -> {
                // Skips a whole array or object so the reader stays in step.
                reader.skipValue()
                false
            }
        }
    }
}
