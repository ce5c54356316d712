/*
 * Gson adapter for Float that maps null, strings and booleans to a number.
 */
package com.garvorix.http.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a Float leniently: null, an empty string or an unreadable value give 0f; a number in a
 * string is read as the number.
 */
class FloatTypeAdapter : TypeAdapter<Float>() {
    override fun write(out: JsonWriter, v: Float?) {
        // JsonWriter has no Float overload here, so the value is widened to Double.
        if (v == null) out.nullValue() else out.value(v.toDouble())
    }

    override fun read(reader: JsonReader): Float {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                0f
            }
            JsonToken.STRING -> try {
                // " 2.5 " trims to "2.5" and gives 2.5f; "x" throws and gives 0f.
                reader.nextString().trim().let { if (it.isEmpty()) 0f else it.toFloat() }
            } catch (e: NumberFormatException) {
                0f
            }
            // true gives 1f, false 0f.
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1f else 0f
            else -> reader.nextDouble().toFloat()
        }
    }
}
