package com.garvorix.http.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a Long leniently: null, an empty string or an unreadable value give 0L; a number in a
 * string is read as the number.
 */
class LongTypeAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter, v: Long?) {
        if (v == null) out.nullValue() else out.value(v)
    }

    override fun read(reader: JsonReader): Long {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                0L
            }
            JsonToken.STRING -> try {
                reader.nextString().trim().let { if (it.isEmpty()) 0L else it.toDouble().toLong() }
            } catch (e: NumberFormatException) {
                0L
            }
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1L else 0L
            else -> reader.nextLong()
        }
    }
}
