/*
 * Holds a key, a URL and start and end indexes, with value-based equality.
 */
package com.garvorix.bean

data class FineAppealTextUrl(
        val key: String,
        val url: String,
        val startIndex: Int,
        val endIndex: Int
)
