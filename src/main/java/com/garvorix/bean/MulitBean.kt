/*
 * Selectable item; result is declared outside the constructor, so equals, hashCode and copy ignore
 * it.
 */
package com.garvorix.bean

data class MulitBean(
        var data: String,
        var isSelect: Boolean
) {
        var result: Int=0
}
