/*
 * Turns a ";"-separated schedule string into a sorted, merged list of CityServiceTime entries.
 * Each piece is either "day:start:end", which applies to one day, or "start:end", which is copied
 * to days 1 to 7. Parsed numbers are clamped, and the end hour is stored one above the parsed
 * value. Every-day copies are dropped where a day-specific entry's isInTime accepts them. The list
 * is then sorted, and runs that isLinkTime joins are folded into one entry.
 */
package com.garvorix.utils

import com.garvorix.bean.CityServiceTime
import com.garvorix.logger.AppLogger

object CityServiceTimeParser {
    fun parseCityServiceTimes(timeString: String?): ArrayList<CityServiceTime> {
        val cityServiceTimes = ArrayList<CityServiceTime>()
        val cityServiceTimesAll = ArrayList<CityServiceTime>()
        // A null or empty input returns an empty list before anything is logged or split.
        if (timeString.isNullOrEmpty()) {
            return cityServiceTimes
        }
        AppLogger.debug("UserInfoManager","CityServiceTime $timeString")
        // 按 ";" 分割字符串以获取每天的时间段
        val timeEntries = timeString.split(";")
        for (entry in timeEntries) {
            val timeParts = entry.split(":")

            // Pieces with any other number of parts are ignored, such as the empty piece after a
            // trailing ";". Pieces with a part that fails toIntOrNull are ignored too.
            when (timeParts.size) {
                3 -> {
                    // 提取周几和时间段
                    val dayOfWeek = timeParts[0].toIntOrNull()
                    val startTime = timeParts[1].toIntOrNull()
                    var endTime = timeParts[2].toIntOrNull()

                    if (dayOfWeek != null && startTime != null && endTime != null) {
                        // 转换为小时并限制在 0 到 24 之间
                        if (startTime > 24 && endTime > 24) {
                            continue
                        }
                        // For example, "1:8:17" gives day 1 from 8 to 18. The day is clamped to
                        // 1..7 and the hours to 0..24, so day 0 becomes 1 and day 9 becomes 7.
                        endTime = endTime + 1
                        // 如果解析成功，添加到列表
                        cityServiceTimes.add(
                            CityServiceTime(
                                dayOfWeek.coerceAtMost(7).coerceAtLeast(1),
                                startTime.coerceAtMost(24).coerceAtLeast(0),
                                endTime.coerceAtMost(24).coerceAtLeast(0)
                            )
                        )
                    }
                }

                2 -> {
                    // 每天通用的时间段
                    val startTime = timeParts[0].toIntOrNull()
                    val endTime = timeParts[1].toIntOrNull()
                    if (startTime != null && endTime != null) {
                        if (startTime > 24 && endTime > 24){
                            continue
                        }
                        // For example, "9:17" yields seven entries, days 1 to 7, each from 9 to
                        // 18.
                        for (i in 1..7){
                            cityServiceTimesAll.add(
                                CityServiceTime(
                                    i,
                                    startTime.coerceAtMost(24).coerceAtLeast(0),
                                    (endTime + 1).coerceAtMost(24).coerceAtLeast(0)
                                )
                            )
                        }
                    }
                }
            }
        }
        cityServiceTimes.sort()
        val singleNotExistList = ArrayList<CityServiceTime>()
            // An every-day entry is kept only if no day-specific entry's isInTime accepts it, so
            // day-specific pieces take precedence over the shared one.
            for (serviceTime in cityServiceTimesAll){
                var isExist = false
                for (time in cityServiceTimes){
                    if (time.isInTime(serviceTime)){
                        isExist = true
                    }
                }
                if (!isExist){
                    singleNotExistList.add(serviceTime)
                }
            }
        cityServiceTimes.addAll(singleNotExistList)
        // 排序服务时间以确保顺序正确
        cityServiceTimes.sort()

        val mergedServiceTimes = ArrayList<CityServiceTime>()
        // If nothing parsed, the empty list is returned here. currentServiceTime is the list's
        // first element itself, so extending its endHour changes that object in place.
        var currentServiceTime: CityServiceTime = cityServiceTimes.firstOrNull() ?: return cityServiceTimes
        // Index 0 only seeds currentServiceTime. Each later item either extends it or closes it
        // and starts a new one. The last index always flushes, so a one-item list yields exactly
        // one entry.
        for (i in 0 until cityServiceTimes.size) {
            val startTime = cityServiceTimes[i]
            if (i != 0) {
                // 如果当前时间与下一个时间连接，则更新结束时间
                if (currentServiceTime.isLinkTime(startTime)) {
                    // 更新现有的结束时间到下一个结束时间
                    currentServiceTime.endHour = startTime.endHour
                } else {
                    // 添加之前的时间段，并移动到下一个
                    mergedServiceTimes.add(currentServiceTime)
                    currentServiceTime = startTime // 开始新的时间段
                }
            }
            //最后一个直接添加
            if(i == cityServiceTimes.size -1){
                mergedServiceTimes.add(currentServiceTime)
            }
        }
        mergedServiceTimes.sort()
        return mergedServiceTimes
    }


}
