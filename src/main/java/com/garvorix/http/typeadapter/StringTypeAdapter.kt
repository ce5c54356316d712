/*
 * Gson adapter for String that never yields null on read and writes values back unchanged.
 */
package com.garvorix.http.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a String leniently: null gives "", a number or boolean its text.
 */
class StringTypeAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, v: String?) {
        if (v == null) out.nullValue() else out.value(v)
    }

    override fun read(reader: JsonReader): String {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                // The null is consumed so the reader moves on.
                reader.nextNull()
                ""
            }
            // nextString would not accept a boolean token, so it is read as a boolean and turned
            // to "true" or "false".
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> reader.nextString()
        }
    }
}
