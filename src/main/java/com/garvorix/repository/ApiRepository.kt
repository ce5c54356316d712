/*
 * Wraps the app server's ApiService so callers pass only their own values: each wrapper adds the
 * stored login token, many add the user's city id, and Int, Boolean, enum and Any arguments become
 * strings, files become multipart parts and filter days become yyyy-MM-dd text. Several answers
 * then pass through the converters declared at the bottom. These filter passes on sale, decrypt
 * nearby devices, save parking zones and course details to AppPreferences, preload their images,
 * and stamp a scanned device with distance, scan method and fee rule. The converters change the
 * beans they receive and pass on those same instances.
 */
package com.garvorix.repository

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import app.api.ApiService
import app.api.HttpManager
import com.garvorix.bean.CardInfoBean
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
import com.garvorix.bean.TurnQueryType
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.LanguageUtils
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.ImageLoaderUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 接口返回的业务规则校验与补充
 * 减少调用处的处理 冗余与复制粘贴
 */
object ApiRepository {

    /** The app server's service; [HttpManager.init] makes it. */
    val apiService: ApiService
        get() = HttpManager.apiService

    /** The logged-in user's token; "" before login. */
    fun tokenFor(): String = AppPreferences.loginInfo?.token ?: ""

    /** The user's city; "" while unknown. */
    fun cityIdFor(): String = AppPreferences.userInfo?.user?.cityId?.toString() ?: ""

    /**
     * Wraps a plain value, such as the token or a use id, as a text/plain part; this is the form
     * the multipart upload endpoints below take in place of a bare string.
     */
    private fun textPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    /**
     * Builds a file part under the given field name, sending the file's own name and its raw bytes
     * as application/octet-stream.
     */
    private fun filePart(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("application/octet-stream".toMediaType()))

    /** A filter day as the server takes it (yyyy-MM-dd); null when not set. */
    private fun dayOf(date: Date?): String? = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }

    /**
     * Token and city are read when a wrapper is called, not when its Single is subscribed, so a
     * Single built before login keeps the empty token even if it is subscribed after login.
     */
    fun getServiceTime() =
        apiService.getServiceTime(tokenFor())

    fun getAppVersion(type: String) =
        apiService.getAppVersion(tokenFor(), type)

    fun getWelcomePage() =
        apiService.getWelcomePage(tokenFor(), cityIdFor())

    /**
     * The language is the one LanguageUtils reports at call time, so a language change after the
     * call does not change this request.
     */
    fun getLanguageKeys() =
        apiService.getLanguageKeys(tokenFor(), LanguageUtils.currentLanguage)

    fun saveOpen(qrCode: String, openId: String? = null) =
        apiService.saveOpen(tokenFor(), qrCode, openId)

    fun checkRateApp() =
        apiService.checkRateApp(tokenFor())

    fun getVippsStatus() =
        apiService.getVippsStatus(tokenFor())

    /**
     * Maps the city config through CityConfigCardMapper, so the cards list the caller sees holds
     * only passes with cardStatus 1.
     */
    fun getCityInfo() =
        apiService.getCityInfo(tokenFor(), cityIdFor()).map(CityConfigCardMapper)

    fun getCompanyList() =
        apiService.getCompanyList(tokenFor(), cityIdFor())

    /**
     * Applies the same pass filtering as getCityInfo, this time to the city card bean.
     */
    fun getCityCards() =
        apiService.getCityCards(tokenFor(), cityIdFor()).map(CityCardMapper)

    fun getCityFence() =
        apiService.getCityFence(tokenFor(), cityIdFor())

    fun getFenceInfo() =
        apiService.getFenceInfo(tokenFor(), cityIdFor())

    /**
     * Copies the converter's List into an ArrayList to match the declared return type; cities
     * without a GPS string are already left out.
     */
    fun getTestCities() : Single<ArrayList<TestCityBean>> =
        apiService.getTestCities(tokenFor()).map { ArrayList(CityFenceToTestCities(it)) }

    fun getCitySurvey() =
        apiService.getCitySurvey(tokenFor(), cityIdFor())

    fun getCarousel() =
        apiService.getCarousel(tokenFor(), cityIdFor())

    fun getPopupMessage() =
        apiService.getPopupMessage(tokenFor(), cityIdFor())

    fun getIntroSchool() =
        apiService.getIntroSchool(tokenFor(), cityIdFor())

    fun getStartTripIntro() =
        apiService.getStartTripIntro(tokenFor(), cityIdFor())

    /**
     * Each category runs initFractionTypeList before the bean reaches the caller.
     */
    fun getTripEndRate() =
        apiService.getTripEndRate(tokenFor(), cityIdFor()).map(TripEndRateInitializer)

    fun getReportTypes() =
        apiService.getReportTypes(tokenFor(), cityIdFor())

    /**
     * Ids are sent comma-joined, so ["a","b"] goes as "a,b". A non-empty answer is saved and then
     * has its images preloaded. An empty one is replaced by a new default bean and is not saved.
     */
    fun getParkingZoneDetail(sanityIds: List<String>) : Single<ParkingZoneDetailBean> =
        apiService.getParkingZoneDetail(tokenFor(), cityIdFor(), sanityIds.joinToString(",")).flatMap(ParkingZoneDetailCheck).flatMap(ParkingZoneImagePreloader)

    fun checkPhoneRegistered(phone: String) =
        apiService.checkPhoneRegistered(tokenFor(), phone)

    fun getLoginCode(phone: String) =
        apiService.getLoginCode(tokenFor(), phone)

    fun getSignedAuthCall() =
        apiService.getSignedAuthCall(tokenFor(), AndroidDeviceIdSupplier())

    /**
     * ignoreElement drops the answer body, so callers learn only whether the code was sent or the
     * call failed.
     */
    fun sendSmsCode(phone: String, imgCode: String, sign: String) : Completable =
        apiService.sendSmsCode(tokenFor(), phone, imgCode, sign).ignoreElement()

    fun login(phone: String, code: String) =
        apiService.login(tokenFor(), phone, code)

    fun logout() =
        apiService.logout(tokenFor())

    fun getRideNow() =
        apiService.getRideNow(tokenFor())

    /**
     * Both values default to null so a caller can pass only the one it changes.
     */
    fun updateSettings(reMessage: String? = null, push: String? = null) =
        apiService.updateSettings(tokenFor(), reMessage, push)

    fun getSettingsByType(type: String) =
        apiService.getSettingsByType(tokenFor(), type)

    fun getUserSettings() =
        apiService.getUserSettings(tokenFor())

    fun getServiceStatus() =
        apiService.getServiceStatus(tokenFor())

    fun updateUserName(userName: String) =
        apiService.updateUserName(tokenFor(), userName)

    fun bindEmail(email: String) =
        apiService.bindEmail(tokenFor(), email)

    fun updateUserInfo(userName: String, email: String) =
        apiService.updateUserInfo(tokenFor(), userName, email)

    fun unlockEmail(type: String) =
        apiService.unlockEmail(tokenFor(), type)

    fun sendVerifyCode(type: String) =
        apiService.sendVerifyCode(tokenFor(), type)

    fun verifyEmail(code: String) =
        apiService.verifyEmail(tokenFor(), code)

    fun getLatestCommon() =
        apiService.getLatestCommon(tokenFor())

    fun unlockLevel(type: String) =
        apiService.unlockLevel(tokenFor(), type)

    fun userReMessage(rePush: String) =
        apiService.userReMessage(tokenFor(), rePush)

    /**
     * The pictures go under the field names facePic and idPic, beside the token as a text part.
     */
    fun uploadIdentity(facePic: File, idPic: File) =
        apiService.uploadIdentity(textPart(tokenFor()), filePart("facePic", facePic), filePart("idPic", idPic))

    fun verifyAge(ageId: String) =
        apiService.verifyAge(tokenFor(), ageId)

    /**
     * The scan method goes as its lower-case enum name, so SCAN gives "scan". The phone location
     * is read now and captured by the enricher, so the distance is measured from where the phone
     * was when the request was made, not when the answer came.
     */
    fun getDeviceInfo(imei: String, qrCode: String = "", method: QrCodeFrom = QrCodeFrom.SCAN) : Single<DeviceInfoBean> =
        apiService.getDeviceInfo(tokenFor(), cityIdFor(), imei, qrCode, method.name.lowercase()).flatMap(DeviceInfoEnricherWithFee(method, LocationManager2.currentLocation))

    fun getDeepLink(clientId: String, imei: String) =
        apiService.getDeepLink(tokenFor(), clientId, imei)

    /**
     * Coordinates go as decimal strings. The answer is an encrypted envelope that
     * NearbyDeviceFetcher turns into a DeviceBean.
     */
    fun getNearbyDevices(latLng: LatLng) : Single<DeviceBean> =
        apiService.getNearbyDevices(tokenFor(), cityIdFor(), latLng.latitude.toString(), latLng.longitude.toString()).flatMap(NearbyDeviceFetcher)

    /**
     * Booleans go as "true" or "false" and the scan method as its lower-case name.
     */
    fun scanScooter(qrCode: String, method: QrCodeFrom, remoteId: String, groupId: String, lastQrCode: String, isNearby: Boolean) =
        apiService.scanScooter(tokenFor(), qrCode, method.name.lowercase(), remoteId, groupId, lastQrCode, isNearby.toString())

    /** Starts the trip after the scooter was reached over BLE ("startByBle"). */
    fun unlockScooter(qrCode: String, useId: String, power: Int, drunkCheck: String, groupId: String, lastQrCode: String) =
        apiService.unlockScooter(tokenFor(), qrCode, useId, power.toString(), drunkCheck, groupId, lastQrCode)

    fun getSaveGroup() =
        apiService.getSaveGroup(tokenFor())

    /**
     * Unlike the scan method in scanScooter, the query type goes as its enum name with its case
     * kept.
     */
    fun getDeviceStatus(useId: String, type: TurnQueryType) =
        apiService.getDeviceStatus(tokenFor(), useId, type.name)

    fun getRideStatus(useId: String) =
        apiService.getRideStatus(tokenFor(), useId)

    /**
     * Takes the use id as an Int while getRideStatus takes a String; both reach the server as
     * text.
     */
    fun queryRideStatus(useId: Int) =
        apiService.queryRideStatus(tokenFor(), useId.toString())

    fun getBikeHistory(useId: String) =
        apiService.getBikeHistory(tokenFor(), useId)

    fun lockBike(useId: String, qrCode: String, lockType: Int) =
        apiService.lockBike(tokenFor(), useId, qrCode, lockType.toString())

    fun unlockBike(useId: String, qrCode: String, lockType: Int) =
        apiService.unlockBike(tokenFor(), useId, qrCode, lockType.toString())

    fun updateSwitch(switch: String) =
        apiService.updateSwitch(tokenFor(), switch)

    /**
     * type is sent through toString, so an Int 3 goes as "3" and an enum goes as its name unless
     * it overrides toString.
     */
    fun reportAction(useId: String, orderId: String, message: String, type: Any) =
        apiService.reportAction(tokenFor(), useId, orderId, message, type.toString())

    fun reportLostFound(useId: String, isNearby: Boolean) =
        apiService.reportLostFound(tokenFor(), useId, isNearby.toString())

    fun reportDrunk(flag: String, dcId: Any, value: String) =
        apiService.reportDrunk(tokenFor(), flag, dcId.toString(), value)

    /**
     * Token and use id go as text parts and the photo under the field name file;
     * uploadParkingPhoto has the same shape.
     */
    fun uploadHelmetPhoto(useId: String, file: File) =
        apiService.uploadHelmetPhoto(textPart(tokenFor()), textPart(useId), filePart("file", file))

    fun reportRideStatus(useId: Any, status: Int, type: Int, remark: String) =
        apiService.reportRideStatus(tokenFor(), useId.toString(), status.toString(), type.toString(), remark)

    fun submitHelmetStatus(useId: Any, haveNewHelmet: Boolean) =
        apiService.submitHelmetStatus(tokenFor(), useId.toString(), haveNewHelmet.toString())

    fun uploadParkingPhoto(useId: String, file: File) =
        apiService.uploadParkingPhoto(textPart(tokenFor()), textPart(useId), filePart("file", file))

    /**
     * Differs from returnBike only in not sending a distance.
     */
    fun returnScooter(useId: String, type: Int, remark: String, power: Int) =
        apiService.returnScooter(tokenFor(), useId, type.toString(), remark, power.toString())

    fun returnBike(useId: String, type: Int, remark: String, power: Int, distance: Int) =
        apiService.returnBike(tokenFor(), useId, type.toString(), remark, power.toString(), distance.toString())

    /**
     * The answer runs supple() before the caller sees it; getOrderDetailByNum does the same for a
     * lookup by order number.
     */
    fun getOrderDetailById(orderId: Any): Single<OrderDetailInfoBean> =
        apiService.getOrderDetailById(tokenFor(), orderId.toString()).map(OrderDetailSupplierFirst)

    fun getOrderDetailByNum(orderNum: Any): Single<OrderDetailInfoBean> =
        apiService.getOrderDetailByNum(tokenFor(), orderNum.toString()).map(OrderDetailSupplierSecond)

    fun getGroupOrder(groupId: String) =
        apiService.getGroupOrder(tokenFor(), groupId)

    fun submitRideEvaluation(useId: String, rate: String, info: String, couponIds: String) =
        apiService.submitRideEvaluation(tokenFor(), useId, rate, info, couponIds)

    fun submitSurvey(useId: String, surveyId: String, point: String, suggestion: String) =
        apiService.submitSurvey(tokenFor(), useId, surveyId, point, suggestion)

    /** Uploads a picture (its bytes as the request body); the answer carries its url. */
    fun uploadFile(file: RequestBody) =
        apiService.uploadFile(textPart(tokenFor()), MultipartBody.Part.createFormData("file", "image.jpg", file))

    fun submitBeforeAfterPhotos(deviceCode: String, beforeUrl: String, afterUrl: String) =
        apiService.submitBeforeAfterPhotos(tokenFor(), deviceCode, beforeUrl, afterUrl)

    fun reportLostScooter(qrCode: String, picUrl: String, info: String) =
        apiService.reportLostScooter(tokenFor(), qrCode, picUrl, info)

    fun getBankCards() =
        apiService.getBankCards(tokenFor())

    fun updateBindCardStatus(id: String, status: String) =
        apiService.updateBindCardStatus(tokenFor(), id, status)

    fun unbindAgreement(agreementId: String) =
        apiService.unbindAgreement(tokenFor(), agreementId)

    fun deleteBankCard(uCardId: Any) =
        apiService.deleteBankCard(tokenFor(), uCardId.toString())

    fun deleteCard(uCardId: Any) =
        apiService.deleteCard(tokenFor(), uCardId.toString())

    fun createGooglePayment(coId: Any, amount: String, currency: String, platform: String, appVersion: String, assetId: String, googlePayToken: String, deviceId: String) =
        apiService.createGooglePayment(tokenFor(), coId.toString(), amount, currency, platform, appVersion, assetId, googlePayToken, deviceId)

    fun addCardWith3DS(coId: Any, cardNum: String, expiryMonth: String, expiryYear: String, cvv: String, currency: String, platform: String, appVersion: String, returnUrl: String) =
        apiService.addCardWith3DS(tokenFor(), coId.toString(), cardNum, expiryMonth, expiryYear, cvv, currency, platform, appVersion, returnUrl)

    /**
     * Each Any value is sent through toString, so a Double amount of 10.0 goes as "10.0", not
     * "10".
     */
    fun payRecharge(payType: Any, amount: Any, currency: String, cardId: String, userId: Any, reType: Any, cardToken: String, cvv: String, reId: Any) =
        apiService.payRecharge(tokenFor(), payType.toString(), amount.toString(), currency, cardId, userId.toString(), reType.toString(), cardToken, cvv, reId.toString())

    fun getRechargeResult(payType: Any, rechargeId: Any) =
        apiService.getRechargeResult(tokenFor(), payType.toString(), rechargeId.toString())

    fun getChargeInfo(chargeId: Any) =
        apiService.getChargeInfo(tokenFor(), chargeId.toString())

    fun getChargeInfoList() =
        apiService.getChargeInfoList(tokenFor(), cityIdFor())

    fun payMonthlyCard(payType: Any, amount: String, currency: String, cardId: Any, userId: Any, reType: String, cardToken: String, cvv: String, autoBuy: String) =
        apiService.payMonthlyCard(tokenFor(), payType.toString(), amount, currency, cardId.toString(), userId.toString(), reType, cardToken, cvv, autoBuy)

    /**
     * A null number is sent as an empty string rather than passed on as null.
     */
    fun payOrder(payType: Any, useId: Any, orderId: Any, vippsNum: String?) =
        apiService.payOrder(tokenFor(), payType.toString(), useId.toString(), orderId.toString(), vippsNum ?: "")

    fun payParkingFine(payType: Any, fineId: Any) =
        apiService.payParkingFine(tokenFor(), payType.toString(), fineId.toString())

    fun createVippsOrder(method: Any) =
        apiService.createVippsOrder(tokenFor(), method.toString())

    fun getVippsOrderStatus(orderNum: String) =
        apiService.getVippsOrderStatus(tokenFor(), orderNum)

    fun redeemVoucher(code: String) =
        apiService.redeemVoucher(tokenFor(), code)

    fun getAdvert(advertiseId: Any) =
        apiService.getAdvert(tokenFor(), advertiseId.toString())

    fun getFineOrderDetail(fineId: String) =
        apiService.getFineOrderDetail(tokenFor(), fineId)

    fun getParkingFineDetail(fineId: String, str: String) =
        apiService.getParkingFineDetail(tokenFor(), fineId, str)

    fun submitParkingAppeal(fineId: String, type: String, firstName: String, lastName: String, dateOfBirth: String, address: String, zipCode: String, city: String, country: String) =
        apiService.submitParkingAppeal(tokenFor(), fineId, type, firstName, lastName, dateOfBirth, address, zipCode, city, country)

    /**
     * Start and end go as yyyy-MM-dd days in Locale.US, or as null when unset. page is a String
     * here, while the two lists below take an Int.
     */
    fun getUserAllUseLog(page: String, start: Date?, end: Date?, asc: Int) =
        apiService.getUserAllUseLog(tokenFor(), page, dayOf(start), dayOf(end), asc.toString())

    fun getRechargeList(page: Int, start: Date?, end: Date?, asc: Int) =
        apiService.getRechargeList(tokenFor(), page.toString(), dayOf(start), dayOf(end), asc.toString())

    fun getUserVippsOrders(page: Int, start: Date?, end: Date?, asc: Int) =
        apiService.getUserVippsOrders(tokenFor(), page.toString(), dayOf(start), dayOf(end), asc.toString())

    fun getRechargeOrder(reId: String, coId: String) =
        apiService.getRechargeOrder(tokenFor(), reId, coId)

    fun getVippsDayOrder(pspNum: String, reNum: String, reType: Any) =
        apiService.getVippsDayOrder(tokenFor(), pspNum, reNum, reType.toString())

    fun getReceiptInfo(id: Any) =
        apiService.getReceiptInfo(tokenFor(), id.toString())

    fun getChargeReceiptInfo(id: Any) =
        apiService.getChargeReceiptInfo(tokenFor(), id.toString())

    fun getParkingImage(url: String) =
        apiService.getParkingImage(tokenFor(), url)

    fun getNotices() =
        apiService.getNotices(tokenFor(), cityIdFor())

    fun getNoticeDetail(noticeId: Any) =
        apiService.getNoticeDetail(tokenFor(), noticeId.toString())

    fun getRepairMessage(fbId: String) =
        apiService.getRepairMessage(tokenFor(), fbId)

    fun submitFeedback(fbId: String, flag: String, message: String) =
        apiService.submitFeedback(tokenFor(), fbId, flag, message)

    fun getParkingNotice(noticeId: Any) =
        apiService.getParkingNotice(tokenFor(), noticeId.toString())

    /**
     * With no location, both coordinates go as null; otherwise they go as decimal strings.
     */
    fun reportIssue(qrCode: String, type: String, pic: String, desc: String, bigClass: String, latLng: LatLng?, inUse: String, pic1: String, pic2: String) =
        apiService.reportIssue(tokenFor(), cityIdFor(), qrCode, type, pic, desc, bigClass, latLng?.latitude?.toString(), latLng?.longitude?.toString(), inUse, pic1, pic2)

    fun uploadLogFile(file: File) =
        apiService.uploadLogFile(textPart(tokenFor()), filePart("file", file))

    /**
     * A null course sends and saves the id 0. CourseDetailSaver stamps and saves the detail, and
     * CourseImagePreloader preloads the first result's images. Only when a course was given does
     * CourseDetailAttacher hang the first result on it; the detail bean is emitted either way.
     */
    fun getCourseDetail(course: CityConfigBean.Course?) : Single<CourseDetailBean> =
        apiService.getCourseDetail(tokenFor(), cityIdFor(), (course?.quId ?: 0).toString()).flatMap(CourseDetailSaver(course?.quId ?: 0)).flatMap(CourseImagePreloader).map { detail -> course?.let { CourseDetailAttacher(it)(detail) } ?: detail }

    fun redeemPoints(pointNum: String, quId: String) =
        apiService.redeemPoints(tokenFor(), pointNum, quId)

    fun reportPayResult(isSuccess: Boolean) =
        apiService.reportPayResult(tokenFor(), isSuccess.toString())

    fun getNewFunctions() =
        apiService.getNewFunctions(tokenFor(), cityIdFor())

    fun voteFunction(funId: String, vote: String) =
        apiService.voteFunction(tokenFor(), funId, vote)

    fun submitSuggest(suggest: String) =
        apiService.submitSuggest(tokenFor(), suggest)


    /**
     * Marks a default payment agreement (isDefault 2). With one agreement, it is marked only if
     * its payType is 0. With several, the first payType-0 agreement is marked unless a payType-0
     * one already has isDefault 2. A null or empty list leaves the bean untouched. For example,
     * payTypes [1, 0, 0] with none marked gives the second entry isDefault 2.
     */
    val VippsDefaultAgreementSelector: (VippsBindAgreementBean) -> VippsBindAgreementBean
        get() = { vippsBindAgreementBean ->
            if (CollectionUtils.isNotEmpty(vippsBindAgreementBean.agreenments)) {
                if (vippsBindAgreementBean.agreenments!!.size == 1) {
                    vippsBindAgreementBean.agreenments!!.first().apply { if (payType == 0) isDefault = 2 }
                } else {
                    val defaultPaymentAgreements = vippsBindAgreementBean.agreenments!!.filter { it.payType == 0 }
                    val defaultPaymentAgreement = defaultPaymentAgreements.firstOrNull()
                    // Only payType-0 agreements are checked, so a default on another pay type does
                    // not stop the first payType-0 agreement from being marked.
                    if (defaultPaymentAgreements.any { it.isDefault == 2 }.not()) {
                        defaultPaymentAgreement?.isDefault = 2
                    }
                }
            }
            vippsBindAgreementBean
        }

    /** The passes of a city that are on sale (cardStatus 1), in the server's order; null stays null. */
    fun availableCardsOf(cards: ArrayList<CardInfoBean>?): ArrayList<CardInfoBean>? =
        cards?.filterTo(ArrayList()) { it.cardStatus == 1 }

    /**
     * Replaces the cards with the on-sale ones from availableCardsOf and returns the same bean,
     * now changed.
     */
    val CityCardMapper
        get() = { cityCard: CityCardBean ->
            cityCard.apply { cards = availableCardsOf(cards) }
        }

    /**
     * Applies the same filter to the city config bean; getCityInfo uses it.
     */
    val CityConfigCardMapper
        get(): (CityConfigBean) -> CityConfigBean = { cityConfig ->
            cityConfig.apply { cards = availableCardsOf(cards) }
        }

    val CityFenceToTestCities
        get(): (CityFenceBean) -> List<TestCityBean> = { cityFence ->
            arrayListOf<TestCityBean>().apply {
                // A null citys list yields an empty result.
                cityFence.citys?.forEach {
                    val cityGpsString = it.cityGpsString
                    // StringUtils.isEmpty treats null and "" alike, so three cities, one with a
                    // null GPS string, give two TestCityBeans in their original order.
                    if (!StringUtils.isEmpty(cityGpsString)) {
                        add(TestCityBean(it.coId, it.cityName, cityGpsString))
                    }
                }
            }
        }

    /**
     * Both suppliers run supple() on the order detail and return it; they differ only in how the
     * lambda type is written.
     */
    val OrderDetailSupplierFirst: (OrderDetailInfoBean) -> OrderDetailInfoBean
        get() = { it.apply { supple() } }
    val OrderDetailSupplierSecond
        get() = { it: OrderDetailInfoBean ->
            it.apply { supple() }
        }

    /**
     * Decrypts key2 with key and parses the JSON as a DeviceBean. A decrypt or parse failure
     * thrown inside flatMap reaches the subscriber as an error.
     */
    val NearbyDeviceFetcher
        get(): (NearByDeviceBean) -> SingleSource<out DeviceBean> = { nearByDeviceBean ->
            Single.just(GsonUtils.fromJson(EncryptUtils.decrypt(nearByDeviceBean.key2, nearByDeviceBean.key), DeviceBean::class.java))
        }

    val ParkingZoneDetailCheck
        get(): (ParkingZoneDetailBean) -> SingleSource<out ParkingZoneDetailBean> = { parkingZoneDetailBean ->
            when {
                // CollectionUtils.isNotEmpty also handles a null result, so null and empty both
                // take the else branch. That branch leaves any detail saved by an earlier call as
                // it was.
                CollectionUtils.isNotEmpty(parkingZoneDetailBean.result) -> {
                    AppPreferences.saveParkingZoneDetail(parkingZoneDetailBean)
                    Single.just(parkingZoneDetailBean)
                }
                else -> Single.just(ParkingZoneDetailBean())
            }
        }

    val ParkingZoneImagePreloader
        get(): (ParkingZoneDetailBean) -> SingleSource<out ParkingZoneDetailBean> = { parkingZoneDetailBean ->
            if (CollectionUtils.isNotEmpty(parkingZoneDetailBean.result)) {
                // The result was checked non-empty just above, so the loop never sees null.
                // Entries with an empty url are skipped.
                for (next in parkingZoneDetailBean.result) {
                    if (next.imageUrl.isNotEmpty()) {
                        // The application context is used because no screen context is at hand
                        // here.
                        val app = Utils.getApp()
                        ImageLoaderUtils.preloadRoundedImage(app, next.imageUrl)
                    }
                }
            }
            Single.just(parkingZoneDetailBean)
        }

    /**
     * Decodes the first route's encoded overview polyline with PolyUtil. When there is no route or
     * no polyline, "" is decoded and an empty list results.
     */
    val RouteToPolylinePoints
        get(): (RouteBean) -> List<LatLng> = { routeBean ->
            val overviewPolylinePoints = routeBean.routes?.firstOrNull()?.overview_polyline?.points
            PolyUtil.decode(overviewPolylinePoints ?: "")
        }

    /**
     * Stamps the detail with the course id that was asked for, whatever the answer held. It also
     * stamps the city read when the answer arrives, then saves the detail to AppPreferences before
     * passing it on.
     */
    class CourseDetailSaver(private val courseId: Int) : (CourseDetailBean) -> SingleSource<out CourseDetailBean> {
        override fun invoke(courseDetail: CourseDetailBean): SingleSource<out CourseDetailBean> =
            courseDetail.apply {
                id = courseId
                cityId = cityIdFor()
                AppPreferences.saveCourseDetail(this)
            }.let { Single.just(it) }
    }

    /**
     * Preloads images only for the first result entry: its previews, each question's image and
     * each option's image, skipping empty urls. A null or empty result skips all preloading.
     */
    val CourseImagePreloader
        get(): (CourseDetailBean) -> SingleSource<out CourseDetailBean> = { courseDetail ->
            courseDetail.result.takeUnless { it.isNullOrEmpty() }?.apply {
                firstOrNull()?.previews?.forEach {
                    if (!StringUtils.isEmpty(it.imageUrl)) ImageLoaderUtils.preloadRoundedImage(Utils.getApp(), it.imageUrl)
                }
                firstOrNull()?.questions?.forEach { question ->
                    if (!StringUtils.isEmpty(question.imageUrl)) ImageLoaderUtils.preloadRoundedImage(Utils.getApp(), question.imageUrl)
                    question.options?.forEach {
                        if (!StringUtils.isEmpty(it.imageUrl)) ImageLoaderUtils.preloadRoundedImage(Utils.getApp(), it.imageUrl)
                    }
                }
            }
            Single.just(courseDetail)
        }

    /**
     * Sets the course's detail to the first result entry, or to null when the result is null or
     * empty; the detail bean itself is returned unchanged.
     */
    class CourseDetailAttacher(private val course: CityConfigBean.Course) : (CourseDetailBean) -> CourseDetailBean {
        override fun invoke(detail: CourseDetailBean): CourseDetailBean {
            course.detail = detail.result?.firstOrNull()
            return detail
        }
    }

    /**
     * Stamps the city and the current time in milliseconds on the course type, saves it to
     * AppPreferences, and passes it on.
     */
    val CourseTypeSaver
        get(): (CourseTypeBean) -> SingleSource<out CourseTypeBean> = { courseType ->
            courseType.apply {
                cityId = cityIdFor()
                timeMillis = System.currentTimeMillis()
                AppPreferences.saveCourseType(this)
            }.let { Single.just(it) }
        }

    /**
     * A null categories list is left as it is.
     */
    val TripEndRateInitializer
        get(): (TripEndRateBean) -> TripEndRateBean = { tripEndRate ->
            tripEndRate.apply { categories?.forEach { it.initFractionTypeList() } }
        }

    /**
     * 组装设备信息 附加数据 支付规则
     */
    class FeeRuleApplier(private val deviceInfo: DeviceInfoBean) : (FeeBean) -> SingleSource<out DeviceInfoBean> {
        /**
         * Copies the fee rule onto the scooter captured when the applier was built and emits that
         * device bean, not the fee bean. With no scooter, the rule is dropped and the device
         * passes on as it was.
         */
        override fun invoke(feeBean: FeeBean): SingleSource<out DeviceInfoBean> {
            deviceInfo.scooter?.rule = feeBean.rule
            return Single.just(deviceInfo)
        }
    }

    /**
     * Does the same stamping as DeviceInfoEnricherWithFee in one synchronous step, but takes an
     * already fetched fee instead of requesting it.
     */
    class DeviceInfoEnricher(
        private val method: QrCodeFrom,
        private val phoneLatLng: LatLng
    ) : ((DeviceInfoBean, FeeBean) -> DeviceInfoBean) {
        override fun invoke(deviceInfo: DeviceInfoBean, feeBean: FeeBean): DeviceInfoBean {
            deviceInfo.scooter?.apply {
                // The distance is the GeoUtils distance between scooter and phone, rounded with
                // roundToInt, so 12.5 becomes 13. With no scooter position, the field keeps its
                // old value.
                deviceInfo.scooter?.latLng?.let { distanceWithUser = GeoUtils.distance(it, phoneLatLng).roundToInt() }
                qrCodeFrom = method
                redInfo = deviceInfo.redInfo
                rule = feeBean.rule
            }
            return deviceInfo
        }
    }

    /**
     * Stamps the scooter with distance, scan method and redInfo. A scooter with a code then has
     * its fee rule fetched, and the device is emitted only after FeeRuleApplier sets the rule. A
     * failed fee request fails the whole getDeviceInfo chain.
     */
    class DeviceInfoEnricherWithFee(
        private val method: QrCodeFrom,
        private val phoneLatLng: LatLng
    ) : (DeviceInfoBean) -> SingleSource<out DeviceInfoBean> {
        override fun invoke(deviceInfo: DeviceInfoBean): SingleSource<out DeviceInfoBean> {
            deviceInfo.scooter?.apply {
                latLng?.let { distanceWithUser = GeoUtils.distance(it, phoneLatLng).roundToInt() }
                qrCodeFrom = method
                redInfo = deviceInfo.redInfo
                // The return inside apply leaves invoke itself, so the Single.just below is
                // reached only when there is no scooter or it has no code.
                if (!code.isNullOrEmpty()) {
                    return apiService.getFeeRule(
                        tokenFor(),
                        deviceInfo.scooter?.code!!
                    ).flatMap(FeeRuleApplier(deviceInfo))
                }
            }
            // Here the device is emitted at once and carries no fee rule.
            return Single.just(deviceInfo)
        }
    }
}
