/*
 * Extends the user, city and config managers with the app's service-hours, ride-pricing,
 * pass-status and rating logic. initCityServiceTime turns a city's weekly service ranges into one
 * opening list per weekday and sets today's open or closed message in
 * UserInfoManager.nowCityOpenTime. getUserPassStatus classifies one card; findActivePassCard uses
 * it to pick the pass that getRidePriceInfo and checkRideDistance rely on. The rating prompt
 * depends on call order: checkUserRateApp stores the server's answer in isReloading, and
 * checkAndClearGoogleReview later reads and clears it. Plain functions that take the manager as
 * their first argument call the same-named operations on it.
 */
package com.garvorix.manager

import com.blankj.utilcode.util.GsonUtils
import com.garvorix.App
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CheckRateAppBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CityServiceTime
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.FeeBean
import com.garvorix.bean.OpenTime
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.UserPassStatus
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils
import io.reactivex.disposables.Disposable
import ride.state.NavigationTarget

object UserInfoManager2 {

    // The form the screens call these in: the manager first, then the arguments.
    @JvmName("getUserPassStatusOf")
    fun getUserPassStatus(manager: UserInfoManager, userPass: CardInfoBean?) = manager.getUserPassStatus(userPass)

    @JvmName("getRidePriceInfoOf")
    fun getRidePriceInfo(manager: UserInfoManager, scooter: DeviceInfoBean.ScooterBean?, curRule: FeeBean.RuleBean, canUsePass: Boolean) =
        manager.getRidePriceInfo(scooter, curRule, canUsePass)

    /** After a trip ends: asks the server whether to ask the user for a rating. */
    fun checkTripEnd(manager: UserInfoManager) = manager.checkUserRateApp()

    /**
     * Returns true at most once per positive server answer because the flag is cleared on read; if
     * the rate request is still pending, it is disposed and its answer is lost.
     */
    fun shouldRequestReview(manager: UserInfoManager) = manager.checkAndClearGoogleReview()

    /**
     * Only sends a request while AppPreferences.isAlreadyGoogleReview is false, so repeated calls
     * after a success do nothing.
     */
    fun setReviewed(manager: UserInfoManager) = manager.requestAppRating()

    /**
     * The result pairs whether to show a popup with whether it is the pass popup.
     */
    fun checkDeviceDistance(manager: UserInfoManager, distance: Int) = manager.checkRideDistance(distance)

    /**
     * Sorts serviceTimes, merges ranges that run on into the next (including the last wrapping to
     * the first), sets today's status, then appends seven per-weekday lists to openTimes; an
     * exception is logged and skips that append.
     */
    fun CityInfoManager.initCityServiceTime() {
        try {
            // Sorting and merging work on serviceTimes' own objects, so their hours, end days and
            // flags are changed in place.
            val cityServiceTimes = serviceTimes
            // Sort by time
            cityServiceTimes.sort()
            val times: ArrayList<CityServiceTime> = ArrayList<CityServiceTime>()
            // With no service ranges, times stays empty: today reads as closed and seven empty
            // lists are appended.
            if (cityServiceTimes.isNotEmpty()) {
                // Merge ranges that continue into the next one
                val firstCityServiceTime: CityServiceTime = cityServiceTimes.first()
                var currentCityServiceTime: CityServiceTime = firstCityServiceTime
                for (i in cityServiceTimes.indices) {
                    val value: CityServiceTime = cityServiceTimes[i]
                    // Index 0 only seeds currentCityServiceTime; it is added later when a range
                    // fails to link to it or at the last index, except for a single range, which
                    // is added here.
                    if (i == 0) {
                        if (cityServiceTimes.size == 1) {
                            times.add(currentCityServiceTime)
                        }
                        continue
                    }

                    // The current range is stretched to the follower's end hour and weekday; the
                    // follower is still added but marked nowShow so the per-day lists skip it. If
                    // day 1 20–24 links to day 2 0–6, the result is day 1 20 to 6 with isLinkNext
                    // set.
                    if (currentCityServiceTime.isLinkNextTime(value)) {
                        currentCityServiceTime.endHour = value.endHour
                        currentCityServiceTime.isLinkNext = true
                        currentCityServiceTime.endWeekDay = value.weekDay
                        value.nowShow = true
                        times.add(value)
                    } else {
                        times.add(currentCityServiceTime)
                        currentCityServiceTime = value
                    }

                    // At the last index the current range is also tested against the first one, so
                    // a week wrapping from day 7 into day 1 merges the same way, and the current
                    // range is added in both branches.
                    if (i == cityServiceTimes.size - 1) {
                        if (currentCityServiceTime.isLinkNextTime(firstCityServiceTime)) {
                            currentCityServiceTime.endHour = firstCityServiceTime.endHour
                            currentCityServiceTime.isLinkNext = true
                            firstCityServiceTime.nowShow = true
                        }
                        times.add(currentCityServiceTime)
                    }
                }
            }

            // Today's status is computed from the merged list while hidden followers are still in
            // it.
            updateServiceOpenStatus(times)

            val temp: HashMap<Int, ArrayList<OpenTime>> = HashMap<Int, ArrayList<OpenTime>>()

            for (serviceTime: CityServiceTime in times) {
                if (serviceTime.nowShow) {
                    continue
                }

                // A range starting and ending at hour 24 has no length and gets no entry.
                if (serviceTime.startHour == serviceTime.endHour && serviceTime.startHour == 24) {
                    continue
                }

                val openTime: OpenTime = OpenTime()
                openTime.startWeekDay = serviceTime.weekDay
                // An unset or smaller end day becomes the start day, so endWeekDay never precedes
                // startWeekDay.
                openTime.endWeekDay = serviceTime.endWeekDay.coerceAtLeast(serviceTime.weekDay)
                openTime.startHour = serviceTime.startHour
                // A range running into the next day reports endHour 24 for comparisons while
                // endTime keeps the real closing hour: the merged 20 to 6 gives endHour 24,
                // endTime 06:00 and isNextDay true.
                openTime.endHour = if (serviceTime.isLinkNext) 24 else serviceTime.endHour
                openTime.startDate = TimeFormatUtils.getWeekdayName(serviceTime.weekDay)
                // endDate stays empty when no end weekday was recorded.
                val endWeekdayName =
                    if (serviceTime.endWeekDay > 0) TimeFormatUtils.getWeekdayName(serviceTime.endWeekDay) else ""
                openTime.endDate = endWeekdayName
                openTime.startTime = PriceFormatter.padTwoDigits(serviceTime.startHour) + ":00"
                openTime.endTime = PriceFormatter.padTwoDigits(serviceTime.endHour) + ":00"
                openTime.isNextDay = serviceTime.isLinkNext
                // Entries are grouped by start weekday and keep their sorted order within a day.
                if (temp.keys.contains(serviceTime.weekDay)) {
                    val openTimes: ArrayList<OpenTime>? = temp.get(serviceTime.weekDay)
                    openTimes?.add(openTime)
                } else {
                    val openTimes: ArrayList<OpenTime> = ArrayList<OpenTime>()
                    openTimes.add(openTime)
                    temp.put(serviceTime.weekDay, openTimes)
                }
            }

            val weekOpenTimes: ArrayList<ArrayList<OpenTime>> = ArrayList<ArrayList<OpenTime>>()
            // Every weekday from 1 to 7 yields exactly one list, so list position follows the
            // weekday number; addAll appends to whatever openTimes already holds.
            for (i in 1..7) {
                val day: ArrayList<OpenTime>? = temp.get(i)
                if (day == null) {
                    weekOpenTimes.add(ArrayList<OpenTime>())
                } else {
                    weekOpenTimes.add(day)
                }

            }
            openTimes.addAll(weekOpenTimes)
        } catch (e: Exception) {
            AppLogger.error("UserInfoManager", "initCityServiceTime exception message:" + e.message)
        }
    }

    /**
     * Groups ranges by weekday, takes today's list and sets nowCityOpenTime to one of four
     * results: open all day, open until an hour, closed until an hour, or closed today.
     */
    private fun updateServiceOpenStatus(tempServiceList: ArrayList<CityServiceTime>) {
        tempServiceList.sort()

        val temp: HashMap<Int, ArrayList<OpenTime>> = HashMap<Int, ArrayList<OpenTime>>()

        for (cityServiceTime: CityServiceTime in tempServiceList) {
            val openTime = OpenTime()
            openTime.startWeekDay = cityServiceTime.weekDay
            openTime.endWeekDay = cityServiceTime.endWeekDay.coerceAtLeast(cityServiceTime.weekDay)
            openTime.startHour = cityServiceTime.startHour
            openTime.endHour = if (cityServiceTime.isLinkNext) 24 else cityServiceTime.endHour
            openTime.startDate = TimeFormatUtils.getWeekdayName(cityServiceTime.weekDay)
            val endDate =
                if (cityServiceTime.endWeekDay > 0) TimeFormatUtils.getWeekdayName(cityServiceTime.endWeekDay) else ""
            openTime.endDate = endDate
            openTime.startTime = PriceFormatter.padTwoDigits(cityServiceTime.startHour) + ":00"
            openTime.endTime = PriceFormatter.padTwoDigits(cityServiceTime.endHour) + ":00"
            openTime.isNextDay = cityServiceTime.isLinkNext
            if (temp.keys.contains(cityServiceTime.weekDay)) {
                val openTimeList = temp.get(cityServiceTime.weekDay)
                openTimeList?.add(openTime)
            } else {
                val openTimeList: ArrayList<OpenTime> = ArrayList<OpenTime>()
                openTimeList.add(openTime)
                temp.put(cityServiceTime.weekDay, openTimeList)
            }
        }

        val weekOpenTimes: ArrayList<ArrayList<OpenTime>> = ArrayList<ArrayList<OpenTime>>()
        // HashMap order is arbitrary, which is harmless because only the list whose first entry
        // starts today is used.
        for (list in temp.values) {
            weekOpenTimes.add(list)
        }

        // A day-of-week of 0 becomes 7 so today matches the 1 to 7 numbering of the ranges.
        var week = TimeFormatUtils.getDayOfWeek()
        if (week == 0) {
            week = 7
        }
        val todayOpenTimes: ArrayList<OpenTime> = ArrayList<OpenTime>()
        var isHaveTodayOpenStatus = false
        for (timeArrayList in weekOpenTimes) {
            val time = timeArrayList.firstOrNull()
            if (time != null && week == time.startWeekDay) {
                todayOpenTimes.addAll(timeArrayList)
                isHaveTodayOpenStatus = true
            }
        }

        // No range for today, or a city that is not operational, ends with the closed-today
        // message.
        if (!isHaveTodayOpenStatus || !CityInfoManager.isCityOperational()) {
            UserInfoManager.nowCityOpenTime.timeMessage = LanguageManager.getLocalizedString("service_close_today")
            UserInfoManager.nowCityOpenTime.isOpen = false
            return
        }

        val nowHour = TimeFormatUtils.getCurrentHour()

        var firstTime: OpenTime? = null
        var nextTime: OpenTime? = null
        var isAllDay = false
        // Example with today's ranges 08–12 and 14–18: at hour 13 the first range is over and 13
        // is before 14, so the message is open at 14:00; at hour 20 both are over, the loop ends
        // with nextTime null and today reads closed.
        for (i in todayOpenTimes.indices) {
            val curTime: OpenTime = todayOpenTimes.get(i)
            nextTime = if (i < todayOpenTimes.size - 1) todayOpenTimes.get(i + 1) else null
            if (curTime.isNowInTime) {
                // 处于这个时间中了
                if (curTime.endHour == 24) {
                    // 判断第二天是否全天营业
                    var nextDay = week + 1
                    // Day 7 wraps to day 1.
                    if (nextDay > 7) {
                        nextDay = 1
                    }
                    // temp still holds merged followers, so the next day's first entry can be the
                    // continuation of today's range.
                    val openTimes: ArrayList<OpenTime>? = temp.get(nextDay)
                    val time: OpenTime? = openTimes?.firstOrNull()
                    isAllDay = (time != null && time.isAllDay) ||
                        (time != null && time.isNextDay && time.startHour == 0)
                }
                // Clearing nextTime makes the closing-hour message win over an opening one.
                firstTime = curTime
                nextTime = null
                break
            } else if (nowHour < curTime.startHour) { // 还没到营业时间
                // The first range in list order that starts later than now becomes the next
                // opening.
                nextTime = curTime
                break
            } else if (nowHour > curTime.endHour) { // 已到营业结束时间
                // Between two ranges the following one is the next opening; after the last range
                // nextTime was set to null in that iteration.
                if (nextTime != null && nowHour < nextTime.startHour) {
                    break
                }
            }
        }


        // The all-day result is checked first, then open-until, then opens-at.
        if (isAllDay) {
            UserInfoManager.nowCityOpenTime.timeMessage = LanguageManager.getLocalizedString("service_open_today")
            UserInfoManager.nowCityOpenTime.isOpen = true
            return
        }

        if (firstTime != null) {
            UserInfoManager.nowCityOpenTime.timeMessage =
                LanguageManager.formatLanguage(
                    "service_close_at_hour",
                    firstTime.endTime
                )
            UserInfoManager.nowCityOpenTime.isOpen = true
            return
        }

        if (nextTime != null) {
            UserInfoManager.nowCityOpenTime.timeMessage =
                LanguageManager.formatLanguage(
                    "service_open_at_hour",
                    nextTime.startTime
                )
            UserInfoManager.nowCityOpenTime.isOpen = false
            return
        }

        UserInfoManager.nowCityOpenTime.timeMessage = LanguageManager.getLocalizedString("service_close_today")
        UserInfoManager.nowCityOpenTime.isOpen = false
    }

    /**
     * A rateApp of 1 sets isReloading and any other value clears it; an error leaves it unchanged.
     * The subscription is stored so checkAndClearGoogleReview can dispose it.
     */
    fun UserInfoManager.checkUserRateApp() {
        RxSchedulers.subscribeSafely(ApiRepository.checkRateApp(), { model: CheckRateAppBean ->
            AppLogger.debug(
                "UserInfoManager",
                "checkUserRateApp onSuccess rateApp:" + model.rateApp
            )
            isReloading = model.rateApp == 1
        }, { throwable: Throwable ->
            AppLogger.error(
                "UserInfoManager",
                "checkUserRateApp onErroz, " + throwable.message
            )
        }, { disposable: Disposable -> setRefreshDisposable(disposable) })
    }

    /** Days left of the user's subscription: while any are left, unlocking is free. */
    private val UserInfoManager.isChargeableStop: Int
        get() = getUserInfo2()?.user?.freeDays ?: 0

    /**
     * Fee amounts are in hundredths and are divided by 100 for display. priceType is 0 for the
     * plain price, 1 when a pass applies and 2 for a member discount.
     */
    fun UserInfoManager.getRidePriceInfo(
        scooter: DeviceInfoBean.ScooterBean?,
        curRule: FeeBean.RuleBean,
        canUsePass: Boolean
    ): NavigationTarget {
        val info = NavigationTarget()
        info.discountUse = scooter?.isDiscountUse ?: false

        val memberInfo: UserInfoBean.Level? = userInfo2?.memberInfo
        var memberDiscount = 0
        // When isLoyaltyUnlockedTimeEmpty holds, level and member discount stay zero; otherwise
        // memberDiscount is the percentage off, so disPrice 80 gives 20.
        if (isLoyaltyUnlockedTimeEmpty) {
            info.userLevel = 0
        } else {
            info.userLevel = memberInfo?.userLevel ?: 0
            if (memberInfo != null) {
                memberDiscount = 100 - memberInfo.disPrice
            }
        }
        info.memberDiscount = memberDiscount

        // The extra fee is also in hundredths: 150 is shown as 1.5 with the city symbol; zero or
        // less gives empty text.
        val charge: Int = CityInfoManager.getExtraFee()

        if (charge > 0) {
            info.setExtraFeeText(PriceFormatter.formatPrice(charge / 100f, CityInfoManager.symbol))
        } else {
            info.setExtraFeeText("")
        }

        val openFee: Float = curRule.openFee.toFloat()
        val runFee: Float = curRule.ruleFee.toFloat()

        // redMon is the percentage of the price still charged, 100 when the scooter has none:
        // openFee 300 with redMon 50 gives a discounted unlock fee of 1.5.
        val discount = scooter?.redInfo?.redMon ?: 100

        // With free days left, both unlock fees are zero while the ride fee is still shown.
        if (isChargeableStop > 0) {
            info.openFee = PriceFormatter.formatAmount(0f)
            info.discountedOpenFee = PriceFormatter.formatAmount(0f)
        } else {
            info.openFee = PriceFormatter.formatAmount(openFee / 100f)
            info.discountedOpenFee = PriceFormatter.formatAmount(openFee * (discount / 100f) / 100f)
        }
        info.ruleFee = PriceFormatter.formatAmount(runFee / 100f)
        info.discountedRuleFee = PriceFormatter.formatAmount(runFee * (discount / 100f) / 100f)

        // Without canUsePass the plain price stands even if a pass or member discount exists.
        if (!canUsePass) {
            info.priceType = 0
        } else {
            if (freeStopEnabled) {
                info.priceType = 1

                // This branch expects an active pass card; the !! throws if findActivePassCard
                // returns null.
                val card = UserInfoManager.findActivePassCard()!!

                info.cardType = card.cardType
                info.isMonthCard = card.isMonthCard
                info.leftUseTimeMin = card.leftUseTimeMin

                // Time passes report their remaining minutes and get the run fee text written onto
                // the card object itself.
                if (card.totalMin > 0) {
                    info.isTimeLimited = card.leftUseTimeMin < card.maxNum
                    card.extraInfo = PriceFormatter.formatAmount(runFee / 100f)
                    info.leftMinutes = card.leftUseTimeMin.toInt()
                } else if (card.feeNum > 0 && (card.feeNum >= openFee)) {
                    // The fee balance left after the unlock fee, divided by the per-minute fee:
                    // feeNum 1000, openFee 200, runFee 50 gives 16. A runFee of 0 gives Infinity,
                    // which toInt turns into Int.MAX_VALUE.
                    val leftMin: Int = ((card.feeNum - openFee) / runFee).toInt()
                    info.leftMinutes = leftMin
                } else {
                    info.leftMinutes = 0
                }

                info.cardInfo = card
            } else if (memberDiscount > 0) {
                // discountMember is the share still paid, disPrice/100: disPrice 80, openFee 300
                // and no scooter discount give an unlock fee of 2.4.
                val discountMember = (100 - memberDiscount) / 100f
                info.priceType = 2
                // The unlock fee is recomputed only without free days, so a free unlock stays at
                // zero.
                if (isChargeableStop <= 0) {
                    info.openFee = PriceFormatter.formatAmount(openFee / 100f)
                    info.discountedOpenFee =
                        PriceFormatter.formatAmount(openFee * discountMember * (discount / 100f) / 100f)
                }
                info.ruleFee = PriceFormatter.formatAmount(runFee / 100f)
                info.discountedRuleFee =
                    PriceFormatter.formatAmount(runFee * discountMember * (discount / 100f) / 100f)
            } else {
                info.priceType = 0
            }
        }

        // Log the final state
        AppLogger.verbose(
            "UserInfoManager",
            "getRidePriceInfo:" + GsonUtils.toJson(info)
        )


        return info
    }

    /**
     * 判断骑行距离是否满足要求通知用户
     */
    fun UserInfoManager.checkRideDistance(distance: Int): Pair<Boolean, Boolean> {
        var showPopup = false
        var isFreePopup = false

        // With an active pass, a nonzero pass threshold below the distance sets both flags;
        // otherwise the general threshold applies. "in 1..<distance" means 1 ≤ threshold <
        // distance, so threshold 0 disables it: threshold 500 with distance 600 shows the popup,
        // with distance 500 it does not.
        val hasUsableCard = UserInfoManager.findActivePassCard() != null

        if (hasUsableCard) {
            if (CityInfoManager.getShowPassPopup() != 0 && distance > CityInfoManager.getShowPassPopup()) {
                showPopup = true
                isFreePopup = true
            } else if (CityInfoManager.getShowPopup() in 1..<distance) {
                showPopup = true
            }
        } else {
            if (CityInfoManager.getShowPopup() in 1..<distance) {
                showPopup = true
            }
        }

        return Pair<Boolean, Boolean>(showPopup, isFreePopup)
    }


    /**
     * A null card, or one that is neither usable nor a recently ended month pass, gives NO_BUYING
     * when isCardUsable holds and NONE otherwise.
     */
    fun UserInfoManager.getUserPassStatus(userPass: CardInfoBean?): UserPassStatus {
        val isEnableBuyCard = isCardUsable
        if (userPass == null) {
            return if (isEnableBuyCard) UserPassStatus.NO_BUYING else UserPassStatus.NONE
        } else {
            if (userPass.cStatus == 0 && userPass.sec > 0) { //Usable Pass
                // A usable pass with empty mobileType, or one equal to
                // App.englishLocale.toString(), is ACTIVE in the right city and ABROAD elsewhere;
                // while isPendingCheck holds, CityInfoManager.isShareCity on the pass's city
                // replaces comparing it with cityId.
                return if (userPass.mobileType.isEmpty() || (userPass.mobileType == App.englishLocale.toString())) {
                    if (isPendingCheck) {
                        return if (CityInfoManager.isShareCity(userPass.cityId)) UserPassStatus.ACTIVE else UserPassStatus.ABROAD
                    }
                    if (cityId == userPass.cityId) UserPassStatus.ACTIVE else UserPassStatus.ABROAD
                } else {
                    // A usable pass with any other mobileType is WAIT_DELETE once updateMobileTime
                    // is set, and otherwise WAIT_TRANSFER under the same city rules.
                    if (userPass.updateMobileTime.isEmpty()) {
                        if (isPendingCheck) {
                            if (CityInfoManager.isShareCity(userPass.cityId)) UserPassStatus.WAIT_TRANSFER else UserPassStatus.ABROAD
                        } else {
                            if (cityId == userPass.cityId) UserPassStatus.WAIT_TRANSFER else UserPassStatus.ABROAD
                        }
                    } else {
                        UserPassStatus.WAIT_DELETE
                    }
                }
            } else if ((userPass.cStatus == 1) || (userPass.sec <= 0)) {
                if (userPass.isMonthCard) {
                    val diff = TimeUtils.secondsBetween(
                        userPass.endDay,
                        TimeUtils.currentTimeSeconds()
                    )
                    // 604800 seconds is seven days; a month pass whose secondsBetween result lies
                    // in (0, 604800] reports EXPIRED.
                    if (diff <= 604800 && diff > 0) {
                        return UserPassStatus.EXPIRED
                    } else {
                        return if (isEnableBuyCard) UserPassStatus.NO_BUYING else UserPassStatus.NONE
                    }
                } else {
                    return if (isEnableBuyCard) UserPassStatus.NO_BUYING else UserPassStatus.NONE
                }
            }

            return if (isEnableBuyCard) UserPassStatus.NO_BUYING else UserPassStatus.NONE
        }
    }

    /**
     * Classifies every card with getUserPassStatus and returns true only when at least two are
     * WAIT_TRANSFER.
     */
    fun UserInfoManager.hasMultipleWaitTransfer(): Boolean {
        var waitCount = 0
        for (userPass in getUserCards()) {
            if (getUserPassStatus(userPass) == UserPassStatus.WAIT_TRANSFER) {
                waitCount++
            }
        }
        return waitCount > 1
    }

    fun UserInfoManager.checkAndClearGoogleReview(): Boolean {
        // 首先判断是否需要进行google Review
        val needGoogleReview: Boolean
        if (isReloading) {
            isReloading = false
            needGoogleReview = true
        } else {
            // With no positive answer yet, the pending rate request is disposed, so an answer
            // arriving later is dropped.
            getRefreshDisposable()?.dispose()
            needGoogleReview = false
        }
        AppLogger.debug("UserInfoManager", "needGoogleReview " + needGoogleReview)

        return needGoogleReview
    }

    fun UserInfoManager.requestAppRating() {
        // The preference is set only in the success callback of getVippsStatus, so without a
        // success the next call sends the request again.
        if (!AppPreferences.isAlreadyGoogleReview) {
            RxSchedulers.subscribeSafely(ApiRepository.getVippsStatus(), {
                AppPreferences.isAlreadyGoogleReview = true
            })
        }
    }

    /**
     * Prefers an ACTIVE pass; otherwise returns the first card of type 4, then 2, then 1 whatever
     * its status, or null when none match.
     */
    fun UserInfoManager.findPriorityPass(): CardInfoBean? {
        val activeCard = findActivePassCard()
        if (activeCard != null) {
            return activeCard
        } else {
            var updatePass: CardInfoBean? = null
            var feePass: CardInfoBean? = null
            var monthPass: CardInfoBean? = null

            for (card in getUserCards()) {
                if (card.cardType == 4) {
                    updatePass = card
                    break
                }
            }

            for (card in getUserCards()) {
                if (card.cardType == 2) {
                    feePass = card
                    break
                }
            }

            for (card in getUserCards()) {
                if (card.cardType == 1) {
                    monthPass = card
                    break
                }
            }

            if (updatePass != null) {
                return updatePass
            }
            if (feePass != null) {
                return feePass
            }

            return monthPass
        }
    }

    /**
     * 查找最匹配的活动Pass卡
     */
    internal fun UserInfoManager.findActivePassCard(): CardInfoBean? {
        // Tries types in the fixed order 4, 2, 1 and, within a type, in getUserCards order,
        // returning the first ACTIVE card; the result depends on cityId and isPendingCheck through
        // getUserPassStatus.
        val updateTime: MutableList<CardInfoBean> = ArrayList<CardInfoBean>()
        for (c in getUserCards()) {
            if (c.cardType == 4) {
                updateTime.add(c)
            }
        }

        for (updatePass in updateTime) {
            if (getUserPassStatus(updatePass) == UserPassStatus.ACTIVE) {
                return updatePass
            }
        }

        val feeCards: MutableList<CardInfoBean?> = ArrayList<CardInfoBean?>()
        for (c in getUserCards()) {
            if (c.cardType == 2) {
                feeCards.add(c)
            }
        }

        for (feePass in feeCards) {
            if (getUserPassStatus(feePass) == UserPassStatus.ACTIVE) {
                return feePass
            }
        }

        val monthCards: MutableList<CardInfoBean?> = ArrayList<CardInfoBean?>()
        for (c in getUserCards()) {
            if (c.cardType == 1) {
                monthCards.add(c)
            }
        }

        for (monthCard in monthCards) {
            if (getUserPassStatus(monthCard) == UserPassStatus.ACTIVE) {
                return monthCard
            }
        }

        return null
    }

    /**
     * Scans all of CityInfoManager.levels without stopping, so with duplicate userLevel values the
     * last match wins; null when none match.
     */
    fun ConfigManager.findLevelConfig(level: Int): CityConfigBean.Level? {
        var match: CityConfigBean.Level? = null
        for (lv in CityInfoManager.levels) {
            if (lv.userLevel == level) {
                match = lv
            }
        }
        return match
    }
}
