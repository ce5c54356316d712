/*
 * Parses server timestamp strings in "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form into Dates, shifts
 * them from a configured server time zone into another zone, and renders them as localized day,
 * month and time strings, durations and day counts. Most formatters first call parseDate, which
 * yields null for empty, "null" or unparseable text, and then return an empty string instead of
 * throwing. The shared formatters and serverTimeZone live in this singleton, so initTimeZone
 * should run before convertDate, parseServerDate, daysSince, getDayOfWeek or getCurrentHour;
 * otherwise they use the device default zone. Month names come from Android string resources,
 * while unit, weekday and inspection texts come from LanguageManager.
 */
package com.garvorix.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object TimeFormatUtils {
    private const val TAG = "TimeFormatUtils"

    // 定义标准时间格式
    @SuppressLint("SimpleDateFormat")
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * None of these formatters has its own time zone set, so each one parses and formats in the
     * JVM default zone, which is the device zone.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Day-first date-time form, used only by formatDateTimeWithSuffix when isDmyLocale is true.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormatDMYHM = SimpleDateFormat("dd-MM-yyyy, HH:mm")

    /**
     * Dotted day-first date, used only by formatDateWithSuffix when isDmyLocale is true.
     */
    @SuppressLint("SimpleDateFormat")
    private val dataFormatDMY = SimpleDateFormat("dd.MM.yyyy")

    @SuppressLint("SimpleDateFormat")
    private val monthYearFormat = SimpleDateFormat("yyyy-MM")

    @SuppressLint("SimpleDateFormat")
    private val hourMinuteFormat = SimpleDateFormat("HH:mm")

    // 服务器时区，默认为系统默认时区
    private var serverTimeZone = TimeZone.getDefault()

    // 时间单位文本
    private val hourText = LanguageManager.getLanguageString("common_time_hour")
    /**
     * These unit texts are read once, when the object is first initialised, so a later language
     * switch does not change them.
     */
    private val minuteShortText = LanguageManager.getLanguageString("common_time_m")
    private val minuteText = LanguageManager.getLanguageString("common_time_minute")
    private val dayText = LanguageManager.getLanguageString("common_time_day")

    // 初始化方法，供外部设置服务器时区
    fun initTimeZone(timeZone: String?) {
        AppLogger.debug(TAG, "initTimeZone timeZone:$timeZone")
        // A null or empty id leaves the current zone as it is. A non-empty id that Java does not
        // recognise makes TimeZone.getTimeZone return GMT.
        if (!timeZone.isNullOrEmpty()) {
            serverTimeZone = TimeZone.getTimeZone(timeZone)
        }
    }

    fun parseDate(time: String?): Date? {
        // The literal word "null" in any letter case is treated the same as missing input.
        if (time.isNullOrEmpty() || time.equals("null", ignoreCase = true)) {
            return null
        }
        try {
            // Exactly ten characters selects the date-only pattern, so "2024-03-05" becomes local
            // midnight. Any other length is tried as a full date-time. parse reads from the start
            // of the text and ignores any trailing characters.
            return if (time.length == 10) {
                dateFormat.parse(time)
            } else {
                dateTimeFormat.parse(time)
            }
        } catch (e: ParseException) {
            AppLogger.error(TAG, "parseDateString($time) exception ${e.message}")
            return null
        }
    }

    /**
     * 将服务器时间转换为设备本地时间
     * @param sourceDate 原始时间
     * @param sourceTimezone 源时区，默认为服务器时区
     * @param targetTimezone 目标时区，默认为系统默认时区
     * @return 转换后的时间
     */
    fun convertDate(
        sourceDate: Date,
        sourceTimezone: TimeZone = serverTimeZone,
        targetTimezone: TimeZone = TimeZone.getDefault()
    ): Date {

        // 创建源时区的日历
        val sourceCalendar = Calendar.getInstance().apply {
            // The input Date came from parsing server wall-clock text as if it were device-local.
            // Shifting it by (target offset minus source offset) makes it show the matching target
            // wall-clock time. For example, with server GMT+8 and device GMT+1 and no DST, 12:00
            // becomes 05:00.
            timeZone = sourceTimezone
            timeInMillis = sourceDate.time // 设置UTC毫秒数
        }

        // 获取时区偏移量（毫秒）
        val ms = sourceCalendar.timeInMillis
        // Read the source zone's full offset, including DST, before the calendar is switched to the
        // target zone below. After the switch, ZONE_OFFSET reports the target zone instead.
        val sourceOffset = sourceCalendar.get(Calendar.ZONE_OFFSET) +
                sourceCalendar.get(Calendar.DST_OFFSET)
        // 计算时区偏移差异
        sourceCalendar.apply {
            timeZone = targetTimezone
            timeInMillis = ms
        }

        // Both the target offset and the source offset include DST_OFFSET. For
        // example, source GMT+8 and a target of GMT+1 in summer time give ms + 7200000 - 28800000,
        // so the instant moves back six hours.
        val targetOffset = sourceCalendar.get(Calendar.ZONE_OFFSET) +
                sourceCalendar.get(Calendar.DST_OFFSET)     // 校准：夏令时差异

        // 调整时间戳（将源时间点转换为目标时区的显示时间）
        return Date(ms + targetOffset - sourceOffset)
    }

    /**
     * 将原始字符串时间按指定时区偏移进行转换
     */
    fun convertToTimeZone(startTime: String, timeZoneOffset: String): String {
        // For an offset such as "+05:30", the code builds "GMT+05:30". The original string is
        // returned when the offset is empty, when parsing fails, or when anything throws.
        return try {
            if (timeZoneOffset.isEmpty()) return startTime
            val timezone =
                TimeZone.getTimeZone(if (timeZoneOffset.startsWith("GMT")) timeZoneOffset else "GMT$timeZoneOffset")
            // 直接转换为目标时区的时间戳
            val sourceDate = parseDate(startTime) ?: return startTime
            // The source zone defaults to serverTimeZone. The result is formatted with the full
            // date-time pattern even when the input was date-only. For example, with server GMT+8,
            // "2024-01-10 12:00:00" and an offset of "+1" give "2024-01-10 05:00:00".
            val convertDate = convertDate(sourceDate, targetTimezone = timezone)
            val result = dateTimeFormat.format(convertDate)
            result
        } catch (e: Exception) {
            startTime
        }
    }

    /**
     * 返回格式: "dd MMM"
     */
    fun formatDayMonth(timeStr: String?): String {
        val date = parseDate(timeStr) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based and monthShortName expects 1 to 12, hence the +1. The day
        // is not zero-padded.
        val month = calendar.get(Calendar.MONTH) + 1
        calendar.get(Calendar.HOUR_OF_DAY)
        calendar.get(Calendar.MINUTE)
        return "${day} ${monthShortName(month)}"
    }

    /**
     * 返回格式: "dd MMM, HH:mm"
     */
    fun formatDayMonthTime(timeStr: String?): String {
        val date = parseDate(timeStr) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return "${day} ${monthShortName(month)}, ${NumberFormatUtils.formatTwoDigits(hour)}:${NumberFormatUtils.formatTwoDigits(minute)}"
    }

    /**
     * 返回格式: "yyyy-MM"
     */
    fun formatMonthYear(timeStr: String?): String {
        val date = parseDate(timeStr) ?: return ""
        return monthYearFormat.format(date)
    }

    /**
     * 输入秒数，返回形如 "01d 01h 46m" 的字符串
     */
    fun formatDuration(totalSecond: Int): String {
        // Splits seconds into days, hours and minutes and drops the seconds. For example, 92760
        // gives second 0, minute 46, hour 25 % 24 = 1 and day 1, which is the "01d 01h 46m" shape.
        val appSecond = totalSecond % 60
        val appMinute = (totalSecond - appSecond) / 60 % 60
        val appHour = (totalSecond - appMinute * 60 - appSecond) / 60 / 60 % 24
        val appDay = (totalSecond - appHour * 60 * 60 - appMinute * 60 - appSecond) / 60 / 60 / 24

        var appDaySt = if (appDay < 10) "0${appDay}" else "${appDay}"
        var appHourSt = if (appHour < 10) "0${appHour}" else "${appHour}"
        var appMinuteSt = if (appMinute < 10) "0${appMinute}" else "${appMinute}"

        // Days appear only when above zero. Hours appear whenever days are shown, even as "00", or
        // when hours alone are non-zero. Minutes always appear, so 59 seconds gives "00" plus the
        // minute text.
        appDaySt = if (appDay > 0) "$appDaySt${dayText} " else ""
        appHourSt = if (appDay > 0) "$appHourSt${hourText} " else if (appDay == 0 && appHour > 0) "$appHourSt${hourText} " else ""
        appMinuteSt = "${appMinuteSt}${minuteText}"
        return "$appDaySt$appHourSt$appMinuteSt"
    }

    /**
     * 输入时间字符串，返回格式为 "HH:mm" 的字符串
     */
    fun formatHourMinute(timeStr: String?): String {
        val date = parseDate(timeStr) ?: return ""
        return hourMinuteFormat.format(date)
    }

    /**
     * 将秒转换为 "分:秒" 格式的表示（分钟数包含天和小时）
     * @param totalSecond 总秒数
     * @return 格式为 "分:秒" 的字符串，如 "01:02"、"90:58"
     */
    fun formatClockDuration(totalSecond: Int): String {
        val appSecond = totalSecond % 60
        val appMinute = (totalSecond - appSecond) / 60 % 60
        val appHour = (totalSecond - appMinute * 60 - appSecond) / 60 / 60 % 24
        val appDay = (totalSecond - appHour * 60 * 60 - appMinute * 60 - appSecond) / 60 / 60 / 24

        // 计算总分钟数
        val totalMinutes = appDay * 24 * 60 + appHour * 60 + appMinute

        return "${totalMinutes.padTwoDigits()}:${appSecond.padTwoDigits()}"
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateWithPattern(timeStr: String?, formatString: String): String {
        if (StringUtils.isEmpty(timeStr)) return ""
        val date = parseDate(timeStr) ?: return ""
        // A new formatter is built on every call. A malformed pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException, which is not caught here.
        return SimpleDateFormat(formatString).format(date)
    }

    fun formatMonthNameYear(timeStr: String?): String {
        val date = parseDate(timeStr) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = date
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        // Uses the full month name, unlike the short names used by the other day-month formatters.
        return "${getMonthName(month)} ${year}"
    }

    fun formatDateSuffix(timeStr: String?): String {
        // A null from parseDate is passed on, and formatDateWithSuffix turns it into "".
        return formatDateWithSuffix(parseDate(timeStr))
    }

    /**
     * 格式化日期为 "1st Jan 2023" 格式
     */
    fun formatDateWithSuffix(date: Date?): String {
        date ?: return ""
        val result: String
        // A day-first locale gets the numeric dotted date. Any other locale gets the ordinal day,
        // short month and year, so 1 January 2023 becomes "1st" plus the short January text plus
        // "2023".
        if (LanguageUtils.isDmyLocale()) {
            result = dataFormatDMY.format(date)
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)
            result = "${ordinalDaySuffix(day)} ${monthShortName(month)} $year"
        }
        return result
    }

    fun formatDateTimeString(timeStr: String?): String {
        return formatDateTimeWithSuffix(parseDate(timeStr))
    }

    /**
     * 格式化日期为 "1st Jan 2023, 13:10" 格式
     * @param date 日期对象
     * @return 格式化后的日期字符串
     */
    fun formatDateTimeWithSuffix(date: Date?): String {
        date ?: return ""
        val result: String
        if (LanguageUtils.isDmyLocale()) {
            // Same locale split as formatDateWithSuffix, with hour and minute appended in each
            // branch.
            result = dateFormatDMYHM.format(date)
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            result = "${ordinalDaySuffix(day)} ${monthShortName(month)} $year, ${NumberFormatUtils.formatTwoDigits(hour)}:${NumberFormatUtils.formatTwoDigits(minute)}"
        }
        return result
    }

    fun formatMinutesDuration(totalMinute: Int): String {
        // No padding is applied and zero hours are still shown. For example, 125 gives "2" plus
        // the hour text, a space, then "5" plus the short minute text.
        val hour = totalMinute / 60
        val minute = totalMinute % 60
        return "${hour}${hourText} ${minute}${minuteShortText}"
    }

    fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance(serverTimeZone)
        // Calendar numbers the days from Sunday = 1 to Saturday = 7, so this returns 0 for Sunday
        // through 6 for Saturday, as seen in the server zone.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1
    }

    fun getCurrentHour(): Int {
        val calendar = Calendar.getInstance(serverTimeZone)
        // Returns 0 to 23 on the server-zone clock, whatever the device zone is.
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun formatInspectionTime(lastInspectionTime: String): String {
        if (lastInspectionTime.isEmpty()) return ""
        val lastAppInsDnmDay = daysSince(lastInspectionTime)
        // daysSince returns -1 only when parsing fails, which hides the label. Zero also covers
        // timestamps in the future.
        return if (lastAppInsDnmDay < 0) {
            ""
        } else {
            when (lastAppInsDnmDay) {
                0 -> LanguageManager.getLanguageString("trip_scooter_inspected_today_short").orEmpty()
                1 -> LanguageManager.getLanguageString("trip_scooter_inspected_1day_short").orEmpty()
                else -> LanguageManager.formatLanguage(
                    "trip_scooter_inspected_1+day_short",
                    "$lastAppInsDnmDay"
                )
            }
        }
    }

    fun parseServerDate(timeStr: String?): Date? {
        if (timeStr.isNullOrEmpty()) return null
        // Parses server wall-clock text and shifts it into device-local time, using the default
        // zones of convertDate.
        val date = parseDate(timeStr) ?: return null
        return convertDate(date)
    }

    fun Int.padTwoDigits(): String {
        // Pads to at least two digits, so 7 gives "07" while 123 stays "123".
        return "${String.format("%02d", this)}"
    }

    private fun monthShortName(month: Int): String {
        return when (month) {
            // Expects a month from 1 to 12, and any other value gives "". The resources are looked
            // up through the application context on every call.
            1 -> Utils.getApp().resources.getString(R.string.month_january_short)
            2 -> Utils.getApp().resources.getString(R.string.month_february_short)
            3 -> Utils.getApp().resources.getString(R.string.month_march_short)
            4 -> Utils.getApp().resources.getString(R.string.month_april_short)
            5 -> Utils.getApp().resources.getString(R.string.month_may_short)
            6 -> Utils.getApp().resources.getString(R.string.month_june_short)
            7 -> Utils.getApp().resources.getString(R.string.month_july_short)
            8 -> Utils.getApp().resources.getString(R.string.month_august_short)
            9 -> Utils.getApp().resources.getString(R.string.month_september_short)
            10 -> Utils.getApp().resources.getString(R.string.month_october_short)
            11 -> Utils.getApp().resources.getString(R.string.month_november_short)
            12 -> Utils.getApp().resources.getString(R.string.month_december_short)
            else -> ""
        }
    }

    // 日期序号后缀（1st, 2nd, 3rd, 4th...）
    private fun ordinalDaySuffix(day: Int): String {
        // Only the listed days get "st", "nd" or "rd", so 11, 12 and 13 correctly become "11th",
        // "12th" and "13th".
        return when (day) {
            1, 21, 31 -> "${day}st"
            2, 22 -> "${day}nd"
            3, 23 -> "${day}rd"
            else -> "${day}th"
        }
    }

    fun getMonthName(month: Int): String {
        return when (month) {
            // Full-name counterpart of monthShortName, with the same 1 to 12 range and "" for
            // anything else.
            1 -> Utils.getApp().resources.getString(R.string.month_january)
            2 -> Utils.getApp().resources.getString(R.string.month_february)
            3 -> Utils.getApp().resources.getString(R.string.month_march)
            4 -> Utils.getApp().resources.getString(R.string.month_april)
            5 -> Utils.getApp().resources.getString(R.string.month_may)
            6 -> Utils.getApp().resources.getString(R.string.month_june)
            7 -> Utils.getApp().resources.getString(R.string.month_july)
            8 -> Utils.getApp().resources.getString(R.string.month_august)
            9 -> Utils.getApp().resources.getString(R.string.month_september)
            10 -> Utils.getApp().resources.getString(R.string.month_october)
            11 -> Utils.getApp().resources.getString(R.string.month_november)
            12 -> Utils.getApp().resources.getString(R.string.month_december)
            else -> ""
        }
    }

    fun daysSince(timeString: String): Int {
        val date = parseDate(timeString) ?: return -1
        // Counts whole 24-hour spans since the server time, not calendar days. For example, 23:00
        // yesterday checked at 08:00 today gives 0, and 47 hours ago gives 1. A time less than a
        // day old, or in the future, gives 0.
        val local = convertDate(date)
        val days = (System.currentTimeMillis() - local.time) / (1000 * 60 * 60 * 24)
        return if (days >= 1) days.toInt() else 0
    }

    fun getWeekdayName(day: Int): String {
        return when (day) {
            // Maps 1 = Monday through 7 = Sunday. Any other value, including 0, gives "".
            1 -> LanguageManager.getLanguageString("service_monday").orEmpty()
            2 -> LanguageManager.getLanguageString("service_tuesday").orEmpty()
            3 -> LanguageManager.getLanguageString("service_wednesday").orEmpty()
            4 -> LanguageManager.getLanguageString("service_thursday").orEmpty()
            5 -> LanguageManager.getLanguageString("service_friday").orEmpty()
            6 -> LanguageManager.getLanguageString("service_saturday").orEmpty()
            7 -> LanguageManager.getLanguageString("service_sunday").orEmpty()
            else -> ""
        }
    }

    /**
     * Returns the singleton itself, so calls through instance reach the same formatters and
     * serverTimeZone.
     */
    val instance get() = this
}
