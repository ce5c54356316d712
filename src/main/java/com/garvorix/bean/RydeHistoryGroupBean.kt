/*
 * Groups history entries under one header string.
 */
package com.garvorix.bean

data class RydeHistoryGroupBean(
    var heardTime: String,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var child = ArrayList<GroupChildBean>()
}
