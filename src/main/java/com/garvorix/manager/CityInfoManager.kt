/*
 * Holds the current city's configuration and the per-city data fetched alongside it, and answers
 * feature, pricing and unit questions from it. fetchCityConfig passes each server response to
 * applyCityConfig, which rebuilds the shared lists (levels, share cities, courses, service times,
 * symbols) and then starts the report-type request. Most getters read cityConfig?.city and fall
 * back to a fixed default while no config is loaded. Other loaders fill their own lists or beans
 * (cards, fences, cluster fences, introductions, carousel, rate categories), and several of them
 * return early once filled, so those fetch only while empty. Country and distance unit come from
 * cityState, which is set from the device locale when the object is created.
 */
package com.garvorix.manager

import app.country.CountryRepository
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.ParkingZoneDetailBean
import com.garvorix.bean.ReportTypeBean
import com.garvorix.bean.TripEndRateBean
import com.garvorix.logger.AppLogger
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver
import java.util.Locale
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.gms.maps.model.LatLng
import com.hwangjr.rxbus.RxBus
import com.garvorix.App
import com.garvorix.Region
import com.garvorix.bean.CarouselInfoBean
import com.garvorix.bean.CityCardBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CityServiceTime
import com.garvorix.bean.CitySurveyBean
import com.garvorix.bean.CommonDialogBean
import com.garvorix.bean.CompanyListBean
import com.garvorix.bean.DeviceBean
import com.garvorix.bean.FeeBean
import com.garvorix.bean.FenceInfoBean
import com.garvorix.bean.IntroSchoolDetailBean
import com.garvorix.bean.OpenTime
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.ServiceTimeBean
import com.garvorix.bean.StartTripIntroduceBean
import com.garvorix.bean.TestCityBean
import com.garvorix.language.LanguageManager
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.map.PolygonUtils
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.CityServiceTimeParser
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.GpsLatLngParser
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.utils.TimeFormatUtils
import app.country.CountrySelectBean
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object CityInfoManager {

    private val TAG = "CityInfoManager"
    /**
     * Returned by getMerchantAccount whenever no encrypted account can be built from the city
     * config.
     */
    private const val DEFAULT_MERCHANT_ACCOUNT = "YOUR_MERCHANT_ACCOUNT"

    interface StateListener {
        fun onStateChanged()
    }

    /**
     * Taken from the global set in initCityGlobalSet; stays 0 until that runs, or when the set has
     * no value.
     */
    var keyLanguageVersion: Long = 0L

    /**
     * The last config given to applyCityConfig; null until the first successful fetch, so until
     * then the getters return their defaults.
     */
    var cityConfig: CityConfigBean? = null
    /**
     * serviceEnabled and drunkCheck are set on every applyCityConfig. takePicEnabled, helmeted and
     * drunkSkip are set only when the config has a city, each true when its field is 1; otherwise
     * they keep their old values.
     */
    var serviceEnabled = false
    var takePicEnabled = false
    var helmeted = false
    var drunkCheck = false
    var drunkSkip = false

    /**
     * Cached by getCityAdInfo; once it is set, that method no longer calls the server.
     */
    var cityAdBean: PopupMessageBean? = null
    var stateListener: StateListener? = null
    private var companyList: CompanyListBean? = null

    /**
     * Global set stored by initCityGlobalSet; source of the SMS interval, the popup flags and the
     * AI photo flag.
     */
    private var serviceTimeSet: ServiceTimeBean.Set? = null
    var commonDialog: CommonDialogBean? = null
    /**
     * Set by getCityFences; fetchSanityInfo reads its zone ids, and getCityId2 and getCityName
     * read its city.
     */
    var cityFence: CityFenceBean? = null

    /**
     * Written by both fetchSanityInfo and ParkingZoneCallback; findParkingZone searches whichever
     * response was stored last.
     */
    private var parkingZoneDetail: ParkingZoneDetailBean? = null

    /**
     * Sorted by userLevel ascending in applyCityConfig.
     */
    val levels = ArrayList<CityConfigBean.Level>()
    val shareCities = ArrayList<CityConfigBean.ShareCity>()
    val courses = ArrayList<CityConfigBean.Course>()
    var serviceTimes = ArrayList<CityServiceTime>()
    var openTimes = ArrayList<ArrayList<OpenTime>>()
    /**
     * Copy-on-write: an iteration in getScaleCard sees a snapshot even while updateCards clears
     * and refills the list.
     */
    val cards = CopyOnWriteArrayList<CardInfoBean>()

    var symbol: CityConfigBean.Symbol = CityConfigBean.Symbol()
    /**
     * Every symbol from the config; symbol holds the one whose monType matches the city unit.
     */
    private var symbols = ArrayList<CityConfigBean.Symbol>()

    var surveySetting: CitySurveyBean.Setting? = null
    /**
     * Maps each header type (typeClass 0) to its sub-types; filled by ReportTypeCallback.
     */
    val reportTypeMap = HashMap<ReportTypeBean.Type, ArrayList<ReportTypeBean.Type>>()

    /**
     * Replaced as a whole by getClusterFencesInfo; the lookups below only consider fences whose
     * isFull() is true.
     */
    var clusterFences: CopyOnWriteArrayList<FenceInfoBean.InfoBean> = CopyOnWriteArrayList()

    var introduceResults = CopyOnWriteArrayList<StartTripIntroduceBean.Result>()
    val carouselItems = ArrayList<CarouselInfoBean.Item>()
    var testCities = ArrayList<TestCityBean>()
    var introSchoolResults = ArrayList<IntroSchoolDetailBean.Result>()
    /**
     * Starts as the repository default; the init block then replaces it with the entry for the
     * device locale's country.
     */
    var cityState: CountrySelectBean = CountryRepository.getDefaultCountry()
    val rateCategories = ArrayList<TripEndRateBean.Category>()

    /**
     * 0 when no config is loaded, which makes both introduction paths stop early for any
     * non-negative use count.
     */
    private fun introductionNumber(): Int {
        return cityConfig?.city?.introductionNum ?: 0
    }

    /**
     * Sorts the given list in place by orderNum and computes each card's discount before
     * publishing it. A null list leaves cards empty.
     */
    private fun updateCards(cards: ArrayList<CardInfoBean>?) {
        this.cards.clear()
        if (cards != null) {
            cards.sortBy { it.orderNum }
            cards.forEach { it.calculateDiscount() }
            this.cards.addAll(cards)
        }
    }

    /**
     * Order matters. cityConfig is assigned first because getCityUnit, the argument passed to
     * findSymbol, reads it. The time zone is set before the service times are parsed.
     * UserInfoManager2 and UserInfoManager are told to refresh only after serviceTimes and courses
     * have been refilled.
     */
    private fun applyCityConfig(cityConfig: CityConfigBean) {
        this.cityConfig = cityConfig
        shareCities.clear()
        // A null allRydePassCitys leaves shareCities empty, so isShareCity then returns false for
        // every id.
        cityConfig.allRydePassCitys?.let { shareCities.addAll(it) }
        serviceEnabled = cityConfig.isSer
        drunkCheck = cityConfig.drunkCheck
        serviceTimes.clear()
        openTimes.clear()
        // Without a city the service times stay empty, so isNowInServiceTime reports false.
        cityConfig.city?.let { city ->
            TimeFormatUtils.initTimeZone(city.cityZone)
            drunkSkip = city.drunkSkip == 1
            takePicEnabled = city.takePic == 1
            helmeted = city.helmeted == 1
            serviceTimes.addAll(CityServiceTimeParser.parseCityServiceTimes(city.citySerTimeT))
            with(UserInfoManager2) { initCityServiceTime() }
            commonDialog = CommonDialogBean(
                LanguageManager.getLanguageText(city.msgTitle),
                LanguageManager.getLanguageText(city.msgInfo),
                "",
                LanguageManager.getLanguageText("popup_confirm_button")
            )
        }
        val list = cityConfig.cityLes
        levels.clear()
        if (list != null) {
            // The config's own level list is sorted in place before it is copied and cached.
            list.sortBy { it.userLevel }
            levels.addAll(list)
            LevelResourceHelper.cacheLevels(list)
        }
        symbols.clear()
        cityConfig.symbols?.let {
            symbols.addAll(it)
            // When the config has no symbols, symbols is emptied but symbol keeps its previous
            // value.
            symbol = findSymbol(getCityUnit())
        }
        courses.clear()
        cityConfig.points?.let { points ->
            courses.addAll(points)
            courses.sortBy { it.quId }
        }
        UserInfoManager.updateUserCourses()
    }

    /**
     * True when any parsed service window contains the current time; having no windows counts as
     * closed.
     */
    private fun isNowInServiceTime(): Boolean {
        if (serviceTimes.isEmpty()) {
            return false
        }
        return serviceTimes.any { it.isNowInTime }
    }

    /**
     * Only full fences are matched, so a fence that has the id but is not full gives null.
     */
    fun findFenceById(fenceId: Int): FenceInfoBean.InfoBean? {
        for (fence in clusterFences) {
            if (fence.isFull() && fence.fenId == fenceId) {
                return fence
            }
        }
        return null
    }

    /**
     * Runs a point-in-polygon test against each full fence's parsed points. Fences with no points
     * are skipped, and a location inside several fences returns all of them.
     */
    fun getFencesContaining(latLng: LatLng): List<FenceInfoBean.InfoBean> {
        val containing = ArrayList<FenceInfoBean.InfoBean>()
        for (fence in clusterFences) {
            if (fence.isFull()) {
                val pointList = fence.pointList
                if (!pointList.isNullOrEmpty()) {
                    if (PolygonUtils.isInPolygon(latLng, fence.pointList)) {
                        containing.add(fence)
                    }
                }
            }
        }
        return containing
    }

    /**
     * Converts the city's minutes to milliseconds; the default of 60 minutes gives 3,600,000.
     */
    fun getAutoEndMillis(): Int {
        val min = cityConfig?.city?.autoEndNum ?: 60
        return min * 60000
    }

    fun getGroupDeposit(): Int {
        return cityConfig?.city?.groupDeposit ?: 0
    }

    /**
     * The cards only update when the returned Single is subscribed. Errors are logged and still
     * passed on to the subscriber.
     */
    fun fetchCityCards(): Single<CityCardBean> {
        val consume = ApiRepository.getCityCards()
            .doOnSuccess { bean ->
                updateCards(bean.cards)
            }
        return consume.doOnError { err ->
            AppLogger.debug(TAG, "getCityCards onError:${err.message}")
        }
    }

    /**
     * On success it stores the bean and has CityFencePolygonManager compute the polygons. Errors
     * pass through without logging.
     */
    fun getCityFences(): Single<CityFenceBean> {
        return ApiRepository.getCityFence().doOnSuccess { bean ->
            AppLogger.debug(TAG, "getCityFences onSuccess")
            cityFence = bean
            CityFencePolygonManager.calculateCityPolygons(bean)
        }
    }

    fun getSendSmsInterval(): Int {
        return serviceTimeSet?.sendSmsInterval ?: 60
    }

    fun getLostPoint(): Int {
        return cityConfig?.city?.lostPoint ?: 5
    }

    fun getCloseIcon(): Int {
        return cityConfig?.city?.closeIcon ?: 0
    }

    fun getLowAge(): Int {
        return cityConfig?.city?.lowAge ?: 1
    }

    /**
     * Maps the company id string to a region; any value outside "1" to "5" falls back to NORWAY.
     * With no config getCoIdString gives "1", so the result is also NORWAY.
     */
    fun getRegion(coId: String = getCoIdString()): Region {
        return when (coId) {
            "1" -> Region.NORWAY
            "2" -> Region.CHINA
            "3" -> Region.SWEDEN
            "4" -> Region.TEST
            "5" -> Region.FINLAND
            else -> Region.NORWAY
        }
    }

    /**
     * Does nothing while cityFence or its fence list is null. Empty sanity ids are skipped and
     * duplicates are dropped before the request. The result is stored for findParkingZone; a
     * failure only logs and keeps the old detail.
     */
    fun fetchSanityInfo() {
        cityFence?.fences?.let { fences ->
            val sanityIds = ArrayList<String>()
            for (fence in fences) {
                if (fence.sanityId.isNotEmpty()) {
                    sanityIds.add(fence.sanityId)
                }
            }
            ApiRepository.getParkingZoneDetail(sanityIds.distinct())
                .compose(RxSchedulers.mainScheduler())
                .subscribe(object : SingleObserver<ParkingZoneDetailBean> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(t: ParkingZoneDetailBean) {
                        parkingZoneDetail = t
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.debug(TAG, "getParkingZoneDetail onError:${e.message}")
                    }
                })
        }
    }

    /**
     * Falls back to "NO" both when the field is missing and when it is an empty string.
     */
    fun getCountryCode(): String {
        var countryCode = cityConfig?.city?.countryCode ?: "NO"
        if (countryCode.isEmpty()) {
            countryCode = "NO"
        }
        return countryCode
    }

    /**
     * Matches on the zone id's string form, so zoneId 12 matches "12". Returns null until a
     * parking zone response has been stored.
     */
    fun findParkingZone(sanityId: String): ParkingZoneDetailBean.Result? {
        parkingZoneDetail?.result?.let { results ->
            for (item in results) {
                if (item.zoneId.toString() == sanityId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Uses the same fallback rule as getCountryCode, with "NOK" as the default.
     */
    fun getCityUnit(): String {
        var cityUnit = cityConfig?.city?.cityUnit ?: "NOK"
        if (cityUnit.isEmpty()) {
            cityUnit = "NOK"
        }
        return cityUnit
    }

    /**
     * Returns null once the user's use count reaches introductionNumber, or when no introductions
     * are loaded. Otherwise it picks at random among themes whose ids are not yet in
     * AppPreferences.startTripInfoId and appends the pick. The stored list is cleared once it
     * holds as many ids as there are results.
     */
    fun pickIntroduceResult(): StartTripIntroduceBean.Result? {
        val max = introductionNumber()
        var result: StartTripIntroduceBean.Result? = null
        val useCount = UserInfoManager.getUserInfo2()?.user?.useInfo?.useCount ?: 0
        if (useCount >= max || !CollectionUtils.isNotEmpty(introduceResults)) {
            return result
        }
        val tempNoExistList = ArrayList<StartTripIntroduceBean.Result>()
        // 已展示过的主题 id 以 ";" 分隔保存，全部展示过后清空重新轮换
        var lastId = AppPreferences.startTripInfoId
        if (lastId.startsWith(";")) {
            lastId = lastId.replaceFirst(";", "")
        }
        var index = 0
        if (lastId.isEmpty()) {
            tempNoExistList.addAll(introduceResults)
            // Math.random()*100 truncated gives 0..99, reduced modulo the size; for example, 57
            // with 3 results picks index 0.
            index = (Math.random() * 100).toInt() % introduceResults.size
        } else {
            val shownIds = lastId.split(";")
            for (candidate in introduceResults) {
                var alreadyShown = false
                for (shown in shownIds) {
                    if (shown.isNotEmpty() && shown == candidate.themeId) {
                        alreadyShown = true
                        break
                    }
                }
                if (!alreadyShown) {
                    tempNoExistList.add(candidate)
                }
            }
            // If every result was already shown, the full list is used but index stays 0, so the
            // first result is picked.
            if (tempNoExistList.size == 0) {
                tempNoExistList.addAll(introduceResults)
            } else {
                index = (Math.random() * 100).toInt() % tempNoExistList.size
            }
        }
        val picked = tempNoExistList[index]
        result = picked
        var updatedId = if (lastId.isEmpty()) {
            picked.themeId.toString()
        } else {
            "$lastId;${picked.themeId}"
        }
        // Trace with themes A, B, C and stored "A;B": only C is left, and updatedId becomes
        // "A;B;C". Three ids equal three results, so "" is stored and the next call picks from all
        // themes again.
        if (introduceResults.size == updatedId.split(";").size) {
            updatedId = ""
        }
        AppPreferences.startTripInfoId = updatedId
        return result
    }

    fun getExtraFee(): Int {
        return cityConfig?.city?.extraFee ?: 0
    }

    /**
     * All three flags are false unless the global set's aiIdentifiedInPhoto is 1. In that case the
     * bad-parking and bike-rack flags come from the city.
     */
    fun getAiFlags(): Triple<Boolean, Boolean, Boolean> {
        val aiIdentifiedInPhoto = serviceTimeSet?.aiIdentifiedInPhoto == 1
        val aiBadParking = cityConfig?.city?.aiBadParking == 1
        val aiBikeRack = cityConfig?.city?.aiBikeRack == 1
        return if (aiIdentifiedInPhoto) {
            Triple(true, aiBadParking, aiBikeRack)
        } else {
            Triple(false, false, false)
        }
    }

    /**
     * Among the scale cards, the smallest cardType wins, with ties broken by cardAmount and then
     * cardId. Returns null when there are none.
     */
    fun getScaleCard(): CardInfoBean? {
        val scaleCards = ArrayList<CardInfoBean>()
        for (card in cards) {
            if (card.isScaleCard) {
                scaleCards.add(card)
            }
        }
        scaleCards.sortWith(
            compareBy(
                { it.cardType },
                { it.cardAmount },
                { it.cardId }
            )
        )
        return scaleCards.firstOrNull()
    }

    fun hasCards(): Boolean {
        return CollectionUtils.isNotEmpty(cards)
    }

    fun isSellHelmet(): Boolean {
        return cityConfig?.city?.sellHelmet == 1
    }

    fun getBeginnerNum(): Int {
        return cityConfig?.city?.beginnerNum ?: 0
    }

    /**
     * False when no city is loaded, since a null drunkUse is not equal to 0.
     */
    fun isDrunkFree(): Boolean {
        return cityConfig?.city?.drunkUse == 0
    }

    /**
     * Prefers the fence response's city, then the saved user's city, and otherwise gives "0".
     */
    fun getCityId2(): String {
        val value = cityFence?.city?.cityId ?: (AppPreferences.userInfo?.user?.cityId ?: 0)
        return "$value"
    }

    /**
     * Fetches only while the user is below the introduction limit and nothing is loaded yet. A
     * response without results leaves the list untouched.
     */
    fun getStartTripIntroduce(userTotalCount: Int) {
        val maxCount = introductionNumber()
        AppLogger.debug(TAG, "getStartTripIntroduce introductionNum:$maxCount userTotalCount:$userTotalCount")
        if (userTotalCount >= maxCount || !CollectionUtils.isEmpty(introduceResults)) {
            return
        }
        ApiRepository.getStartTripIntro()
            .compose(RxSchedulers.mainScheduler())
            .subscribe(object : SingleObserver<StartTripIntroduceBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: StartTripIntroduceBean) {
                    t.result?.let { results ->
                        introduceResults.clear()
                        introduceResults.addAll(results)
                    }
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(TAG, "getStartTripIntroduce onError:${e.message}")
                }
            })
    }

    fun isEbike(): Boolean {
        // A null config or flag counts as 0, which gives false.
        return cityConfig?.isEbike ?: 0 > 0
    }

    /**
     * fetchCityConfig never errors, so a failed fetch also reaches onSuccess, which then reports
     * service time from whatever serviceTimes already held. The result is delayed by 2000 ms in
     * the background and by 800 ms otherwise.
     */
    fun loadCityConfig(onResult: (Boolean) -> Unit = {}) {
        val delayMs = if (App.inBackground) 2000L else 800L
        fetchCityConfig()
            .delay(delayMs, TimeUnit.MILLISECONDS)
            .compose(RxSchedulers.uiScheduler())
            .subscribe(object : SingleObserver<CityConfigBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: CityConfigBean) {
                    onResult(isNowInServiceTime())
                }

                override fun onError(e: Throwable) {
                    onResult(false)
                }
            })
    }

    fun isShowNearest(): Boolean {
        return cityConfig?.city?.showNearest == 1
    }

    fun getSubPoints(): Int {
        return cityConfig?.city?.subPoints ?: 0
    }

    fun hasParentCity(): Boolean {
        // A null or 0 parentCityId gives false.
        return cityConfig?.city?.parentCityId ?: 0 > 0
    }

    /**
     * Fetches once: a stored setting skips the call. A failure leaves the setting null, so a later
     * call tries again.
     */
    fun loadSurveySetting() {
        if (surveySetting != null) {
            return
        }
        RxSchedulers.subscribe(
            ApiRepository.getCitySurvey(),
            { surveySetting = it.surveySet },
            { AppLogger.debug(TAG, "getCitySurvey onError:${it.message}") }
        )
    }

    /**
     * True when no city is loaded or when isOpenGroup is 0; any other value closes groups.
     */
    fun isGroupOpen(): Boolean {
        val city = cityConfig?.city
        return !(city != null && city.isOpenGroup != 0)
    }

    /**
     * A blank merchantAccounto keeps the default. Otherwise the method uses EncryptUtils.encrypt
     * of merchantAccounto with merchantAccount, provided that call returns non-empty text.
     */
    fun getMerchantAccount(): String {
        val merchantAccounto = cityConfig?.city?.merchantAccounto ?: ""
        val merchantAccount = cityConfig?.city?.merchantAccount ?: ""
        var accountId = DEFAULT_MERCHANT_ACCOUNT
        if (merchantAccounto.isNotEmpty() && !merchantAccounto.isBlank()) {
            val encrypted = EncryptUtils.encrypt(merchantAccounto, merchantAccount)
            if (encrypted.isNotEmpty()) {
                accountId = encrypted
            }
        }
        return accountId
    }

    fun isUseScoringSystem(): Boolean {
        return cityConfig?.city?.useScoringSystem == 1
    }

    fun getMerchantId(): String {
        val merchantId = cityConfig?.city?.merchantId ?: ""
        return if (merchantId.isEmpty()) "" else merchantId
    }

    fun getShowPassPopup(): Int {
        return serviceTimeSet?.showPassPopup ?: 0
    }

    fun hasLevels(): Boolean {
        return levels.isNotEmpty()
    }

    fun getCityName(): String {
        return cityFence?.city?.cityName ?: ""
    }

    fun getShowPopup(): Int {
        return serviceTimeSet?.showPopup ?: 0
    }

    fun isUseVipps(): Boolean {
        return cityConfig?.city?.isUseVipps == 1
    }

    fun getParkPhotoText(): String {
        return cityConfig?.city?.parkPhotoTextKey?.trim() ?: ""
    }

    /**
     * Fetches only while testCities is empty and App.inBackground is true; otherwise it returns at
     * once.
     */
    fun loadTestCities() {
        if (!testCities.isEmpty()) {
            return
        }
        if (!App.inBackground) {
            return
        }
        RxSchedulers.subscribe(
            ApiRepository.getTestCities(),
            { testCities = it },
            { AppLogger.debug(TAG, "getTestCities onError:${it.message}") }
        )
    }

    fun hasWalkSpeed(): Boolean {
        return cityConfig?.city?.walkSpeed ?: 0 > 0
    }

    /**
     * Always returns a new bean; when the config has no rule, the fees keep RuleBean's defaults.
     */
    fun getFeeRule(): FeeBean.RuleBean {
        val rule = FeeBean.RuleBean()
        cityConfig?.rule?.let { cityRule ->
            rule.openFee = cityRule.openFee
            rule.ruleFee = cityRule.ruleFee
        }
        return rule
    }

    /**
     * companyList is only set when the returned Single is subscribed; markScooterStatus and
     * isRedScooter read it.
     */
    fun fetchCompanyList(): Single<CompanyListBean> {
        return ApiRepository.getCompanyList()
            .doOnSuccess { bean ->
                companyList = bean
            }
            .doOnError { err ->
                AppLogger.debug(TAG, "getCompany onError")
            }
    }

    fun hasPopupAds(): Boolean {
        return cityAdBean?.ads != null && cityAdBean?.ads!!.isNotEmpty()
    }

    /**
     * On success it applies the config and starts the report-type request. A failure is logged and
     * replaced by an empty CityConfigBean. That empty bean is not applied, because the
     * substitution comes after doOnSuccess.
     */
    fun fetchCityConfig(): Single<CityConfigBean> {
        return ApiRepository.getCityInfo()
            .doOnSuccess { serviceInfoBean ->
                //保存城市配置信息
                applyCityConfig(serviceInfoBean)
                // The report types of this city, for the report screens.
                getReportType()
            }
            .doOnError { err ->
                AppLogger.debug(TAG, "getCityInfo onError:${err.message}")
            }
            .onErrorResumeNext {
                Single.just(CityConfigBean())
            }
    }

    /**
     * appRate defaults to 5 and is clamped to 1..100 before being stored as a fraction: 5 gives
     * 0.05, 0 gives 0.01 and 250 gives 1.0.
     */
    fun initCityGlobalSet(set: ServiceTimeBean.Set?) {
        serviceTimeSet = set
        keyLanguageVersion = set?.keyLanguageVersion ?: 0L
        var appRate = set?.appRate ?: 5
        if (appRate < 1) {
            appRate = 1
        }
        if (appRate > 100) {
            appRate = 100
        }
        AppPreferences.guanceyunSampleRate = appRate.toFloat() / 100.0F
        AppLogger.debug(UpgradeManager.TAG, "initCityGlobalSet globalSet:" + GsonUtils.toJson(set))
    }

    /**
     * A blank member id leaves the scooter untouched. With no company list, every flag becomes
     * false. discountUse is set for scooters that are red or marked for faulty parking.
     */
    fun markScooterStatus(scooter: DeviceBean.ScootersBean) {
        if (scooter.memberByString.isNotEmpty() && !scooter.memberByString.isBlank()) {
            val company = companyList
            val isRed = company?.redScooters?.contains(scooter.memberByString) == true
            val hasHelmet = company?.htmetScooters?.contains(scooter.memberByString) == true
            val isParking = company?.faultyParkingScooters?.contains(scooter.memberByString) == true
            scooter.hasHelmet = hasHelmet
            scooter.rectParking = isParking
            scooter.discountUse = isParking || isRed
        }
    }

    /**
     * onComplete runs after both success and failure. A response with a null result keeps the
     * previous list.
     */
    fun refreshCityInfo(onComplete: () -> Unit = {}) {
        RxSchedulers.subscribe(
            ApiRepository.getIntroSchool(),
            { bean ->
                bean.result?.let { results -> introSchoolResults = results }
                onComplete()
            },
            { onComplete() }
        )
    }

    fun getIdleDiscount(): Int {
        return cityConfig?.city?.idleDiscount ?: 0
    }

    fun isFeatureTest(): Boolean {
        return cityConfig?.city?.featureTest == 1
    }

    fun isPassSet(): Boolean {
        return cityConfig?.city?.passSet == 1
    }

    /**
     * Parses each fence's area into pointList. The set counts as changed when its size differs, or
     * when any current fence is missing from the new list by equality. The list is replaced either
     * way, but ACTION_REFRESH_CLUSTER_ZONE_INFO is posted only when the set changed.
     */
    fun getClusterFencesInfo(): Single<FenceInfoBean> {
        return ApiRepository.getFenceInfo()
            .doOnSuccess { fenceInfoBean ->
                val pendingFences = ArrayList<FenceInfoBean.InfoBean>()
                fenceInfoBean.fences?.let { fences ->
                    for (fence in fences) {
                        fence.pointList = GpsLatLngParser.parse(fence.fenceArea)
                    }
                    pendingFences.addAll(fences)
                }
                var changed = true
                if (clusterFences.size == pendingFences.size) {
                    changed = false
                    for (fence in clusterFences) {
                        if (!pendingFences.contains(fence)) {
                            changed = true
                        }
                    }
                }
                clusterFences.clear()
                clusterFences.addAll(pendingFences)
                if (changed) {
                    RxBus.get().post("ACTION_REFRESH_CLUSTER_ZONE_INFO", CityInfoManager)
                }
                val summary = ArrayList<String>()
                for (fence in clusterFences) {
                    summary.add("${fence.fenId}(full:${fence.isFull()})")
                }
                AppLogger.debug(TAG, "getClusterFencesInfo onSuccess infoChange:$changed $summary")
            }
    }

    fun isRedScooter(imei: String): Boolean {
        val company = companyList
        return company?.redScooters?.contains(imei) == true
    }

    /**
     * A missing or non-positive coId becomes "1".
     */
    fun getCoIdString(): String {
        return (cityConfig?.city?.coId ?: 0).coerceAtLeast(1).toString()
    }

    fun isShareCity(cityId: Int): Boolean {
        for (shareCity in shareCities) {
            if (shareCity.cityId == cityId) {
                return true
            }
        }
        return false
    }

    fun scheduleTask() {
        LocationManager2.requestLocation()
    }

    fun isCityLevelSet(): Boolean {
        return cityConfig?.city?.cityLevelSet == 1
    }

    /**
     * True when the fetched response has at least one fence. Going through getClusterFencesInfo
     * also refreshes clusterFences.
     */
    fun checkClusterFences(): Single<Boolean> {
        return getClusterFencesInfo().flatMap { fenceInfoBean ->
            Single.just(!fenceInfoBean.fences.isNullOrEmpty())
        }
    }

    /** The city's config is loaded and the city is operating. */
    fun isCityAvailable(): Boolean = cityConfig?.city != null && isCityOperational()

    /** The city lets riders skip the drunk-driving test. */
    fun isDrunkSkip(): Boolean = drunkSkip

    /** The server refused the scan (code 4023): the city's info is loaded again. */
    fun showBlockedPopup() {
        AppLogger.debug(TAG, "showBlockedPopup")
        refreshCityInfo()
    }

    /**
     * True when no city is loaded or when cityIsOperational is 1; a value of 0 or 2, for example,
     * gives false.
     */
    fun isCityOperational(): Boolean {
        val city = cityConfig?.city
        return !(city != null && city.cityIsOperational != 1)
    }

    /** Loads the city's ride passes into cards; onLoaded runs on the main thread once they are in. */
    fun loadCityCars(onLoaded: () -> Unit = {}) {
        RxSchedulers.subscribe(fetchCityCards(), { onLoaded() })
    }

    /**
     * If several symbols share the monType, the last one wins. No match gives a fresh Symbol.
     */
    fun findSymbol(monType: String): CityConfigBean.Symbol {
        var currentSymbol = CityConfigBean.Symbol()
        for (symbol in symbols) {
            if (monType == symbol.monType) {
                currentSymbol = symbol
            }
        }
        return currentSymbol
    }

    fun isCheckAge(): Boolean {
        return cityConfig?.city?.checkAge == 1
    }

    /**
     * Once loaded, the carousel is not fetched again. A null carousels field leaves the list
     * empty, so a later call tries again.
     */
    fun loadCarousel() {
        if (carouselItems.isNotEmpty()) {
            return
        }
        RxSchedulers.subscribe(
            ApiRepository.getCarousel(),
            { bean ->
                bean.carousels?.let { items ->
                    carouselItems.clear()
                    carouselItems.addAll(items)
                }
            },
            { AppLogger.debug(TAG, "getCarousel onError:${it.message}") }
        )
    }

    /**
     * Defaults to 3 and never goes below 1.
     */
    fun getShowLineTimes(): Int {
        return (cityConfig?.city?.showLineTimes ?: 3).coerceAtLeast(1)
    }

    fun getCheckMs(): Int {
        return cityConfig?.city?.checkMs ?: 200
    }

    /**
     * The result is cached after the first response. A failed request turns into an empty
     * PopupMessageBean before doOnSuccess, so that empty bean is cached too, and later calls get
     * it without a request.
     */
    fun getCityAdInfo(): Single<PopupMessageBean> {
        return if (cityAdBean == null) {
            ApiRepository.getPopupMessage()
                .onErrorResumeNext {
                    Single.just(PopupMessageBean())
                }
                .doOnSuccess { bean ->
                    AppLogger.debug(TAG, "getCityAdInfo onSuccess")
                    cityAdBean = bean
                }
                .doOnError { err ->
                    AppLogger.debug(TAG, "getCityAdInfo onError:${err.message}")
                }
        } else {
            Single.just(cityAdBean!!)
        }
    }

    fun getCityDeposit(): Int {
        return cityConfig?.city?.cityDeposit ?: 5000
    }

    /**
     * Loads only while the list is empty. getEvaluateCategories also writes rateCategories and
     * replaces it on every success.
     */
    fun loadRateCategories() {
        if (rateCategories.isNotEmpty()) {
            return
        }
        RxSchedulers.subscribe(
            ApiRepository.getTripEndRate(),
            { bean ->
                bean.categories?.let { categories ->
                    rateCategories.clear()
                    rateCategories.addAll(categories)
                }
            },
            { AppLogger.debug(TAG, "getTripEndRate onError:${it.message}") }
        )
    }

    fun isInitCityInfo(): Boolean {
        return cityConfig != null && cityConfig?.city != null
    }


    /**
     * Runs after the property initializers above, so it overrides the default country with the one
     * for the device locale.
     */
    init {
        cityState = CountryRepository.findByLocale(Locale.getDefault().country)
    }

    /**
     * Fire-and-forget: ReportTypeCallback rebuilds reportTypeMap when the response arrives.
     */
    fun getReportType() {
        ApiService.instance.getReportTypeList(Api.Params().param)
            .compose(RxSchedulers.ioMainSingleTransformer())
            .subscribe(ReportTypeCallback())
    }

    /**
     * Unlike loadRateCategories, this clears rateCategories on every success, even when the
     * response has no categories.
     */
    fun getEvaluateCategories() {
        ApiService.instance.getEvaluateCategories(Api.Params().param)
            .compose(RxSchedulers.ioMainSingleTransformer())
            .subscribe({
                rateCategories.clear()
                it.categories?.let { categories -> rateCategories.addAll(categories) }
                AppLogger.debug(TAG, "getEvaluateCategories onSuccess")
            }, {
                AppLogger.debug(TAG, "getEvaluateCategories onError")
            })
    }

    /**
     * The code is upper-cased with Locale.ROOT before the lookup, so "no" and "NO" find the same
     * entry.
     */
    private fun getCountryInfo(value: String) {
        cityState = CountryRepository.findByLocale(value.uppercase(Locale.ROOT))
        AppLogger.debug(TAG, "getCountryInfo code:${value} countryName:${cityState.getCountryName()}")
    }

    private fun getParkingZoneInfo() {
        ApiService.instance.getParkingZoneDetail(Api.Params().param).compose(RxSchedulers.ioMainSingleTransformer()).subscribe(ParkingZoneCallback())
    }

    fun getUnitString(): String{
        return if (isKmUnit()) "km" else "mile"
    }

    fun isKmUnit(): Boolean {
        return cityState.isKmUnit()
    }

    fun getDefaultUnit(): String {
        return if (isKmUnit()) {SP.UNIT_KM} else {SP.UNIT_MILE}
    }

    fun isZH(): Boolean {
        return cityState.isZH()
    }

    // sorted by order number, then card days, then card amount
    fun sortParkingCards(parkingCards: List<CardInfoBean>): List<CardInfoBean> {
        return parkingCards.sortedWith(compareBy({ it.orderNum }, { it.cardDays }, { it.cardAmount }))
    }

    /**
     * Builds reportTypeMap in two passes. First, the headers are the types with typeClass 0; then
     * each header gets every type whose parentId equals its typeId. Headers with no children are
     * left out, and a null type list keeps the old map. For example, header typeId 7 with two
     * types of parentId 7 maps to those two.
     */
    class ReportTypeCallback : ApiObserver<ReportTypeBean>() {

        override fun onSuccess(result: ReportTypeBean) {
            AppLogger.debug(TAG, "getReportType onSuccess")
            val reportTypeList = result.types
            if (reportTypeList != null) {
                CityInfoManager.reportTypeMap.clear()

                val headerList: MutableList<ReportTypeBean.Type> = mutableListOf()
                reportTypeList.forEach {
                    if (it.typeClass == 0) {
                        headerList.add(it)
                    }
                }

                headerList.forEach { header ->
                    val subTypeList = arrayListOf<ReportTypeBean.Type>()
                    reportTypeList.forEach { reportType ->
                        if(header.typeId == reportType.parentId) { subTypeList.add(reportType) }
                    }

                    if (subTypeList.isNotEmpty()) {
                        CityInfoManager.reportTypeMap[header] = subTypeList
                    }
                }
            }
        }

        override fun onError(throwable: Throwable) {
            AppLogger.debug(TAG, "getReportType exception -> message:${throwable.message}")
        }
    }

    private class ParkingZoneCallback : ApiObserver<ParkingZoneDetailBean>() {

        /**
         * Stores the response into the same parkingZoneDetail that fetchSanityInfo writes.
         */
        override fun onSuccess(result: ParkingZoneDetailBean) {
            AppLogger.debug(TAG, "getParkingZoneInfo success")
            CityInfoManager.parkingZoneDetail = result
        }
    }
}
