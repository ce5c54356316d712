/*
 * Gson adapter for Double that maps null, strings and booleans to a number and writes values back
 * unchanged.
 */
package com.garvorix.http.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a Double leniently: null, an empty string or an unreadable value give 0.0; a number in a
 * string is read as the number.
 */
class DoubleTypeAdapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter, v: Double?) {
        if (v == null) out.nullValue() else out.value(v)
    }

    override fun read(reader: JsonReader): Double {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                // Consumes the null so the reader advances.
                reader.nextNull()
                0.0
            }
            JsonToken.STRING -> try {
                // "  " trims to empty and gives 0.0; "3.5" gives 3.5; "abc" throws and falls to
                // the catch below.
                reader.nextString().trim().let { if (it.isEmpty()) 0.0 else it.toDouble() }
            } catch (e: NumberFormatException) {
                0.0
            }
            // true gives 1.0, false 0.0.
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1.0 else 0.0
            else -> reader.nextDouble()
        }
    }
}
