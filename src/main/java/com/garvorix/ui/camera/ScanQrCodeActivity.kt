/*
 * Runs a camera screen that reads a six-digit scooter ID, either from a scanned link or typed into
 * a dialog, and then returns it to the caller or passes it to the view model for a group ride.
 * initData builds the scanner, views, error dialog, light sensor and payment card in that order.
 * Camera results arrive in onScanResultCallback, which pauses image analysis, pulls the "n" query
 * parameter from links on one host, and routes valid IDs to handleScooterId. Analysis resumes
 * either two seconds after a bad code or when the view model's resultEvent fires. Lifecycle
 * callbacks stop and restart the camera, and onDestroy releases the scanner, the sensor and the
 * delayed job.
 */
package com.garvorix.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.sdk.FTAutoTrack
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.camera.scan.manager.AmbientLightManager
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import io.reactivex.android.schedulers.AndroidSchedulers
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.bean.PaymentType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.RidingGroupItem
import com.garvorix.databinding.ActivityScanQrcodeItemBinding
import com.garvorix.databinding.ActivityScanQrcodeBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.main.MainBaseActivity
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TimeUtils
import com.garvorix.utils.ViewUtils
import com.garvorix.weight.dialog.ChangePayMethodDialog
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.dialog.ScanCodeHelpDialog
import com.garvorix.weight.dialog.ScooterIdInputDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class ScanQrCodeActivity : MainBaseActivity<ActivityScanQrcodeBinding,ScanQrcodeViewModel>(R.layout.activity_scan_qrcode), CameraScan.OnScanResultCallback<Result> {

    private val TAG = "ScanQrCodeActivity"
    /**
     * Null until initCamera runs; every use goes through a safe call, so scanner actions before
     * then are no-ops.
     */
    private var cameraScan: CameraScan<Result>? = null
    private val ridingAdapter = BaseBinderAdapter()
    /**
     * Holds the delayed light-sensor setup so onDestroy can cancel it before it registers a sensor
     * on a destroyed screen.
     */
    private var delayJob: Job? = null
    /**
     * Set only in onPause, so onResume restarts the camera only after a pause; the first start
     * comes from the permission callback in initCamera.
     */
    private var paused = false
    private var lightManager: AmbientLightManager? = null//传感器监听管理类
    /**
     * Created in initErrorDialog; onScanResultCallback and showInputDialog both touch it, so it
     * must exist before a bad scan or an Enter ID click.
     */
    private lateinit var errorDialog: ConfirmDialog
    /**
     * The manual-entry dialog currently open, or null; handleScooterId dismisses it and clears
     * this reference.
     */
    private var inputDialog: ScooterIdInputDialog? = null
    /**
     * Read from the "forRide" extra, which is true when the extra is absent.
     */
    private var forRide: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        forRide = intent.getBooleanExtra("forRide",true)
        initCamera()
        initViews()
        viewModel.enterRideMode(forRide)
        initErrorDialog()
        initLightSensor()
        refreshPaymentCard()
    }

    override fun initView() {
        with(binding) {
            tvGroupMember.text = LanguageManager.getString("main_groupRyde_button")
            tvFlash.text = LanguageManager.getString("scan_flash_button")
            tvEnterID.text = LanguageManager.getString("scan_enterId_button")
            tvScanCodeDesc.text = LanguageManager.getString("scan_info_text")
            tvScanFlash.text = LanguageManager.getString("scan_flash_button")
            tvScanEnterID.text = LanguageManager.getString("scan_enterId_button")
            tvAutoStartTitle.text = LanguageManager.getString("scan_to_start_title")
            tvAutoStartDesc.text = LanguageManager.getString("scan_to_start_info")
            // The deposit is divided by 100 before formatting, so 250 becomes 2.5f and is then
            // passed to PriceFormatter.
            val formatPrice = PriceFormatter.formatPrice(CityInfoManager.getGroupDeposit() / 100.00f)
            tvGroupDesc.text = LanguageManager.formatLanguage("trip_group_start_info_text", formatPrice)
            tvNoRiding.text = LanguageManager.getString("group_ryde_done")
            groupAddLoading.setLoadingTitle(LanguageManager.getString("trip_scan_waiting_title"))
            groupAddLoading.setLoadingDesc(LanguageManager.getString("trip_scan_waiting_info"))
        }
    }

    private fun initViews() {
        val binding = binding
        ridingAdapter.addItemBinder(
            RidingGroupItem::class.java,
            RidingGroupBinder(),null
        )
        binding.rvRidingList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRidingList.adapter = ridingAdapter
        ClickUtils.clickDebounced(binding.tvNoRiding) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            finishActivity()
        }

        ClickUtils.clickDebounced(binding.ivBack) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            finishActivity()
        }

        ClickUtils.clickDebounced(binding.llScanFlash) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            toggleFlashLight()
        }

        ClickUtils.clickDebounced(binding.llScanEnterId) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            showInputDialog()
        }
        //切换手电筒
        ClickUtils.clickDebounced(binding.tvFlash) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            toggleFlashLight()
        }
        //输入车牌
        ClickUtils.clickDebounced(binding.tvEnterID) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            showInputDialog()
        }
        //显示帮助教程
        ClickUtils.clickDebounced(binding.ivHelp) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            showHelpDialog()
        }
        //选择支付方式
        ClickUtils.clickDebounced(binding.flPaymentMethod) {
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            // With any saved payment type, a picker opens and refreshes the card label on change;
            // with none, the user goes to the wallet screen.
            if (PaymentManager.hasAnyPayType()) {
                ChangePayMethodDialog(activity, onChangePayment = {
                    refreshPaymentCard()
                }).show()
            } else {
                startActivityByClass(WalletMainActivity::class.java)
            }
        }
        ClickUtils.clickDebounced(binding.ivAutoStart){
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            // Flips ridePermitted and persists it, so the choice is kept; handleScooterId reads
            // this flag to decide whether a scanned ID goes to the group-ride flow.
            val newValue = !viewModel.ridePermitted.get()
            viewModel.ridePermitted.set(newValue)
            AppPreferences.isAutoStartTripAfterScan = newValue
        }
        viewModel.navigationEvent.observe(activity){
            binding.priceView.setRideInfo(it)
        }
        viewModel.fullGroupEvent.observe(this){
            finish()
        }
        // A valid scan turns analysis off in onScanResultCallback; this turns it back on after the
        // view model reports a result, through runDelayed.
        viewModel.resultEvent.observe(this){
            runDelayed(task = {
                cameraScan?.setAnalyzeImage(true)
            })
        }
    }

    private fun initCamera() {
        val scan: CameraScan<Result> = BaseCameraScan(this, binding.previewView)
        cameraScan = scan
        with(scan) {
            this.setOnScanResultCallback(this@ScanQrCodeActivity)
            // 配置二维码识别参数与分析器
            val hints = DecodeConfig()
            hints.setHints(DecodeFormatManager.QR_CODE_HINTS)
            hints.setFullAreaScan(false)
            this.setPlayBeep(false)
            this.setVibrate(false)
            this.bindFlashlightView(null)
            this.setAnalyzer(QRCodeAnalyzer(hints))
        }
        // The camera starts only inside the permission callback, so preview never begins without
        // camera access.
        requestPermissions(arrayOf<String>(Manifest.permission.CAMERA)) {
            scan.startCamera()
        }
    }

    private fun initErrorDialog(){
        errorDialog = ConfirmDialog(this,
            LanguageManager.getString("popup_error_title"),
            LanguageManager.getString("message_error_scooter_infomation_error"),"",
            LanguageManager.getString("popup_confirm_button"))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun refreshPaymentCard(){
        // Returns early when the label is hidden, so the card shown is not updated at all in that
        // state.
        if(binding.tvValue.visibility != View.VISIBLE)return
        val payInfo = PaymentManager.getPayName2()
        if (payInfo != null) {
            binding.tvValue.text = payInfo.cardName
            val image = resources.getDrawable(payInfo.cardIconResId)
            val right = resources.getDrawable(R.drawable.ic_main_bottom_arrow)
            binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(image,null,right,null)
            // Red text marks a recorded payment failure only when the current method is ADYEN;
            // every other case with a card is black. The no-card branch leaves the color
            // unchanged.
            if (UserInfoManager.getPayFailInfo().isAvailableInfo && payInfo.type == PaymentType.ADYEN) {
                binding.tvValue.setTextColor(context.resources.getColor(R.color.red500))
            } else{
                binding.tvValue.setTextColor(context.resources.getColor(R.color.black1000))
            }
        } else {
            binding.tvValue.text = LanguageManager.getString("addPaymentCard_add_button")
            val image = resources.getDrawable(R.drawable.ic_bank_card_black)
            val right = resources.getDrawable(R.drawable.ic_main_bottom_arrow)
            binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(image,null,right,null)
        }
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Only a six-character, digits-only ID passes. For example, a link with n=" 123456 " trims
        // to "123456" and passes; an empty string from a foreign host fails the length check.
        val qrCode = getQrCode(result.result.text)
        if(TextUtils.isDigitsOnly(qrCode) && qrCode.length == 6){
            // Analysis stops so the same frame's code is not handled twice while the ID is
            // processed.
            cameraScan?.setAnalyzeImage(false)
            AppLogger.debug(TAG, "onScanQRCodeSuccess hand result:$qrCode")
            handleScooterId(qrCode, 1)
        } else {
            cameraScan?.setAnalyzeImage(false)
            // A bad code pauses analysis for 2000 ms on the main thread and then resumes it. The
            // error dialog is shown only when neither it nor the input dialog is already open.
            AndroidSchedulers.mainThread()
                .scheduleDirect({ cameraScan?.setAnalyzeImage(true)}, 2000, TimeUnit.MILLISECONDS)
            if(errorDialog.isShowing == false && inputDialog?.isShowing != true)
                errorDialog.show()
        }
    }

    private fun getQrCode(text: String?): String {
        AppLogger.info(TAG, "getQrCode text:$text")
        if(text == null)
            return ""
        // Any text whose host differs, or that lacks the "n" parameter, yields "", which the
        // caller rejects.
        return if(Uri.parse(text).host == "m.scanlink.example")
            Uri.parse(text).getQueryParameter("n")?.trim() ?: ""
        else
            ""
    }

    /**
     * method is 1 for a camera scan and 2 for typed input. The keyboard and input dialog are
     * cleared first. If rideEnabled is false, only "result" is returned, without "method". If
     * group trips or ride permission are off, the ID and method are returned. Otherwise the view
     * model handles it as a SCAN or INPUT code.
     */
    private fun handleScooterId(scooterId: String, method: Int) {
        KeyboardUtils.hideSoftInput(this)
        inputDialog?.dismiss()
        inputDialog = null
        if(!viewModel.rideEnabled.get()) {
            val intent = Intent()
            intent.putExtra("result", scooterId)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        if(!viewModel.groupTripAllowed.get())
            return finishWithScooter(scooterId, method)
        if(!viewModel.ridePermitted.get())
            return finishWithScooter(scooterId, method)
        val from = when(method){
            1 -> QrCodeFrom.SCAN
            else -> QrCodeFrom.INPUT
        }
        viewModel.handleScannedQrCode(scooterId, from)
    }

    /**
     * Hands the ID and its source method back to the caller with RESULT_OK and closes the screen.
     */
    private fun finishWithScooter(scooterId: String, method: Int) {
        val intent = Intent()
        intent.putExtra("result", scooterId)
        intent.putExtra("method", method)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showHelpDialog() {
        ScanCodeHelpDialog(this).show()
    }

    private fun showInputDialog() {
        // Closes the error dialog first so the two never overlap; the entered ID goes through
        // handleScooterId with method 2.
        errorDialog.dismiss()
        inputDialog = ScooterIdInputDialog(this, object : ScooterIdInputDialog.OnIdEnteredListener {
            override fun onIdEntered(scooerID: String) {
                AppLogger.debug(TAG, "get qrcode form onInputClick scooerID:$scooerID")
                handleScooterId(scooerID, 2)
            }
        })
        inputDialog?.show()
    }

    override fun onDestroy() {
        // Cancels the pending sensor setup, stops sensor updates and releases the scanner before
        // the base class tears down.
        delayJob?.cancel()
        lightManager?.unregister()
        cameraScan?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cameraScan?.stopCamera()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            cameraScan?.startCamera()
        }
    }

    private fun initLightSensor(){
        // Registration waits 200 ms. The listener unregisters after its first event, so the torch
        // is turned on at most once per registration and only when the reading is dark; it is
        // never turned off here.
        delayJob = TimerHelper.runDelayed(200){
            lightManager = AmbientLightManager(this)
            lightManager?.register()
            lightManager?.setLightSensorEnabled(true)
            lightManager?.setOnLightSensorEventListener { dark: Boolean, lightLux: Float ->
                //根据dark就可以知道当前环境是亮还是暗（boolean值）
                AppLogger.debug(TAG, "OnLightSensorEvent dark:$dark lightLux:$lightLux")
                if (dark) {
                    openFlash()
                }
                lightManager?.unregister()
            }
        }
    }

    private fun openFlash(){
        cameraScan?.let {
            // Acts only if the torch is off, and sets scanEnabled to true to mirror the new torch
            // state.
            if (!it.isTorchEnabled) {
               AppLogger.debug(TAG,  "openFlash")
                it.enableTorch(true)
                viewModel.scanEnabled.set(true)
            }
        }
    }

    private fun toggleFlashLight(){
        cameraScan?.let {
            // scanEnabled follows the torch's new state, so the flash button reflects it.
            val isOn = it.isTorchEnabled
            it.enableTorch(!isOn)
            AppLogger.debug(TAG, "toggleFlash $isOn to ${!isOn}")
            viewModel.scanEnabled.set(!isOn)
        }
    }

    private class RidingGroupBinder: QuickViewBindingItemBinder<RidingGroupItem, ActivityScanQrcodeItemBinding>() ,ViewUtils {
        /**
         * Five items fill the screen width minus 32 dp. For example, 1080 px with 32 dp = 96 px
         * gives 984 / 5 = 196.8, and items are 196 px wide after toInt.
         */
        val itemWidth = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(32f)) / 5f

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ActivityScanQrcodeItemBinding>, data: RidingGroupItem) {
            with(holder.viewBinding) {
                executePendingBindings()
                with(flRoot) {
                    layoutParams.width = itemWidth.toInt()
                }
                // Add slots hide the rider info and show either the add icon or an empty
                // placeholder, depending on isSelect; riding items show the device icon and a
                // running timer.
                if (data.isAddItem()) {
                    llUseShow.visibility = View.GONE
                    if (data.isSelect) {
                        ivAdd.visibility = View.GONE
                        ivEmpty.visibility = View.VISIBLE
                    } else {
                        ivAdd.visibility = View.VISIBLE
                        ivEmpty.visibility = View.GONE
                    }
                } else {
                    llUseShow.visibility = View.VISIBLE
                    ivAdd.visibility = View.GONE
                    ivEmpty.visibility = View.GONE

                    ivIcon.setImageResource(
                        if (data.deviceType == DeviceType.SCOOTER)
                            R.drawable.ic_main_scooter
                        else
                            R.drawable.ic_main_bike
                    )
                    // A startLocalTime of 0 means no local start is recorded, so the timer counts
                    // from startTime instead.
                    if (data.startLocalTime == 0L)
                        TimeUtils.startChronometer(ridingTime, data.startTime)
                    else
                        TimeUtils.startChronometerFromLocal(ridingTime, data.startLocalTime)
                }
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ActivityScanQrcodeItemBinding {
            return ActivityScanQrcodeItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun finishActivity(){
        // Finishes with RESULT_CANCELED only when scanning is false; while it is true, the back
        // and done buttons do nothing.
        if(viewModel.scanning.get() == false){
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    override fun onGroupRideClick(){
        // A group-ride tap on this screen only asks the view model to interrupt riding.
        viewModel.interruptRiding()
    }
}
