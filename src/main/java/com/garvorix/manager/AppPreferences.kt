/*
 * Keeps the app's settings and cached objects in SharedPreferences through SPUtils, split between
 * one shared store and one per-user store. Objects are written as JSON with GsonUtils and parsed
 * back into beans on each read. A blank stored string is read as absent and becomes null, an empty
 * collection or a default bean. Properties backed by userSp return their default and drop writes
 * until initUser has opened the store for a user id. Several cache keys include the current
 * language, city or course id, and a separate in-memory IMEI list records devices seen during the
 * current process.
 */
package com.garvorix.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.garvorix.App
import com.garvorix.bean.CourseDetailBean
import com.garvorix.bean.CourseTypeBean
import com.garvorix.bean.LoginBean
import com.garvorix.bean.ParkingZoneDetailBean
import com.garvorix.bean.PhoneSendCode
import com.garvorix.bean.PopupIndexBean
import com.garvorix.bean.RegisterStatusBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.WelcomePageBean
import com.garvorix.logger.AppLogger
import com.garvorix.utils.LanguageUtils
import java.util.concurrent.CopyOnWriteArrayList

object AppPreferences {

    /**
     * Log tag used by initUser.
     */
    private const val tag = "DataManager"
    /**
     * Name of the shared store; initUser appends the user id to it to name the per-user store, so
     * user id 42 gets the store UserData42.
     */
    private const val userDataPrefix = "UserData"
    /**
     * Shared store, opened when the object is first used; its values stay in place when initUser
     * switches users.
     */
    private val commonSp = SPUtils.getInstance(userDataPrefix)
    /**
     * Per-user store, null until initUser runs, so every userSp-backed property returns its
     * default and ignores writes before then.
     */
    private var userSp: SPUtils? = null

    /**
     * login status
     */
    private const val loginStatusInfoKey = "sp_login_status_info"
    /**
     * Never null: an empty stored string gives a fresh RegisterStatusBean. Each read parses a new
     * instance, so a field changed on it is kept only once the whole bean is assigned back.
     */
    var registerStatus: RegisterStatusBean
        get() {
            val registerStatusStr = commonSp.getString(loginStatusInfoKey, "")
            return if (StringUtils.isEmpty(registerStatusStr)) RegisterStatusBean()
            else GsonUtils.fromJson(registerStatusStr, RegisterStatusBean::class.java)
        }
        set(value) {
            // Passing true makes SPUtils commit synchronously instead of applying in the
            // background.
            commonSp.put(loginStatusInfoKey, GsonUtils.toJson(value), true)
        }

    /**
     * login info
     */
    private const val loginInfoKey = "login_info"

    /**
     * Null means no saved login; the setter writes an empty string for null, which the getter maps
     * back to null.
     */
    var loginInfo: LoginBean?
        get() {
            val loginInfoStr = commonSp.getString(loginInfoKey, "")
            return if (StringUtils.isEmpty(loginInfoStr)) null
            else GsonUtils.fromJson(loginInfoStr, LoginBean::class.java)
        }
        set(value) {
            if (value == null) commonSp.put(loginInfoKey, "", true)
            else commonSp.put(loginInfoKey, GsonUtils.toJson(value), true)
        }

    /**
     * user info
     */
    private const val userInfoKey = "user_info"
    /**
     * Follows the same empty-string-for-null convention as loginInfo, in the shared store.
     */
    var userInfo: UserInfoBean?
        get() {
            val userInfoStr = commonSp.getString(userInfoKey, "")
            return if (StringUtils.isEmpty(userInfoStr)) null
            else GsonUtils.fromJson(userInfoStr, UserInfoBean::class.java)
        }
        set(value) {
            if (value == null) commonSp.put(userInfoKey, "", true)
            else commonSp.put(userInfoKey, GsonUtils.toJson(value), true)
        }

    /**
     * add payment card count
     */
    private const val addPaymentCardCountKey = "add_payment_card_count_new"
    /**
     * Reads 0 when nothing has been written.
     */
    var addPaymentCardCount: Int
        get() = commonSp.getInt(addPaymentCardCountKey, 0)
        set(value) {
            commonSp.put(addPaymentCardCountKey, value, true)
        }

    /**
     * test latLng
     */
    private const val testLatLngKey = "sp_test_latlng"
    /**
     * Reads a single space when unset. clearInvalidLogin resets it to an empty string outside
     * debug mode.
     */
    var testLatLng: String
        get() = commonSp.getString(testLatLngKey, " ")
        set(value) {
            commonSp.put(testLatLngKey, value, true)
        }

    /**
     * server address type
     */
    private const val serverAddressTypeKey = "sp_server_address_type_new"
    /**
     * Outside debug mode the stored value is ignored and 1 is returned. In debug mode an unset
     * value gives 0 for a debug build and 1 otherwise.
     */
    var serverAddressType: Int
        get() = if (App.isDebugMode) {
            commonSp.getInt(serverAddressTypeKey, if (App.isDebugBuild) 0 else 1)
        } else 1
        set(value) {
            // Written without the commit flag, so SPUtils applies it asynchronously.
            commonSp.put(serverAddressTypeKey, value)
        }

    /**
     * translate show type
     */
    private const val translateShowTypeKey = "sp_translate_show_type"
    /**
     * Always false outside debug mode, whatever is stored.
     */
    var isTranslateShowType: Boolean
        get() = if (App.isDebugMode) {
            commonSp.getBoolean(translateShowTypeKey, false)
        } else false
        set(value) {
            commonSp.put(translateShowTypeKey, value, true)
        }

    /**
     * school type detail
     */
    private const val schoolTypeDetailPrefix = "sp_school_type_detail_"
    /**
     * The key joins city id and current language. For city 7 and language value L it is
     * sp_school_type_detail_7_L, so each language keeps its own copy.
     */
    fun saveCourseType(type: CourseTypeBean) {
        commonSp.put(schoolTypeDetailPrefix + type.cityId + "_" + LanguageUtils.currentLanguage, GsonUtils.toJson(type))
    }

    fun getCourseType(cityId: String): CourseTypeBean? {
        return try {
            // Builds the same key as saveCourseType. After a language change, the entry saved
            // under the old language is not found and null is returned.
            val detailStr = commonSp.getString(schoolTypeDetailPrefix + cityId + "_" + LanguageUtils.currentLanguage, "")
            if (detailStr.isNotEmpty()) GsonUtils.fromJson(detailStr, CourseTypeBean::class.java)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * school course detail
     */
    private const val schoolCourseDetailPrefix = "sp_school_course_detail_"
    /**
     * The key adds the course id after city and language. City 7, language L and course 3 give
     * sp_school_course_detail_7_L_courseId_3.
     */
    fun saveCourseDetail(content: CourseDetailBean) {
        commonSp.put(
                schoolCourseDetailPrefix + content.cityId + "_" + LanguageUtils.currentLanguage + "_courseId_" + content.id,
                GsonUtils.toJson(content)
        )
    }

    /**
     * Returns null when nothing was saved for this city, course and current language, or when
     * parsing fails.
     */
    fun getCourseDetail(cityId: String, courseId: Int): CourseDetailBean? {
        return try {
            val detailStr = commonSp.getString(schoolCourseDetailPrefix + cityId + "_" + LanguageUtils.currentLanguage + "_courseId_" + courseId, "")
            if (detailStr.isNotEmpty()) GsonUtils.fromJson(detailStr, CourseDetailBean::class.java)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the entry saveParkingZoneDetail wrote for the current language. Its prefix is a
     * compile-time constant, so declaring it further down still works.
     */
    val parkingZoneDetail: ParkingZoneDetailBean?
        get() {
            return try {
                val detailStr = commonSp.getString(parkingZoneContentDetailPrefix + LanguageUtils.currentLanguage, "")
                if (detailStr.isNotEmpty()) GsonUtils.fromJson(detailStr, ParkingZoneDetailBean::class.java)
                else null
            } catch (e: Exception) {
                null
            }
        }

    /**
     * parking zone content detail
     */
    private const val parkingZoneContentDetailPrefix = "sp_parking_zone_content_detail_"
    /**
     * One entry per language; saving again under the same language overwrites it.
     */
    fun saveParkingZoneDetail(content: ParkingZoneDetailBean) {
        commonSp.put(parkingZoneContentDetailPrefix + LanguageUtils.currentLanguage, GsonUtils.toJson(content))
    }

    /**
     * ad show info
     */
    private const val adShowInfoKey = "ad_show_info_new"

    /**
     * Per-user. Gson restores the Int keys through the TypeToken. Each read returns a new map, so
     * a caller must assign the changed map back to persist it.
     */
    var adShowInfo: HashMap<Int, Int>
        get() = userSp?.getString(adShowInfoKey)?.let {
            if (it.isNotEmpty()) {
                GsonUtils.fromJson(
                        it,
                        object : TypeToken<Map<Int, Int>>() {}.type
                ) as HashMap<Int, Int>
            } else {
                hashMapOf()
            }
        } ?: hashMapOf()
        set(value) {
            userSp?.put(adShowInfoKey, GsonUtils.toJson(value), true)
        }

    /**
     * first show level guide
     */
    private const val firstShowLevelKey = "_first_show_level"
    /**
     * Reads true when unset and before initUser. It turns false only once false is stored for the
     * current user.
     */
    var isFirstShowLevel: Boolean
        get() = userSp?.getBoolean(firstShowLevelKey, true) ?: true
        set(value) {
            userSp?.put(firstShowLevelKey, value, true)
        }

    /**
     * first show city course
     */
    private const val firstShowCityCourseKey = "_first_show_city_course"
    var isFirstShowCityCourse: Boolean
        get() = userSp?.getBoolean(firstShowCityCourseKey, true) ?: true
        set(value) {
            // Written with apply rather than commit.
            userSp?.put(firstShowCityCourseKey, value)
        }

    /**
     * sign up free point tip
     */
    private const val registerFreePointTipKey = "_register_free_point_tip"
    /**
     * Per-user; false when unset or before initUser.
     */
    var isRegisterFreePointTip: Boolean
        get() = userSp?.getBoolean(registerFreePointTipKey, false) ?: false
        set(value) {
            userSp?.put(registerFreePointTipKey, value, true)
        }

    /**
     * phone send code
     */
    private const val sendCodeTimeKey = "_send_code_time_new"
    /**
     * Kept in the shared store, not per user. When unset it returns a PhoneSendCode built from an
     * empty string and 0L.
     */
    var phoneSendCode: PhoneSendCode
        get() {
            val phmStr = commonSp.getString(sendCodeTimeKey, "")
            return if (phmStr.isNotEmpty()) {
                GsonUtils.fromJson(phmStr, PhoneSendCode::class.java)
            } else {
                PhoneSendCode("", 0L)
            }
        }
        set(value) {
            commonSp.put(sendCodeTimeKey, GsonUtils.toJson(value))
        }

    /**
     * start trip info id
     */
    private const val startTripInfoIdKey = "_start_trip_info_id"
    /**
     * Per-user and written asynchronously; an empty string when unset or before initUser.
     */
    var startTripInfoId: String
        get() = userSp?.getString(startTripInfoIdKey, "") ?: ""
        set(value) {
            userSp?.put(startTripInfoIdKey, value)
        }

    /**
     * old user accept new T&C
     */
    private const val oldUserAcceptNewTcKey = "_old_user_accept_new_tc_1"
    /**
     * Per-user; false when unset or before initUser.
     */
    var isOldUserAcceptNewTc: Boolean
        get() = userSp?.getBoolean(oldUserAcceptNewTcKey, false) ?: false
        set(value) {
            userSp?.put(oldUserAcceptNewTcKey, value, true)
        }

    /**
     * download video name
     */
    private const val downloadVideoNameKey = "_download_video_name"
    /**
     * Shared store; an empty string when unset.
     */
    var downloadVideoName: String
        get() = commonSp?.getString(downloadVideoNameKey, "") ?: ""
        set(value) {
            commonSp?.put(downloadVideoNameKey, value, true)
        }

    /**
     * welcome page info
     */
    private const val welcomePageInfoKey = "_welcome_page_info"
    /**
     * Setting null stores Gson's JSON text for null rather than an empty string. Gson parses that
     * text back to null, so the getter still returns null.
     */
    var welcomePageInfo: WelcomePageBean?
        get() {
            val loginInfoStr = commonSp.getString(welcomePageInfoKey, "")
            return if (StringUtils.isEmpty(loginInfoStr)) null
            else GsonUtils.fromJson(loginInfoStr, WelcomePageBean::class.java)
        }
        set(value) {
            commonSp?.put(welcomePageInfoKey, GsonUtils.toJson(value), true)
        }

    /**
     * show bg network metered
     */
    private const val showBgNetworkMeteredKey = "_show_bg_network_metered1"
    /**
     * Shared store; true when unset.
     */
    var isShowBgNetworkMetered: Boolean
        get() = commonSp?.getBoolean(showBgNetworkMeteredKey, true) ?: true
        set(value) {
            commonSp?.put(showBgNetworkMeteredKey, value, true)
        }

    /**
     * save open id and open log time
     */
    private const val saveOpenLogTimeKey = "_save_open_log_time"
    /**
     * Shared store; 0 until a value is stored.
     */
    var saveOpenLogTime: Long
        get() = commonSp?.getLong(saveOpenLogTimeKey, 0) ?: 0
        set(value) {
            commonSp?.put(saveOpenLogTimeKey, value, true)
        }

    private const val saveOpenIdKey = "_save_open_id"
    var saveOpenId: String
        get() = commonSp?.getString(saveOpenIdKey, "") ?: ""
        set(value) {
            commonSp?.put(saveOpenIdKey, value, true)
        }

    private const val showPopupOrderIndexKey = "_show_popup_order_index_new"
    /**
     * Per-user. Returns a fresh PopupIndexBean when the value is unset or empty, or before
     * initUser.
     */
    var popupIndex: PopupIndexBean
        get() = userSp?.getString(showPopupOrderIndexKey)?.let {
            if (it.isNotEmpty()) {
                GsonUtils.fromJson(
                        it,
                        object : TypeToken<PopupIndexBean>() {}.type
                ) as PopupIndexBean
            } else PopupIndexBean()
        } ?: PopupIndexBean()
        set(value) {
            userSp?.put(showPopupOrderIndexKey, GsonUtils.toJson(value), true)
        }


    private const val showPopupNotAgainIdsKey = "_show_popup_not_again_ids_new"
    /**
     * Each read builds a new list, so after adding an id the caller must assign the whole list
     * back.
     */
    var popupNotAgainIds: ArrayList<Int>
        get() = userSp?.getString(showPopupNotAgainIdsKey)?.let {
            if (it.isNotEmpty()) {
                GsonUtils.fromJson(
                        it,
                        object : TypeToken<ArrayList<Int>>() {}.type
                ) as ArrayList<Int>
            } else arrayListOf()
        } ?: arrayListOf()
        set(value) {
            userSp?.put(showPopupNotAgainIdsKey, GsonUtils.toJson(value), true)
        }

    /**
     * release note version
     */
    private const val releaseNoteVersionKey = "db_release_note_version_after_update"
    /**
     * StringUtils.isEmpty treats both a missing per-user store (null) and an empty stored value as
     * empty, and a new empty list is returned.
     */
    var releaseNoteVersions: ArrayList<String>
        get() {
            val versions: String? = userSp?.getString(releaseNoteVersionKey, "")
            return if (StringUtils.isEmpty(versions)) arrayListOf()
            else {
                GsonUtils.fromJson(
                        versions,
                        object : TypeToken<ArrayList<String>>() {}.type
                ) as ArrayList<String>
            }
        }
        set(value) {
            userSp?.put(releaseNoteVersionKey, GsonUtils.toJson(value), true)
        }

    /**
     * show new message id
     */
    private const val showNewMessageIdKey = "_show_new_message_id"

    /**
     * Shared store; 0 when unset.
     */
    var showNewMessageId: Int
        get() = commonSp?.getInt(showNewMessageIdKey, 0) ?: 0
        set(value) {
            commonSp?.put(showNewMessageIdKey, value, true)
        }

    /**
     * map satellite
     */
    private const val mapTypeSatelliteKey = "_map_type_satellite"
    var isMapTypeSatellite: Boolean
        get() = commonSp?.getBoolean(mapTypeSatelliteKey, false) ?: false
        set(value) {
            commonSp?.put(mapTypeSatelliteKey, value, true)
        }

    /**
     * guanceyun sample rate
     */
    private const val guanceyunSampleRateKey = "_guanceyun_sample_rate"

    /**
     * Falls back to a sample rate of 0.01 when no value has been stored.
     */
    var guanceyunSampleRate: Float
        get() = commonSp.getFloat(guanceyunSampleRateKey, 0.01f)
        set(value) {
            commonSp.put(guanceyunSampleRateKey, value, true)
        }

    /**
     * city carousel index
     */
    private const val cityCarouselIndexKey = "_city_carousel_index"
    /**
     * Per-user; 0 when unset or before initUser.
     */
    var cityCarouselIndex: Int
        get() = userSp?.getInt(cityCarouselIndexKey, 0) ?: 0
        set(value) {
            userSp?.put(cityCarouselIndexKey, value, true)
        }

    /**
     * developer login info list
     */
    private const val devLoginInfoListKey = "_dev_login_info_list"

    /**
     * Shared store, so the saved logins are readable whichever user is initialised. Each read
     * builds a new list.
     */
    var devLoginInfoList: ArrayList<LoginBean>
        get() = commonSp.getString(devLoginInfoListKey)?.let {
            if (it.isNotEmpty()) {
                GsonUtils.fromJson(
                        it,
                        object : TypeToken<ArrayList<LoginBean>>() {}.type
                ) as ArrayList<LoginBean>
            } else {
                arrayListOf()
            }
        } ?: arrayListOf()
        set(value) {
            commonSp.put(devLoginInfoListKey, GsonUtils.toJson(value), true)
        }

    /**
     * auto start trip after scan
     */
    private const val autoStartTripAfterScanKey = "_auto_start_trip_after_scan"
    var isAutoStartTripAfterScan: Boolean
        get() = userSp?.getBoolean(autoStartTripAfterScanKey, true) ?: true
        set(value) {
            userSp?.put(autoStartTripAfterScanKey, value, true)
        }

    /**
     * whether hide device marker
     */
    private const val alreadyHideDeviceMarkerKey = "_already_hide_device_marker"
    /**
     * Shared store. Each entry is an Int and String pair, read back through the TypeToken. A new
     * list is built on every read, so changes must be assigned back.
     */
    var hiddenDeviceMarkers: ArrayList<Pair<Int, String>>
        get() = commonSp?.getString(alreadyHideDeviceMarkerKey)?.let {
            if (it.isNotEmpty()) {
                GsonUtils.fromJson(
                        it,
                        object : TypeToken<ArrayList<Pair<Int, String>>>() {}.type
                ) as ArrayList<Pair<Int, String>>
            } else {
                arrayListOf()
            }
        } ?: arrayListOf()
        set(value) {
            commonSp?.put(
                    alreadyHideDeviceMarkerKey,
                    GsonUtils.toJson(value),
                    true
            )
        }

    /**
     * already google review
     */
    private const val alreadyGoogleReviewKey = "db_already_google_review"
    var isAlreadyGoogleReview: Boolean
        get() = userSp?.getBoolean(alreadyGoogleReviewKey, false) ?: false
        set(value) {
            userSp?.put(alreadyGoogleReviewKey, value, true)
        }

    /**
     * already ai parking bad
     */
    private const val alreadyAiParkingBadKey = "db_already_ai_parking_bad_B"
    /**
     * The whole pair is stored as one JSON string. It defaults to 0L to 0 when unset or before
     * initUser.
     */
    var aiParkingBad: Pair<Long, Int>
        get() = userSp?.getString(alreadyAiParkingBadKey)?.let {
            if (it.isNotEmpty()) {
                GsonUtils.fromJson(
                        it,
                        object : TypeToken<Pair<Long, Int>>() {}.type
                ) as Pair<Long, Int>
            } else {
                0L to 0
            }
        } ?: (0L to 0)
        set(value) {
            userSp?.put(alreadyAiParkingBadKey, GsonUtils.toJson(value), true)
        }

    /**
     * city notification
     */
    private const val showCityNotificationNotAgainIdsKey = "_show_city_notification_not_again_ids"
    /**
     * isNullOrEmpty covers both a missing per-user store and an unset key, and gives an empty list
     * for either.
     */
    var cityNotificationNotAgainIds: ArrayList<Int>
        get() {
            val ids: String? = userSp?.getString(showCityNotificationNotAgainIdsKey)
            return if (ids.isNullOrEmpty()) {
                arrayListOf()
            } else {
                GsonUtils.fromJson(
                        ids,
                        object : TypeToken<ArrayList<Int>>() {}.type
                ) as ArrayList<Int>
            }
        }
        set(value) {
            userSp?.put(showCityNotificationNotAgainIdsKey, GsonUtils.toJson(value), true)
        }

    /**
     * Must run once the user id is known and before any per-user property is used. Calling it
     * again with another id points every userSp-backed property at that user's store and leaves
     * the previous store's data in place.
     */
    fun initUser(userId: String) {
        AppLogger.debug(tag, "initUser userId:$userId")
        userSp = SPUtils.getInstance("$userDataPrefix$userId")
    }

    /**
     * Outside debug mode, clears testLatLng. It then removes the saved login if its token or topic
     * is null or empty, so loginInfo reads back null afterwards.
     */
    fun clearInvalidLogin() {
        if (!App.isDebugMode) {
            testLatLng = ""
        }

        // Each loginInfo access parses the stored JSON again, so token and topic come from two
        // separate reads.
        val token = loginInfo?.token
        val topic = loginInfo?.topic
        if (token.isNullOrEmpty() || topic.isNullOrEmpty()) {
            loginInfo = null
        }
    }

    /**
     * Held only in memory, so it starts empty in each process. Being a copy-on-write list,
     * iteration in hasKnownImei works on a snapshot while addKnownImeis appends.
     */
    private val knownImeis = CopyOnWriteArrayList<String>()
    fun addKnownImeis(imeiList: ArrayList<String>) {
        // Adds only IMEIs not already present, so duplicates are stored once. For example, adding
        // [A, B, A] to [B] leaves [B, A].
        imeiList.forEach { imei ->
            val knownImei = knownImeis.find { it == imei }
            if (knownImei == null) {
                knownImeis.add(imei)
            }
        }
    }

    fun hasKnownImei(imeiList: ArrayList<String>): Boolean {
        // Returns true at the first IMEI that was added earlier. An empty list, or one with no
        // earlier IMEI, gives false.
        imeiList.forEach { imei ->
            val knowImei = knownImeis.find { it == imei }
            if (knowImei != null) {
                return true
            }
        }
        return false
    }
}
