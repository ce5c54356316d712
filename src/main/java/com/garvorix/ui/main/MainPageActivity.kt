/*
 * Runs the main map screen. After a login-token check it connects MQTT, registers receivers and
 * loads the required data, and a successful launch load queues the start-up dialogs into
 * AutoDialogManager. Each tap on the scan button is routed by the current scooter's RideStatus
 * into chained check methods; each check takes the rest of the chain as a callback and calls it
 * only when the check passes. Starting a ride runs the start chain and then the ready chain before
 * startRide, and ending one runs helmet, location, Bluetooth and confirm steps before a photo
 * capture or a direct end call. LiveData observers on the view model, RxBus events and incoming
 * intents turn results into dialogs, map refreshes and screen launches.
 */
package com.garvorix.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.garvorix.App
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LaunchEvents
import com.garvorix.analytics.TripEvents
import com.garvorix.bean.AppVersionBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ForceBeginnerMode
import com.garvorix.bean.PopupType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.RideStatus
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.bluetooth.BleUtils
import com.garvorix.databinding.ActivityMainPageBinding
import com.garvorix.ext.setOnDrawerListener
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger as Logger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.AutoDialogManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.HelmetManager
import com.garvorix.manager.LocationProvider
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.TripStateManager
import com.garvorix.manager.UpgradeManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.UserInfoManager2
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.mqtt.MqttConnectManager
import com.garvorix.mqtt.MqttMessageManager
import com.garvorix.payment.PaymentManager
import com.garvorix.service.NetworkRestrictionReceiver
import com.garvorix.ui.camera.ParkingRectCaptureActivity
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.ui.camera.TripEndCaptureActivity
import com.garvorix.ui.history.HistoryMainActivity
import com.garvorix.ui.level.UserLevelNewActivity
import com.garvorix.ui.notice.NoticeListActivity
import com.garvorix.ui.other.BuyHelmetActivity
import com.garvorix.ui.other.SustainActivity
import com.garvorix.ui.other.WelcomeActivity
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.ui.safety.DrunkDrivingActivity
import com.garvorix.ui.school.SchoolActivity
import com.garvorix.ui.setting.HelpActivity
import com.garvorix.ui.user.UserProfileActivity
import com.garvorix.ui.verify.AgeVerifyActivity
import com.garvorix.ui.wallet.RydePassActivity
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.logger.AppLogger
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.NetworkManager
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.AgeDeniedDialog
import com.garvorix.weight.dialog.AgeVerifyFailDialog
import com.garvorix.weight.dialog.AppUpgradeDialog
import com.garvorix.weight.dialog.BeginnerModeDialog
import com.garvorix.weight.dialog.BeginnerModeForceEnableDialog
import com.garvorix.weight.dialog.CityPopupDialog2
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.dialog.ConfirmDialog4
import com.garvorix.weight.dialog.DeviceTypeDialog
import com.garvorix.weight.dialog.DrunkDrivingDialog
import com.garvorix.weight.dialog.HelmetReattachDialog
import com.garvorix.weight.dialog.IntroduceBeforeRideDialog
import com.garvorix.weight.dialog.LevelUpgradeDialog
import com.garvorix.weight.dialog.MapActionsDialog
import com.garvorix.weight.dialog.UserLevelLockBottomDialog
import com.garvorix.weight.dialog.NetRestrictionsDialog
import com.garvorix.weight.dialog.NewMessageDialog
import com.garvorix.weight.dialog.ParkingFineUpdateDialog
import com.garvorix.weight.dialog.ParkingLookForDialog
import com.garvorix.weight.dialog.ParkingProblemZoneDialog
import com.garvorix.weight.dialog.ParkingRectSuccessDialog
import com.garvorix.weight.dialog.ParkingWarningDialog
import com.garvorix.weight.dialog.ParkingProblemZoneDialog2
import com.garvorix.weight.dialog.RelocateEndDialog
import com.garvorix.weight.dialog.ReleaseNoteDialog
import com.garvorix.weight.dialog.ReportTypeDialog
import com.garvorix.weight.dialog.RydePassDetailDialog
import com.garvorix.weight.dialog.RydePassRenewDialog
import com.garvorix.weight.dialog.SchoolResultDialog
import com.garvorix.weight.dialog.SchoolTipDialog
import com.garvorix.weight.dialog.TripEndDialog
import com.garvorix.weight.dialog.TripStartFarDialog
import com.garvorix.weight.dialog.UserLevelLockBottomDialog2
import com.garvorix.weight.dialog.VerifyAgeDialog
import com.garvorix.weight.dialog.VerifyAgePendingDialog
import com.garvorix.weight.view.ScooterRidingStatusView
import com.garvorix.weight.view.ThirdFineSuspendView

/**
 * The fields below carry state between the chains and callbacks. loadAllDataComplete gates the
 * work done in onResume. The dialog fields keep one live instance each, so repeated events reuse,
 * replace or skip a dialog instead of stacking copies. deviceFilter keeps the map filter between
 * the filter dialog and the next resume. The activity also receives new-version callbacks from
 * UpgradeManager while it is registered as a listener.
 */
class MainPageActivity : MainBaseActivity<ActivityMainPageBinding, DrawerMenuViewModel>(R.layout.activity_main_page), UpgradeManager.UpdateListener {
    /**
     * New-message dialog shown at launch; any return from the notice list dismisses it.
     */
    private var freePointDialog: NewMessageDialog? = null
    /**
     * Kept so that a later trip-finish result is loaded into the dialog already on screen instead
     * of opening a second one. showUnpaidOrderPage also stays silent while this dialog is showing.
     */
    private var tripEndDialog: TripEndDialog? = null
    /**
     * Report dialog. onReportClick returns early while it is showing, so repeated taps open only
     * one.
     */
    private var rideDialog: ReportTypeDialog? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. A second press
     * within 2000 ms of it quits the app.
     */
    private var lastBackClickTime = 0L
    /**
     * Set in registerRydeReceiver and unregistered in onDestroy. It stays null when initData
     * returns early because the token or topic is missing.
     */
    private var rydeReceiver: NetworkRestrictionReceiver? = null
    private var mapFragment: MainMapFragment? = null
    /**
     * Set to true only in showLaunchPopups and cleared at the start of each load. onResume does
     * its unpaid-order, pending-event and filter work only while this is true.
     */
    private var loadAllDataComplete = false
    /**
     * Assigned in initData only after the token check passes. The helmet observer and the
     * helmet-check callbacks that dismiss this dialog are all set up after that point.
     */
    internal lateinit var helmetStillUseDialog: HelmetReattachDialog
    private lateinit var mainPageDrawer: MainPageDrawer
    /**
     * Parking warning dialog opened from the scan button. The parking warning view's dismiss
     * handler closes it as well.
     */
    private var ridingDialog: ParkingWarningDialog? = null
    /**
     * Level-lock dialog. A new one is created only when the previous one is no longer showing.
     */
    private var rideEndDialog: UserLevelLockBottomDialog2? = null
    /**
     * Holds at most one fine dialog: each new fine detail dismisses the old dialog before the new
     * one is shown.
     */
    private var fineDialog: ParkingFineUpdateDialog? = null

    private val logTag = "MainPageActivity"

    /**
     * Device-type filter applied to the map. The filter dialog writes it, and resetDeviceFilter
     * sets it back to ALL on each completed resume.
     */
    private var deviceFilter = DeviceType.ALL

    /**
     * Clears the completion flag and MainPageNavigator.isChecking, then starts the required-data
     * load only when both a usable location and a network are present. Location is tested first,
     * so with neither available the screen shows state 1, not state 0. State 0 means a location
     * but no network. In both failure cases the loading view is hidden and the state call is
     * posted through postHand. A successful load comes back through loadDataSuccess, which leads
     * to showLaunchPopups.
     */
    private fun loadMainData(isRetry: Boolean) {
        loadAllDataComplete = false
        MainPageNavigator.isChecking = false
        if (GeoUtils.isLatLngAvailable(LocationProvider.getLatLng())) {
            if (NetworkManager.isNetworkAvailable()) {
                Logger.d(logTag, "loadRequiredData start")
                viewModel.loadRequiredData()
            } else {
                viewModel.hideLoading()
                postHand { viewModel.showState(0) }
            }
        } else {
            viewModel.hideLoading()
            postHand { viewModel.showState(1) }
        }
    }

    /**
     * When the app returns from the background, this recentres the map if it is idle, re-triggers
     * the scooter tab of the switch view and cancels pending payment tasks in PaymentManager.
     */
    @Subscribe(tags = [Tag("ACTION_APP_FOREGROUND_FROM_BACKGROUND")], thread = EventThread.MAIN_THREAD)
    fun onAppBackToForeground(s: Any) {
        Logger.d(logTag, "onAppBackToForeground")
        mapFragment?.gotoMyLocationIfIdle()
        dataBinding.funSwitchView.triggerScooterClick()
        PaymentManager.cancelPayTasks()
    }

    /**
     * Any report that a device is in use collapses the riding panel.
     */
    @Subscribe(tags = [Tag("ACTION_DEVICE_BEEN_USED")], thread = EventThread.MAIN_THREAD)
    open fun onDeviceBeenUsed(deviceIMEI: String) {
        Logger.d(logTag, "EventBus onDeviceBennUsed")
        collapseRidingPanel()
    }

    /**
     * A failed trip end closes the trip-end dialog so that it is not left on screen waiting for a
     * result.
     */
    @Subscribe(tags = [Tag("ACTION_TRIP_END_FAIL")], thread = EventThread.MAIN_THREAD)
    fun onTripEndFail(s: Any) {
        Logger.d(logTag, "EventBus onTripEndFail")
        tripEndDialog?.dismiss()
    }

    /**
     * A successful end is passed to UserInfoManager2.checkTripEnd, together with UserInfoManager.
     */
    @Subscribe(tags = [Tag("ACTION_TRIP_END_SUCCESS")], thread = EventThread.MAIN_THREAD)
    open fun onTripEndSuccess(s: Any) {
        Logger.d(logTag, "EventBus onTripEndSuccess")
        UserInfoManager2.checkTripEnd(UserInfoManager)
    }

    /**
     * Reading a notice reloads the notice data, so the unread count follows.
     */
    @Subscribe(tags = [Tag("ACTION_SEE_NOTICE_ITEM")], thread = EventThread.MAIN_THREAD)
    fun onNoticeItemRead(s: Any) {
        viewModel.refreshNotice()
    }

    /** A notice sent on MQTT reloads the notices, as a read notice does; the bubble shows the unread ones. */
    private val noticeListener = object : MqttMessageManager.NoticeListener {
        override fun onNotice(noId: String) {
            viewModel.refreshNotice()
        }
    }

    /**
     * A bus request to close the drawer is handled the same way as the drawer's back button.
     */
    @Subscribe(tags = [Tag("ACTION_MAIN_CLOSE_DRAWER")], thread = EventThread.MAIN_THREAD)
    fun closeMenuDrawer(s: Any) {
        onDrawerBackClick(null)
    }

    /**
     * fresh is passed to the notice list as the needRefresh extra. Whatever result comes back, the
     * launch new-message dialog is dismissed.
     */
    private fun openNoticeList(fresh: Boolean) {
        val intent = Intent(this, NoticeListActivity::class.java)
        intent.putExtra("needRefresh", fresh)
        startActivityForResult(intent) { freePointDialog?.dismiss() }
    }

    /**
     * The cast throws if the fragment in R.id.mapFragment is missing or of another type, so the
     * layout must host a MainMapFragment. The fragment is then given the location button to drive.
     */
    private fun initMapFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.mapFragment)
        mapFragment = fragment as MainMapFragment
        mapFragment?.setLocationButton(dataBinding.ibLocation)
    }

    /**
     * Intents delivered to the running activity go through the same parsing as the launch intent
     * in initData.
     */
    override fun acceptNewIntent(intent: Intent) {
        Logger.d(logTag, "acceptNewIntent")
        handleIntentEvents(intent)
    }

    /**
     * Each return from another activity re-checks unpaid orders.
     */
    override fun onRestartActivity() {
        showUnpaidOrderPage()
    }

    /**
     * Each start re-checks unpaid orders. Payment data is refreshed only when UserInfoManager
     * reports no running orders.
     */
    override fun onStartActivity() {
        showUnpaidOrderPage()
        if (!UserInfoManager.hasRunningOrders()) {
            viewModel.refreshPayment()
        }
    }

    /**
     * Keeps the unpaid-order page from appearing while a trip-end dialog is open or any scooter is
     * running. For example, with a running count of 1 the call returns at once; with 0 running and
     * no dialog showing, the base class shows the page.
     */
    override fun showUnpaidOrderPage() {
        val runningCount = ScooterManager.getRunningCount()
        if (tripEndDialog?.isShowing == true || runningCount > 0) {
            return
        }
        super.showUnpaidOrderPage()
    }

    /**
     * Back first closes an open drawer. Only with the drawer closed does the press reach the
     * collapse and double-press exit logic.
     */
    override fun handleBackPressed() {
        if (dataBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            dataBinding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            onBackKeyClick()
        }
    }

    /**
     * Registers for upgrade callbacks and ties each view-model LiveData to a UI reaction. It runs
     * once from initData, after initMapFragment, because several of the observers call into
     * mapFragment.
     */
    private fun observeViewModel() {
        UpgradeManager.addUpdateListener(this)
        // Sets the scan button face from the ride status. READY differs from IDLE only in the flag
        // passed to setScan, and any status not listed leaves the button unchanged.
        viewModel.rideStatus.observe(this) { status ->
            dataBinding.scanButton.run {
                val qrCode = ScooterManager.currentQrCode
                when (status) {
                    RideStatus.IDLE -> setScan(qrCode, false)
                    RideStatus.READY -> setScan(qrCode, true)
                    RideStatus.RUNNING -> setEnd(qrCode)
                    RideStatus.WAIT_END -> setWaitEnd(qrCode)
                    RideStatus.SUSPEND, RideStatus.UNAVAILABLE -> setSuspend()
                    else -> {}
                }
            }
        }
        // A finished trip collapses the riding panel and then opens the trip-end dialog, or
        // updates it, with the emitted value.
        viewModel.tripFinish.observe(this) {
            collapseRidingPanel()
            showTripEndDialog(it)
        }
        // Whenever the view model signals that payment is required, the payment method screen
        // opens.
        viewModel.paymentRequired.observe(this) {
            startIntent(Intent(context, PaymentMethodActivity::class.java))
        }
        // Any emission puts the scan button into its start-loading state; the emitted value is not
        // read.
        viewModel.scanButtonDisabled.observe(this) {
            dataBinding.scanButton.setStartLoading(true)
        }
        // A pending-trip signal goes through the same guarded unpaid-order check as start and
        // resume.
        viewModel.pendingTripFlag.observe(this) {
            showUnpaidOrderPage()
        }
        // Nothing is shown once the user has dismissed the level lock. A locked user gets the lock
        // dialog, at most one at a time. A user who is not locked gets the relocate-end dialog
        // queued at PRIORITY_4 instead.
        viewModel.levelLockEvent.observe(this) {
            if (UserInfoManager.isLevelLockDismissed()) {
                return@observe
            }
            if (UserInfoManager.isLevelLocked()) {
                if (rideEndDialog?.isShowing == true) {
                    return@observe
                }
                rideEndDialog = UserLevelLockBottomDialog2(this)
                rideEndDialog?.show()
            } else {
                AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_4, RelocateEndDialog(this))
            }
        }
        viewModel.levelUpgradeEvent.observe(this) { LevelUpgradeDialog(this).show() }
        // Each popup is queued according to its type: TRIP_START at PRIORITY_MAX, LAUNCH at
        // PRIORITY_6 and NEW_TC at PRIORITY_3. Popups of any other type are not shown.
        viewModel.popupMessage.observe(this) {
            when (it.getWhenType()) {
                PopupType.LAUNCH -> AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_6, CityPopupDialog2(this, it))
                PopupType.TRIP_START -> AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_MAX, CityPopupDialog2(this, it))
                PopupType.NEW_TC -> AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_3, CityPopupDialog2(this, it))
                else -> {}
            }
        }
        viewModel.pendingNotice.observe(this) { }
        viewModel.noticeFlag.observe(this) { NewMessageDialog(this).show() }
        viewModel.noticeCount.observe(this) { count -> if (count == 0) AgeDeniedDialog(this).show() }
        // Codes 1 and 2 share the no-parking headline: 1 shows the no-parking-zone failure text
        // and 2 the outside-operation-area text. Code 3 opens the parking look-for dialog and 99
        // asks the user to check the network. Any other code shows nothing.
        viewModel.loginErrorCode.observe(this) { code ->
            if (code == 1 || code == 2) {
                val isNoParkingZone = code == 1
                val message = LanguageManager.getString(if (isNoParkingZone) "trip_end_fail_message_NPZ" else "trip_end_fail_message_outOperation")
                val title = LanguageManager.getString("map_fence_noParking_headline")
                val confirm = LanguageManager.getString("popup_confirm_button")
                ConfirmDialog4(this, title, message, "", confirmText = confirm).show()
            } else if (code == 3) {
                ParkingLookForDialog(this).show()
            } else if (code == 99) {
                val title = LanguageManager.getString("login_checkNetwork_popup_title")
                val info = LanguageManager.getString("login_checkNetwork_popup_info")
                val confirm = LanguageManager.getString("popup_confirm_button")
                ConfirmDialog4(this, title, info, "", confirmText = confirm, onConfirm = {}).show()
            }
        }
        // A true helmet flag closes the helmet reattach dialog; false is ignored.
        viewModel.helmetFlag.observe(this) { flag ->
            if (flag) {
                helmetStillUseDialog.dismiss()
            }
        }
        // opens the notice list only once per activity instance
        var noticeOpened = false
        viewModel.openNotice.observe(this) {
            if (!noticeOpened) {
                noticeOpened = true
                openNoticeList(true)
            }
        }
        // Reacts only to launch loads. If the city is unavailable or the required load is not
        // done, the outside-fence dialog is shown; launch popups follow only when the city is
        // available. For example, an available city with an unfinished load shows the fence dialog
        // and still runs showLaunchPopups, while an unavailable city shows the dialog and logs the
        // city id.
        viewModel.loadDataSuccess.observe(this) { forLaunch ->
            Logger.d(logTag, "loadDataSuccess forLaunch:$forLaunch")
            if (forLaunch) {
                val isCityAvailable = CityInfoManager.isCityAvailable()
                val isLoadDone = UserInfoManager.isLoadRequiredDone()
                if (!isCityAvailable || !isLoadDone) {
                    showOutsideFenceDialog()
                }
                if (isCityAvailable) {
                    showLaunchPopups()
                } else {
                    Logger.e(logTag, "loadData complete city information is unavailable(cityId:${CityInfoManager.getCityId2()})")
                }
            }
        }
        // Each new fine detail replaces the fine dialog, as described at its field.
        viewModel.fineDetail.observe(this) {
            fineDialog?.dismiss()
            fineDialog = ParkingFineUpdateDialog(this, it)
            fineDialog?.show()
        }
        viewModel.mapRefresh.observe(this) {
            mapFragment?.refreshDevices()
        }
        // Scan errors reuse the trip-result popup with its failed flag, which hides the map
        // clusters until the popup closes.
        viewModel.scanError.observe(this) { errorMsg ->
            showTripResultPopup(false, LanguageManager.getString("trip_scan_failed_title"), errorMsg)
        }
        viewModel.markerUpdate.observe(this) {
            mapFragment?.refreshMyLocationMarker()
        }
    }

    /**
     * Without a token and topic it shows the sign-out dialog and returns before any connection,
     * receiver, dialog or observer is set up. Otherwise the order matters: the intent is parsed
     * before the map fragment and observers exist, initMapFragment runs before observeViewModel
     * and before the first load, and loadMainData runs last so that its results find the observers
     * already in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Logger.d(logTag, "onCreateView")
        GuanceReporter.bindUserData()
        viewModel.initUserState()
        LoginManager.initLoginInfo()
        if (!LoginManager.hasTokenAndTopic()) {
            showSignOutDialog()
            return
        }
        MqttConnectManager.connect(application)
        MqttMessageManager.noticeListeners.add(noticeListener)
        UserInfoManager.startTracking()
        registerRydeReceiver()
        handleIntentEvents(intent)
        helmetStillUseDialog = HelmetReattachDialog(this)
        lifecycle.addObserver(AutoDialogManager)
        dataBinding.setPresenter(viewModel)
        mainPageDrawer = MainPageDrawer(this, viewModel)
        dataBinding.navigationView.addView(mainPageDrawer.drawerBinding.root)
        // The drawer stays locked closed until showLaunchPopups unlocks it after a successful
        // launch load.
        dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The two drawer callbacks refresh the ad banner and scroll the drawer content back to the
        // top.
        dataBinding.drawerLayout.setOnDrawerListener({ mainPageDrawer.refreshAdBanner() }, {
            mainPageDrawer.drawerBinding.scrollView.scrollTo(0, 0)
        })
        ClickUtils.setOnSingleClick(dataBinding.titleText) {
            collapseRidingPanel()
        }
        ClickUtils.setOnSingleClick(dataBinding.ibLocation) { mapFragment?.gotoMyLocation(true) }
        // Flips the tip visibility reported by the map fragment. With no fragment, isMapVisible
        // reports true, so the first tap asks for hidden.
        ClickUtils.setOnSingleClick(dataBinding.ivNav) {
            setMapVisible(!isMapVisible())
            updateViewButton(isMapVisible())
        }
        ClickUtils.setOnSingleClick(dataBinding.ivMarketing) {
            UserLevelLockBottomDialog(this).show()
        }
        dataBinding.funSwitchView.onSwitchType = {}
        // Callbacks from the riding status view. Each one identifies the ride it concerns by QR
        // code.
        dataBinding.ridingStatusView.rideGroupItemClickListener = object : ScooterRidingStatusView.RideGroupItemClickListener {
            // Locking uses Bluetooth, so permission and adapter state are ensured before the view
            // model locks the scooter.
            override fun onLockClick(qrCode: String) {
                ensureBluetoothPermission { viewModel.lockScooter(qrCode) }
            }

            // QR codes with no using scooter are ignored. A scooter whose info says it has no
            // helmet shows an error, and a null scooterInfo skips that error. A ride already using
            // a helmet runs the helmet check; any other ride opens the helmet after the Bluetooth
            // checks.
            override fun onHelmetClick(qrCode: String) {
                val usingScooter = ScooterManager.getUsingScooterByQrCode(qrCode) ?: return
                val scooterInfo = usingScooter.scooterInfo
                if (scooterInfo != null && !scooterInfo.hasHelmet) {
                    viewModel.showErrorMessage(LanguageManager.getString("trip_helmet_unavailable_message"))
                } else if (usingScooter.tripHelmetStatus.isUsingHelmet) {
                    checkRidingPermission()
                } else {
                    requestScanPermissions()
                }
            }

            // Switching rides refreshes map devices, resets auto-buy and clears the scan button's
            // ready state.
            override fun onRideGroupSwitch(qrCode: String) {
                Logger.d(logTag, "ridingView onRemovePreview(qrCode:$qrCode)")
                mapFragment?.refreshDevices()
                viewModel.resetAutoBuy()
                dataBinding.scanButton.clearReady()
            }

            override fun onActionClick(qrCode: String) {
                viewModel.onActionTap(qrCode)
            }

            override fun onAddRide() {
                onAddRideClick()
            }

            override fun onSelectRide(qrCode: String) {
                Logger.d(logTag, "ridingView onSelectRide(qrCode:$qrCode)")
                viewModel.selectRide(qrCode)
            }

            // Opens the parking rectification camera for the current scooter, passing an empty
            // IMEI when no scooter is in use. On an OK result: doResult shows the success dialog,
            // an explicit canRect false marks rectification unavailable on the map, and the using
            // trip is refreshed. canRect is null only when the result has no intent; in that case
            // the map is left alone, while an intent without the extra yields false.
            override fun onRectifiedTipClick() {
                val usingInfo = ScooterManager.getCurrentUsingScooter()
                val deviceIMEI = usingInfo?.deviceIMEI ?: ""
                val intent = Intent(selfActivity, ParkingRectCaptureActivity::class.java)
                intent.putExtra("deviceIMEI", deviceIMEI)
                startActivityForResult(intent) { result ->
                    if (result.resultCode == RESULT_OK) {
                        val doResult = result.data?.getBooleanExtra("doResult", false) ?: false
                        val canRect = result.data?.getBooleanExtra("canRect", false)
                        Logger.d(logTag, "parkingRect doResult:$doResult canRect:$canRect")
                        if (doResult) {
                            ParkingRectSuccessDialog(selfActivity).show()
                        }
                        if (canRect == false) {
                            mapFragment?.onParkingRectUnavailable(deviceIMEI)
                        }
                        viewModel.refreshUsingTrip("rectParkingSuccess")
                    }
                }
            }

            override fun onShow() {
            }

            // Lost scooters show the lost-scooter dialog. Otherwise the selfie screen opens for
            // the QR code, and an OK result refreshes the using trip.
            override fun onSelfieClick(qrCode: String, isLost: Boolean) {
                if (isLost) {
                    showLostScooterDialog()
                } else {
                    val intent = Intent(context, MainSelfieActivity::class.java)
                    intent.putExtra("qrCode", qrCode)
                    startActivityForResult(intent) {
                        if (it.resultCode == RESULT_OK) {
                            viewModel.refreshUsingTrip("helmetSelfie")
                        }
                    }
                }
            }

            // Closing the panel refreshes devices, resets auto-buy and ride mode and shows the map
            // again. The current scooter is cleared only when the user closed the panel; otherwise
            // it is kept.
            override fun onDismiss(userClose: Boolean) {
                Logger.d(logTag, "ridingView onDismiss(userClose:$userClose)")
                mapFragment?.refreshDevices()
                viewModel.resetAutoBuy()
                viewModel.resetRideMode()
                setMapVisible(true)
                if (userClose) {
                    ScooterManager.clearCurrentUseScooter()
                }
            }
        }
        ClickUtils.setOnSingleClick(dataBinding.parkingWarningView.dataBinding.messageText) {
            openUrl("https://help.example/help/suspended-account")
        }
        // Tapping the loading subtitle reports a loading timeout and reloads the view-model data.
        ClickUtils.setOnSingleClick(dataBinding.loadingView.getDataBinding().subtitleView) {
            GuanceReporter.logError(LaunchEvents.getLaunchLoadingTimeout(), LaunchEvents.getLaunchLoadingError(), "")
            viewModel.reloadData()
            // With login state 1, location is re-enabled and the load waits 2000 ms before
            // running; any other state loads at once.
            if (viewModel.getLoginState() == 1) {
                LocationProvider.setEnabled()
                delayHand(2000L) { loadMainData(true) }
            } else {
                loadMainData(true)
            }
        }
        // Dismissing the parking warning view also closes the warning dialog opened from the scan
        // button.
        dataBinding.parkingWarningView.onDismiss = {
            viewModel.dismissPopup()
            ridingDialog?.dismiss()
        }
        // A finished download hides the loading message on success and shows a download error on
        // failure.
        dataBinding.thirdFineView.setOnDownloadListener(object : ThirdFineSuspendView.DownloadListener {
            override fun onDownloadStart() {
                viewModel.showLoadingMessage(LanguageManager.getString("parking_fine_file_downloading"))
            }

            override fun onDownloadFinished(success: Boolean) {
                if (success) {
                    viewModel.hideLoading()
                } else {
                    viewModel.showErrorMessage(LanguageManager.getString("parking_fine_download_fail_message"))
                }
            }
        })
        initMapFragment()
        observeViewModel()
        registerTokenReceiver()
        initScanButton()
        viewModel.reloadData()
        loadMainData(false)
    }

    override fun initView() {
        dataBinding.titleText.text = LanguageManager.getString("trip_backToActiveTrip")
    }

    /**
     * New versions are queued at PRIORITY_0 rather than shown at once, so AutoDialogManager
     * decides when the upgrade dialog appears relative to the other queued dialogs.
     */
    override fun onVersionFound(appBean: AppVersionBean.VersionInfo) {
        AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_0, AppUpgradeDialog(this, appBean))
    }

    /**
     * Removes the notice listener, the upgrade listener and the receiver added in initData.
     * MqttMessageManager holds the notice listener, so without this removal it would keep calling
     * into the view model of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        MqttMessageManager.noticeListeners.remove(noticeListener)
        UpgradeManager.removeUpdateListener(this)
        unregisterRydeReceiver()
    }

    /**
     * Unregisters only if registerRydeReceiver ran; the null check covers an early return from
     * initData.
     */
    private fun unregisterRydeReceiver() {
        Logger.d(logTag, "unregisterRydeReceiver")
        rydeReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Listens on the app-wide LocalBroadcastManager for the token-invalid action and shows the
     * sign-out dialog; a null intent is ignored.
     */
    private fun registerTokenReceiver() {
        val filter = IntentFilter("com.garvorix.tokenInValid")
        LocalBroadcastManager.getInstance(Utils.getApp()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let { showSignOutDialog() }
            }
        }, filter)
    }

    /**
     * Registers NetworkRestrictionReceiver for the system broadcast sent when the background data
     * restriction setting changes.
     */
    private fun registerRydeReceiver() {
        Logger.d(logTag, "registerRydeReceiver")
        rydeReceiver = NetworkRestrictionReceiver()
        registerReceiver(rydeReceiver, IntentFilter("android.net.conn.RESTRICT_BACKGROUND_CHANGED"))
    }

    /**
     * From API 31, the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions are requested
     * first, and the requestPermissions callback continues to the adapter check. On older versions
     * the adapter check runs directly.
     */
    private fun ensureBluetoothPermission(forEnd: Boolean = false, onComplete: () -> Unit) {
        if (Build.VERSION.SDK_INT >= 31) {
            requestPermissions(arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")) {
                ensureBluetoothEnabled(onComplete)
            }
        } else {
            ensureBluetoothEnabled(onComplete)
        }
    }

    /**
     * Opens the helmet lock over Bluetooth. The loading message shows while it works and is hidden
     * in both result callbacks.
     */
    private fun requestScanPermissions() {
        ensureBluetoothPermission {
            HelmetManager.openHelmet(
                this,
                { viewModel.showLoadingMessage(LanguageManager.getString("message_loading")) },
                { viewModel.hideLoading() },
                { viewModel.hideLoading() }
            )
        }
    }

    /**
     * Runs HelmetManager.checkHelmet with two action objects built on this activity. On a failure
     * message, the reattach dialog is closed and the message is shown as an error.
     */
    private fun checkRidingPermission() {
        ensureBluetoothPermission {
            HelmetManager.checkHelmet(ShowHelmetDialogIfHidden(this), DismissHelmetDialogAction(this)) {
                helmetStillUseDialog.dismiss()
                viewModel.showErrorMessage(it)
            }
        }
    }

    /**
     * Sets the filter back to ALL and applies it to the map.
     */
    private fun resetDeviceFilter() {
        deviceFilter = DeviceType.ALL
        mapFragment?.filterByDeviceType(deviceFilter)
    }

    /**
     * Opens the scanner with forRide set. Cancelling clears the current scooter and the Bluetooth
     * loading state only when no ride is running, so a cancelled add-ride scan keeps the rides
     * already running.
     */
    private fun startQrScan() {
        AppLogger.info("go to get qrCode")
        val intent = Intent(this, ScanQrCodeActivity::class.java)
        intent.putExtra("forRide", true)
        startActivityForResult(intent) {
            if (it.resultCode == RESULT_OK) {
                val qrCode = it.data?.getStringExtra("result")
                // A method extra of 1, or a missing one, means a camera scan; any other value
                // means a typed code. For example, method 2 gives QrCodeFrom.INPUT. The code is
                // then set 100 ms later, together with the auto-start preference.
                val scanFrom = if ((it.data?.getIntExtra("method", 1) ?: 1) != 1) QrCodeFrom.INPUT else QrCodeFrom.SCAN
                val autoStartTrip = AppPreferences.isAutoStartTripAfterScan
                AppLogger.info("got qrCode($qrCode), method:$scanFrom autoStart:$autoStartTrip")
                delayHand(100L) {
                    viewModel.setCurrentQrCode(qrCode, scanFrom, autoStartTrip)
                }
            } else if (it.resultCode == RESULT_CANCELED) {
                if (ScooterManager.getRunningCount() == 0) {
                    viewModel.bleLoading.set(false)
                    ScooterManager.clearCurrentUseScooter()
                }
            }
        }
    }

    private fun initScanButton() {
        // The checks run in priority order: the parking warning dialog first, then the fine notice
        // that blocks scanning, and only then the action for the current scooter's status.
        dataBinding.scanButton.onViewClick = {
            if (viewModel.showParkingWarning.get()) {
                ridingDialog = ParkingWarningDialog(
                    this,
                    viewModel.parkingSuspended.get(),
                    viewModel.parkingFined.get(),
                    viewModel.parkingWarned.get()
                ) { viewModel.dismissPopup() }
                ridingDialog?.show()
            } else if (viewModel.fineCantScan.get()) {
                showDialog(
                    LanguageManager.getString("parking_fine_cant_scan_popup_title"),
                    LanguageManager.getString("parking_fine_cant_scan_popup_info"),
                    confirmText = LanguageManager.getString("parking_fine_cant_scan_popup_confirm")
                )
            } else {
                // With no current scooter, the status is IDLE, the code is empty and the source is
                // OTHER.
                val scooterStatus = ScooterManager.getCurrentUsingScooter()
                val status = scooterStatus?.rideStatus ?: RideStatus.IDLE
                val qrCode = scooterStatus?.qrCode ?: ""
                val qrCodeFrom = scooterStatus?.qrCodeFrom ?: QrCodeFrom.OTHER
                Logger.d(logTag, "scanButtonClick scooterStatus:$status")
                when (status) {
                    RideStatus.IDLE -> startTrip { startQrScan() }
                    // Scanned or typed codes come from startQrScan, which is opened only after
                    // startTrip, so they skip the start checks here. Codes from any other source,
                    // such as a map tap, run startTrip first.
                    RideStatus.READY, RideStatus.UNAVAILABLE -> {
                        if (qrCodeFrom != QrCodeFrom.SCAN && qrCodeFrom != QrCodeFrom.INPUT) {
                            startTrip { startRideAnalytics(scooterStatus) }
                        } else {
                            startRideAnalytics(scooterStatus)
                        }
                    }
                    RideStatus.RUNNING -> {
                        GuanceReporter.logInfo(TripEvents.getTripCategory(), TripEvents.getTripEndClick(), qrCode)
                        onCloseRequested()
                    }
                    // A suspended status reacts only when exactly 5 rides are running, showing the
                    // more-than-five failure popup; with 4 running the tap does nothing.
                    RideStatus.SUSPEND -> {
                        if (ScooterManager.getRunningCount() == 5) {
                            showTripResultPopup(
                                false,
                                LanguageManager.getString("trip_scan_failed_title"),
                                LanguageManager.getString("trip_start_morethan5_fail")
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Logs the start click with the QR code and device IMEI. The view model's readiness check then
     * leads to the distance check, the ready chain and finally startRide.
     */
    private fun startRideAnalytics(scooterStatus: UsingScooterInfo?) {
        val qrCode = scooterStatus?.qrCode ?: ""
        GuanceReporter.logInfoWithData(TripEvents.getTripCategory(), TripEvents.getTripStartClick(), qrCode) {
            scooterStatus?.deviceIMEI ?: ""
        }
        viewModel.checkTripReady {
            checkDeviceFarAway { onTripReady { viewModel.startRide() } }
        }
    }

    /**
     * true gives the primary round background with ic_main_view; false gives the white background
     * with the black icon.
     */
    private fun updateViewButton(viewMode: Boolean) {
        if (viewMode) {
            dataBinding.ivNav.setBackgroundResource(R.drawable.bg_round_solid_primary)
            dataBinding.ivNav.setImageResource(R.drawable.ic_main_view)
        } else {
            dataBinding.ivNav.setBackgroundResource(R.drawable.bg_round_solid_white)
            dataBinding.ivNav.setImageResource(R.drawable.ic_main_view_black)
        }
    }

    /**
     * Shared by the launch result check and checkCityAvailable.
     */
    private fun showOutsideFenceDialog() {
        showDialog(
            LanguageManager.getString("popup_sorry_title"),
            LanguageManager.getString("map_fence_userOutside_message"), "",
            LanguageManager.getString("popup_confirm_button")
        )
    }

    /**
     * Only the confirm action ends the trip. When trip photos are enabled it first resets auto-buy
     * and refreshes map devices, then runs block.
     */
    private fun confirmEndTrip(block: () -> Unit) {
        ConfirmDialog4(
            this,
            LanguageManager.getString("trip_end_confirm_popup_title"),
            LanguageManager.getString("trip_end_confirm_popup_info"),
            LanguageManager.getString("trip_end_confirm_popup_cancel"),
            R.drawable.bg_ripple_solid_white_r8_s1_black200,
            getColor(R.color.black900),
            LanguageManager.getString("trip_end_confirm_popup_confirm"),
            R.drawable.bg_ripple_solid_red500_r8,
            getColor(R.color.white),
            {
                AppLogger.info("end confirm")
                if (CityInfoManager.takePicEnabled) {
                    viewModel.resetAutoBuy()
                    mapFragment?.refreshDevices()
                }
                block()
            }
        ).show()
    }

    /**
     * Test builds use FakeReviewManager from the Play review testing library instead of the real
     * manager. The reviewed flag is set once the launch flow completes, whatever the user chose,
     * since the review flow does not report that choice.
     */
    private fun requestAppReview() {
        val manager = if (App.isTest()) {
            FakeReviewManager(context)
        } else {
            ReviewManagerFactory.create(context)
        }
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(selfActivity, reviewInfo)
                flow.addOnCompleteListener {
                    UserInfoManager2.setReviewed(UserInfoManager)
                    GuanceReporter.logInfo(TripEvents.getTripCategory(), TripEvents.getTripEndReviewGoogleStore())
                    Logger.d(logTag, "GooglePlay launchReviewFlow success")
                }
            } else {
                val reviewErrorCode = (task.exception as ReviewException).errorCode
                Logger.d(logTag, "GooglePlay launchReviewFlow exception errorCode:$reviewErrorCode")
            }
        }
    }

    /**
     * With no map fragment, the map counts as visible.
     */
    private fun isMapVisible(): Boolean {
        return mapFragment?.isTipVisible() ?: true
    }

    private fun setMapVisible(visible: Boolean) {
        mapFragment?.setTipVisible(visible)
        updateViewButton(visible)
    }

    /**
     * If the city has an intro to show, block runs from the intro dialog's callback; otherwise
     * block runs at once.
     */
    private fun showStartTripIntroduce(block: () -> Unit) {
        val intro = CityInfoManager.pickIntroduceResult()
        if (intro != null) {
            AppLogger.info("show start trip introduce")
            IntroduceBeforeRideDialog(this, intro) { block() }.show()
        } else {
            block()
        }
    }

    /**
     * Required verification opens the verify dialog and stops the chain. A pending verification
     * stops the chain only when getSubAgeCount is above 1: a count of 2 shows the pending dialog,
     * while 1 lets the trip continue. When nothing is pending, the age gate stops the chain with
     * the denied dialog. Only after these checks does block run.
     */
    private fun checkAgeVerify(block: () -> Unit) {
        if (UserInfoManager.isAgeVerifyRequired()) {
            AppLogger.info("required age verify")
            createAgeVerifyDialog().show()
            return
        }
        if (UserInfoManager.isAgeVerifyPending()) {
            if (UserInfoManager.getSubAgeCount() > 1) {
                AppLogger.info("age verify pending")
                VerifyAgePendingDialog(this).show()
                return
            }
        } else if (UserInfoManager.shouldShowAgeGate()) {
            AppLogger.info("age verify denied")
            AgeDeniedDialog(this).show()
            return
        }
        block()
    }

    /**
     * Runs after a successful launch load with an available city. It marks loading as done, lets
     * the navigator check again, closes and unlocks the drawer and queues the launch dialogs by
     * priority. Dialogs are only queued here; AutoDialogManager.startShowDialog runs 200 ms later,
     * after the new-message check, so every dialog is in the queue before display starts.
     */
    private fun showLaunchPopups() {
        loadAllDataComplete = true
        MainPageNavigator.isChecking = true
        onDrawerBackClick(null)
        mapFragment?.setCameraTracking()
        dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
        // The city course tip is queued only the first time, and the preference is cleared right
        // after queueing.
        UserInfoManager.getCourseForCity()?.let {
            if (AppPreferences.isFirstShowCityCourse) {
                AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_7, showSchoolDialog(it))
                AppPreferences.isFirstShowCityCourse = false
            }
        }
        // Same age rules as checkAgeVerify, except that a pending user gets nothing here
        // regardless of the sub-age count.
        if (UserInfoManager.isAgeVerifyRequired()) {
            AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_2, createAgeVerifyDialog())
        } else if (!UserInfoManager.isAgeVerifyPending() && UserInfoManager.shouldShowAgeGate()) {
            AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_2, AgeDeniedDialog(this))
        }
        val card = UserInfoManager.getFirstAutoBuyCard()
        if (UserInfoManager.isCardUsable() && card != null) {
            AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_9, RydePassRenewDialog(this, card))
        }
        if (viewModel.hasFineOrders()) {
            viewModel.getParkingFineDetail()?.let { fineDetail ->
                AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_1, ParkingFineUpdateDialog(this, fineDetail))
            }
        }
        if (IntentUtils.hasNewIntent() && AppPreferences.isShowBgNetworkMetered) {
            AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_MAX, NetRestrictionsDialog(this) { IntentUtils.openSettings(this) })
        }
        if (UpgradeManager.shouldShowNote()) {
            UpgradeManager.currentVersionInfo
                ?.let { versionInfo -> AutoDialogManager.addDialog(AutoDialogManager.PRIORITY_10, ReleaseNoteDialog(this, versionInfo)) }
        }
        if (UserInfoManager.hasRunningOrders()) {
            showUnpaidOrderPage()
        }
        viewModel.fetchLaunchData()
        viewModel.setLaunchPopupType(PopupType.LAUNCH)
        delayHand(200L) {
            // A notice counts as new when its id is above the last one shown. For example, with 5
            // stored and noId 7, the dialog shows and 7 is stored. A pending navigator event
            // suppresses it, leaving the stored id unchanged.
            val msg = viewModel.getNoticeMsg()
            if (msg != null) {
                val isNewMessage = AppPreferences.showNewMessageId < msg.noId
                if (!MainPageNavigator.hasPendingEvent() && isNewMessage) {
                    AppPreferences.showNewMessageId = msg.noId
                    freePointDialog = NewMessageDialog(this)
                    freePointDialog?.show()
                }
            }
            AutoDialogManager.startShowDialog()
            Logger.d(logTag, "isRegistered freePointForNewRegister:${viewModel.getFreePoint() != null}")
            // New users with free points get the welcome screen. Returning from it with OK and no
            // payment card goes on to the payment method screen.
            viewModel.getFreePoint()?.let { point ->
                val intent = Intent(context, WelcomeActivity::class.java)
                intent.putExtra("freePoint", point.lavePoints)
                intent.putExtra("leftDay", point.getLeftDay())
                startActivityForResult(intent) {
                    if (it.resultCode == RESULT_OK && UserInfoManager.hasNoPaymentCard()) {
                        startActivityByClass(PaymentMethodActivity::class.java)
                    }
                }
            }
        }
        // A stored mobileType that differs from App.englishLocale forces sign-out. An empty value
        // skips this check and goes to the rate-app check.
        val mobileType = UserInfoManager.getUserInfo2()?.user?.mobileType ?: ""
        if (mobileType.isNotEmpty() && mobileType != App.englishLocale.toString()) {
            Logger.d(logTag, "Data migration causes login expires")
            showSignOutDialog()
        } else {
            checkUserRateApp(viewModel)
        }
        // From API 33, notifications need the POST_NOTIFICATIONS runtime permission.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS")) {
                Logger.d(logTag, "POST_NOTIFICATIONS onGranted")
            }
        }
        // Pending navigator events run after 350 ms, after the 200 ms dialog start, with froLunch
        // true, so a notice event opens the list without refresh.
        delayHand(350L) { doWillDoEvent(true) }
    }

    /**
     * The tip's action opens the school screen for this course, and an OK result shows the result
     * dialog for it.
     */
    private fun showSchoolDialog(course: CityConfigBean.Course): SchoolTipDialog {
        return SchoolTipDialog(this, course) {
            val intent = Intent(context, SchoolActivity::class.java)
            intent.putExtra("mainSelectCourse", course)
            startActivityForResult(intent) {
                if (it.resultCode == RESULT_OK) {
                    SchoolResultDialog(this, course, true).show()
                }
            }
        }
    }

    /**
     * Each step receives the rest of the chain as a callback and calls it only when it passes, so
     * the first failing step shows its own dialog or screen and the chain stops there. The order
     * is location, city, payment card, unpaid orders, age, forced course, first-use charge and new
     * agreement.
     */
    private fun startTrip(onComplete: () -> Unit) {
        AppLogger.info("trip start")
        checkLocationReady(false) {
            checkCityAvailable {
                checkPaymentCard {
                    checkUnpaidOrder {
                        checkAgeVerify {
                            checkSchoolCourse {
                                checkFirstUseCharge {
                                    checkNewUserAgreement { onComplete() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Second chain, run after the start checks: Bluetooth, promotion, beginner mode, drunk
     * driving, payment agreement and problem zone, then the ride intro before onComplete.
     */
    private fun onTripReady(onComplete: () -> Unit) {
        AppLogger.info("trip ready")
        ensureBluetoothPermission {
            checkPromotion {
                checkBeginnerMode {
                    checkDrunkDriving {
                        checkVippsPayment {
                            checkProblemZone {
                                showStartTripIntroduce { onComplete() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adding a ride runs both chains before opening the scanner, so the returned code has already
     * passed every check.
     */
    private fun onAddRideClick() {
        startTrip { onTripReady { startQrScan() } }
    }

    /**
     * Ending acts only when the trip really started; otherwise the tap does nothing. It logs
     * END_START and marks the end as manual before the helmet, location, Bluetooth and confirm
     * steps.
     */
    private fun onCloseRequested() {
        val usingInfo = ScooterManager.getCurrentUsingScooter()
        if (usingInfo != null && usingInfo.isRealTripStart == true) {
            Logger.d(logTag, "doOnDeviceRunning")
            TripStateManager.returnTripLog(ReturnLogMessage.END_START)
            ScooterManager.userManualEnd = true
            checkHelmetBeforeEnd {
                checkLocationReady(true) {
                    ensureBluetoothPermission(true) { confirmEndTrip { startTripEndCapture() } }
                }
            }
        }
    }

    /**
     * A missing helmet, or no helmet status at all, lets the end continue. A helmet still in use
     * runs the helmet check instead, and onComplete is not called from that path.
     */
    private fun checkHelmetBeforeEnd(onComplete: () -> Unit) {
        val tripHelmetStatus = ScooterManager.getCurrentUsingScooter()?.tripHelmetStatus
        if (tripHelmetStatus != null && tripHelmetStatus.isHelmetMiss) {
            onComplete()
        } else if (tripHelmetStatus != null && tripHelmetStatus.isUsingHelmet) {
            checkRidingPermission()
        } else {
            onComplete()
        }
    }

    /**
     * Missing permission opens the settings dialog and stops. With the provider on but no usable
     * fix, the method logs END_WITH_NO_GPS for ends, re-enables location and, on confirm, shows
     * loading and calls itself again after 2500 ms with the same arguments. Each failed retry
     * shows the dialog again. Loading is hidden only when a fix is found.
     */
    private fun checkLocationReady(forEnd: Boolean, block: () -> Unit) {
        if (!checkPermissions(locationPermissions)) {
            AppLogger.info("location Permission denied")
            showOpenSettingPermissionsDialog(locationPermissions, false)
            return
        }
        // A disabled provider sends the user to the system location settings and stops; the chain
        // does not resume on return.
        if (LocationProvider.isProviderEnabled()) {
            if (!GeoUtils.isLatLngAvailable(LocationProvider.getLatLng())) {
                AppLogger.info("location provider enabled, latLng not available")
                if (forEnd) {
                    TripStateManager.returnTripLog(ReturnLogMessage.END_WITH_NO_GPS)
                }
                LocationProvider.setEnabled()
                showDialog(
                    LanguageManager.getString("popup_error_title"),
                    LanguageManager.getString("trip_action_accessLocation_fail_popup_title"),
                    confirmText = LanguageManager.getString("popup_confirm_button")
                ) {
                    viewModel.showLoadingMessage(LanguageManager.getString("message_loading"))
                    delayHand(2500L) { checkLocationReady(forEnd, block) }
                }
                return
            }
            viewModel.hideLoading()
            block()
        } else {
            AppLogger.info("location provider disabled")
            showDialog(
                LanguageManager.getString("location_agree_headline"),
                LanguageManager.getString("location_agree_content"),
                confirmText = LanguageManager.getString("location_agree_button")
            ) { startIntent(Intent().apply { action = "android.settings.LOCATION_SOURCE_SETTINGS" }) }
        }
    }

    /**
     * If the adapter is off, the system is asked to enable it. An OK result runs block after 200
     * ms. Any other result logs END_WITH_BLE_TURN_OFF and shows the Bluetooth error.
     */
    private fun ensureBluetoothEnabled(block: () -> Unit) {
        if (BleUtils.isBluetoothEnabled()) {
            block()
        } else {
            AppLogger.info("bluetooth enable request")
            startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")) {
                if (it.resultCode == RESULT_OK) {
                    AppLogger.info("bluetooth enable success")
                    delayHand(200L) { block() }
                } else {
                    TripStateManager.returnTripLog(ReturnLogMessage.END_WITH_BLE_TURN_OFF)
                    viewModel.showErrorMessage(LanguageManager.getString("trip_action_bluetooth_access_popup_title"))
                    AppLogger.info("bluetooth enable failure")
                }
            }
        }
    }

    /**
     * Takes the navigator's pending event as a type and data pair; an empty type means nothing is
     * pending. Handled events are cleared with an empty pair. froLunch true opens the notice list
     * without a refresh.
     */
    private fun doWillDoEvent(froLunch: Boolean) {
        val (type, data) = MainPageNavigator.getPendingEvent()
        if (type.isNotEmpty()) {
            Logger.v(logTag, "doWillDoEvent eventType:$type")
            when (type) {
                "notice" -> openNoticeList(!froLunch)
                "report" -> onReportClick(View(this))
                "rydepass" -> onRydePassClick(View(this))
                "web" -> openUrl(data)
                "viewDevice" -> {
                    // While a ride is running, this returns before the clear, so the viewDevice
                    // event stays pending for a later call.
                    if (ScooterManager.getRunningCount() > 0) {
                        return
                    }
                    viewModel.viewDevice(data)
                }
            }
            MainPageNavigator.clearPendingEvent(Pair("", ""))
        }
    }

    /**
     * Map clusters are hidden while the result popup is shown and restored from its close
     * callback.
     */
    private fun showTripResultPopup(success: Boolean, title: String, desc: String) {
        mapFragment?.setClusterVisible(false)
        viewModel.showTripResult(success, title, desc) {
            mapFragment?.setClusterVisible(true)
        }
    }

    /**
     * The dialog's first action opens age verification, and an OK result shows the verify dialog.
     * Its second action does nothing.
     */
    private fun createAgeVerifyDialog(): AgeVerifyFailDialog {
        return AgeVerifyFailDialog(
            this,
            {
                startActivityForResult(Intent(this, AgeVerifyActivity::class.java)) {
                    if (it.resultCode == RESULT_OK) {
                        VerifyAgeDialog(this).show()
                    }
                }
            }, {})
    }

    /**
     * An unavailable city shows the outside-fence dialog and ends the chain.
     */
    private fun checkCityAvailable(block: () -> Unit) {
        if (CityInfoManager.isCityAvailable()) {
            block()
            return
        }
        AppLogger.info("city not available")
        showOutsideFenceDialog()
    }

    /**
     * A missing card sends the user to payment methods, and the chain does not resume on return.
     */
    private fun checkPaymentCard(block: () -> Unit) {
        if (UserInfoManager.hasNoPaymentCard()) {
            AppLogger.info("no payment card")
            startIntent(Intent(context, PaymentMethodActivity::class.java))
            return
        }
        block()
    }

    /**
     * Users with a promotion see the beginner dialog, which continues the chain from its callback.
     */
    private fun checkPromotion(block: () -> Unit) {
        if (UserInfoManager.hasPromotion()) {
            BeginnerModeDialog(this) { block() }.show()
            return
        }
        block()
    }

    /**
     * Only scooters chosen by tapping on the map are checked. The distance defaults to 0 without
     * scooter info. A far device shows a warning, built with the over-limit flag, that continues
     * the chain from its callback.
     */
    private fun checkDeviceFarAway(block: () -> Unit) {
        val usingInfo = ScooterManager.getCurrentUsingScooter()
        if (usingInfo != null && usingInfo.qrCodeFrom == QrCodeFrom.TAP) {
            val distance = usingInfo.scooterInfo?.distanceWithUser ?: 0
            val (farAway, overLimit) = UserInfoManager2.checkDeviceDistance(UserInfoManager, distance)
            if (farAway) {
                AppLogger.info("device is far away")
                TripStartFarDialog(this, overLimit) { block() }.show()
            } else {
                AppLogger.info("device is not far away")
                block()
            }
        } else {
            block()
        }
    }

    /**
     * Skipped when the user has no cards or the city deposit is zero or less.
     */
    private fun checkFirstUseCharge(block: () -> Unit) {
        val firstUseChargeAmount = CityInfoManager.getCityDeposit()
        if (UserInfoManager.isUserCardsEmpty() || firstUseChargeAmount <= 0) {
            block()
            return
        }
        // The deposit is divided by 100 before formatting: 500 becomes 5.0, followed by
        // symbol.monSignU. The confirm action only charges; block is not called from this path.
        val amountText = PriceFormatter.format(firstUseChargeAmount / 100.0f) + symbol.monSignU
        val infoText = LanguageManager.formatString("account_verification_popup_info", amountText)
        ConfirmDialog(
            this,
            LanguageManager.getString("account_verification_popup_title"),
            infoText,
            LanguageManager.getString("popup_cancel_button"),
            LanguageManager.getString("payment_pay_button"),
            true
        ) {
            AppLogger.info("go to charge for first use")
            viewModel.chargeFirstUse()
        }.show()
    }

    /**
     * A forced course for the city replaces the rest of the start: its tip dialog opens and the
     * chain stops here.
     */
    private fun checkSchoolCourse(block: () -> Unit) {
        val forceCourse = UserInfoManager.getForceCourse()
        if (forceCourse != null) {
            AppLogger.info("force ryde school course for city")
            showSchoolDialog(forceCourse).show()
        } else {
            block()
        }
    }

    /**
     * A new agreement is shown as a city popup, and the chain continues from its callback.
     */
    private fun checkNewUserAgreement(block: () -> Unit) {
        val agreement = viewModel.getNewAgreement()
        if (agreement != null) {
            AppLogger.info("show new user agreement")
            CityPopupDialog2(this, agreement) { block() }.show()
        } else {
            block()
        }
    }

    /**
     * Running orders show the unpaid-order page and end the chain.
     */
    private fun checkUnpaidOrder(block: () -> Unit) {
        if (UserInfoManager.hasRunningOrders()) {
            AppLogger.info("has unpaid orders")
            showUnpaidOrderPage()
        } else {
            block()
        }
    }

    /**
     * A problem zone at the user's location shows the plain dialog when CityInfoManager has no
     * parking zone for its sanityId. Otherwise the detailed dialog is shown, with showSanity true
     * when isShowSanity returns 1. Both dialogs continue the chain from their callbacks.
     */
    private fun checkProblemZone(block: () -> Unit) {
        val fence = CityFencePolygonManager.findProblemZone(LocationProvider.getLatLng())
        if (fence != null) {
            AppLogger.info("check problem zone")
            val zoneDetail = CityInfoManager.findParkingZone(fence.sanityId)
            if (zoneDetail == null) {
                ParkingProblemZoneDialog(this) { block() }.show()
            } else {
                val showSanity = fence.isShowSanity() == 1
                ParkingProblemZoneDialog2(this, zoneDetail, showSanity) { block() }.show()
            }
        } else {
            block()
        }
    }

    /**
     * On failure the change-method dialog opens; after a change the start button is not put into
     * loading, so it does not spin and can be tapped again.
     */
    private fun checkVippsPayment(block: () -> Unit) {
        PaymentManager.checkVippsAgreement(this, { block() }, {
            AppLogger.info("vipps payment is not available")
            dataBinding.scanButton.setStartLoading(false)
        })
    }

    /**
     * Back does nothing while the scan panel is visible and collapses an expanded riding panel.
     * Otherwise it takes two presses within 2000 ms to quit. For example, presses at 0 and 1500 ms
     * quit, while presses at 0 and 2500 ms only show the toast again.
     */
    private fun onBackKeyClick() {
        Logger.d(logTag, "onBackKeyClick")
        if (dataBinding.scanPanel.visibility == View.VISIBLE) return
        if (dataBinding.ridingStatusView.isExpanded()) {
            collapseRidingPanel()
        } else if (System.currentTimeMillis() - lastBackClickTime > 2000L) {
            ToastUtils.showShort(LanguageManager.getString("android_app_exit"))
            lastBackClickTime = System.currentTimeMillis()
        } else {
            Logger.d(logTag, "exitAfterTwice")
            finish()
            App.quitApp()
        }
    }

    fun collapseRidingPanel(): Boolean {
        return dataBinding.ridingStatusView.collapse()
    }

    fun isRidingViewShown() = dataBinding.ridingStatusView.isExpanded()

    /**
     * With trip photos enabled, opens the capture screen with the use id, the device type (SCOOTER
     * by default) and any trip-end ad. The end flow then runs from its OK result, and the method
     * returns true.
     */
    private fun startTripEndCapture(): Boolean {
        val usingScooter = ScooterManager.getCurrentUsingScooter()
        val needTripEndCapture = CityInfoManager.takePicEnabled
        if (needTripEndCapture) {
            val intent = Intent(this, TripEndCaptureActivity::class.java)
            val deviceType = usingScooter?.scooterInfo?.deviceType ?: DeviceType.SCOOTER
            val deviceTypeRaw = deviceType.toString()
            intent.putExtra("useId", usingScooter?.useId ?: 0)
            intent.putExtra("deviceType", deviceTypeRaw)
            viewModel.getTripEndAd()?.let { intent.putExtra("tripEndAd", it) }
            startActivityForResult(intent) {
                AppLogger.info("end trip capture back")
                if (it.resultCode == RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        val useId = data.getStringExtra("useId") ?: ""
                        val picFilePath = data.getStringExtra("pictureUrl") ?: ""
                        val aiScore = data.getFloatExtra("pictureAIScore", 0f)
                        val aiModelGood = data.getBooleanExtra("aiModelGood", false)
                        AppLogger.info("end trip capture filePath:$picFilePath aiModelGood:$aiModelGood")
                        viewModel.endTripFlow(useId, picFilePath, aiScore)
                        // A good AI result on the photo also shows the bike-rack success popup.
                        if (aiModelGood) {
                            showTripResultPopup(
                                true,
                                LanguageManager.getString("trip_ended_bikeRack_popup_title"),
                                LanguageManager.getString("trip_ended_bikeRack_popup_info")
                            )
                        }
                    }
                }
            }
            return true
        }
        // Without photos, the trip ends at once with no picture, using -1 when no scooter is in
        // use, and the method returns false.
        val useId = usingScooter?.useId ?: -1
        viewModel.endTripFlow(useId.toString(), null, 0f)
        return false
    }

    /**
     * SELECT requires the force-enable dialog before continuing. ENABLE and DISABLE continue at
     * once. Any other value ends the chain here.
     */
    private fun checkBeginnerMode(block: () -> Unit) {
        when (UserInfoManager.getForceBeginnerMode()) {
            ForceBeginnerMode.SELECT -> {
                AppLogger.info("beginner mode force enable")
                BeginnerModeForceEnableDialog(this) { block() }.show()
            }

            ForceBeginnerMode.ENABLE, ForceBeginnerMode.DISABLE -> block()
            else -> {}
        }
    }

    /**
     * Clears the last reported result first, so a stale result is not carried into this ride. A
     * scooter with canOpen 1 skips the test.
     */
    private fun checkDrunkDriving(block: () -> Unit) {
        ScooterManager.reportDrunkCheckResult("")
        val scooter = ScooterManager.getCurrentScooter()
        if (scooter != null && scooter.canOpen == 1) {
            block()
        } else if (CityFencePolygonManager.findReactionZone(LocationProvider.getLatLng()) == null && !CityInfoManager.isDrunkSkip()) {
            AppLogger.info("skip check drunk out of city time and reaction zone")
            block()
        } else if (UserInfoManager.isDrunkCheckRequired()) {
            DrunkDrivingDialog(this, CityInfoManager.drunkSkip,
                {
                    startActivityForResult(Intent(context, DrunkDrivingActivity::class.java)) {
                        if (it.resultCode == RESULT_OK) {
                            val result = it.data?.getStringExtra("result") ?: ""
                            AppLogger.info("check drunk driving success")
                            ScooterManager.reportDrunkCheckResult(result)
                            delayHand(200L) { block() }
                        } else if (it.resultCode == RESULT_FIRST_USER) {
                            AppLogger.info("skip check drunk driving")
                            delayHand(200L) { block() }
                        }
                    }
                },
                { block() }).show()
        } else {
            AppLogger.info("skip check drunk user has passed the test")
            block()
        }
    }

    /**
     * Navigator callbacks for the message bubble, pass, report, URL and device view. The device
     * view is ignored while any ride is running.
     */
    private fun handleIntentEvents(intent: Intent) {
        MainPageNavigator.parseIntent(
            intent,
            { onMsgBubbleClick(View(this)) },
            { onRydePassClick(View(this)) },
            { onReportClick(View(this)) },
            { openUrl(it) },
            {
                if (ScooterManager.getRunningCount() <= 0) {
                    viewModel.viewDevice(it)
                }
            }
        )
    }

    /**
     * A non-null result while the dialog is open is loaded into that dialog. Otherwise a new
     * dialog is built. After rating, it shows a success popup if rating succeeded, requests a
     * review when UserInfoManager2 allows it, then runs the unpaid-order check.
     */
    private fun showTripEndDialog(isTripFinish: Boolean?) {
        if (isTripFinish != null && tripEndDialog?.isShowing == true) {
            tripEndDialog?.loadEndResult(isTripFinish)
            return
        }
        // The ad goes into this dialog only when photos are off, because the capture screen
        // receives it otherwise.
        val tripEndAd = if (!CityInfoManager.takePicEnabled) viewModel.getTripEndAd() else null
        tripEndDialog = TripEndDialog(this, tripEndAd, isTripFinish, { success ->
            if (success) {
                showTripResultPopup(
                    true,
                    LanguageManager.getString("trip_rating_success_message_title"),
                    LanguageManager.getString("trip_rating_success_message_info")
                )
            }
            if (UserInfoManager2.shouldRequestReview(UserInfoManager)) {
                requestAppReview()
            }
            UserInfoManager.checkNoPayOrder("tripEnd checkNoPayOrder") { showUnpaidOrderPage() }
        }, { onReportClick(null) }).apply { show() }
    }

    fun onDrawerUserLevelClick(view: View) {
        startActivityByClass(UserLevelNewActivity::class.java)
    }

    /**
     * No card opens payment methods. A pass in use opens its detail; otherwise the pass list opens
     * with the scale card id, or 0 when there is none.
     */
    fun onPayCardPromptClick(view: View) {
        if (UserInfoManager.hasNoPaymentCard()) {
            startIntent(Intent(this, PaymentMethodActivity::class.java))
            return
        }
        dataBinding.payCardPrompt.getShowUsingRydePass()?.let {
            RydePassDetailDialog(this, true, it).show()
        } ?: run {
            startIntent(Intent(this, RydePassActivity::class.java).apply {
                putExtra("scaleCardId", viewModel.getScaleCard()?.cardId ?: 0)
            })
        }
    }

    /**
     * The filter icon is highlighted while the dialog is open and restored on select or dismiss.
     */
    fun onFilterClick(view: View) {
        dataBinding.menuIcon.setBackgroundResource(R.drawable.bg_round_solid_primary)
        dataBinding.menuIcon.setImageResource(R.drawable.ic_main_filter_white)
        DeviceTypeDialog(this, deviceFilter) {
            dataBinding.menuIcon.setBackgroundResource(R.drawable.bg_round_solid_white)
            dataBinding.menuIcon.setImageResource(R.drawable.ic_main_filter)
            deviceFilter = it
            mapFragment?.filterByDeviceType(it)
        }.apply {
            addOnDismissListener {
                dataBinding.menuIcon.setBackgroundResource(R.drawable.bg_round_solid_white)
                dataBinding.menuIcon.setImageResource(R.drawable.ic_main_filter)
            }
        }.show()
    }

    /**
     * The dialog starts from whether the map style is normal, or false when there is no map
     * fragment.
     */
    fun onMapActionClick(view: View?) {
        MapActionsDialog(this, mapFragment?.isGoogleMapNormal() ?: false) {
            mapFragment?.setNightMode(it)
        }.show()
    }

    fun onMenuClick(view: View) {
        dataBinding.drawerLayout.openDrawer(Gravity.START)
    }

    fun onDrawerBackClick(view: View?) {
        dataBinding.drawerLayout.closeDrawer(Gravity.START)
    }

    fun onProfileClick(view: View) {
        startIntent(Intent(this, UserProfileActivity::class.java))
    }

    fun onMsgBubbleClick(view: View?) {
        openNoticeList(true)
    }

    /**
     * While riding, the report is tied to the running scooter's code and device type, with SCOOTER
     * when the type is unknown.
     */
    fun onReportClick(view: View?) {
        if (rideDialog?.isShowing == true) return
        val status = ScooterManager.getCurrentUsingScooter()
        if (status != null && status.rideStatus == RideStatus.RUNNING) {
            val qrCode = status.qrCode
            val type = status.scooterInfo?.deviceType ?: DeviceType.SCOOTER
            rideDialog = ReportTypeDialog(this, qrCode, type)
        } else {
            rideDialog = ReportTypeDialog(this)
        }
        rideDialog?.show()
    }

    fun onHelmetClick(view: View) {
        startIntent(Intent(this, BuyHelmetActivity::class.java))
    }

    fun onHelpClick(view: View) {
        startIntent(Intent(this, HelpActivity::class.java))
    }

    fun onWalletClick(view: View) {
        startIntent(Intent(this, WalletMainActivity::class.java))
    }

    fun onRydesClick(view: View) {
        startIntent(Intent(this, HistoryMainActivity::class.java).apply { putExtra("showType", 0) })
    }

    fun onSustainClick(view: View) {
        startIntent(Intent(this, SustainActivity::class.java))
    }

    fun onRydeSchoolClick(view: View) {
        startIntent(Intent(this, SchoolActivity::class.java))
    }

    fun onRydePassClick(view: View) {
        startIntent(Intent(this, RydePassActivity::class.java))
    }

    /**
     * Skipped until the launch load completes, so the first resume after creation does nothing.
     * Later resumes re-check unpaid orders, run pending events with froLunch false and reset the
     * map filter to ALL.
     */
    override fun onResume() {
        super.onResume()
        if (loadAllDataComplete) {
            Logger.v(logTag, "onResume when loadAllDataComplete")
            showUnpaidOrderPage()
            doWillDoEvent(false)
            resetDeviceFilter()
        }
    }

    // Entry points for the step and action classes of the pre-ride and end-of-trip chains.
    internal fun callCheckProblemZone(block: () -> Unit) = checkProblemZone(block)
    internal fun callConfirmEndTrip(block: () -> Unit) = confirmEndTrip(block)
    internal fun callLoadMainData(isRetry: Boolean) = loadMainData(isRetry)
    internal fun callOpenNoticeList(fresh: Boolean) = openNoticeList(fresh)
    internal fun callStartQrScan() = startQrScan()
    internal fun callStartRideAnalytics(scooterStatus: UsingScooterInfo?) = startRideAnalytics(scooterStatus)
    internal fun callOnTripReady(onComplete: () -> Unit) = onTripReady(onComplete)

    /**
     * Static forms of the same entry points take the activity explicitly. Each one forwards its
     * arguments unchanged to the private method.
     */
    companion object {
        internal fun callCheckAgeVerify(activity: MainPageActivity, block: () -> Unit) = activity.checkAgeVerify(block)
        internal fun callCheckPaymentCard(activity: MainPageActivity, block: () -> Unit) = activity.checkPaymentCard(block)
        internal fun callCheckUnpaidOrders(activity: MainPageActivity, block: () -> Unit) = activity.checkUnpaidOrder(block)
        internal fun callCheckUserAgreement(activity: MainPageActivity, block: () -> Unit) = activity.checkNewUserAgreement(block)
        internal fun callCheckSchoolCourse(activity: MainPageActivity, block: () -> Unit) = activity.checkSchoolCourse(block)
        internal fun callCheckVippsPayment(activity: MainPageActivity, block: () -> Unit) = activity.checkVippsPayment(block)
        internal fun callCheckFirstUseCharge(activity: MainPageActivity, block: () -> Unit) = activity.checkFirstUseCharge(block)
        internal fun callShowStartTripIntroduce(activity: MainPageActivity, block: () -> Unit) = activity.showStartTripIntroduce(block)
        internal fun callCheckBeginnerMode(activity: MainPageActivity, block: () -> Unit) = activity.checkBeginnerMode(block)
        internal fun callCheckDrunkDriving(activity: MainPageActivity, block: () -> Unit) = activity.checkDrunkDriving(block)
        internal fun callCheckLocationReady(activity: MainPageActivity, forEnd: Boolean, block: () -> Unit) = activity.checkLocationReady(forEnd, block)
        internal fun callEnsureBluetoothPermission(activity: MainPageActivity, forEnd: Boolean, onComplete: () -> Unit) = activity.ensureBluetoothPermission(forEnd, onComplete)
        internal fun callStartTripEndCapture(activity: MainPageActivity) = activity.startTripEndCapture()
    }
}
