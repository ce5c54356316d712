/*
 * Mutable holder for a safety description: type code, text, image resource and item lines.
 */
package com.garvorix.bean

data class SafeDescBean (
    var type: Int =0,
    var descText: String ="",
    var imgResId: Int =0,
    var itemDesc: ArrayList<String> = arrayListOf()
)
