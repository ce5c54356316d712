/*
 * Holds per-city configuration in process-wide state: service status, city fence, deposit cards,
 * carousel order, survey settings, intro content and test cities. Each loader calls ConfigApi with
 * the current cityCode and, on success, replaces its cached field or list. Most failures are only
 * logged and leave earlier values in place. cityCode changes only through applyConfig, which
 * refreshCityInfo reaches, so loaders called before that query with code 0.
 */
package com.garvorix.manager

import com.blankj.utilcode.util.CollectionUtils
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CarouselInfoBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CitySurveyBean
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CompanyListBean
import com.garvorix.bean.IntroSchoolDetailBean
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.StartTripIntroduceBean
import com.garvorix.bean.TestCityBean
import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.logger.AppLogger
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.utils.TimeFormatUtils
import io.reactivex.Single
import com.garvorix.http.ApiObserver
import java.util.concurrent.CopyOnWriteArrayList

object ConfigManager {

    /**
     * 启动行程介绍数据列表
     */
    val introduceResults = CopyOnWriteArrayList<StartTripIntroduceBean.Result>()

    /**
     * 当前城市代码
     */
    var cityCode = 0
        /**
         * Only applyConfig writes this.
         */
        private set

    /**
     * 调查开关
     */
    var surveySetting: CitySurveyBean.Setting? = null

    /**
     * 租赁车公司列表
     */
    private var companyList: CompanyListBean? = null

    /**
     * 日志的标签
     */
    private val tag = ConfigManager::class.java.simpleName

    /**
     * 押金
     */
    var cards: MutableList<CardInfoBean> = ArrayList()

    /**
     * 测试城市
     */
    val testCities: MutableList<TestCityBean> = ArrayList()

    /**
     * 学校信息
     */
    val introSchoolResults: MutableList<IntroSchoolDetailBean.Result> = ArrayList()

    /**
     * 轮播顺序
     */
    val carouselItems: ArrayList<CarouselInfoBean.Item> = ArrayList()

    /**
     * 当前城市是否在服务中
     */
    var isInService = false

    /**
     * 服务状态变更监听
     */
    var stateListener: OrderState? = null

    /**
     * 城市电子围栏
     */
    var cityFence: CityFenceBean? = null
        /**
         * Only loadCityFence writes this, before the polygons are built.
         */
        private set

    //------------------update cityCard manager
    private fun refreshCards(item: List<CardInfoBean>?) {
        // Clearing first means a null list leaves cards empty rather than stale; sortBy is stable,
        // so cards with equal orderNum keep the server's order.
        cards.clear()
        item?.let { cards.addAll(it) }
        cards.sortBy { it.orderNum }
    }

    fun getCurrentCityInfo() {
        // On failure companyList stays null, so the next applyConfig call requests it again.
        ConfigApi().getCityScooterCompany(cityCode)
            .subscribe({
                AppLogger.debug(tag, "getCurrentCityInfo -> getCityScooterCompany onSuccess")
                companyList = it
            }, {
                AppLogger.debug(tag, "getCurrentCityInfo -> getCityScooterCompany onError")
            })
    }

    fun refreshCityInfo() {
        // A failed request becomes an empty CityConfigBean, so failures reach applyConfig with no
        // city: cityCode is kept, but a missing company list is still requested.
        ConfigApi().getCityServiceInfo(cityCode)
            .onErrorResumeNext { Single.just(CityConfigBean()) }
            .subscribe({
                applyConfig(it)
                it.city?.let { city ->
                    TimeFormatUtils.initTimeZone(city.cityZone)
                }
                AppLogger.debug(tag, "getCityServiceInfo onSuccess")
            }, {
                AppLogger.error(tag, "getCityServiceInfo onError")
            })
    }

    /**
     * 查询当前城市服务状态，网络异常时回调 null
     */
    fun getCityServiceInfo(callback: (Boolean?) -> Unit) {
        ConfigApi().getCityServiceInfo(cityCode)
            .subscribe(object : ApiObserver<CityConfigBean>() {
                override fun onSuccess(t: CityConfigBean) {
                    // Success overwrites the cached status and notifies the listener before the
                    // caller's callback.
                    isInService = t.isSer
                    AppLogger.debug(tag, "getCityServiceInfo onSuccess isInService:$isInService")
                    stateListener?.onStateChanged()
                    callback(isInService)
                }

                override fun onError(e: Throwable) {
                    // A network error reports null without notifying the listener. Any other error
                    // falls back to the last cached status and does notify.
                    if (e is ApiNetworkErrorException) {
                        callback(null)
                    } else {
                        val inService = cachedServiceState()
                        stateListener?.onStateChanged()
                        AppLogger.debug(tag, "getCityServiceInfo onError(WithCache) isInService:$inService")
                        callback(inService)
                    }
                }
            })
    }

    /**
     * 使用缓存的服务状态
     */
    private fun cachedServiceState(): Boolean {
        return isInService
    }

    fun createPopupMessage(): Single<PopupMessageBean> {
        // Failures become an empty PopupMessageBean, so subscribers never receive an error.
        return ConfigApi().getPopupMessage(cityCode)
            .onErrorResumeNext { Single.just(PopupMessageBean()) }
    }

    /**
     * 获取城市电子围栏并解析
     */
    fun loadCityFence() {
        ConfigApi().getCityFenceInfo(cityCode)
            .flatMap { fence ->
                // Polygons are built from the fence passed to flatMap, which is stored as cityFence.
                cityFence = fence
                // The result is always true. An exception thrown while building polygons inside
                // Single.create is delivered as an error and logged below.
                Single.create<Boolean> {
                    val bean = cityFence
                    if (bean != null) {
                        CityFencePolygonManager.calculateCityPolygons(bean)
                    }
                    it.onSuccess(true)
                }
            }
            .subscribe({ }, {
                AppLogger.error(tag, "loadCityFence onError -> message:${it.message}")
            })
    }

    fun getStartTripIntroduce() {
        ConfigApi().getStartTripIntroduce(cityCode)
            .subscribe(object : ApiObserver<StartTripIntroduceBean>() {
                override fun onSuccess(t: StartTripIntroduceBean) {
                    // A null or empty result keeps the previous introduction list.
                    if (CollectionUtils.isNotEmpty(t.result)) {
                        AppLogger.debug(tag, "getStartTripIntroduce success")
                        introduceResults.clear()
                        introduceResults.addAll(t.result!!)
                    }
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "getStartTripIntroduce exception -> message:${e.message}")
                }
            })
    }

    fun getCarouselByCity() {
        ConfigApi().getCarouselByCity(cityCode)
            .subscribe({ info ->
                AppLogger.debug(tag, "getCarouselByCity onSuccess")
                // With no carousels the previous items are kept.
                if (!info.carousels.isNullOrEmpty()) {
                    carouselItems.clear()
                    val orderList = info.carouselOrder?.orderList ?: ArrayList()
                    // Used only for logging. A null carouselOrder compares null with 0, so it logs
                    // "city".
                    val scope = if (info.carouselOrder?.cityId == 0) "all" else "city"
                    AppLogger.info(tag, "getCarouselByCity show $scope carousel order $orderList")
                    if (orderList.isNotEmpty()) {
                        // 按服务端给出的顺序排列轮播
                        for (caId in orderList) {
                            // Items follow orderList; ids with no matching carousel are skipped.
                            // For example, orderList [3, 1] with carousels 1, 2, 3 gives items 3
                            // then 1, and 2 is dropped. A repeated id adds the same item twice.
                            info.carousels!!.firstOrNull { it.caId == caId }?.let {
                                carouselItems.add(it)
                            }
                        }
                    } else {
                        // With no order given, every carousel is shown in ascending caId order.
                        carouselItems.addAll(info.carousels!!)
                        carouselItems.sortBy { it.caId }
                    }
                }
            }, {
                AppLogger.error(tag, "getCarouselByCity onError")
            })
    }

    fun getSurveySets() {
        ConfigApi().getSurveySets(cityCode)
            .subscribe({
                // A null surveySet replaces any earlier setting.
                surveySetting = it.surveySet
                AppLogger.debug(tag, "getSurveySets onSuccess")
            }, {
                AppLogger.debug(tag, "getSurveySets onError")
            })
    }

    fun getTestAllCity() {
        ConfigApi().getTestAllCity()
            .subscribe({ list ->
                testCities.clear()
                // 每组前插入一个只带 codId 的分组头
                for ((codId, value) in list.groupBy { it.codId }) {
                    // The header carries only the group key; its other two fields are empty
                    // strings.
                    testCities.add(TestCityBean(codId, "", ""))
                    testCities.addAll(value)
                }
                AppLogger.debug(tag, "getTestAllCity onSuccess")
            }, {
                AppLogger.debug(tag, "getTestAllCity onError -> message:${it.message}")
            })
    }

    fun getIntroSchoolNet(onComplete: () -> Unit = {}) {
        ConfigApi().getIntroSchool(cityCode)
            .subscribe({
                introSchoolResults.clear()
                it.result?.let { result -> introSchoolResults.addAll(result) }
                // onComplete runs on both paths, so the caller proceeds either way. On error the
                // earlier list is kept.
                onComplete()
                AppLogger.debug(tag, "getIntroSchoolNet onComplete")
            }, {
                onComplete()
                AppLogger.error(tag, "getIntroSchoolNet onError -> message:${it.message}")
            })
    }

    fun getCityCards() {
        ConfigApi().getCityCards(cityCode)
            .subscribe({ bean ->
                refreshCards(bean.cards)
                // A null cards list clears the cached cards.
                AppLogger.debug(tag, "getCityCards onSuccess size:${cards.size}")
            }, { e ->
                AppLogger.debug(tag, "getCityCards exception message:${e.message}")
            })
    }

    private fun applyConfig(resp: CityConfigBean) {
        // A response without a city keeps the current code. The company list is fetched only while
        // it is null, using the updated code.
        resp.city?.let { city -> cityCode = city.cityId }
        if (companyList == null) {
            getCurrentCityInfo()
        }
    }

    /**
     * Notified after getCityServiceInfo stores a fresh status or falls back to the cached one; not
     * notified on network errors.
     */
    interface OrderState {
        fun onStateChanged()
    }
}
