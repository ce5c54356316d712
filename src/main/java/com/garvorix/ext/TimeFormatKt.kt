/*
 * Extensions turn second counts into zero-padded clock strings such as mm:ss and hh:mm:ss, or into
 * separate day, hour, minute and second fields.
 */
package com.garvorix.ext

fun Long.padTwoDigits(): String = buildString {
    if (this@padTwoDigits < 10) append("0")
    append(this@padTwoDigits.toString())
}

fun Long.formatDuration(keepHours: Boolean = false): String {
    val hours = this / 3600        // 3600 seconds in an hour
    val minutes = (this % 3600) / 60
    val seconds = (this % 3600) % 60

    // Hours appear only when nonzero or when keepHours is set: 125 gives "02:05" and 3725 gives
    // "01:02:05".
    return if (!keepHours && hours == 0L) {
        "${minutes.padTwoDigits()}:${seconds.padTwoDigits()}"
    } else {
        "${hours.padTwoDigits()}:${minutes.padTwoDigits()}:${seconds.padTwoDigits()}"
    }
}

private const val SECONDS_PER_DAY = 60 * 60 * 24
private const val SECONDS_PER_HOUR = 60 * 60
private const val SECONDS_PER_MINUTE = 60

/**
 * Each part takes the remainder left by the larger units, so 90061 seconds yields "01" days and
 * "01" for hours, minutes and seconds.
 */
fun Long.daysPart(): String = (this / SECONDS_PER_DAY).padTwoDigits()
fun Long.hoursPart(): String = ((this % SECONDS_PER_DAY) / SECONDS_PER_HOUR).padTwoDigits()
fun Long.minutesPart(): String = ((this % SECONDS_PER_DAY % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE).padTwoDigits()
fun Long.secondsPart(): String = (this % SECONDS_PER_DAY % SECONDS_PER_HOUR % SECONDS_PER_MINUTE).padTwoDigits()

fun Int.formatSeconds(): String = this.toLong().formatMinutesSeconds()

fun Long.formatMinutesSeconds(): String {
    return when {
        // 75 gives "01:15", and values of an hour or more yield an empty string.
        this < 60 -> "00:${padNumberToTwoDigits(this)}"
        this < 60 * 60 -> padNumberToTwoDigits(this / SECONDS_PER_MINUTE) + ":" + padNumberToTwoDigits(this % SECONDS_PER_MINUTE)
        else -> ""
    }
}

private fun padNumberToTwoDigits(value: Long): String {
    val thisLength = value.toString()
    return if (thisLength.length < 2) {
        "0$value"
    } else {
        return value.toString()
    }
}
