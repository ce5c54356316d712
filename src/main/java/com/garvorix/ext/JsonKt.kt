/*
 * Converts between Kotlin objects, JSON text and Gson trees, and builds JsonObjects while skipping
 * null values. Three Gson instances are created on first use and then shared: one writes nulls,
 * one drops them, and one pretty-prints. Text parsers first run isValidJson, which uses org.json,
 * before handing the text to Gson. jsonOf, addAllPairs and mergeInto all go through the
 * addXIfNotNull helpers, so a null value never becomes a key.
 */
package com.garvorix.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * serializeNulls makes null fields appear as JSON null in output instead of being left out.
 */
private val defaultGsonLazy = lazy {
    GsonBuilder().serializeNulls().create()
}

private val noNullsGsonLazy = lazy {
    GsonBuilder().create()
}

private val prettyGsonLazy = lazy {
    GsonBuilder().setPrettyPrinting().create()
}

/**
 * The getters read the lazies, so each Gson is built only when something first asks for it.
 */
private val defaultGson: Gson
    get() = defaultGsonLazy.value

private val noNullsGson: Gson
    get() = noNullsGsonLazy.value

private val prettyGson: Gson
    get() = prettyGsonLazy.value

/** Picks the shared Gson instance: the default one, or the "no nulls" variant when [includeNulls] is false. */
fun gson(includeNulls: Boolean): Gson = if (includeNulls) defaultGson else noNullsGson

/**
 * Accepts text that org.json reads as an object or, failing that, as an array; a bare number or
 * quoted string is rejected even though it is valid JSON.
 */
fun String.isValidJson(): Boolean =
    try {
        JSONObject(this)
        true
    } catch (e: JSONException) {
        try {
            JSONArray(this)
            true
        } catch (e1: JSONException) {
            false
        }
    }

/**
 * The anonymous TypeToken keeps the full generic type, so List<Foo> is read as Foo items rather
 * than maps; parse errors propagate to the caller.
 */
inline fun <reified T> String.fromJsonString(includeNulls: Boolean = true): T =
    gson(includeNulls).fromJson(this, object : TypeToken<T>() {}.type)

/**
 * Any Throwable from parsing or from a type mismatch is printed, and the result becomes null.
 */
inline fun <reified T> String.fromJsonStringOrNullLogged(includeNulls: Boolean = true): T? =
    try {
        gson(true).fromJson(this, object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

inline fun <reified T> JsonElement.fromJsonElement(includeNulls: Boolean = true): T =
    gson(includeNulls).fromJson(this, object : TypeToken<T>() {}.type)

inline fun <reified T> JsonElement.fromJsonElementOrNull(includeNulls: Boolean = true): T? =
    try {
            gson(true).fromJson(this, object : TypeToken<T>() {}.type)
        } catch (_: Throwable) {
            null
        }

/**
 * A JsonNull gives null without calling Gson; other elements are converted, and errors propagate.
 */
inline fun <reified T> JsonElement.fromJsonElementIfPresent(): T? =
    if (!isJsonNull) gson(true).fromJson(this, object : TypeToken<T>() {}.type) else null

fun Any.toJsonString(includeNulls: Boolean = true): String =
    gson(includeNulls).toJson(this)

/**
 * asJsonObject throws if the value serializes to something other than an object, such as a list or
 * a string.
 */
inline fun <reified T> T.toJsonObject(includeNulls: Boolean = true): JsonObject =
    gson(includeNulls)
        .toJsonTree(
            this,
            object : TypeToken<T>() {}.type
        ).asJsonObject

fun Any.toPrettyJsonString(): String =
    prettyGson.toJson(this)

/**
 * Text that isValidJson rejects, including a bare number, gives an empty string.
 */
fun String.prettyJson(): String =
    if (isValidJson()) JsonParser().parse(this).toPrettyJsonString() else ""

/**
 * Copies every entry of other into this object and overwrites keys already present, so JsonNull
 * entries are copied too; a null other leaves it unchanged.
 */
fun JsonObject.mergeInto(other: JsonObject?): JsonObject = apply {
    other?.entrySet()?.forEach { (k, v) -> addIfNotNull(k, v) }
}

/**
 * Fills a fresh object, so neither input is modified, and entries from other win on clashes: {a:1}
 * with {a:2,b:3} gives {a:2,b:3}.
 */
fun JsonObject?.mergeJsonObjects(other: JsonObject?) = jsonOf().apply {
    mergeInto(this@mergeJsonObjects).mergeInto(other)
}

fun JsonObject.addIfNotNull(name: String, value: JsonElement?): JsonObject =
    apply { value?.let { add(name, it) } }

fun JsonObject.addBooleanIfNotNull(name: String, value: Boolean?): JsonObject =
    apply { value?.let { addProperty(name, it) } }

fun JsonObject.addCharIfNotNull(name: String, value: Char?): JsonObject =
    apply { value?.let { addProperty(name, it) } }

fun JsonObject.addNumberIfNotNull(name: String, value: Number?): JsonObject =
    apply { value?.let { addProperty(name, it) } }

fun JsonObject.addStringIfNotNull(name: String, value: String?): JsonObject =
    apply { value?.let { addProperty(name, it) } }

/**
 * The getAs calls throw on a wrong element kind, and runCatching turns that into null.
 */
fun JsonElement.asJsonObjectOrNull(): JsonObject? =
    runCatching { getAsJsonObject() }.getOrNull()

fun JsonElement.asJsonArrayOrNull(): JsonArray? =
    runCatching { getAsJsonArray() }.getOrNull()

fun JsonElement.asIntOrNull(): Int? =
    runCatching { getAsInt() }.getOrNull()

fun JsonElement.asBooleanOrNull(): Boolean? =
    runCatching { getAsBoolean() }.getOrNull()

fun JsonElement.asStringOrNull(): String? =
    runCatching { getAsString() }.getOrNull()

/**
 * Null, object and array elements give "" instead of null.
 */
fun JsonElement.asStringOrEmpty(): String =
    runCatching { getAsString() }.getOrNull().orEmpty()

fun String.parseJsonElementOrNull(): JsonElement? =
    if (isValidJson()) JsonParser().parse(this) else null

/**
 * Valid JSON that is not an object, such as an array, gives null.
 */
fun String.parseJsonObjectOrNull(): JsonObject? =
    parseJsonElementOrNull()?.asJsonObjectOrNull()

fun jsonOf(vararg args: Pair<String, Any>): JsonObject = JsonObject().addAllPairs(*args)

fun JsonObject.addAllPairs(vararg args: Pair<String, Any?>): JsonObject =
    apply {
        // Pairs are added in order, so a repeated key keeps its last value, and null values are
        // skipped; other types are stored as their toString text, e.g. listOf(1, 2) becomes the
        // string "[1, 2]".
        args.forEach { (key, value) ->
            value?.let {
                when (value) {
                    is String -> addStringIfNotNull(key, value)
                    is Number -> addNumberIfNotNull(key, value)
                    is Boolean -> addBooleanIfNotNull(key, value)
                    is Char -> addCharIfNotNull(key, value)
                    is JsonElement -> addIfNotNull(key, value)
                    else -> addStringIfNotNull(key, value.toString())
                }
            }
        }
    }

/**
 * Unlike parseJsonElementOrNull, this skips validation, so malformed text throws from Gson.
 */
fun String.parseJsonElement() = JsonParser().parse(this)
