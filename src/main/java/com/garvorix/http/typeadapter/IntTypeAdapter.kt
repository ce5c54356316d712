package com.garvorix.http.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a Int leniently: null, an empty string or an unreadable value give 0; a number in a
 * string is read as the number.
 */
class IntTypeAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, v: Int?) {
        if (v == null) out.nullValue() else out.value(v)
    }

    override fun read(reader: JsonReader): Int {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                0
            }
            JsonToken.STRING -> try {
                reader.nextString().trim().let { if (it.isEmpty()) 0 else it.toDouble().toInt() }
            } catch (e: NumberFormatException) {
                0
            }
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
            else -> reader.nextInt()
        }
    }
}
