package com.garvorix.repository

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.h1_2
import com.blankj.utilcode.util.t_2
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.c_2
import com.garvorix.bean.CityCardBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CourseDetailBean
import com.garvorix.bean.CourseTypeBean
import com.garvorix.bean.DeviceBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.FeeBean
import com.garvorix.bean.NearByDeviceBean
import com.garvorix.bean.OrderDetailInfoBean
import com.garvorix.bean.ParkingZoneDetailBean
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.RouteBean
import com.garvorix.bean.TestCityBean
import com.garvorix.bean.TripEndRateBean
import com.garvorix.bean.VippsBindAgreementBean
import com.garvorix.manager.AppPreferences
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.ImageLoaderUtils
import io.reactivex.k0_2
import io.reactivex.q0_2
import kotlin.math.roundToInt

/**
 * 接口返回的业务规则校验与补充
 * 减少调用处的处理 冗余与复制粘贴
 */
object ApiRepository {

    /**
     * Each access builds a new lambda. It changes the agreements in place and returns the same
     * bean.
     */
    val VippsDefaultAgreementSelector: (VippsBindAgreementBean) -> VippsBindAgreementBean
        get() = { vippsBindAgreementBean ->
            if (t_2.t(vippsBindAgreementBean.agreenments)) {
                // With a single agreement, it becomes the default only when its payType is 0. Any
                // other payType leaves it as it is.
                if (vippsBindAgreementBean.agreenments!!.size == 1) {
                    vippsBindAgreementBean.agreenments!!.first().apply { if (payType == 0) isDefault = 2 }
                } else {
                    // With several agreements, only those with payType 0 are candidates for the
                    // default.
                    val defaultPaymentAgreements = vippsBindAgreementBean.agreenments!!.filter { it.payType == 0 }
                    val defaultPaymentAgreement = defaultPaymentAgreements.firstOrNull()
                    // An existing default among the payType 0 agreements is kept. Otherwise the
                    // first of them is marked 2. If no agreement has payType 0, nothing changes.
                    if (defaultPaymentAgreements.any { it.isDefault == 2 }.not()) {
                        defaultPaymentAgreement?.isDefault = 2
                    }
                }
            }
            vippsBindAgreementBean
        }

    val CityCardMapper
        get() = { cityCard: CityCardBean ->
            cityCard.apply { cards = availableCardsOf(cards) }
        }

    val CityConfigCardMapper
        get(): (CityConfigBean) -> CityConfigBean = { cityConfig ->
            cityConfig.apply { cards = availableCardsOf(cards) }
        }

    val CityFenceToTestCities
        get(): (CityFenceBean) -> List<TestCityBean> = { cityFence ->
            arrayListOf<TestCityBean>().apply {
                // A null citys list yields an empty list. Cities whose GPS string fails the check
                // are skipped.
                cityFence.citys?.forEach {
                    val cityGpsString = it.cityGpsString
                    if (!h1_2.g(cityGpsString)) {
                        add(TestCityBean(it.coId, it.cityName, cityGpsString))
                    }
                }
            }
        }

    val OrderDetailSupplierFirst: (OrderDetailInfoBean) -> OrderDetailInfoBean
        get() = { it.apply { supple() } }
    /**
     * This behaves the same as OrderDetailSupplierFirst. Only the declared type differs.
     */
    val OrderDetailSupplierSecond
        get() = { it: OrderDetailInfoBean ->
            it.apply { supple() }
        }

    val NearbyDeviceFetcher
        get(): (NearByDeviceBean) -> q0_2<out DeviceBean> = { nearByDeviceBean ->
            k0_2.q0(f0_2.h(EncryptUtils.decrypt(nearByDeviceBean.key2, nearByDeviceBean.key), DeviceBean::class.java))
        }

    val ParkingZoneDetailCheck
        get(): (ParkingZoneDetailBean) -> q0_2<out ParkingZoneDetailBean> = { parkingZoneDetailBean ->
            when {
                t_2.t(parkingZoneDetailBean.result) -> {
                    AppPreferences.saveParkingZoneDetail(parkingZoneDetailBean)
                    k0_2.q0(parkingZoneDetailBean)
                }
                else -> k0_2.q0(ParkingZoneDetailBean())
            }
        }

    val ParkingZoneImagePreloader
        get(): (ParkingZoneDetailBean) -> q0_2<out ParkingZoneDetailBean> = { parkingZoneDetailBean ->
            if (t_2.t(parkingZoneDetailBean.result)) {
                for (next in parkingZoneDetailBean.result) {
                    if (next.imageUrl.isNotEmpty()) {
                        val app = Utils.getApp()
                        ImageLoaderUtils.preloadRoundedImage(app, next.imageUrl)
                    }
                }
            }
            k0_2.q0(parkingZoneDetailBean)
        }

    val RouteToPolylinePoints
        get(): (RouteBean) -> List<LatLng> = { routeBean ->
            val overviewPolylinePoints = routeBean.routes?.firstOrNull()?.overview_polyline?.points
            c_2.c(overviewPolylinePoints)
        }

    class CourseDetailSaver(private val courseId: Int) : (CourseDetailBean) -> q0_2<out CourseDetailBean> {
        override fun invoke(courseDetail: CourseDetailBean): q0_2<out CourseDetailBean> =
            courseDetail.apply {
                // The constructor's courseId overwrites the response id before saving, so the
                // stored detail is keyed by the requested course.
                id = courseId
                cityId = cityIdFor()
                AppPreferences.saveCourseDetail(this)
            }.let { k0_2.q0(it) }
    }

    val CourseImagePreloader
        get(): (CourseDetailBean) -> q0_2<out CourseDetailBean> = { courseDetail ->
            courseDetail.result.takeUnless { it.isNullOrEmpty() }?.apply {
                firstOrNull()?.previews?.forEach {
                    if (!h1_2.g(it.imageUrl)) ImageLoaderUtils.preloadRoundedImage(Utils.getApp(), it.imageUrl)
                }
                firstOrNull()?.questions?.forEach { question ->
                    if (!h1_2.g(question.imageUrl)) ImageLoaderUtils.preloadRoundedImage(Utils.getApp(), question.imageUrl)
                    question.options?.forEach {
                        if (!h1_2.g(it.imageUrl)) ImageLoaderUtils.preloadRoundedImage(Utils.getApp(), it.imageUrl)
                    }
                }
            }
            k0_2.q0(courseDetail)
        }

    class CourseDetailAttacher(private val course: CityConfigBean.Course) : (CourseDetailBean) -> CourseDetailBean {
        override fun invoke(detail: CourseDetailBean): CourseDetailBean {
            // Only the first result is attached. When result is null or empty, course.detail
            // becomes null. The detail is returned unchanged.
            course.detail = detail.result?.firstOrNull()
            return detail
        }
    }

    val CourseTypeSaver
        get(): (CourseTypeBean) -> q0_2<out CourseTypeBean> = { courseType ->
            courseType.apply {
                cityId = cityIdFor()
                // The timestamp records when this copy was saved, not when the server produced it.
                timeMillis = System.currentTimeMillis()
                AppPreferences.saveCourseType(this)
            }.let { k0_2.q0(it) }
        }

    val TripEndRateInitializer
        get(): (TripEndRateBean) -> TripEndRateBean = { tripEndRate ->
            tripEndRate.apply { categories?.forEach { it.initFractionTypeList() } }
        }

    /**
     * 组装设备信息 附加数据 支付规则
     */
    class FeeRuleApplier(private val deviceInfo: DeviceInfoBean) : (FeeBean) -> q0_2<out DeviceInfoBean> {
        override fun invoke(feeBean: FeeBean): q0_2<out DeviceInfoBean> {
            // If scooter is null, the rule is dropped but deviceInfo is still emitted.
            deviceInfo.scooter?.rule = feeBean.rule
            return k0_2.q0(deviceInfo)
        }
    }

    class DeviceInfoEnricher(
        private val method: QrCodeFrom,
        private val phoneLatLng: LatLng
    ) : ((DeviceInfoBean, FeeBean) -> DeviceInfoBean) {
        override fun invoke(deviceInfo: DeviceInfoBean, feeBean: FeeBean): DeviceInfoBean {
            deviceInfo.scooter?.apply {
                // This reads deviceInfo.scooter again rather than the apply receiver. The distance
                // is rounded to a whole number. A null latLng leaves distanceWithUser unchanged.
                deviceInfo.scooter?.latLng?.let { distanceWithUser = GeoUtils.distance(it, phoneLatLng).roundToInt() }
                qrCodeFrom = method
                redInfo = deviceInfo.redInfo
                // Unlike DeviceInfoEnricherWithFee, the rule comes from the fee bean that was
                // passed in, so no request is made.
                rule = feeBean.rule
            }
            return deviceInfo
        }
    }

    class DeviceInfoEnricherWithFee(
        private val method: QrCodeFrom,
        private val phoneLatLng: LatLng
    ) : (DeviceInfoBean) -> q0_2<out DeviceInfoBean> {
        override fun invoke(deviceInfo: DeviceInfoBean): q0_2<out DeviceInfoBean> {
            deviceInfo.scooter?.apply {
                latLng?.let { distanceWithUser = GeoUtils.distance(it, phoneLatLng).roundToInt() }
                qrCodeFrom = method
                redInfo = deviceInfo.redInfo
                // This returns from invoke itself, not just the apply block. When a code is
                // present, the fee rule request replaces the plain result.
                if (!code.isNullOrEmpty()) {
                    // The not-null assertion on code relies on the non-empty check just above.
                    return apiService.getFeeRule(
                        tokenFor(),
                        deviceInfo.scooter?.code!!
                    ).a0(FeeRuleApplier(deviceInfo))
                }
            }
            // Reached when scooter is null or its code is null or empty. In that case no fee rule
            // is attached.
            return k0_2.q0(deviceInfo)
        }
    }
}
