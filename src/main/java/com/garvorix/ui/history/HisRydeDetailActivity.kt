/*
 * Shows the detail of one past ride or payment order over an embedded Google map. initData reads a
 * ride-history bean and an order bean from the intent extras and closes the screen if both are
 * missing. Once getMapAsync delivers the map, both beans go to the view model and the camera is
 * placed. The lifecycle overrides forward each callback to the MapView. Click handlers change the
 * zoom in steps, open help, report and photo dialogs, and send a tap on mapContainer to payment, a
 * pending message or the receipt screen, chosen from view model flags.
 */
package com.garvorix.ui.history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.hwangjr.rxbus.RxBus
import com.garvorix.base.BaseActivity
import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.bean.ReceiptIdData
import com.garvorix.databinding.ActivityHistoryRydeDetailBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LocationManager2
import com.garvorix.manager.VippsManager
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.weight.dialog.HistoryHelpDialog
import com.garvorix.weight.dialog.HistoryParkingPhotoDialog
import com.garvorix.weight.dialog.ReportTypeDialog

@Suppress("DEPRECATION")
class HisRydeDetailActivity : BaseActivity<ActivityHistoryRydeDetailBinding, OrderDetailViewModel>(
    com.garvorix.R.layout.activity_history_ryde_detail
) {
    /**
     * Stays null until the map callback in initData runs, so zoom taps before then do nothing
     * because every camera call uses a safe call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Starts at 0 and is set to 16 in the map callback. A zoom tap made before the map is ready
     * still changes the value, but the callback then overwrites it.
     */
    private var zoomLevel: Float = 0f

    /**
     * Each lifecycle override forwards to the MapView, which needs these calls to draw and release
     * the map; its onCreate is forwarded from initMapView instead.
     */
    override fun onStart() {
        dataBinding.mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        dataBinding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        dataBinding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state is saved by super first, and then the MapView writes its own state into the
        // same bundle.
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 优先使用订单终点，缺失时才回退到定位。
     */
    private fun resolveInitialPosition(): LatLng {
        // Every zoom tap calls this again, so each tap re-centres the camera on this point and
        // drops any pan the user made.
        return viewModel.endLatLng ?: LocationManager2.currentLocation
    }

    @SuppressLint("MissingPermission")
    private fun initMapView(callback: (GoogleMap) -> Unit) {
        // The bundle passed to MapView.onCreate is the intent's extras, not savedInstanceState.
        dataBinding.mapView.onCreate(intent.extras)
        dataBinding.mapView.getMapAsync { map ->
            onMapLoaded(callback, map)
        }
    }

    private fun onMapLoaded(callback: (GoogleMap) -> Unit, gMap: GoogleMap) {
        // The shared map settings are applied before the caller's callback runs, so the caller
        // gets a map that is already configured.
        CityFencePolygonManager.initMapSettings(gMap)
        callback(gMap)
    }

    override fun initData(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val userUsesBean = intent.extras?.getSerializable("userUsesBean") as BikeHisBean.UserUsesBean?
        val receiptInfoBean =
            intent.extras?.getSerializable("orderBean") as PaymentVippsOrderBean.OrderBean?
        val vippsBack = intent.extras?.getBoolean("vippsBack", false) ?: false
        // Either bean alone is enough to continue; the screen closes only when both are null.
        if (userUsesBean == null && receiptInfoBean == null) {
            finish()
            return
        }

        // All work that needs the map is deferred into this callback, so the view model gets the
        // beans only after the map is ready.
        initMapView { map ->
            googleMap = map
            viewModel.bindBikeHistory(userUsesBean)
            @Suppress("DEPRECATION")
            viewModel.loadVippsOrderDetail(receiptInfoBean)
            zoomLevel = 16f
            // moveCamera jumps there at once for the first view, while the zoom buttons use
            // animateCamera.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(resolveInitialPosition(), zoomLevel))
        }
        ClickUtils.setSafeClick(dataBinding.callImage) {
            // Zooms in by 0.5, capped at 20. Starting from 16, eight taps reach 20 and further
            // taps stay at 20.
            zoomLevel += 0.5f
            if (zoomLevel >= 20f) {
                zoomLevel = 20f
            }
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(resolveInitialPosition(), zoomLevel))
        }

        ClickUtils.setSafeClick(dataBinding.shareImage) {
            // Zooms out by 0.5, floored at 10. Starting from 16, twelve taps reach 10.
            zoomLevel -= 0.5f
            if (zoomLevel <= 10f) {
                zoomLevel = 10f
            }
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(resolveInitialPosition(), zoomLevel))
        }

        ClickUtils.setSafeClick(dataBinding.backImage) {
            finish()
        }
        ClickUtils.setSafeClick(dataBinding.locationImage) {
            //根据订单状态弹出对应弹窗
            showPaymentDialog(vippsBack)
        }
        ClickUtils.setSafeClick(dataBinding.moreImage) {
            // The photo dialog opens only when the view model holds a non-null parking image URL;
            // otherwise the tap does nothing.
            viewModel.parkingImageUrl.get()?.let { imageUrl ->
                HistoryParkingPhotoDialog(this, imageUrl).show()
            }
        }
        ClickUtils.setSafeClick(dataBinding.mapContainer) {
            //去支付
            if (viewModel.payAgainVisible.get()) {
                // An event is posted on the RxBus to close the main drawer before the main page is
                // started.
                RxBus.get().post("ACTION_MAIN_CLOSE_DRAWER", this)
                startActivity(Intent(this, MainPageActivity::class.java))
                return@setSafeClick
            }
            //vipps支付等待中
            if (viewModel.payAgainAlternate.get()) {
                viewModel.showError(
                    LanguageManager.getString("tripHistory_sendReceipt_vippsPending_message")
                )
                return@setSafeClick
            }
            openReceipt()
        }
        // Each value emitted by pendingResult shows the pending popup again; its confirm button
        // opens Vipps through VippsManager.
        viewModel.pendingResult.observe(this) {
            showDialog(
                LanguageManager.getString(LanguageKeys2.pendingPopupTitleKey),
                LanguageManager.getString(LanguageKeys2.pendingPopupInfoKey),
                LanguageManager.getString("popup_cancel_button"),
                LanguageManager.getString(LanguageKeys2.pendingPopupButtonKey)
            ) {
                VippsManager.goToVipps(this)
            }
        }
    }

    private fun showPaymentDialog(vippsBack: Boolean) {
        // The help dialog appears only when the order is payable and vippsOrderBean is non-null;
        // in every other case the report dialog appears.
        if (viewModel.isVippsOrderPayable && viewModel.vippsOrderBean != null) {
            HistoryHelpDialog(this, viewModel.qrCode, viewModel.deviceType) {
                // If the screen was opened with vippsBack set, confirming the help dialog just
                // closes it. Otherwise it opens VippsHisDetailActivity with the order bean and
                // vippsBack set to true.
                if (vippsBack) {
                    finish()
                } else {
                    startIntent(
                        Intent(this, VippsHisDetailActivity::class.java).putExtra(
                            "orderBean",
                            viewModel.vippsOrderBean!!
                        ).putExtra("vippsBack", true)
                    )
                }
            }.show()
            return
        }
        ReportTypeDialog(this, viewModel.qrCode, viewModel.deviceType).show()
    }

    private fun openReceipt() {
        // With no paid amount, an info dialog replaces the receipt; its cancel text is empty and
        // its confirm action does nothing.
        if (!viewModel.hasPaidAmount) {
            showDialog(
                LanguageManager.getString("tripHistory_receipt_unavailable_popup_title"),
                LanguageManager.getString("tripHistory_receipt_unavailable_popup_info"),
                "",
                LanguageManager.getString("popup_confirm_button")
            ) {}
            return
        }
        // The receipt screen receives a list holding one ReceiptIdData, built from the order id
        // text and the start time, and is tagged TRIP.
        startIntent(
            Intent(this, HisReceiptActivity::class.java)
                .putParcelableArrayListExtra(
                    "receiptIds",
                    arrayListOf(ReceiptIdData(viewModel.orderIdText, viewModel.startTime))
                )
                .putExtra("receiptName", "TRIP")
        )
    }

    /**
     * Fills the static labels from language keys. It does not depend on the map or on the view
     * model.
     */
    override fun initView() {
        dataBinding.carText.text = LanguageManager.getString("history_detail_rydes_title")
        dataBinding.payInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_unlock_text"))
        dataBinding.tipInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_riding_text"))
        dataBinding.discountInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_insurance_text"))
        dataBinding.endInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_discount_text"))
        dataBinding.feeInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_tax_text"))
        dataBinding.startInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_credits_text"))
        dataBinding.distanceText.text = LanguageManager.getString("history_detail_rydes_method_text")
        dataBinding.noteInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_start_text"))
        dataBinding.carInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_end_text"))
        dataBinding.taxInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_pickup_text"))
        dataBinding.driverInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_drop_text"))
        dataBinding.totalInfo.setMsgTitle(LanguageManager.getString("history_detail_rydes_scooterid_text"))
        dataBinding.durationText.text = LanguageManager.getString("history_detail_send_receipt_pdf")
        dataBinding.dateText.text = LanguageManager.getString("history_detail_rydes_payment_error")
        dataBinding.endText.text = LanguageManager.getString(LanguageKeys2.mobilePayHistoryPendingKey)
    }
}
