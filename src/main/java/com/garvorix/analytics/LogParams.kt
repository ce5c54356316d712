/*
 * A HashMap of event fields whose tag adds an entry or replaces one with the same key.
 */
package com.garvorix.analytics

/**
 * The extra fields of one reported event (field name to value).
 */
class LogParams : HashMap<String, Any>() {
    fun tag(key: String, value: Any) {
        put(key, value)
    }
}
