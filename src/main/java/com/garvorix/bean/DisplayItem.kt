/*
 * A checkable list row; isSelected reads and writes isChecked, so the two names always agree. bean
 * stays null until a caller sets it.
 */
package com.garvorix.bean

import java.io.Serializable

/**
 * A row of a choice list (report issues and types): its code, its text and whether it is
 * chosen; bean is the report type it stands for.
 */
class DisplayItem(
    val code: Int,
    val displayText: String,
    var isChecked: Boolean = false
) : Serializable {

    var bean: ReportTypeBean.Type? = null

    /** The same flag as [isChecked]. */
    var isSelected: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
}
