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
import com.blankj.utilcode.util.b1_2
import com.chad.library.adapter.base.binder.b_2
import com.ft.sdk.FTAutoTrack
import com.google.zxing.n_2
import com.king.camera.scan.g_2
import com.king.camera.scan.m_2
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

class ScanQrCodeActivity : MainBaseActivity<ActivityScanQrcodeBinding,ScanQrcodeViewModel>(R.layout.activity_scan_qrcode), m_2.a_2<n_2> {

    private val TAG = "ScanQrCodeActivity"
    private var cameraScan: m_2<n_2>? = null
    private val ridingAdapter = com.chad.library.adapter.base.a_2()
    private var delayJob: Job? = null
    private var paused = false
    private var lightManager: com.king.camera.scan.manager.a_2? = null//传感器监听管理类
    private lateinit var errorDialog: ConfirmDialog
    private var inputDialog: ScooterIdInputDialog? = null
    private var forRide: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra is treated as a ride scan.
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
            tvGroupRyde.text = LanguageManager.getString("main_groupRyde_button")
            tvFlash.text = LanguageManager.getString("scan_flash_button")
            tvEnterID.text = LanguageManager.getString("scan_enterId_button")
            tvScanInfo.text = LanguageManager.getString("scan_info_text")
            tvFlashFlow.text = LanguageManager.getString("scan_flash_button")
            tvEnterIdFlow.text = LanguageManager.getString("scan_enterId_button")
            tvGroupRydeTitle.text = LanguageManager.getString("scan_to_start_title")
            tvGroupRydeInfo.text = LanguageManager.getString("scan_to_start_info")
            // The deposit is stored in minor units, so 250 becomes 2.50 before formatting.
            val formatPrice = PriceFormatter.formatPrice(CityInfoManager.getGroupDeposit() / 100.00f)
            tvGroupRyderStartInfo.text = LanguageManager.formatLanguage("trip_group_start_info_text", formatPrice)
            tvDone.text = LanguageManager.getString("group_ryde_done")
            waitInGroup.setLoadingTitle(LanguageManager.getString("trip_scan_waiting_title"))
            waitInGroup.setLoadingDesc(LanguageManager.getString("trip_scan_waiting_info"))
        }
    }

    private fun initViews() {
        val binding = binding
        ridingAdapter.K1(
            RidingGroupItem::class.java,
            RidingGroupBinder(),null
        )
        binding.rvGroup.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGroup.adapter = ridingAdapter
        ClickUtils.clickDebounced(binding.tvDone) {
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
            if (PaymentManager.hasAnyPayType()) {
                ChangePayMethodDialog(activity, changeListener = {
                    refreshPaymentCard()
                }).show()
            } else {
                startActivityByClass(WalletMainActivity::class.java)
            }
        }
        ClickUtils.clickDebounced(binding.ivAutoStartFlag){
            FTAutoTrack.trackViewOnClick(ScanQrCodeActivity::class.java,it)
            // The flag is toggled from its current value and saved, so the choice also applies to
            // later scans.
            val newValue = !viewModel.ridePermitted.value
            viewModel.ridePermitted.value = newValue
            AppPreferences.setAutoStartTripAfterScan(newValue)
        }
        viewModel.navigationEvent.observe(activity){
            binding.priceView.setRideInfo(it)
        }
        viewModel.fullGroupEvent.observe(this){
            finish()
        }
        // Each result from the view model re-enables analysis after a delay, because a successful
        // scan turned it off in k().
        viewModel.resultEvent.observe(this){
            runDelayed(task = {
                cameraScan?.o(true)
            })
        }
    }

    private fun initCamera() {
        val scan: m_2<n_2> = g_2(this, binding.previewView)
        cameraScan = scan
        with(scan) {
            this.v(this@ScanQrCodeActivity)
            // 配置二维码识别参数与分析器
            val hints = com.king.zxing.d_2()
            hints.q(com.king.zxing.e_2.c)
            hints.p(false)
            this.w(false)
            this.x(false)
            this.k(null)
            this.p(com.king.zxing.analyze.e_2(hints))
        }
        // The camera starts only once the CAMERA permission is granted; without it the preview
        // stays idle.
        requestPermissions(arrayOf<String>(Manifest.permission.CAMERA)) {
            scan.g()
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
        // The card is only refreshed while its label is visible, so a hidden payment row keeps its
        // old text.
        if(binding.tvValue.visibility != View.VISIBLE)return
        val payInfo = PaymentManager.getPayName2()
        if (payInfo != null) {
            binding.tvValue.text = payInfo.cardName
            val image = resources.getDrawable(payInfo.cardIconResId)
            val right = resources.getDrawable(R.drawable.ic_main_bottom_arrow)
            binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(image,null,right,null)
            // A pending payment failure is shown in red only for ADYEN cards; other card types
            // stay black.
            if (UserInfoManager.getPayFailInfo().isAvailableInfo() && payInfo.type == PaymentType.ADYEN) {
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

    override fun k(result: com.king.camera.scan.a_2<n_2>) {
        val qrCode = getQrCode(result.i().g())
        // Only a six-digit, all-digit code counts as a scooter ID; getQrCode returns "" for
        // anything else, and an empty string fails the length check, so foreign QR codes always
        // end up in the error branch.
        if(TextUtils.isDigitsOnly(qrCode) && qrCode.length == 6){
            cameraScan?.o(false)
            AppLogger.debug(TAG, "onScanQRCodeSuccess hand result:$qrCode")
            handleScooterId(qrCode, 1)
        } else {
            // Analysis is switched off before the error dialog shows and switched back on 2000 ms
            // later, so one bad code held in front of the camera opens the dialog once instead of
            // on every frame.
            cameraScan?.o(false)
            io.reactivex.android.schedulers.a_2.c()
                .f({ cameraScan?.o(true)}, 2000, TimeUnit.MILLISECONDS)
            // The error dialog is skipped while the ID input dialog is open, so a stray frame
            // cannot cover the user's typing.
            if(errorDialog.isShowing == false && inputDialog?.isShowing != true)
                errorDialog.show()
        }
    }

    private fun getQrCode(text: String?): String {
        AppLogger.info(TAG, "getQrCode text:$text")
        if(text == null)
            return ""
        // The host must match exactly; a URL whose host is a subdomain or a variant of it yields
        // "".
        return if(Uri.parse(text).host == "m.scanlink.example")
            // A missing "n" parameter gives "", and surrounding whitespace is trimmed before the
            // six-digit check.
            Uri.parse(text).getQueryParameter("n")?.trim() ?: ""
        else
            ""
    }

    /**
     * method is 1 for a camera scan and 2 for a typed ID; any other value is treated as typed
     * input when mapped to QrCodeFrom.
     */
    private fun handleScooterId(scooterId: String, method: Int) {
        // Keyboard and input dialog are closed first so that neither outlives the finish() calls
        // below.
        KeyboardUtils.j(this)
        inputDialog?.dismiss()
        inputDialog = null
        // When riding is not enabled, the ID is returned on its own without "method", unlike
        // finishWithScooter.
        if(!viewModel.rideEnabled.value) {
            val intent = Intent()
            intent.putExtra("result", scooterId)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        // Either flag being false ends the screen with the ID; only when both are true is the code
        // handed to the view model, which keeps the screen open for group handling.
        if(!viewModel.groupTripAllowed.value)
            return finishWithScooter(scooterId, method)
        if(!viewModel.ridePermitted.value)
            return finishWithScooter(scooterId, method)
        val from = when(method){
            1 -> QrCodeFrom.SCAN
            else -> QrCodeFrom.INPUT
        }
        viewModel.handleScannedQrCode(scooterId, from)
    }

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
        delayJob?.cancel()
        lightManager?.g()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cameraScan?.i()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // The camera is restarted only after a real pause; the first start comes from the
        // permission callback in initCamera.
        if (paused) {
            cameraScan?.g()
        }
    }

    private fun initLightSensor(){
        // The light sensor starts 200 ms after setup; delayJob lets onDestroy cancel it if the
        // screen closes first.
        delayJob = TimerHelper.runDelayed(200){
            lightManager = com.king.camera.scan.manager.a_2(this)
            lightManager?.b()
            lightManager?.e(true)
            // Only the first reading is used: if it is dark the flash turns on, then the sensor is
            // released, so later light changes never toggle the flash.
            lightManager?.f { dark: Boolean, lightLux: Float ->
                //根据dark就可以知道当前环境是亮还是暗（boolean值）
                AppLogger.debug(TAG, "OnLightSensorEvent dark:$dark lightLux:$lightLux")
                if (dark) {
                    openFlash()
                }
                lightManager?.g()
            }
        }
    }

    private fun openFlash(){
        cameraScan?.let {
            // The flash is only switched on when it is off, so the auto-flash never turns off a
            // torch the user lit.
            if (!it.h()) {
               AppLogger.debug(TAG,  "openFlash")
                it.b(true)
                viewModel.scanEnabled.value = true
            }
        }
    }

    private fun toggleFlashLight(){
        cameraScan?.let {
            val isOn = it.h()
            it.b(!isOn)
            AppLogger.debug(TAG, "toggleFlash $isOn to ${!isOn}")
            viewModel.scanEnabled.value = !isOn
        }
    }

    private class RidingGroupBinder: b_2<RidingGroupItem, ActivityScanQrcodeItemBinding>() ,ViewUtils {
        /**
         * Each item is a fifth of the screen width less 32 dp, so five cards fit across the row;
         * with a 1080 px screen and 32 dp at 84 px, each item is 199.2 px.
         */
        val itemWidth = (b1_2.d() - DisplayUtils.dpToPx(32f)) / 5f

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun d(holder: b_2.a_2<ActivityScanQrcodeItemBinding>, data: RidingGroupItem) {
            with(holder.a()) {
                y()
                with(clContainer) {
                    layoutParams.width = itemWidth.toInt()
                }
                if (data.isAddItem()) {
                    clCard.visibility = View.GONE
                    if (data.isSelect()) {
                        ivAdd.visibility = View.GONE
                        tvDone.visibility = View.VISIBLE
                    } else {
                        ivAdd.visibility = View.VISIBLE
                        tvDone.visibility = View.GONE
                    }
                } else {
                    clCard.visibility = View.VISIBLE
                    ivAdd.visibility = View.GONE
                    tvDone.visibility = View.GONE

                    ivDeviceType.setImageResource(
                        if (data.getDeviceType() == DeviceType.SCOOTER)
                            R.drawable.ic_main_scooter
                        else
                            R.drawable.ic_main_bike
                    )
                    // A zero local start time means none was recorded, so the timer counts from
                    // the server start time.
                    if (data.getStartLocalTime() == 0L)
                        TimeUtils.startChronometer(ridingTime, data.getStartTime())
                    else
                        TimeUtils.startChronometerFromLocal(ridingTime, data.getStartLocalTime())
                }
            }
        }

        override fun y(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ActivityScanQrcodeItemBinding {
            return ActivityScanQrcodeItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun finishActivity(){
        // Back and Done do nothing while scanning is true; otherwise the screen closes with
        // RESULT_CANCELED.
        if(viewModel.scanning.value == false){
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    override fun onGroupRideClick(){
        viewModel.interruptRiding()
    }
}
