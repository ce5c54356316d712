/*
 * Backs a trip-detail screen by filling data-binding observable fields with the trip's date,
 * times, distance, addresses, fee breakdown, tax and payment state. There are two entry points.
 * bindBikeHistory starts from a ride-history item, and loadVippsOrderDetail starts from a Vipps
 * payment order. Each fills the header fields itself and then calls loadOrderDetail, which fetches
 * the full order and fills the fees and payment fields. Each successful fetch also rebuilds
 * vippsOrderBean, which a caller can pass back into loadVippsOrderDetail. Amounts from the server
 * are in minor units and are divided by 100 before formatting.
 */
package com.garvorix.ui.history

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.DeviceType
import com.garvorix.bean.OrderDetailInfoBean
import com.garvorix.bean.PaymentType
import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LocationManager2
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.GpsLatLngParser
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils

import com.garvorix.http.ApiObserver

class OrderDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Assigned only inside the success handler, after the parking image request has started, so it
     * keeps the last order that loaded without an exception.
     */
    var order: OrderDetailInfoBean.OrderDTO? = null
    /**
     * Reset to false at the start of every loadOrderDetail call; it becomes true only for an order
     * with orderStatus 2 whose pay card type is VIPPS.
     */
    var isVippsOrderPayable = false
    /**
     * Rebuilt by buildPaymentOrder on every successful detail response, even when that response
     * has no order.
     */
    var vippsOrderBean: PaymentVippsOrderBean.OrderBean? = null
    /**
     * Null when the end GPS text does not parse, in which case no end address lookup is made.
     */
    var endLatLng: LatLng? = null
    /**
     * True only when there is an external payment amount (paidNumWith > 0) and paidNum is also
     * above zero.
     */
    var hasPaidAmount = false
    val tag: String = "RydeDetailViewModel"

    // Parking image
    var parkingImageUrl = ObservableField<String>()
    /**
     * Starts true and stays true after a successful image fetch; it is cleared only when there is
     * no picture URL or the image request fails.
     */
    var parkingImageLoading = ObservableBoolean(true)

    // Device
    val deviceIcon = ObservableField<Drawable>()

    // Trip summary and payable amount
    var tripSummary = ObservableField<String>()
    var payableText = ObservableField<String>()

    // Fee breakdown
    var openFeeText = ObservableField<String>()
    var ridingText = ObservableField<String>()
    var totalFeeText = ObservableField<String>()
    var extraFeeText = ObservableField<String>()
    val hasExtraFee = ObservableBoolean(false)
    var discountText = ObservableField<String>()
    var hasDiscount = ObservableBoolean(false)
    var taxText = ObservableField<String>()
    var vatText = ObservableField<String>()
    var paidTotalText = ObservableField<String>()

    // Payment info
    val paymentVisible = ObservableBoolean(true)

    @SuppressLint("UseCompatLoadingForDrawables")
    var paymentIcon = ObservableField<Drawable>(getResources().getDrawable(R.drawable.ic_bind_card_card_number_visa))
    var paymentCardName = ObservableField<String>()
    val payAgainVisible = ObservableBoolean(false)
    val payAgainAlternate = ObservableBoolean(false)
    val vippsPaymentFlag = ObservableBoolean(false)

    // Date, times, addresses and QR code
    var tripDateText = ObservableField<String>()
    var startTimeText = ObservableField<String>()
    var endTimeText = ObservableField<String>()
    var startAddressText = ObservableField<String>()
    var endAddressText = ObservableField<String>()
    var qrCodeText = ObservableField<String>()

    // State flags and texts
    val payableVisible = ObservableBoolean(false)
    val sendReceiptText = ObservableField<String>()
    val errorVisible = ObservableBoolean(false)
    /**
     * Replaced by the city symbol for the trip's monType in both entry points, before any price in
     * loadOrderDetail is formatted.
     */
    var currencySymbol: CityConfigBean.Symbol = getSymbol()

    // State
    var pendingResult = MutableLiveData<Boolean>()
    var qrCode = ""
    var deviceType = DeviceType.NONE
    var orderIdText = ""
    var startTime = ""

    // ── Populate from bike history selection ──

    fun bindBikeHistory(bean: BikeHisBean.UserUsesBean?) {
        // A null item leaves every field untouched and sends no request.
        if (bean == null) return

        orderIdText = bean.orderId.toString()
        startTime = bean.startTime
        errorVisible.set(false)

        currencySymbol = CityInfoManager.findSymbol(bean.monType)
        tripDateText.set(TimeFormatUtils.formatDateSuffix(bean.startTime))
        startTimeText.set(TimeFormatUtils.formatHourMinute(bean.startTime))
        endTimeText.set(TimeFormatUtils.formatHourMinute(bean.endTime))

        val timeRange = TimeUtils.formatTimeRange(bean.startTime, bean.endTime)
        // Distances under 1000 are shown as metres, for example 850 becomes "850 m". Larger ones
        // are divided by 1000 and shown with one decimal, so 2345 is formatted as 2.345 km to one
        // place.
        val distanceText = if (bean.useDist < 1000) "${bean.useDist} m" else "${PriceFormatter.formatDecimal(bean.useDist / 1000f, 1)} km"
        tripSummary.set("$timeRange • $distanceText")

        qrCode = bean.qrCode
        qrCodeText.set(bean.qrCode)

        // Address lookups are asynchronous; each callback fills its text field whenever it
        // resolves, and a point that fails to parse gets no lookup.
        val startPoint = GpsLatLngParser.parseLatLng(bean.startGps)
        if (startPoint != null) {
            LocationManager2.resolveAddress(startPoint) {
                startAddressText.set(it)
            }
        }

        endLatLng = GpsLatLngParser.parseLatLng(bean.endGps)
        if (endLatLng != null) {
            // endLatLng is a mutable property, so Kotlin cannot smart-cast it after the null
            // check; the non-null assertion is needed here.
            LocationManager2.resolveAddress(endLatLng!!) {
                endAddressText.set(it)
            }
        }

        sendReceiptText.set(getLangText("history_detail_send_receipt_pdf"))
        // The header fields above are filled locally first; the fees and payment state come only
        // from this request.
        loadOrderDetail(bean.orderId)
    }

    // ── Load order detail ──

    private fun loadOrderDetail(orderId: Int) {
        // Paired with notifyLoadingComplete in onSuccess; the error path reports through
        // showException instead.
        startLoading()
        // Cleared so a payable flag from an earlier order does not remain while this one loads.
        isVippsOrderPayable = false

        ApiRepository.getOrderDetailById(orderId)
            .compose(RxSchedulers.mainScheduler())
            .subscribe(object : ApiObserver<OrderDetailInfoBean>() {

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onSuccess(value: OrderDetailInfoBean) {
                    AppLogger.debug(tag, "getOrderInfoById onSuccess")
                    notifyLoadingComplete()

                    // Runs before the null check on value.order, so a Vipps request bean exists
                    // even for a response without an order, built from empty defaults.
                    buildPaymentOrder(value)

                    if (value.scooter != null) {
                        val scooter = value.scooter
                        deviceType = scooter!!.deviceType
                        // DeviceType.BIKE gets the bike icon, and every other device type gets the
                        // scooter icon.
                        deviceIcon.set(
                            getResources().getDrawable(
                                if (deviceType == DeviceType.BIKE) R.drawable.ic_bike_base
                                else R.drawable.ic_scooter_base
                            )
                        )
                    }

                    if (value.order != null) {
                        value.order?.let { orderData ->
                            try {
                                loadParkingImage(orderData.picUrl)
                                order = value.order

                                // The amount is in minor units, so a payableNum of 1250 is shown
                                // as 12.50 in the trip's currency.
                                payableVisible.set(orderData.payableNum > 0.0f)
                                payableText.set(PriceFormatter.formatPrice(orderData.payableNum / 100.0f, currencySymbol))

                                // Fee per rule unit: ruleFee is divided by ruleUnit, with values
                                // below 1 counted as 1 so there is no division by zero, and then
                                // by 100. For example, ruleFee 300 with ruleUnit 1 gives 3.00.
                                val ruleFeeRate = orderData.ruleFee / orderData.ruleUnit.coerceAtLeast(1) / 100.0f
                                ridingText.set(getLangString("history_detail_rydes_riding_text", PriceFormatter.formatPrice(ruleFeeRate, currencySymbol)))
                                extraFeeText.set(PriceFormatter.formatPrice(orderData.extraFeeNum / 100.0f, currencySymbol))
                                hasExtraFee.set(orderData.extraFeeNum > 0.0f)

                                // When a ride card was used (uCardId > 0 and useCard present), the
                                // opening fee and discount show as zero and the total shows the
                                // payable amount.
                                if (orderData.uCardId > 0 && value.useCard != null) {
                                    openFeeText.set(PriceFormatter.formatPrice(0.0f, currencySymbol))
                                    discountText.set(PriceFormatter.formatPrice(0.0f, currencySymbol))
                                    hasDiscount.set(false)
                                    totalFeeText.set(payableText.get())
                                } else {
                                    openFeeText.set(PriceFormatter.formatPrice(orderData.openFee / 100.0f, currencySymbol))
                                    totalFeeText.set(PriceFormatter.formatPrice(orderData.ruleFee * orderData.useLength / 100.0f, currencySymbol))

                                    // The discount is whatever the payable amount falls short of
                                    // opening fee + extra fee + time charge. For example, payable
                                    // 2000, openFee 1000, extra 0, ruleFee 300, useLength 5 gives
                                    // 2000 − 1000 − 0 − 1500 = −500, shown as −5.00. A positive
                                    // result such as +500 is clamped to 0, and the discount row is
                                    // hidden.
                                    var discount = (orderData.payableNum - orderData.openFee - orderData.extraFeeNum) - orderData.ruleFee * orderData.useLength
                                    if (discount >= 0.0f) discount = 0.0f

                                    discountText.set(PriceFormatter.formatPrice(discount / 100.0f, currencySymbol))
                                    hasDiscount.set(discount < 0.0f)
                                }

                                // Falls back to the label "MVA" when the response has no country
                                // or the country's inKey is null.
                                val taxLabel = value.country?.inKey ?: "MVA"
                                taxText.set(getLangStringArray("history_detail_rydes_tax_text", arrayOf(taxLabel, orderData.taxFee)))

                                // taxFee is text such as "25%". The percent sign is stripped, and
                                // text that does not parse as a number counts as 25.
                                val taxPercent = orderData.taxFee.replace("%", "").toFloatOrNull() ?: 25.0f
                                // paidNum includes tax, so the net amount is paidNum / (1 + rate).
                                // For example, paidNum 12500 at 25% gives a net of 10000, so the
                                // VAT is 2500, shown as 25.00.
                                val taxFeeValue = orderData.paidNum / (1 + (taxPercent / 100.0f))
                                vatText.set(PriceFormatter.formatPrice((orderData.paidNum - taxFeeValue) / 100.0f, currencySymbol))
                                // The paid total shown is the gift balance plus the ordinary
                                // balance used, not paidNum.
                                paidTotalText.set(PriceFormatter.formatPrice((orderData.giftBal + orderData.useBal) / 100.0f, currencySymbol))

                                // A positive paidNumWith means part of the ride was paid
                                // externally, so the payment row shows the card name and icon from
                                // getPayCardInfo.
                                if (orderData.paidNumWith > 0.0f) {
                                    paymentVisible.set(true)
                                    vippsPaymentFlag.set(true)

                                    val cardInfo = orderData.getPayCardInfo()
                                    isVippsOrderPayable = orderData.orderStatus == 2 && cardInfo.type == PaymentType.VIPPS
                                    paymentCardName.set(cardInfo.cardName)
                                    paymentIcon.set(getResources().getDrawable(cardInfo.cardIconResId))

                                    hasPaidAmount = orderData.paidNum > 0.0f
                                } else {
                                    paymentVisible.set(false)
                                    vippsPaymentFlag.set(false)
                                    hasPaidAmount = false
                                }

                                // Statuses 3 and 5 override the visibility chosen above. Both
                                // force the payment row visible and switch the receipt button text
                                // to the pay-again label. Status 3 shows the pay-again button and
                                // keeps the payable amount visible. Status 5 clears the card name,
                                // shows the alternate pay-again control and hides the payable
                                // amount.
                                if (orderData.orderStatus == 3 || orderData.orderStatus == 5) {
                                    paymentVisible.set(true)
                                    payableVisible.set(true)

                                    if (orderData.orderStatus == 3) {
                                        payAgainVisible.set(true)
                                        payAgainAlternate.set(false)
                                        sendReceiptText.set(getLangText("history_detail_payment_again"))
                                    } else if (orderData.orderStatus == 5) {
                                        paymentCardName.set("")
                                        payAgainVisible.set(false)
                                        payAgainAlternate.set(true)
                                        sendReceiptText.set(getLangText("history_detail_payment_again"))
                                        payableVisible.set(false)
                                    }
                                }

                                // Set true only after every field above was filled without an
                                // exception; every failure path sets it false.
                                errorVisible.set(true)
                            } catch (e: Exception) {
                                AppLogger.error(tag, e, "getOrderInfoById Exception -> message:" + e.message)
                                payableVisible.set(false)
                                errorVisible.set(false)
                                showError(getLangText("message_error_tripOrder_load_fail"))
                            }
                        }
                    } else {
                        // A response without an order ends in the same state as the exception
                        // path.
                        payableVisible.set(false)
                        errorVisible.set(false)
                        showError(getLangText("message_error_tripOrder_load_fail"))
                    }
                }

                // Request failures are reported through showException rather than the fixed
                // load-failure text used when the order data is bad.
                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "getOrderInfoById onError -> message:" + e.message)
                    payableVisible.set(false)
                    errorVisible.set(false)
                    showException(e)
                }
            })
    }

    // ── Payment order building and VIPPS order loading ──

    private fun buildPaymentOrder(infoBean: OrderDetailInfoBean) {
        // With a Vipps order, the bean uses its charge id and paid amount and has reType 100.
        // Otherwise it is built from the trip order with reType 101, and empty or zero defaults
        // fill in when the order is missing. reType is later passed to getVippsDayOrder.
        if (infoBean.vippsOrder != null) {
            infoBean.vippsOrder?.let { order ->
                vippsOrderBean = PaymentVippsOrderBean.OrderBean().apply {
                    pspNum = order.chargeId
                    reNum = order.orderNum
                    reMon = order.paidNum
                    reTime = order.addTime
                    userId = order.userId
                    monType = order.monType
                    reType = 100
                }
            }
        } else {
            vippsOrderBean = PaymentVippsOrderBean.OrderBean().apply {
                pspNum = infoBean.order?.pspNum ?: ""
                reNum = infoBean.order?.orderNum ?: ""
                reMon = infoBean.order?.paidNumWith ?: 0.0f
                reTime = infoBean.order?.orderTime ?: ""
                userId = infoBean.order?.userId ?: 0
                monType = infoBean.order?.monType ?: ""
                reType = 101
            }
        }
    }

    /**
     * Fetches the trip behind a Vipps payment, fills the same header fields as bindBikeHistory,
     * and then chains into loadOrderDetail with that trip's orderId; a null argument is ignored.
     */
    fun loadVippsOrderDetail(order: PaymentVippsOrderBean.OrderBean?) {
        if (order == null) return

        errorVisible.set(false)
        // When a trip comes back, loadOrderDetail starts loading again and its success handler
        // completes it; when none comes back, completion is signalled below.
        startLoading()

        RxSchedulers.subscribeSingle(
            ApiRepository.getVippsDayOrder(order.pspNum, order.reNum, order.reType),
            { result ->
                AppLogger.debug(tag, "getVippsOrderDetail onSuccess")

                val dayOrder = result.order

                if (dayOrder != null) {
                    currencySymbol = CityInfoManager.findSymbol(dayOrder.monType)
                    tripDateText.set(TimeFormatUtils.formatDateSuffix(dayOrder.startTime))
                    startTimeText.set(TimeFormatUtils.formatHourMinute(dayOrder.startTime))
                    endTimeText.set(TimeFormatUtils.formatHourMinute(dayOrder.endTime))

                    val timeRange = TimeUtils.formatTimeRange(dayOrder.startTime, dayOrder.endTime)
                    val distanceText = if (dayOrder.useDist < 1000) "${dayOrder.useDist} m" else "${PriceFormatter.formatDecimal(dayOrder.useDist / 1000f, 1)} km"
                    tripSummary.set("$timeRange • $distanceText")

                    qrCode = dayOrder.qrCode
                    qrCodeText.set(dayOrder.qrCode)

                    val startPoint = GpsLatLngParser.parseLatLng(dayOrder.startGps)
                    if (startPoint != null) {
                        LocationManager2.resolveAddress(startPoint) {
                            startAddressText.set(it)
                        }
                    }

                    endLatLng = GpsLatLngParser.parseLatLng(dayOrder.endGps)
                    if (endLatLng != null) {
                        LocationManager2.resolveAddress(endLatLng!!) {
                            endAddressText.set(it)
                        }
                    }

                    sendReceiptText.set(getLangText("history_detail_send_receipt_pdf"))
                    loadOrderDetail(dayOrder.orderId)
                }

                // This is the same condition as the else branch of the check above, so exactly one
                // of the two paths handles completion.
                if (result.order == null) {
                    notifyLoadingComplete()
                }
            },
            { error ->
                AppLogger.debug(tag, "getVippsOrderDetail onError -> message:" + error.message)
                showException(error)
            }
        )
    }

    /**
     * An empty URL sends no request and clears the loading flag. A successful fetch stores the
     * image URL, and a failed one only clears the flag.
     */
    private fun loadParkingImage(picUrl: String) {
        if (picUrl.isNotEmpty()) {
            RxSchedulers.subscribeSingle(
                ApiRepository.getParkingImage(picUrl),
                {
                    parkingImageUrl.set(it.url)
                    parkingImageLoading.set(true)
                },
                {
                    parkingImageLoading.set(false)
                }
            )
        } else {
            parkingImageLoading.set(false)
        }
    }
}
