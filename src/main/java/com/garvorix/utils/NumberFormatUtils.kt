package com.garvorix.utils

/**
 * Number texts for dates and times.
 */
object NumberFormatUtils {

    /** Two digits at least, e.g. 5 gives "05" and 12 "12". */
    @JvmStatic
    fun formatTwoDigits(value: Int): String = if (value in 0..9) "0$value" else value.toString()
}
