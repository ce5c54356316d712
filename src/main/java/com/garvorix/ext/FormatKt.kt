/*
 * Turns numbers into display strings: floats trimmed to one or two decimals, integers zero-padded
 * to two digits, and second counts shown as two-field durations built on the padding helper.
 */
package com.garvorix.ext

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 将 [Float] 转换为最多保留一位小数的字符串（自动去除多余的 .0）
 * @return 例如 5.0f → "5"，5.3f → "5.3"
 */
fun Float.toOneDecimalString(): String = DecimalFormat("0.#").format(this)

/**
 * 将 [Float] 转换为最多保留两位小数的字符串（自动去除多余的 .00）
 * @return 例如 5.0f → "5"，5.35f → "5.35"
 */
fun Float.toTwoDecimalString(): String = DecimalFormat("0.##").format(this)

@SuppressLint("DefaultLocale")
fun Int.padTwoDigits() = String.format("%02d", this)

/**
 * Rounds the float's shortest decimal text rather than its binary value, so 2.675f becomes 2.68
 * with HALF_UP; NaN or infinity makes BigDecimal throw NumberFormatException.
 */
fun Float.roundToDecimals(decimals: Int): Float {
    return BigDecimal(this.toString())
        .setScale(decimals, RoundingMode.HALF_UP)
        .toFloat()
}

/**
 * 将秒数格式化为时长：不足一分钟为 "00:ss"，不足一小时为 "mm:ss"，不足一天为 "HH:mm"，否则为 "dd:HH"
 */
fun Int.formatDuration(): String {
    val seconds = this.toLong()

    // Each field is taken modulo the next larger unit, e.g. 90061 s gives 1 day, 1 hour, 1 minute,
    // 1 second.
    val days = (seconds / (24 * 3600)).toInt()
    val hours = ((seconds % (24 * 3600)) / 3600).toInt()
    val minutes = ((seconds % 3600) / 60).toInt()
    val secs = (seconds % 60).toInt()

    // Only two fields are shown, so 3725 s gives "01:02" as hours:minutes and drops the seconds.
    return when {
        seconds < 60 -> "00:${secs.padTwoDigits()}"
        seconds < 3600 -> "${minutes.padTwoDigits()}:${secs.padTwoDigits()}"
        seconds < 86400 -> "${hours.padTwoDigits()}:${minutes.padTwoDigits()}"
        else -> "${days.padTwoDigits()}:${hours.padTwoDigits()}"
    }
}
