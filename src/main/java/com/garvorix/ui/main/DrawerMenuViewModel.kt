/*
 * Holds the main page's and drawer's bindable state and turns manager callbacks into it.
 * initUserState registers this object with UserInfoManager, ScooterManager and HelmetManager, and
 * onCleared removes those registrations, so no user, fine, trip or helmet event arrives before
 * initUserState runs. User data goes through refreshDrawer and showPassCard into the observable
 * fields. City ads are cached in cityAds and picked by their pop-up moment. Trip events reach the
 * hooks MainBaseViewModel forwards to, which update showType, bleLoading, the riding panel and
 * one-shot LiveData signals, all written through emit.
 */
package com.garvorix.ui.main

import android.app.Application
import android.os.Looper
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.draveto.base.utils.TimerHelper
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.DeviceType
import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.ParkingFineBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.PopupType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.RideStatus
import com.garvorix.bean.UserGiftBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.UserInfoScoreBean
import com.garvorix.bean.UserLevelInfo
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterLockToggleHandler
import com.garvorix.manager.EndRidingAction
import com.garvorix.manager.HelmetManager
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.TripStateManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.UserInfoManager2
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.weight.view.TripStartResultState
import map.overlay.LoyaltyLevelState
import ride.state.RideInfo

/**
 * View model of the main page and its drawer: the drawer's texts (name, wallet, level, score),
 * the ride state the scan button shows, the launch pop-ups and ads of the city, and the trip
 * actions the page starts (bind a scanned scooter, start, lock, end with a parking photo).
 */
class DrawerMenuViewModel(application: Application) : MainBaseViewModel(application),
    HelmetManager.HelmetStatusListener, UserInfoManager.IUserCardListener {

    private val tag = "DrawerMenuViewModel"

    // The drawer (DrawerMenuBinding).
    val walletText = ObservableField<String>()
    val nameText = ObservableField<String>()
    val loading = ObservableBoolean(false)
    val subtitleText = ObservableField<String>()
    val levelEnabled = ObservableBoolean(false)
    val tripVisible = ObservableBoolean(false)
    val addressText = ObservableField<String>()
    val schoolVisible = ObservableBoolean(false)
    val scoreInfo = ObservableField<UserInfoScoreBean>()
    val showScore = ObservableBoolean(false)
    val badgeText = ObservableField<String>()
    val headerText = ObservableField<String>()
    val level = ObservableField<UserLevelInfo>()
    val textColor = ObservableBoolean(true)

    // The main page.
    val bleLoading = ObservableBoolean(false)
    val showParkingWarning = ObservableBoolean(false)
    /**
     * Set only inside the score's parkingWarning block of refreshDrawer: this gets the warning's
     * userNum, parkingFined its cityMaxNum and parkingWarned the suspended rider's free days; all
     * stay at their last values while no warning comes.
     */
    val parkingSuspended = ObservableInt(0)
    val parkingFined = ObservableInt(0)
    val parkingWarned = ObservableInt(0)
    /**
     * True while a fine is unpaid: onThirdFineOrders sets it from the third-party fines only,
     * onParkingFinesUpdated from every unpaid fine it is given.
     */
    val fineCantScan = ObservableBoolean(false)
    /**
     * -1 while loading or after reloadData; showState stores 0 (no network) or 1 (no location
     * fix), and getLoginState returns it.
     */
    val loadState = ObservableInt(-1)

    // The main page (MainFragmentBinding).
    val menuVisibility = ObservableBoolean(true)
    val hideLoading = ObservableBoolean(false)
    val errorMsg = ObservableField<String>()
    val refreshVisibility = ObservableBoolean(false)
    val cardInfo = ObservableField<CardInfoBean>()
    val payCardVisibility = ObservableBoolean(false)
    /**
     * 0, 1 or 2, chosen by showPassCard.
     */
    val showPassType = ObservableInt(0)
    val tripStartResultVisibility = ObservableBoolean(false)
    val tipResult = ObservableField<TripStartResultState>()
    val parkingWarningVisibility = ObservableBoolean(false)
    val suspendTime = ObservableField<String>()
    val suspendDay = ObservableInt(0)
    val suspendWarningNum = ObservableInt(0)
    val rideInfo = ObservableField<RideInfo>()
    val ridingPanelShow = ObservableBoolean(false)
    val title = ObservableField<String>()
    val titleVisibility = ObservableBoolean(false)
    val titleTextVisibility = ObservableBoolean(false)
    val welfareRedDotVisibility = ObservableBoolean(true)
    val rideButtonHighlight = ObservableBoolean(false)
    val rideButtonTxt = ObservableField<String>()
    val ridingMenuVisibility = ObservableBoolean(false)
    /**
     * Mirrors thirdFines for the binding; both are filled and trimmed together.
     */
    val fineOrders = ObservableArrayList<ParkingFineDetailBean>()
    val payRideThirdFineVisibility = ObservableBoolean(false)
    val avatarDrawable = ObservableField<Drawable>()
    /** The rider's loyalty level, whose icon the avatar shows. */
    private val levelState = LoyaltyLevelState()
    val bubbleMsgCount = ObservableInt(0)
    val messagesPoint = ObservableInt(0)
    /** The scan panel: negative hides it, 0 shows the trip-start loading, 1 the scan button. */
    val showType = ObservableInt(1)
    val funSwitchVisibility = ObservableBoolean(false)

    /**
     * The LiveData below are one-shot signals for the page; each is written with emit, which sets
     * the value on the main thread and posts it from any other.
     */
    val rideStatus = MutableLiveData<RideStatus>()
    val tripFinish = MutableLiveData<Boolean?>()
    val paymentRequired = MutableLiveData<Boolean>()
    val scanButtonDisabled = MutableLiveData<Boolean>()
    val pendingTripFlag = MutableLiveData<Boolean>()
    val levelLockEvent = MutableLiveData<Boolean>()
    /** The level-up prompt: the level was first seen above 0, or it rose. */
    val levelUpgradeEvent = MutableLiveData<Boolean>()
    val popupMessage = MutableLiveData<PopupMessageBean.Info>()
    val pendingNotice = MutableLiveData<NoticeListBean.UserMsgListBean>()
    val noticeFlag = MutableLiveData<Boolean>()
    val noticeCount = MutableLiveData<Int>()
    val loginErrorCode = MutableLiveData<Int>()
    val helmetFlag = MutableLiveData<Boolean>()
    val openNotice = MutableLiveData<Boolean>()
    val loadDataSuccess = MutableLiveData<Boolean>()
    val fineDetail = MutableLiveData<ParkingFineDetailBean>()
    val mapRefresh = MutableLiveData<Boolean>()
    val scanError = MutableLiveData<String>()
    val markerUpdate = MutableLiveData<Boolean>()

    /** The drawer's banner: the city's first ad that is not a pop-up of a fixed moment. */
    var adInfo: PopupMessageBean.Info? = null
        private set

    /**
     * Ads of the last getCityAdInfo result, replaced whole by refresh and fetchLaunchData;
     * postPopups, getNewAgreement and getTripEndAd pick from it by getWhenType, so they find
     * nothing before the first load.
     */
    private val cityAds = ArrayList<PopupMessageBean.Info>()
    /**
     * The moment postPopups matches ads against; it starts at NONE and only setLaunchPopupType
     * changes it.
     */
    private var launchPopupType = PopupType.NONE
    /**
     * Whether the trip end went through the photo screen; onConfirm emits tripFinish only while
     * this is false.
     */
    private var endRideCapture = false
    /**
     * Third-party fines from the last onThirdFineOrders, trimmed by onParkingFinesUpdated to the
     * ones still unpaid.
     */
    private val thirdFines = ArrayList<ParkingFineDetailBean>()

    /**
     * Registers for the user's data and the trip and helmet events, and fills the drawer from
     * what is already loaded.
     */
    fun initUserState() {
        // The casts choose which addListener overload takes this object: one registration per
        // listener interface, matched by the removals in onCleared.
        UserInfoManager.addListener(this as UserInfoManager.UserInfoListener)
        UserInfoManager.addListener(this as UserInfoManager.IUserCardListener)
        ScooterManager.addTripListener(this)
        // HelmetManager holds a single listener, so this replaces whichever one was set before.
        HelmetManager.listener = this
        // Fills the drawer and the ad cache from data already loaded, before any callback comes.
        refreshDrawer(UserInfoManager.getUserInfo2())
        refresh()
    }

    override fun onCleared() {
        UserInfoManager.removeListener(this as UserInfoManager.UserInfoListener)
        UserInfoManager.removeListener(this as UserInfoManager.IUserCardListener)
        ScooterManager.removeTripListener(this)
        // Cleared only while the slot still holds this object, so a view model that registered
        // later keeps its listener.
        if (HelmetManager.listener == this) HelmetManager.listener = null
        super.onCleared()
    }

    /** Loads the user, city and trip data the page needs; the result comes back in onLoadFinished. */
    fun loadRequiredData() {
        loading.set(true)
        hideLoading.set(false)
        // -1 marks a load in progress; showState replaces it if the load cannot run.
        loadState.set(-1)
        UserInfoManager.loadRequiredData(true)
    }

    /** Clears the last load state before the page loads again. */
    fun reloadData() {
        loadState.set(-1)
        refreshVisibility.set(false)
        loading.set(true)
    }

    /**
     * 0: no network, 1: no location fix. No network is also reported as login error 99, which
     * shows the check-network pop-up.
     */
    fun showState(state: Int) {
        loading.set(false)
        loadState.set(state)
        refreshVisibility.set(true)
        // State 0 shows the network text; any other value shows the location-failure title.
        errorMsg.set(getLangString(if (state == 0) "login_checkNetwork_popup_info" else "trip_action_accessLocation_fail_popup_title"))
        // 99 reaches the page through loginErrorCode like any server error code.
        if (state == 0) loginErrorCode.emit(99)
    }

    fun getLoginState(): Int = loadState.get()

    fun showLoadingMessage(message: String) = showLoadingDialog(message)

    fun showErrorMessage(message: String) = showError(message)

    override fun onLoadFinished(forLaunch: Boolean, success: Boolean) {
        super.onLoadFinished(forLaunch, success)
        AppLogger.debug(tag, "onLoadFinished forLaunch:$forLaunch success:$success")
        loading.set(false)
        // On success the loading view hides and the refresh button stays hidden; on failure the
        // refresh button shows.
        hideLoading.set(success)
        refreshVisibility.set(!success)
        if (success) {
            // Rebuilds the drawer and ads from the data just loaded; loadDataSuccess carries
            // forLaunch so the page can tell a launch load from a reload.
            refreshDrawer(UserInfoManager.getUserInfo2())
            refresh()
            loadDataSuccess.emit(forLaunch)
        }
    }

    override fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {
        refreshDrawer(userInfoBean)
    }

    override fun onThirdFineOrders(thirdFineOrders: ArrayList<ParkingFineDetailBean>) {
        // The list is replaced, not merged: fines missing from this call leave the page.
        thirdFines.clear()
        thirdFines.addAll(thirdFineOrders)
        fineCantScan.set(thirdFines.isNotEmpty())
        fineOrders.clear()
        fineOrders.addAll(thirdFines)
        payRideThirdFineVisibility.set(thirdFines.isNotEmpty())
        // The first fine's detail opens; an empty list emits nothing.
        thirdFines.firstOrNull()?.let { fineDetail.emit(it) }
    }

    override fun onDeviceInfosLoaded(deviceInfoBeans: ArrayList<DeviceInfoBean.ScooterBean>) {
        mapRefresh.emit(true)
    }

    /** The drawer's texts from the user's data. */
    private fun refreshDrawer(info: UserInfoBean?) {
        val user = info?.user
        // Given and family name joined and trimmed, e.g. "Ana" and "" give "Ana"; when both are
        // empty the user name is used, and with no user the text is empty.
        nameText.set(user?.let { "${it.givenName} ${it.familyName}".trim().ifEmpty { it.userName } } ?: "")
        addressText.set(user?.userPhone ?: "")
        val balance = user?.userBalance ?: 0
        // The balance is in hundredths: 1250 is passed as 12.5f to PriceFormatter.format, followed
        // by the city's monSignU.
        walletText.set(PriceFormatter.format(balance / 100f) + CityInfoManager.symbol.monSignU)
        // A negative balance turns textColor false, so the wallet shows in its debt colour.
        textColor.set(balance >= 0)
        headerText.set(getLangString("menu_top_headline"))
        subtitleText.set(CityInfoManager.getCityName())
        levelEnabled.set(CityInfoManager.hasLevels())
        // Level 0 when the member info is missing; the lock flag comes from UserInfoManager, not
        // from this user bean.
        level.set(UserLevelInfo(info?.memberInfo?.userLevel ?: 0, UserInfoManager.isLevelLocked()))
        info?.let {
            // The avatar icon and the upgrade prompt need user data, so with a null bean they keep
            // their previous values.
            levelState.updateFromUserInfo(it)
            avatarDrawable.set(levelState.levelIcon)
            if (levelState.levelUpgrade == true) levelUpgradeEvent.emit(true)
        }
        val score = UserInfoManager.getUserScore()
        scoreInfo.set(score)
        // The score row shows only when a score was loaded and carries userScore.
        showScore.set(score?.userScore != null)
        schoolVisible.set(UserInfoManager.getCourseForCity() != null)
        tripVisible.set(info != null)
        val notices = user?.noticeNum ?: 0
        // A count of 3 gives "3"; 0 gives an empty badge, and the dot and bubble counts follow the
        // same number.
        badgeText.set(if (notices > 0) notices.toString() else "")
        bubbleMsgCount.set(notices)
        messagesPoint.set(notices)
        showPassCard(info)
        // Group riding shows only when the city config has isOpenGroup equal to 1; with no config
        // it is hidden.
        funSwitchVisibility.set(CityInfoManager.cityConfig?.city?.isOpenGroup == 1)
        // The suspension warning shows while isSuspended is 1; the end time and the day count come
        // from the same bean.
        parkingWarningVisibility.set(user?.isSuspended == 1)
        suspendTime.set(user?.suspendEndTime ?: "")
        suspendDay.set(info?.subDays ?: 0)
        // Runs only when the score and its warning are both present; otherwise these fields keep
        // their values.
        score?.parkingWarning?.let { warning ->
            showParkingWarning.set(warning.showWarning)
            parkingSuspended.set(warning.userNum)
            parkingFined.set(warning.cityMaxNum)
            parkingWarned.set(user?.subDaysOrZero() ?: 0)
            suspendWarningNum.set(warning.userNum)
        }
    }

    /**
     * The page's top card: the add-card prompt (0) without a payment method; else, with no usable
     * pass, the city's sale card (2) if it has one; else the pass header (1) of the rider's pass
     * (the active one, else one of any status). Hidden where the city sells no passes.
     */
    private fun showPassCard(info: UserInfoBean?) {
        val noPayment = UserInfoManager.hasNoPaymentCard()
        // with(UserInfoManager2) is the scope in which findActivePassCard is resolved on
        // UserInfoManager; findPriorityPass below is called the same way.
        val active = with(UserInfoManager2) { UserInfoManager.findActivePassCard() }
        // For example, a rider with a payment method and no active pass in a city with a sale card
        // gets 2; the same rider with an active pass gets 1.
        showPassType.set(if (noPayment) 0 else if (active == null && CityInfoManager.getScaleCard() != null) 2 else 1)
        cardInfo.set(with(UserInfoManager2) { UserInfoManager.findPriorityPass() })
        // With no user loaded the card stays hidden, whatever type was picked.
        payCardVisibility.set(info != null && (noPayment || UserInfoManager.isCardUsable()))
    }

    /** A pass was bought, renewed, redeemed, moved or removed. */
    override fun onUserCardsUpdated() = showPassCard(UserInfoManager.getUserInfo2())

    /** The unpaid fines changed: the paid ones leave the page, and a scan waits while any is unpaid. */
    override fun onParkingFinesUpdated(fines: ArrayList<ParkingFineBean.Order>) {
        // Keeps only the third-party fines whose parkFine id is still among the unpaid fines: with
        // A and B held and only A unpaid, A stays.
        thirdFines.retainAll { d -> fines.any { it.fineId == d.parkFine?.fineId } }
        // fineOrders keeps the same items as thirdFines, matched by equals.
        fineOrders.retainAll(thirdFines)
        payRideThirdFineVisibility.set(thirdFines.isNotEmpty())
        // Uses every unpaid fine, so a scan waits even when no third-party fine is left.
        fineCantScan.set(fines.isNotEmpty())
    }

    /** The managers call back on their own threads; the page observes on the main thread. */
    private fun <T> MutableLiveData<T>.emit(v: T) {
        // setValue delivers at once on the main thread; postValue hands the value to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) value = v else postValue(v)
    }

    /**
     * The free days count only while the user is suspended; otherwise 0.
     */
    private fun UserInfoBean.User.subDaysOrZero(): Int = if (isSuspended == 1) freeDays else 0

    /** The city's ads: the drawer banner and the pop-ups of the launch, trip start and end. */
    fun refresh() {
        RxSchedulers.subscribe(CityInfoManager.getCityAdInfo(), { bean ->
            cityAds.clear()
            bean.ads?.let { cityAds.addAll(it) }
            // The banner is the first ad with no fixed moment; null when the city has none.
            adInfo = cityAds.firstOrNull { it.getWhenType() == PopupType.NONE }
        }, { AppLogger.debug(tag, "getCityAdInfo onError:${it.message}") })
    }

    /** Reads the notices again; the count goes to the drawer's badge. */
    fun refreshNotice() {
        RxSchedulers.subscribe(ApiRepository.getNotices(), { bean ->
            val list = bean.userMsgList ?: ArrayList()
            UserInfoManager.setUserMessages(list)
            // Unread notices are those with nStatus 0: three notices with two at 0 give the badge
            // "2".
            val unread = list.count { it.nStatus == 0 }
            badgeText.set(if (unread > 0) unread.toString() else "")
            bubbleMsgCount.set(unread)
            messagesPoint.set(unread)
            // The first notice of the list is emitted, read or not.
            list.firstOrNull()?.let { pendingNotice.emit(it) }
        }, { AppLogger.debug(tag, "getNotices onError:${it.message}") })
    }

    fun refreshPayment() {
        UserInfoManager.getPayMethodList()
    }

    /** Loads the city's ads once launch data is in, then posts the launch pop-ups. */
    fun fetchLaunchData() {
        // Starts the carousel load before the ad request; both run without waiting for each other.
        CityInfoManager.loadCarousel()
        RxSchedulers.subscribe(CityInfoManager.getCityAdInfo(), { bean ->
            cityAds.clear()
            bean.ads?.let { cityAds.addAll(it) }
            adInfo = cityAds.firstOrNull { it.getWhenType() == PopupType.NONE }
            // Posted after the cache is replaced, so the pop-ups of the moment already set come
            // from the fresh ads.
            postPopups()
        }, { AppLogger.debug(tag, "fetchLaunchData onError:${it.message}") })
    }

    /**
     * Pop-ups of this moment are posted one by one; those the user asked not to see again are
     * skipped.
     */
    fun setLaunchPopupType(type: PopupType) {
        launchPopupType = type
        // Matches against the ads cached now; if they are not loaded yet, fetchLaunchData posts
        // them when they arrive.
        postPopups()
    }

    private fun postPopups() {
        val notAgain = AppPreferences.popupNotAgainIds
        // Ads of the current moment are emitted in list order, skipping any whose aId is among the
        // saved not-again ids.
        cityAds.filter { it.getWhenType() == launchPopupType && !notAgain.contains(it.aId) }
            .forEach { popupMessage.emit(it) }
    }

    /** A new terms pop-up is due while the user has not accepted the new terms yet. */
    fun getNewAgreement(): PopupMessageBean.Info? =
        if (AppPreferences.isOldUserAcceptNewTc) null
        else cityAds.firstOrNull { it.getWhenType() == PopupType.NEW_TC }

    /**
     * The first ad marked for the trip end, or null before the ads load.
     */
    fun getTripEndAd(): PopupMessageBean.Info? = cityAds.firstOrNull { it.getWhenType() == PopupType.TRIP_END }

    /** The newest notice, shown as the new-message dialog when its id is above the last shown. */
    fun getNoticeMsg(): NoticeListBean.UserMsgListBean? = UserInfoManager.getUserMessages().maxByOrNull { it.noId }

    /** The free points a newly registered user got, if they are still usable. */
    fun getFreePoint(): UserGiftBean.GiftPoint? = UserInfoManager.getUserGifts().firstOrNull { it.isAvailable }

    fun getScaleCard(): CardInfoBean? = CityInfoManager.getScaleCard()

    /**
     * Only third-party fines count here, not every unpaid fine.
     */
    fun hasFineOrders(): Boolean = thirdFines.isNotEmpty()

    fun getParkingFineDetail(): ParkingFineDetailBean? = thirdFines.firstOrNull()

    fun dismissPopup() {
        showParkingWarning.set(false)
    }

    fun showOutsideFenceDialog() {
        showError(getLangString("map_fence_userOutside_message"))
    }

    fun setEndRideCapture(used: Boolean) {
        endRideCapture = used
    }

    /** Confirms the trip end: a trip that ended without the photo screen shows its end dialog. */
    fun onConfirm() {
        // A trip ended through the photo screen emits nothing here.
        if (!endRideCapture) tripFinish.emit(null)
    }

    // Trips.

    /** A scanned or typed code: the scooter is looked up and bound; autoStart starts it when found. */
    fun setCurrentQrCode(qrCode: String?, from: QrCodeFrom, autoStart: Boolean) {
        // An empty or null code stops the spinner and binds nothing.
        if (qrCode.isNullOrEmpty()) {
            bleLoading.set(false)
            return
        }
        // With autoStart the scan panel switches to the trip-start loading until a trip event sets
        // it back to 1.
        if (autoStart) showType.set(0)
        AppLogger.debug(tag, "setCurrentQrCode qrCode:$qrCode from:$from autoStart:$autoStart")
        bleLoading.set(true)
        // An empty IMEI with the code: the scooter is looked up by its code.
        ScooterManager.bindScooterByImei("", qrCode, from, autoStart)
    }

    /**
     * Typed codes and scanned codes both auto-start only when the saved setting asks for it.
     */
    fun submitQrCode(qrCode: String) = setCurrentQrCode(qrCode, QrCodeFrom.INPUT, AppPreferences.isAutoStartTripAfterScan)

    fun submitScannedCode(qrCode: String) = setCurrentQrCode(qrCode, QrCodeFrom.SCAN, AppPreferences.isAutoStartTripAfterScan)

    /** A scooter opened from a link or a notice, by its IMEI. */
    fun viewDevice(deviceIMEI: String) {
        if (deviceIMEI.isEmpty()) return
        // The reverse of a scan: the IMEI is given and the code left empty, and no auto start is
        // asked.
        ScooterManager.bindScooterByImei(deviceIMEI, "", QrCodeFrom.OTHER)
        markerUpdate.emit(true)
    }

    /** Runs block once the current scooter is ready to start (its ride group fetched if needed). */
    fun checkTripReady(block: () -> Unit) = ScooterManager.runWhenReady(block)

    /** Runs next only when no trip is waiting to end. */
    fun checkTripState(next: () -> Unit) {
        // A trip waiting to end blocks next and shows the end-failure message instead.
        if (ScooterManager.getCurrentUsingScooter()?.rideStatus == RideStatus.WAIT_END) {
            showError(getLangString("message_error_trip_endFail"))
        } else {
            next()
        }
    }

    fun startRide() {
        bleLoading.set(true)
        // The result comes back through onStartRidingReady, onTripStart, onTripStartFailure or
        // onTripError.
        ScooterManager.startTripCheck()
    }

    override fun onStartRidingReady() {
        bleLoading.set(false)
        // Back to the scan button, then the panel shows the current scooter.
        showType.set(1)
        showRide(ScooterManager.getCurrentUsingScooter())
        rideStatus.emit(RideStatus.READY)
    }

    override fun onTripStart(qrCode: String) {
        bleLoading.set(false)
        showType.set(1)
        // The panel shows the scooter of this code, which may not be the current one, and the map
        // reloads for the running trip.
        showRide(ScooterManager.getUsingScooterByQrCode(qrCode))
        rideStatus.emit(RideStatus.RUNNING)
        mapRefresh.emit(true)
    }

    override fun onTripStartFailure(qrCode: String, errorCode: Int, message: String?) {
        super.onTripStartFailure(qrCode, errorCode, message)
        bleLoading.set(false)
        // The scan button returns and is disabled; the server's message is shown, or the generic
        // start-failure text when it is empty.
        showType.set(1)
        scanButtonDisabled.emit(true)
        scanError.emit(if (message.isNullOrEmpty()) getLangString("message_error_trip_startFail") else message)
    }

    override fun onTripError(qrCode: String, message: String?) {
        super.onTripError(qrCode, message)
        bleLoading.set(false)
        // Unlike a start failure, showType is left as it is.
        scanButtonDisabled.emit(true)
        scanError.emit(if (message.isNullOrEmpty()) getLangString("message_error_trip_startFail") else message)
    }

    override fun onTripEnd(qrCode: String, autoEnd: Boolean) {
        hideLoading()
        // The status is that of the current scooter, or IDLE when none is left.
        rideStatus.emit(ScooterManager.getCurrentUsingScooter()?.rideStatus ?: RideStatus.IDLE)
        tripFinish.emit(true)
        // Cities with levels re-check the level lock after each trip.
        if (CityInfoManager.hasLevels()) levelLockEvent.emit(true)
        // Orders still open after the end raise the pending-trip signal.
        if (UserInfoManager.hasRunningOrders()) pendingTripFlag.emit(true)
    }

    override fun onTripEndError(qrCode: String, errorCode: Int, message: String?) {
        hideLoading()
        // The end error's code goes to the page through loginErrorCode.
        tripFinish.emit(false)
        loginErrorCode.emit(errorCode)
    }

    /**
     * The helmet was taken or put back: the riding panel shows that scooter's helmet state again;
     * put back (2), the page's reattach notice closes.
     */
    override fun onHelmetStatusChanged(qrCode: String, status: Int) {
        showRide(ScooterManager.getUsingScooterByQrCode(qrCode))
        // Only status 2 emits helmetFlag; every status refreshes the panel.
        if (status == 2) helmetFlag.emit(true)
    }

    /** The scooter with this code becomes the current one. */
    fun selectRide(qrCode: String) {
        ScooterManager.updateCurrentQrCode(qrCode)
        showRide(ScooterManager.getUsingScooterByQrCode(qrCode))
        // The status of the chosen scooter, or IDLE when the code has no scooter in use.
        rideStatus.emit(ScooterManager.getUsingScooterByQrCode(qrCode)?.rideStatus ?: RideStatus.IDLE)
    }

    /**
     * The riding panel shows the scooter in use (its code, battery, range, trip timer and price);
     * the "back to the trip" text shows while one runs.
     */
    private fun showRide(info: UsingScooterInfo?) {
        // An unknown scooter leaves the panel as it is.
        if (info == null) return
        rideInfo.set(RideInfo().apply {
            qrCode = info.qrCode
            title = info.qrCode
            // The card shows the battery (sb, %) and the range left (reMileage, m).
            scooterId = (info.scooterInfo?.sb ?: 0).toString()
            batteryLevel = info.scooterInfo?.reMileage ?: 0
            startTime = info.startTimeMillis
            // The price uses the scooter's own rule, else the city's fee rule; the pass may be
            // used unless the scooter says otherwise.
            paymentState = UserInfoManager2.getRidePriceInfo(UserInfoManager, info.scooterInfo,
                info.scooterInfo?.rule ?: CityInfoManager.getFeeRule(), info.scooterInfo?.canUsePass ?: true)
            status = info.rideStatus
            qrCodeSource = info.qrCodeFrom
            deviceType = info.scooterInfo?.deviceType ?: DeviceType.SCOOTER
            isLocked = info.isTempLocked
            isInUse = info.rideStatus == RideStatus.RUNNING
            isHelmetEnabled = info.scooterInfo?.hasHelmet == true
            isHelmetInUse = info.tripHelmetStatus.isUsingHelmet
            // The helmet photo counts as taken once its path is non-empty.
            isHelmetPhotoTaken = info.helmetPicPath.isNotEmpty()
            // A scanned lost scooter: the selfie button asks for its photo. A badly parked one: the tip
            // offers its relocation credits, usable within 50 m (rectifiedLevel: the rider's distance, m).
            isLost = info.isCanLostReport
            isRectifiable = info.scooterInfo?.redInfo?.isCanBeRect == true
            rectifiedCredits = info.scooterInfo?.redInfo?.customerRelocationCredits ?: 0
            // -1 when the rider's distance is not known.
            rectifiedLevel = info.scooterInfo?.distanceWithUser ?: -1
        })
        ridingPanelShow.set(true)
        // The "back to the trip" text shows while any scooter runs, not only the one shown.
        titleTextVisibility.set(ScooterManager.hasRunningScooter())
    }

    /** The action button of a ride in the panel: a riding scooter is paused or resumed. */
    fun onActionTap(qrCode: String) {
        selectRide(qrCode)
        // Selecting first makes this scooter the current one before its lock is toggled.
        lockScooter(qrCode)
    }

    /** Temporary lock or unlock of a running scooter. */
    fun lockScooter(qrCode: String) {
        // The handler is applied to the scooter of this code; a code with no scooter in use does
        // nothing.
        ScooterManager.getUsingScooterByQrCode(qrCode)?.let(ScooterLockToggleHandler(qrCode))
    }

    fun refreshUsingTrip(eventName: String) {
        // The map reloads once UserInfoManager has refreshed the trip in use.
        UserInfoManager.refreshUserUsingInfo(eventName) { mapRefresh.emit(true) }
    }

    /** A scooter that is not running is dropped from the page. */
    fun resetAutoBuy() {
        ScooterManager.removeNonRunningScooter()
        mapRefresh.emit(true)
    }

    fun resetRideMode() {
        bleLoading.set(false)
        showType.set(1)
        // The panel and status show RUNNING only while a scooter runs; otherwise IDLE with the
        // panel hidden.
        ridingPanelShow.set(ScooterManager.hasRunningScooter())
        rideStatus.emit(if (ScooterManager.hasRunningScooter()) RideStatus.RUNNING else RideStatus.IDLE)
    }

    /**
     * Ends the trip: the scooter is returned; the end comes back through the trip events. The
     * parking photo, when one was taken, is already uploaded for this useId by the capture screen:
     * picFilePath is its url.
     */
    fun endTripFlow(useId: String, picFilePath: String?, aiScore: Float) {
        // The scooter of this useId, else the current one; with neither the call only logs.
        val info = ScooterManager.getUsingScooterByUseId(useId) ?: ScooterManager.getCurrentUsingScooter()
        if (info == null) {
            AppLogger.debug(tag, "endTripFlow useId:$useId no scooter in use")
            return
        }
        AppLogger.debug(tag, "endTripFlow useId:$useId pic:$picFilePath aiScore:$aiScore")
        // The loading dialog stays until onTripEnd or onTripEndError hides it.
        showLoadingDialog()
        // The return request with its zone check and END poll, as the manager ends a trip.
        EndRidingAction(info)
    }

    /** The first-use charge is paid from the payment method page. */
    fun chargeFirstUse() {
        paymentRequired.emit(true)
    }

    /** A trip start or end result in the page's result view; onDismiss runs when it hides. */
    fun showTripResult(success: Boolean, title: String, desc: String, onDismiss: () -> Unit) {
        tipResult.set(TripStartResultState(success = success, title = title, desc = desc))
        tripStartResultVisibility.set(true)
        // Hides after 3000 ms and only then runs onDismiss; each call starts its own timer.
        TimerHelper.runDelayed(3000) {
            tripStartResultVisibility.set(false)
            onDismiss()
        }
    }
}
