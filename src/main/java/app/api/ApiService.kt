/*
 * Declares for Retrofit every request the app sends to its server. Each method fixes one
 * endpoint's path, its form, multipart or request-object parameters, and the bean type its answer
 * is parsed into. Callers reach the implementation through the companion's instance, which reads
 * HttpManager's service on every access. Most methods return an RxJava Single, which sends its
 * request only when subscribed, and again for each new subscription. The few that return Call
 * leave executing or enqueuing to the caller. Nothing here holds state: the token and every id
 * travel as explicit arguments on each call.
 */
package app.api

import com.garvorix.bean.AppVersionBean
import com.garvorix.bean.BankCardBean
import com.garvorix.bean.BaseBean
import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.CarouselInfoBean
import com.garvorix.bean.ChargeBean
import com.garvorix.bean.ChargeInfoBean
import com.garvorix.bean.CheckPhoneBean
import com.garvorix.bean.CheckRateAppBean
import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.bean.CityCardBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CitySurveyBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.CompanyListBean
import com.garvorix.bean.CourseDetailBean
import com.garvorix.bean.DeepLinkBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.DeviceStatusBean
import com.garvorix.bean.FeeBean
import com.garvorix.bean.FenceInfoBean
import com.garvorix.bean.GetUserUseNowBean
import com.garvorix.bean.GroupOrderInfo
import com.garvorix.bean.HelMetBean
import com.garvorix.bean.IntroSchoolDetailBean
import com.garvorix.bean.LanguageKeyBean
import com.garvorix.bean.LoginBean
import com.garvorix.bean.LoginPhoneCode
import com.garvorix.bean.MsgDetialRepairBean
import com.garvorix.bean.NearByDeviceBean
import com.garvorix.bean.NewFunctionBean
import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.NoticeParkingRectified
import com.garvorix.bean.OpenBleBean
import com.garvorix.bean.OrderDetailInfoBean
import com.garvorix.bean.ParkingFineBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.bean.ParkingImageBean
import com.garvorix.bean.ParkingResultBean
import com.garvorix.bean.ParkingZoneDetailBean
import com.garvorix.bean.PayOrderResultBean
import com.garvorix.bean.PayResultBean
import com.garvorix.bean.PayThirdResultBean
import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.PyaVippOrderBean
import com.garvorix.bean.ReceiptInfoBean
import com.garvorix.bean.RechargeOrderBean
import com.garvorix.bean.RechargeResultBean
import com.garvorix.bean.RechargeInfo
import com.garvorix.bean.RedeemResultBean
import com.garvorix.bean.ReportDrunkBean
import com.garvorix.bean.ReportTypeBean
import com.garvorix.bean.ReturnBikeBean
import com.garvorix.bean.SaveGroupBean
import com.garvorix.bean.SaveOpenBean
import com.garvorix.bean.ScooterBleInfoBean
import com.garvorix.bean.SeeNoticeBean
import com.garvorix.bean.ServiceTimeBean
import com.garvorix.bean.StartTripIntroduceBean
import com.garvorix.bean.TripEndRateBean
import com.garvorix.bean.UploadBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.UserInfoScoreBean
import com.garvorix.bean.VippOrderStatusBean
import com.garvorix.bean.VippsBindAgreementBean
import com.garvorix.bean.VippsDayOrderBean
import com.garvorix.bean.WelcomePageBean
import com.garvorix.payment.PayFineOrderByTokenRequest
import com.garvorix.payment.PayFineOrderRequest
import com.garvorix.payment.PayVippsOrdersRequest
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The app server's requests, created by [HttpManager]. Every request is a POST to "app/<method>":
 * form fields (or multipart parts) named as the parameters, always with the user's token (empty
 * before login); [HttpManager]'s interceptor adds timestamp and timeSign to each form or multipart
 * body. The few "v5/" requests send their request object as a JSON body (unsigned). Answers are
 * the flat {status, message, ...} beans that ResponseConverter checks (200 ok; 401/4093 sign out).
 *
 * The sign (EncryptUtils): timeSign = md5hex(sha256hex("appKey=en&timestamp=" + timestamp +
 * "&appSecret=fi_FI")), lowercase hex. getNearbyDevices answers {key, key2}: key2 is the DeviceBean
 * JSON, AES/ECB/PKCS5Padding-encrypted with the UTF-8 bytes of key (cut or zero-padded to 16
 * bytes), Base64. A city's passes (cards) are offered when their cardStatus is 1.
 */
interface ApiService {

    /**
     * The only field is the token. An empty token (before login) is still sent as an empty field,
     * because Retrofit leaves out only null field values.
     */
    @FormUrlEncoded
    @POST("app/getServiceTime")
    fun getServiceTime(
        @Field("token") token: String
    ): Single<ServiceTimeBean>

    /**
     * Nothing goes out until the returned Single is subscribed. Each new subscription sends the
     * request again, so a retry operator re-posts the same fields.
     */
    @FormUrlEncoded
    @POST("app/getAppVersion")
    fun getAppVersion(
        @Field("token") token: String,
        @Field("type") type: String
    ): Single<AppVersionBean>

    /**
     * Like the other city-scoped calls, cityId is a String, so the caller must turn a numeric id
     * into text first; for example, 12 is passed as "12".
     */
    @FormUrlEncoded
    @POST("app/getWelcomePage")
    fun getWelcomePage(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<WelcomePageBean>

    /**
     * language travels as a form field and is percent-encoded like every field here, so a value
     * containing & or = cannot spill into a second field.
     */
    @FormUrlEncoded
    @POST("app/getLanguageKeys")
    fun getLanguageKeys(
        @Field("token") token: String,
        @Field("language") language: String
    ): Single<LanguageKeyBean>

    /**
     * openId is the only nullable field. When it is null, Retrofit leaves it out of the form, so
     * the body then holds just token and qrCode plus what the interceptor adds.
     */
    @FormUrlEncoded
    @POST("app/saveOpen")
    fun saveOpen(
        @Field("token") token: String,
        @Field("qrCode") qrCode: String,
        @Field("openId") openId: String?
    ): Single<SaveOpenBean>

    /**
     * A non-2xx HTTP status reaches the subscriber as an error from the Single, not as a
     * CheckRateAppBean, so status checks inside the bean apply only to successful responses.
     */
    @FormUrlEncoded
    @POST("app/checkRateApp")
    fun checkRateApp(
        @Field("token") token: String
    ): Single<CheckRateAppBean>

    /**
     * Answers the generic CommonBean, the reply type shared by most status and update requests in
     * this interface, rather than a dedicated bean.
     */
    @FormUrlEncoded
    @POST("app/getVippsStatus")
    fun getVippsStatus(
        @Field("token") token: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getCityInfo")
    fun getCityInfo(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<CityConfigBean>

    @FormUrlEncoded
    @POST("app/getCompanyList")
    fun getCompanyList(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<CompanyListBean>

    @FormUrlEncoded
    @POST("app/getCityCards")
    fun getCityCards(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<CityCardBean>

    /**
     * Answers CityFenceBean, the same type getTestCities returns, so both answers can go through
     * the same parsing and handlers.
     */
    @FormUrlEncoded
    @POST("app/getCityFence")
    fun getCityFence(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<CityFenceBean>

    @FormUrlEncoded
    @POST("app/getFenceInfo")
    fun getFenceInfo(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<FenceInfoBean>

    /**
     * Sends no cityId, unlike getCityFence, yet parses into the same CityFenceBean.
     */
    @FormUrlEncoded
    @POST("app/getTestCities")
    fun getTestCities(
        @Field("token") token: String
    ): Single<CityFenceBean>

    @FormUrlEncoded
    @POST("app/getCitySurvey")
    fun getCitySurvey(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<CitySurveyBean>

    @FormUrlEncoded
    @POST("app/getCarousel")
    fun getCarousel(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<CarouselInfoBean>

    @FormUrlEncoded
    @POST("app/getPopupMessage")
    fun getPopupMessage(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<PopupMessageBean>

    @FormUrlEncoded
    @POST("app/getIntroSchool")
    fun getIntroSchool(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<IntroSchoolDetailBean>

    @FormUrlEncoded
    @POST("app/getStartTripIntro")
    fun getStartTripIntro(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<StartTripIntroduceBean>

    /**
     * getEvaluateCategories posts to this same path with a field map instead of fixed token and
     * cityId fields, and both parse into TripEndRateBean.
     */
    @FormUrlEncoded
    @POST("app/getTripEndRate")
    fun getTripEndRate(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<TripEndRateBean>

    /**
     * getReportTypeList reaches the same path through a field map, and both parse into
     * ReportTypeBean, so the two differ only in how the form is built.
     */
    @FormUrlEncoded
    @POST("app/getReportTypes")
    fun getReportTypes(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<ReportTypeBean>

    /**
     * Overloaded further down by a map-taking getParkingZoneDetail on the same path, and Kotlin
     * picks between them by argument types. sanityIds is a single String, so several ids must
     * already be joined by the caller.
     */
    @FormUrlEncoded
    @POST("app/getParkingZoneDetail")
    fun getParkingZoneDetail(
        @Field("token") token: String,
        @Field("cityId") cityId: String,
        @Field("sanityIds") sanityIds: String
    ): Single<ParkingZoneDetailBean>

    /** Same endpoint as getReportTypes, with the common parameters of [com.garvorix.manager.Api.Params]. */
    @FormUrlEncoded
    @POST("app/getReportTypes")
    fun getReportTypeList(@FieldMap params: Map<String, String>): Single<ReportTypeBean>

    /** Same endpoint as getTripEndRate, with the common parameters of [com.garvorix.manager.Api.Params]. */
    @FormUrlEncoded
    @POST("app/getTripEndRate")
    fun getEvaluateCategories(@FieldMap params: Map<String, String>): Single<TripEndRateBean>

    /** Same endpoint as getParkingZoneDetail, with the common parameters of [com.garvorix.manager.Api.Params]. */
    @FormUrlEncoded
    @POST("app/getParkingZoneDetail")
    fun getParkingZoneDetail(@FieldMap params: Map<String, String>): Single<ParkingZoneDetailBean>

    /**
     * phone is posted exactly as the caller formats it; the form encoding escapes reserved
     * characters but does not normalise the number.
     */
    @FormUrlEncoded
    @POST("app/checkPhoneRegistered")
    fun checkPhoneRegistered(
        @Field("token") token: String,
        @Field("phone") phone: String
    ): Single<CheckPhoneBean>

    @FormUrlEncoded
    @POST("app/getLoginCode")
    fun getLoginCode(
        @Field("token") token: String,
        @Field("phone") phone: String
    ): Single<LoginPhoneCode>

    /**
     * Returns a Retrofit Call of the raw ResponseBody instead of a Single. The caller must execute
     * or enqueue it, read and close the body itself, and check the status, since a non-2xx answer
     * arrives as a Response rather than as an error.
     */
    @FormUrlEncoded
    @POST("app/getSignedAuthCall")
    fun getSignedAuthCall(
        @Field("token") token: String,
        @Field("deviceId") deviceId: String
    ): Call<ResponseBody>

    /**
     * sign here is an ordinary field the caller supplies for this request. It is separate from the
     * timeSign the interceptor adds to every form body.
     */
    @FormUrlEncoded
    @POST("app/sendSmsCode")
    fun sendSmsCode(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("imgCode") imgCode: String,
        @Field("sign") sign: String
    ): Single<BaseBean>

    /**
     * The token field is sent even on login, holding whatever value the caller has at that point.
     * Nothing in this interface keeps anything from the LoginBean that comes back.
     */
    @FormUrlEncoded
    @POST("app/login")
    fun login(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Single<LoginBean>

    @FormUrlEncoded
    @POST("app/logout")
    fun logout(
        @Field("token") token: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/checkUserToken")
    fun checkUserToken(
        @Field("token") token: String
    ): Single<CheckUserTokenBean>

    @FormUrlEncoded
    @POST("app/getUserInfo")
    fun getUserInfo(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<UserInfoBean>

    /**
     * Parses into the same UserInfoBean as getUserInfo, but sends as1Hour in place of cityId, as a
     * String the caller formats.
     */
    @FormUrlEncoded
    @POST("app/getUserInstantInfo")
    fun getUserInstantInfo(
        @Field("token") token: String,
        @Field("as1Hour") as1Hour: String
    ): Single<UserInfoBean>

    @FormUrlEncoded
    @POST("app/getUserTripScore")
    fun getUserTripScore(
        @Field("token") token: String
    ): Single<UserInfoScoreBean>

    @FormUrlEncoded
    @POST("app/getRideNow")
    fun getRideNow(
        @Field("token") token: String
    ): Single<GetUserUseNowBean>

    @FormUrlEncoded
    @POST("app/onOptInStatusChanged")
    fun onOptInStatusChanged(
        @Field("token") token: String,
        @Field("optInStatus") optInStatus: String
    ): Single<CommonBean>

    /**
     * Both settings fields are nullable and dropped when null, so one setting can be sent alone.
     * For example, reMessage = null with push = "1" posts only token and push.
     */
    @FormUrlEncoded
    @POST("app/updateSettings")
    fun updateSettings(
        @Field("token") token: String,
        @Field("reMessage") reMessage: String?,
        @Field("push") push: String?
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getSettingsByType")
    fun getSettingsByType(
        @Field("token") token: String,
        @Field("type") type: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getUserSettings")
    fun getUserSettings(
        @Field("token") token: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getServiceStatus")
    fun getServiceStatus(
        @Field("token") token: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/updateUserName")
    fun updateUserName(
        @Field("token") token: String,
        @Field("userName") userName: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/bindEmail")
    fun bindEmail(
        @Field("token") token: String,
        @Field("email") email: String
    ): Single<CommonBean>

    /**
     * Neither userName nor email may be null, so unlike updateSettings there is no way to leave
     * one out of the body. An empty string is still posted as an empty field.
     */
    @FormUrlEncoded
    @POST("app/updateUserInfo")
    fun updateUserInfo(
        @Field("token") token: String,
        @Field("userName") userName: String,
        @Field("email") email: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/unlockEmail")
    fun unlockEmail(
        @Field("token") token: String,
        @Field("type") type: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/sendVerifyCode")
    fun sendVerifyCode(
        @Field("token") token: String,
        @Field("type") type: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/verifyEmail")
    fun verifyEmail(
        @Field("token") token: String,
        @Field("code") code: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getLatestCommon")
    fun getLatestCommon(
        @Field("token") token: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/unlockLevel")
    fun unlockLevel(
        @Field("token") token: String,
        @Field("type") type: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/userReMessage")
    fun userReMessage(
        @Field("token") token: String,
        @Field("rePush") rePush: String
    ): Single<CommonBean>

    /**
     * The token goes as a part named token, whose content type comes from the RequestBody the
     * caller builds. facePic and idPic carry no name in the annotation because each
     * MultipartBody.Part already holds its own form-data name and file name.
     */
    @Multipart
    @POST("app/uploadIdentity")
    fun uploadIdentity(
        @Part("token") token: RequestBody,
        @Part facePic: MultipartBody.Part,
        @Part idPic: MultipartBody.Part
    ): Single<CommonBean>

    /**
     * Parses into SeeNoticeBean, the same type getNoticeDetail returns.
     */
    @FormUrlEncoded
    @POST("app/verifyAge")
    fun verifyAge(
        @Field("token") token: String,
        @Field("ageId") ageId: String
    ): Single<SeeNoticeBean>

    /**
     * imei and qrCode are both non-null and always posted, so a caller holding only one of them
     * must pass an empty string for the other.
     */
    @FormUrlEncoded
    @POST("app/getDeviceInfo")
    fun getDeviceInfo(
        @Field("token") token: String,
        @Field("cityId") cityId: String,
        @Field("imei") imei: String,
        @Field("qrCode") qrCode: String,
        @Field("method") method: String
    ): Single<DeviceInfoBean>

    @FormUrlEncoded
    @POST("app/getFeeRule")
    fun getFeeRule(
        @Field("token") token: String,
        @Field("code") code: String
    ): Single<FeeBean>

    @FormUrlEncoded
    @POST("app/getDeepLink")
    fun getDeepLink(
        @Field("token") token: String,
        @Field("clientId") clientId: String,
        @Field("imei") imei: String
    ): Single<DeepLinkBean>

    /**
     * lat and lng go out as the exact text the caller produces; for example, 59.9.toString() gives
     * "59.9". The decimals sent therefore depend on the caller's formatting.
     */
    @FormUrlEncoded
    @POST("app/getNearbyDevices")
    fun getNearbyDevices(
        @Field("token") token: String,
        @Field("cityId") cityId: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String
    ): Single<NearByDeviceBean>

    /**
     * All seven fields are non-null, so remoteId, groupId, lastQrCode and isNearby are always
     * posted, as empty strings when the caller has nothing for them.
     */
    @FormUrlEncoded
    @POST("app/scanScooter")
    fun scanScooter(
        @Field("token") token: String,
        @Field("qrCode") qrCode: String,
        @Field("method") method: String,
        @Field("remoteId") remoteId: String,
        @Field("groupId") groupId: String,
        @Field("lastQrCode") lastQrCode: String,
        @Field("isNearby") isNearby: String
    ): Single<ScooterBleInfoBean>

    /**
     * qrCode, groupId and lastQrCode repeat fields of scanScooter. useId, power and drunkCheck are
     * plain strings, and the answer parses into OpenBleBean.
     */
    @FormUrlEncoded
    @POST("app/unlockScooter")
    fun unlockScooter(
        @Field("token") token: String,
        @Field("qrCode") qrCode: String,
        @Field("useId") useId: String,
        @Field("power") power: String,
        @Field("drunkCheck") drunkCheck: String,
        @Field("groupId") groupId: String,
        @Field("lastQrCode") lastQrCode: String
    ): Single<OpenBleBean>

    @FormUrlEncoded
    @POST("app/getSaveGroup")
    fun getSaveGroup(
        @Field("token") token: String
    ): Single<SaveGroupBean>

    @FormUrlEncoded
    @POST("app/getDeviceStatus")
    fun getDeviceStatus(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("type") type: String
    ): Single<DeviceStatusBean>

    @FormUrlEncoded
    @POST("app/getRideStatus")
    fun getRideStatus(
        @Field("token") token: String,
        @Field("useId") useId: String
    ): Single<CommonBean>

    /**
     * Takes the same fields as getRideStatus and also answers CommonBean. Swapping one for the
     * other changes only the endpoint, not the body.
     */
    @FormUrlEncoded
    @POST("app/queryRideStatus")
    fun queryRideStatus(
        @Field("token") token: String,
        @Field("useId") useId: String
    ): Single<CommonBean>

    /**
     * Returns BikeHisBean, the same type as the paged getUserAllUseLog, but takes a single useId
     * and no page or date range.
     */
    @FormUrlEncoded
    @POST("app/getBikeHistory")
    fun getBikeHistory(
        @Field("token") token: String,
        @Field("useId") useId: String
    ): Single<BikeHisBean>

    @FormUrlEncoded
    @POST("app/lockBike")
    fun lockBike(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("qrCode") qrCode: String,
        @Field("lockType") lockType: String
    ): Single<CommonBean>

    /**
     * Posts exactly the same field set as lockBike; only the path differs, so the two must not be
     * confused when wiring a button.
     */
    @FormUrlEncoded
    @POST("app/unlockBike")
    fun unlockBike(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("qrCode") qrCode: String,
        @Field("lockType") lockType: String
    ): Single<CommonBean>

    /**
     * switch is an ordinary identifier in Kotlin, so the parameter keeps the name of the form
     * field it fills.
     */
    @FormUrlEncoded
    @POST("app/updateSwitch")
    fun updateSwitch(
        @Field("token") token: String,
        @Field("switch") switch: String
    ): Single<CommonBean>

    /**
     * message is free text escaped by the form encoding; for example, "a&b=c" is posted as
     * a%26b%3Dc and stays one field.
     */
    @FormUrlEncoded
    @POST("app/reportAction")
    fun reportAction(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("orderId") orderId: String,
        @Field("message") message: String,
        @Field("type") type: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/reportLostFound")
    fun reportLostFound(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("isNearby") isNearby: String
    ): Single<CommonBean>

    /**
     * flag, dcId and value are all strings, so a numeric reading has to be formatted by the caller
     * before it is sent.
     */
    @FormUrlEncoded
    @POST("app/reportDrunk")
    fun reportDrunk(
        @Field("token") token: String,
        @Field("flag") flag: String,
        @Field("dcId") dcId: String,
        @Field("value") value: String
    ): Single<ReportDrunkBean>

    /**
     * Same multipart shape as uploadParkingPhoto: token and useId as named RequestBody parts and
     * the photo as a MultipartBody.Part. The two differ only in path and in the bean parsed,
     * HelMetBean versus ParkingResultBean.
     */
    @Multipart
    @POST("app/uploadHelmetPhoto")
    fun uploadHelmetPhoto(
        @Part("token") token: RequestBody,
        @Part("useId") useId: RequestBody,
        @Part file: MultipartBody.Part
    ): Single<HelMetBean>

    /**
     * status, type and remark are all non-null text fields, so each is posted on every call, empty
     * or not.
     */
    @FormUrlEncoded
    @POST("app/reportRideStatus")
    fun reportRideStatus(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("status") status: String,
        @Field("type") type: String,
        @Field("remark") remark: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/submitHelmetStatus")
    fun submitHelmetStatus(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("haveNewHelmet") haveNewHelmet: String
    ): Single<CommonBean>

    @Multipart
    @POST("app/uploadParkingPhoto")
    fun uploadParkingPhoto(
        @Part("token") token: RequestBody,
        @Part("useId") useId: RequestBody,
        @Part file: MultipartBody.Part
    ): Single<ParkingResultBean>

    @FormUrlEncoded
    @POST("app/returnScooter")
    fun returnScooter(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("type") type: String,
        @Field("remark") remark: String,
        @Field("power") power: String
    ): Single<ReturnBikeBean>

    /**
     * Same fields as returnScooter plus distance, and the same ReturnBikeBean answer.
     */
    @FormUrlEncoded
    @POST("app/returnBike")
    fun returnBike(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("type") type: String,
        @Field("remark") remark: String,
        @Field("power") power: String,
        @Field("distance") distance: String
    ): Single<ReturnBikeBean>

    @FormUrlEncoded
    @POST("app/getOrderDetailById")
    fun getOrderDetailById(
        @Field("token") token: String,
        @Field("orderId") orderId: String
    ): Single<OrderDetailInfoBean>

    /**
     * Looks up the same OrderDetailInfoBean as getOrderDetailById, keyed by orderNum instead of
     * orderId.
     */
    @FormUrlEncoded
    @POST("app/getOrderDetailByNum")
    fun getOrderDetailByNum(
        @Field("token") token: String,
        @Field("orderNum") orderNum: String
    ): Single<OrderDetailInfoBean>

    @FormUrlEncoded
    @POST("app/getGroupOrder")
    fun getGroupOrder(
        @Field("token") token: String,
        @Field("groupId") groupId: String
    ): Single<GroupOrderInfo>

    /**
     * couponIds is one String, so several coupon ids must already be joined by the caller. rate is
     * likewise sent as text.
     */
    @FormUrlEncoded
    @POST("app/submitRideEvaluation")
    fun submitRideEvaluation(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("rate") rate: String,
        @Field("info") info: String,
        @Field("couponIds") couponIds: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/submitSurvey")
    fun submitSurvey(
        @Field("token") token: String,
        @Field("useId") useId: String,
        @Field("surveyId") surveyId: String,
        @Field("point") point: String,
        @Field("suggestion") suggestion: String
    ): Single<CommonBean>

    /**
     * The token is its only named part besides the file, and the answer parses into UploadBean
     * rather than the ride-bound photo beans.
     */
    @Multipart
    @POST("app/uploadFile")
    fun uploadFile(
        @Part("token") token: RequestBody,
        @Part file: MultipartBody.Part
    ): Single<UploadBean>

    /**
     * beforeUrl and afterUrl are form strings rather than multipart files, so no image bytes
     * travel in this request. Reserved characters such as & inside a URL value are
     * percent-encoded.
     */
    @FormUrlEncoded
    @POST("app/submitBeforeAfterPhotos")
    fun submitBeforeAfterPhotos(
        @Field("token") token: String,
        @Field("deviceCode") deviceCode: String,
        @Field("beforeUrl") beforeUrl: String,
        @Field("afterUrl") afterUrl: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/reportLostScooter")
    fun reportLostScooter(
        @Field("token") token: String,
        @Field("qrCode") qrCode: String,
        @Field("picUrl") picUrl: String,
        @Field("info") info: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getPayMethodList")
    fun getPayMethodList(
        @Field("token") token: String
    ): Single<BankCardBean>

    @FormUrlEncoded
    @POST("app/getVippsBindAgreement")
    fun getVippsBindAgreement(
        @Field("token") token: String
    ): Single<VippsBindAgreementBean>

    /**
     * Same single token field and same BankCardBean answer as getPayMethodList; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("app/getBankCards")
    fun getBankCards(
        @Field("token") token: String
    ): Single<BankCardBean>

    @FormUrlEncoded
    @POST("app/updateBindCardStatus")
    fun updateBindCardStatus(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("status") status: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/unbindAgreement")
    fun unbindAgreement(
        @Field("token") token: String,
        @Field("agreementId") agreementId: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/deleteBankCard")
    fun deleteBankCard(
        @Field("token") token: String,
        @Field("uCardId") uCardId: String
    ): Single<CommonBean>

    /**
     * Takes the same uCardId field as deleteBankCard and also answers CommonBean; the two differ
     * only in path.
     */
    @FormUrlEncoded
    @POST("app/deleteCard")
    fun deleteCard(
        @Field("token") token: String,
        @Field("uCardId") uCardId: String
    ): Single<CommonBean>

    /**
     * Returns a raw Call like getSignedAuthCall, so it bypasses the Single path entirely. The
     * caller executes it, reads and closes the ResponseBody, and inspects the HTTP status itself.
     */
    @FormUrlEncoded
    @POST("app/createGooglePayment")
    fun createGooglePayment(
        @Field("token") token: String,
        @Field("coId") coId: String,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("platform") platform: String,
        @Field("appVersion") appVersion: String,
        @Field("assetId") assetId: String,
        @Field("googlePayToken") googlePayToken: String,
        @Field("deviceId") deviceId: String
    ): Call<ResponseBody>

    /**
     * Also a raw Call<ResponseBody>. returnUrl is posted as an ordinary form string beside the
     * same platform and appVersion fields as the call above.
     */
    @FormUrlEncoded
    @POST("app/addCardWith3DS")
    fun addCardWith3DS(
        @Field("token") token: String,
        @Field("coId") coId: String,
        @Field("cardNum") cardNum: String,
        @Field("expiryMonth") expiryMonth: String,
        @Field("expiryYear") expiryYear: String,
        @Field("cvv") cvv: String,
        @Field("currency") currency: String,
        @Field("platform") platform: String,
        @Field("appVersion") appVersion: String,
        @Field("returnUrl") returnUrl: String
    ): Call<ResponseBody>

    /**
     * All ten fields are non-null and always posted, so a caller without a card token or cvv must
     * still pass empty strings. Parses into PayResultBean, shared with payMonthlyCard and
     * payParkingFine.
     */
    @FormUrlEncoded
    @POST("app/payRecharge")
    fun payRecharge(
        @Field("token") token: String,
        @Field("payType") payType: String,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("cardId") cardId: String,
        @Field("userId") userId: String,
        @Field("reType") reType: String,
        @Field("cardToken") cardToken: String,
        @Field("cvv") cvv: String,
        @Field("reId") reId: String
    ): Single<PayResultBean>

    @FormUrlEncoded
    @POST("app/getRechargeResult")
    fun getRechargeResult(
        @Field("token") token: String,
        @Field("payType") payType: String,
        @Field("rechargeId") rechargeId: String
    ): Single<RechargeResultBean>

    @FormUrlEncoded
    @POST("app/getChargeInfo")
    fun getChargeInfo(
        @Field("token") token: String,
        @Field("chargeId") chargeId: String
    ): Single<ChargeBean>

    @FormUrlEncoded
    @POST("app/getChargeInfoList")
    fun getChargeInfoList(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<ChargeInfoBean>

    /**
     * Same fields as payRecharge, except that autoBuy takes the place of reId.
     */
    @FormUrlEncoded
    @POST("app/payMonthlyCard")
    fun payMonthlyCard(
        @Field("token") token: String,
        @Field("payType") payType: String,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("cardId") cardId: String,
        @Field("userId") userId: String,
        @Field("reType") reType: String,
        @Field("cardToken") cardToken: String,
        @Field("cvv") cvv: String,
        @Field("autoBuy") autoBuy: String
    ): Single<PayResultBean>

    /**
     * vippsNum is non-null, so a caller with no value for it posts an empty string. The answer
     * parses into PayOrderResultBean.
     */
    @FormUrlEncoded
    @POST("app/payOrder")
    fun payOrder(
        @Field("token") token: String,
        @Field("payType") payType: String,
        @Field("useId") useId: String,
        @Field("orderId") orderId: String,
        @Field("vippsNum") vippsNum: String
    ): Single<PayOrderResultBean>

    @FormUrlEncoded
    @POST("app/payParkingFine")
    fun payParkingFine(
        @Field("token") token: String,
        @Field("payType") payType: String,
        @Field("fineId") fineId: String
    ): Single<PayResultBean>

    /**
     * Parses into PyaVippOrderBean, the same type the request-object payVippsOrders returns, so
     * one handler can take either answer.
     */
    @FormUrlEncoded
    @POST("app/createVippsOrder")
    fun createVippsOrder(
        @Field("token") token: String,
        @Field("method") method: String
    ): Single<PyaVippOrderBean>

    @FormUrlEncoded
    @POST("app/getVippsOrderStatus")
    fun getVippsOrderStatus(
        @Field("token") token: String,
        @Field("orderNum") orderNum: String
    ): Single<VippOrderStatusBean>

    @FormUrlEncoded
    @POST("app/redeemVoucher")
    fun redeemVoucher(
        @Field("token") token: String,
        @Field("code") code: String
    ): Single<RedeemResultBean>

    @FormUrlEncoded
    @POST("app/getAdvert")
    fun getAdvert(
        @Field("token") token: String,
        @Field("aId") aId: String
    ): Single<CommonBean>

    /**
     * Has no FormUrlEncoded annotation: the whole request object becomes the body through the
     * Retrofit converter, so no token field is added unless the object carries one.
     */
    @POST("v5/payVippsOrders")
    fun payVippsOrders(@Body request: PayVippsOrdersRequest): Single<PyaVippOrderBean>

    /**
     * Takes PayFineOrderRequest, the same request type as payThirdFineOrder, but parses into
     * RechargeResultBean instead of PayThirdResultBean.
     */
    @POST("v5/payFineOrderByToken")
    fun payFineOrderByToken(@Body request: PayFineOrderRequest): Single<RechargeResultBean>

    @POST("v5/payThirdFineOrder")
    fun payThirdFineOrder(@Body request: PayFineOrderRequest): Single<PayThirdResultBean>

    /**
     * The only request taking PayFineOrderByTokenRequest; its answer shares PayThirdResultBean
     * with payThirdFineOrder.
     */
    @POST("v5/payThirdFineOrderByToken")
    fun payThirdFineOrderByToken(@Body request: PayFineOrderByTokenRequest): Single<PayThirdResultBean>

    @FormUrlEncoded
    @POST("app/getUserThirdFindOrderList")
    fun getUserThirdFindOrderList(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<ParkingFineBean>

    /**
     * Three lookups parse into ParkingFineDetailBean: by id here, by fineId in getFineOrderDetail,
     * and by fineId plus str in getParkingFineDetail.
     */
    @FormUrlEncoded
    @POST("app/getUserParkFineDetail")
    fun getUserParkFineDetail(
        @Field("token") token: String,
        @Field("id") id: String
    ): Single<ParkingFineDetailBean>

    @FormUrlEncoded
    @POST("app/getFineOrderDetail")
    fun getFineOrderDetail(
        @Field("token") token: String,
        @Field("fineId") fineId: String
    ): Single<ParkingFineDetailBean>

    @FormUrlEncoded
    @POST("app/getParkingFineDetail")
    fun getParkingFineDetail(
        @Field("token") token: String,
        @Field("fineId") fineId: String,
        @Field("str") str: String
    ): Single<ParkingFineDetailBean>

    /**
     * dateOfBirth is a String, so its format is whatever the caller produces. Every field here is
     * non-null and posted, empty or not.
     */
    @FormUrlEncoded
    @POST("app/submitParkingAppeal")
    fun submitParkingAppeal(
        @Field("token") token: String,
        @Field("fineId") fineId: String,
        @Field("type") type: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("dateOfBirth") dateOfBirth: String,
        @Field("address") address: String,
        @Field("zipCode") zipCode: String,
        @Field("city") city: String,
        @Field("country") country: String
    ): Single<CommonBean>

    /**
     * start and end are nullable and dropped when null. For example, page = "2" with start = null
     * and end = null posts only token, page and asc, while passing both dates posts all five
     * fields.
     */
    @FormUrlEncoded
    @POST("app/getUserAllUseLog")
    fun getUserAllUseLog(
        @Field("token") token: String,
        @Field("page") page: String,
        @Field("start") start: String?,
        @Field("end") end: String?,
        @Field("asc") asc: String
    ): Single<BikeHisBean>

    /**
     * Same paging fields and null handling as getUserAllUseLog, parsed into RechargeOrderBean.
     */
    @FormUrlEncoded
    @POST("app/getRechargeList")
    fun getRechargeList(
        @Field("token") token: String,
        @Field("page") page: String,
        @Field("start") start: String?,
        @Field("end") end: String?,
        @Field("asc") asc: String
    ): Single<RechargeOrderBean>

    /**
     * Same paging fields and null handling as getUserAllUseLog, parsed into PaymentVippsOrderBean.
     */
    @FormUrlEncoded
    @POST("app/getUserVippsOrders")
    fun getUserVippsOrders(
        @Field("token") token: String,
        @Field("page") page: String,
        @Field("start") start: String?,
        @Field("end") end: String?,
        @Field("asc") asc: String
    ): Single<PaymentVippsOrderBean>

    @FormUrlEncoded
    @POST("app/getRechargeOrder")
    fun getRechargeOrder(
        @Field("token") token: String,
        @Field("reId") reId: String,
        @Field("coId") coId: String
    ): Single<RechargeInfo>

    @FormUrlEncoded
    @POST("app/getVippsDayOrder")
    fun getVippsDayOrder(
        @Field("token") token: String,
        @Field("pspNum") pspNum: String,
        @Field("reNum") reNum: String,
        @Field("reType") reType: String
    ): Single<VippsDayOrderBean>

    @FormUrlEncoded
    @POST("app/getReceiptInfo")
    fun getReceiptInfo(
        @Field("token") token: String,
        @Field("id") id: String
    ): Single<ReceiptInfoBean>

    /**
     * Shares ReceiptInfoBean and the id field with getReceiptInfo; only the path differs.
     */
    @FormUrlEncoded
    @POST("app/getChargeReceiptInfo")
    fun getChargeReceiptInfo(
        @Field("token") token: String,
        @Field("id") id: String
    ): Single<ReceiptInfoBean>

    /**
     * url is sent as a percent-encoded form field in the body; this client does not fetch it. The
     * answer parses into ParkingImageBean.
     */
    @FormUrlEncoded
    @POST("app/getParkingImage")
    fun getParkingImage(
        @Field("token") token: String,
        @Field("url") url: String
    ): Single<ParkingImageBean>

    @FormUrlEncoded
    @POST("app/getNotices")
    fun getNotices(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<NoticeListBean>

    @FormUrlEncoded
    @POST("app/getNoticeDetail")
    fun getNoticeDetail(
        @Field("token") token: String,
        @Field("noticeId") noticeId: String
    ): Single<SeeNoticeBean>

    @FormUrlEncoded
    @POST("app/getRepairMessage")
    fun getRepairMessage(
        @Field("token") token: String,
        @Field("fbId") fbId: String
    ): Single<MsgDetialRepairBean>

    /**
     * Posts the same fbId field that getRepairMessage takes. message is free text escaped by the
     * form encoding.
     */
    @FormUrlEncoded
    @POST("app/submitFeedback")
    fun submitFeedback(
        @Field("token") token: String,
        @Field("fbId") fbId: String,
        @Field("flag") flag: String,
        @Field("message") message: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getParkingNotice")
    fun getParkingNotice(
        @Field("token") token: String,
        @Field("noticeId") noticeId: String
    ): Single<NoticeParkingRectified>

    /**
     * Only lat and lng are nullable, so without a location both are dropped from the body. pic,
     * pic1 and pic2 are always posted, as empty strings when the caller has no picture.
     */
    @FormUrlEncoded
    @POST("app/reportIssue")
    fun reportIssue(
        @Field("token") token: String,
        @Field("cityId") cityId: String,
        @Field("qrCode") qrCode: String,
        @Field("type") type: String,
        @Field("pic") pic: String,
        @Field("desc") desc: String,
        @Field("bigClass") bigClass: String,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("inUse") inUse: String,
        @Field("pic1") pic1: String,
        @Field("pic2") pic2: String
    ): Single<CommonBean>

    /**
     * Same shape as uploadFile, a token part plus one file part, but parses into CommonBean.
     */
    @Multipart
    @POST("app/uploadLogFile")
    fun uploadLogFile(
        @Part("token") token: RequestBody,
        @Part file: MultipartBody.Part
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getCourseDetail")
    fun getCourseDetail(
        @Field("token") token: String,
        @Field("cityId") cityId: String,
        @Field("courseId") courseId: String
    ): Single<CourseDetailBean>

    /**
     * pointNum is text, so a count of 500 points is passed as "500".
     */
    @FormUrlEncoded
    @POST("app/redeemPoints")
    fun redeemPoints(
        @Field("token") token: String,
        @Field("pointNum") pointNum: String,
        @Field("quId") quId: String
    ): Single<CommonBean>

    /**
     * isSuccess is a String rather than a Boolean, so its text form is up to the caller.
     */
    @FormUrlEncoded
    @POST("app/reportPayResult")
    fun reportPayResult(
        @Field("token") token: String,
        @Field("isSuccess") isSuccess: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/getNewFunctions")
    fun getNewFunctions(
        @Field("token") token: String,
        @Field("cityId") cityId: String
    ): Single<NewFunctionBean>

    /**
     * funId and vote are both strings, and the answer is only a CommonBean.
     */
    @FormUrlEncoded
    @POST("app/voteFunction")
    fun voteFunction(
        @Field("token") token: String,
        @Field("funId") funId: String,
        @Field("vote") vote: String
    ): Single<CommonBean>

    @FormUrlEncoded
    @POST("app/submitSuggest")
    fun submitSuggest(
        @Field("token") token: String,
        @Field("suggest") suggest: String
    ): Single<CommonBean>

    /**
     * instance is a computed property, not a stored one. Each read goes back to
     * HttpManager.apiService, so it always returns whatever service HttpManager holds at that
     * moment.
     */
    companion object {
        /** The service of [HttpManager.init]. */
        val instance: ApiService
            get() = HttpManager.apiService
    }
}
