package com.garvorix.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import android.widget.Chronometer
import com.garvorix.language.LanguageManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A single SimpleDateFormat parses and prints every yyyy-MM-dd HH:mm:ss string used in this
 * object.
 */
object TimeUtils {

    @SuppressLint("SimpleDateFormat")
    private val dateFormatYMDHMS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * If single digit 0 is added before, double digit is returned
     */
    private fun padZero(i: Long): String {
        // Pads only single-character results, so 7 becomes "07" while 12 and -5 are returned
        // unchanged.
        return if (i.toString().length < 2) "0$i" else i.toString()
    }

    /**
     * Calculating Time Difference: Return Seconds
     * @param timeStart earlier Time
     * @param timeEnd Time after
     * @return sec
     */
    fun secondsBetween(timeStart: String?, timeEnd: String?): Long {
        // A null or empty bound on either side yields 0 seconds.
        if (timeStart.isNullOrEmpty() || timeEnd.isNullOrEmpty()) {
            return 0
        }

        try {
            val min: Date? = dateFormatYMDHMS.parse(timeStart)
            val max: Date? = dateFormatYMDHMS.parse(timeEnd)
            if (min != null && max != null) {
                // Integer division drops partial seconds. The result is negative when timeEnd is
                // earlier, for example "2020-01-07 10:00:00" to "2020-01-07 10:01:30" gives 90.
                return (max.time - min.time) / 1000
            }
        } catch (ignored: ParseException) {
        }
        // A parse failure also returns 0, the same value as two equal times.
        return 0
    }

    /**
     * Get Current Time [yyyy-MM-dd HH:mm:ss]
     * @return 2020-01-07 15:57:29
     */
    fun currentDateTime(): String = dateFormatYMDHMS.format(Date())


    /**
     * The unit labels are read once, when the object is first used, so a later language change
     * does not reach them.
     */
    private val mSUnitTime = LanguageManager.getText("common_time_day")

    private val mHUnitTime = LanguageManager.getText("common_time_hour")

    private val mMUnitTime = LanguageManager.getText("common_time_minute")

    /**
     * The argument is in seconds and is floored to whole days of 86400 seconds, with a minimum of
     * 1. For example 90000 gives 1 and 200000 gives 2.
     */
    fun clampToDays(diffDay: Int) = maxOf(1, diffDay / (24 * 60 * 60))

    /**
     * Formats a duration in seconds as days and hours, hours and minutes, or minutes only
     */
    fun formatDuration(diffSecond: Int): String {

        val sInterval: Long = (24 * 60 * 60).toLong()
        val hInterval: Long = (60 * 60).toLong()
        val mInterval: Long = 60

        // For 90061 seconds this gives day 1, hour 1 and minute 1.
        val day: Long = diffSecond.toLong() / sInterval
        val hour: Long = (diffSecond.toLong() % sInterval) / hInterval
        val minute: Long = (diffSecond.toLong() % hInterval) / mInterval
        return when {
            // Minutes are not shown once a day is reached, so 90061 seconds prints as day 1 and
            // hour 1 only.
            day >= 1 -> "$day$mSUnitTime $hour$mHUnitTime"
            hour >= 1 -> "$hour$mHUnitTime $minute$mMUnitTime"
            else -> minute.toString() + mMUnitTime
        }
    }

    /**
     * Absolute difference between two times as total minutes and seconds (mm:ss)
     * @param str1 Start time
     * @param str2 end time
     * @return mm:ss
     */
    fun formatHourMinute(str1: String?, str2: String?): String {
        var day: Long = 0
        var hour: Long = 0
        var min: Long = 0
        var sec: Long = 0
        // Null or empty input returns "" here, but a ParseException below leaves every part at 0
        // and returns "00:00".
        if (str1.isNullOrEmpty() || str2.isNullOrEmpty()) {
            return ""
        }

        try {
            val one: Date = dateFormatYMDHMS.parse(str1)
            val two: Date = dateFormatYMDHMS.parse(str2)
            val time1 = one.time
            val time2 = two.time
            val diff = if (time1 < time2) {
                time2 - time1
            } else {
                time1 - time2
            }
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Days and hours are folded into the minute count, so it can exceed 59. For example 1h 5m
        // 7s gives "65:07".
        val minutes = (day * 24 * 60 + hour * 60 + min).toLong()
        return (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" + if (sec < 10) "0$sec" else sec.toString()
    }

    /**
     * Time circle seconds to minutes: seconds
     */
    fun formatMinutesSeconds(second: Long): String {
        // Once one hour comes out
        if (second < 60) {
            // Under a minute, for example 45 gives "00:45".
            return "${padZero(0)}:${padZero(second)}"
        }
        if (second < (60 * 60)) {
            // From 60 to 3599, for example 125 gives "02:05".
            return "${padZero(second / 60)}:${padZero(second % 60)}"
        }
        // 3600 seconds or more returns an empty string.
        return ""
    }

    /**
     * Absolute difference between two yyyy-MM-dd HH:mm:ss times as [HH:]mm:ss
     */
    fun formatElapsed(str1: String?, str2: String?): String {
        // Only null or empty input gives "--". An unparseable string throws ParseException, which
        // is caught below, so it ends as "00:00".
        if (str1.isNullOrEmpty() || str2.isNullOrEmpty()) {
            return "--"
        }

        var day: Long = 0
        var hour: Long = 0
        var min: Long = 0
        var sec: Long = 0

        var one: Date
        var two: Date

        try {
            one = dateFormatYMDHMS.parse(str1) ?: return "--"
            two = dateFormatYMDHMS.parse(str2) ?: return "--"
            val time1 = one.time
            val time2 = two.time
            var diff: Long = if (time1 < time2) {
                time2 - time1
            } else {
                time1 - time2
            }
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        hour += day * 24
        var duration = ""
        // Hours appear only when non-zero, so 65 s gives "01:05" and 3725 s gives "01:02:05".
        if (hour != 0.toLong()) {
            duration += if (hour < 10) "0$hour:" else "$hour:"
        }
        duration += if (min < 10) "0$min:" else "$min:"
        duration += if (sec < 10) "0$sec" else sec
        return duration
    }

    /**
     * Set Chronometer to work independently
     */
    fun startChronometerFromTime(chronometer: Chronometer, time: Long) {
        // Moves the base back by the wall-clock gap so the display starts at the elapsed time. abs
        // makes a future time count up from the same magnitude.
        val cha: Long = Math.abs(Date().time - time)
        chronometer.base = SystemClock.elapsedRealtime() - cha
        // "%s" shows the chronometer's own elapsed text with no surrounding label.
        chronometer.format = "%s"
        chronometer.start()
    }

    /**
     * Starts the chronometer counting from the given time string
     * @param time time to count from; an empty string leaves the chronometer untouched
     */
    @SuppressLint("SimpleDateFormat")
    fun startChronometerFromString(chronometer: Chronometer, time: String?) {
        // Only an empty string leaves the chronometer untouched. Null continues, and if no date
        // results, counting starts from zero.
        if (time != null && time.isEmpty()) {
            return
        }

        chronometer.stop()

        // Start matching dates
        val matchDate: Date? = TimeFormatUtils.parseDate(time)

        // No parsed date means a gap of 0, so the count starts at the current moment.
        val cha: Long = matchDate?.let { Math.abs(Date().time - matchDate.time) } ?: 0
        chronometer.base = SystemClock.elapsedRealtime() - cha
        chronometer.format = "%s"
        chronometer.start()
    }


    // The names callers use for the helpers above.

    /** The current time as yyyy-MM-dd HH:mm:ss (what [secondsBetween] reads). */
    fun currentTimeSeconds(): String = currentDateTime()

    fun daysLeft(diffSecond: Int) = clampToDays(diffSecond)

    fun toDays(diffSecond: Int) = clampToDays(diffSecond)

    fun formatDayLeft(diffSecond: Int) = formatDuration(diffSecond)

    /** The time between two yyyy-MM-dd HH:mm:ss times in days, hours and minutes. */
    fun formatDuration(timeStart: String?, timeEnd: String?) = formatDuration(secondsBetween(timeStart, timeEnd).toInt())

    fun formatSeconds(second: Number) = formatMinutesSeconds(second.toLong())

    fun formatTimeRange(timeStart: String?, timeEnd: String?) = formatElapsed(timeStart, timeEnd)

    fun getIntervalSeconds(timeStart: String?, timeEnd: String?) = secondsBetween(timeStart, timeEnd)

    fun startByStartTime(chronometer: Chronometer, time: String?) = startChronometerFromString(chronometer, time)

    fun startChronometer(chronometer: Chronometer, time: String?) = startChronometerFromString(chronometer, time)

    fun startChronometerFromLocal(chronometer: Chronometer, time: Long) = startChronometerFromTime(chronometer, time)

    /** Starts the chronometer as if it had already run for elapsedMillis. */
    fun startByElapsed(chronometer: Chronometer, elapsedMillis: Long) {
        chronometer.base = SystemClock.elapsedRealtime() - elapsedMillis
        chronometer.format = "%s"
        chronometer.start()
    }
}
