/*
 * Loads the detail of one Vipps payment order into observable fields for data-bound UI.
 * loadOrderDetail first fills the summary fields (date, formatted amount, card name and icon) from
 * the passed order. It then requests that order's day data through ApiRepository, subscribed via
 * RxSchedulers. On success it rebuilds tripOrders and receiptIds in step, one receipt per trip,
 * before showing the result. On error it logs the message and hands the exception to
 * showException.
 */
package com.garvorix.ui.history

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.bean.ReceiptIdData
import com.garvorix.bean.VippsDayOrderBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PayNameHelper
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils

class VippsHistoryDetailViewModel(application: Application) : BaseViewModel(application) {
    private val tag = "VippsHisDetailViewModel"

    /**
     * False from the start of each load until a success arrives. It stays false after an error.
     */
    val resultVisible  = ObservableBoolean(false)
    val loadingVisible = ObservableBoolean(true)

    // Order Summary
    val orderTime      = ObservableField("")
    val amountText     = ObservableField("")

    // Day sections list
    val tripOrders  = ObservableArrayList<VippsDayOrderBean.ItemBean>()
    val cardName    = ObservableField("")
    val cardIcon    = ObservableField<Drawable>()

    /**
     * Not observable. It runs parallel to tripOrders: entry i holds the orderId and start time of
     * trip i.
     */
    val receiptIds  = ArrayList<ReceiptIdData>()

    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadOrderDetail(orderBean: PaymentVippsOrderBean.OrderBean) {
        resultVisible.set(false)
        orderTime.set(TimeFormatUtils.formatDayMonth(orderBean.reTime))
        val monType = CityInfoManager.findSymbol(orderBean.monType)
        // reMon is divided by 100 before formatting, so a reMon of 1250 is formatted as 12.5 with
        // the looked-up symbol.
        amountText.set(PriceFormatter.format(orderBean.reMon / 100f, monType))

        // The card name and icon come from the fixed Vipps info, not from anything in orderBean.
        val payNameInfo = PayNameHelper.vippsInfo()
        cardName.set(payNameInfo.cardName)
        cardIcon.set(getResources().getDrawable(payNameInfo.cardIconResId))

        onDataStart()
        // The request is keyed by pspNum, reNum and reType. The lists are only touched inside the
        // callbacks, so an error leaves the previous trips in place.
        RxSchedulers.subscribe(
            ApiRepository.getVippsDayOrder(orderBean.pspNum, orderBean.reNum, orderBean.reType),
            onSuccess = {
                AppLogger.debug(tag, "getVippsOrderDetail onSuccess")
                receiptIds.clear()
                tripOrders.clear()
                if(orderBean.onlyOneTrip){
                    // A single trip is rebuilt from the order's flat fields
                    val bean = VippsDayOrderBean.ItemBean().apply {
                        // If the response has no order, the trip is still built, with empty
                        // strings and zeros in every field.
                        this.monType = it.order?.monType ?: ""
                        this.paidNum = it.order?.paidNum ?: 0f
                        this.orderId = it.order?.orderId ?: 0
                        this.payableNum = it.order?.payableNum ?: ""
                        this.useLog = VippsDayOrderBean.ItemBean.UserLog().apply {
                            startTime = it.order?.startTime ?: ""
                            endTime = it.order?.endTime ?: ""
                            useDist = it.order?.useDist ?: 0
                            useId = it.order?.useId?:0
                            deviceIMEI = it.order?.deviceIMEI?:""
                            startGps = it.order?.startGps?:""
                            endGps = it.order?.endGps?:""
                            qrCode = it.order?.qrCode?:""
                        }
                    }

                    receiptIds.add(
                        ReceiptIdData(bean.orderId.toString(), bean.useLog?.startTime ?: "")
                    )
                    // tripOrders is cleared together with receiptIds above, so it holds only the
                    // trips of the latest successful call.
                    tripOrders.add(bean)

                }else{
                    // If orders is null, no trips are added, yet loading still completes and the
                    // empty result is shown.
                    it.orders?.forEach { item ->
                        tripOrders.add(item)
                        // A trip without a useLog or start time gets an empty time in its receipt.
                        val time = item.useLog?.startTime ?: ""
                        receiptIds.add(ReceiptIdData(item.orderId.toString(), time))
                    }
                }
                notifyLoadingComplete()
                resultVisible.set(true)
            },
            onError = {
                AppLogger.debug(tag, "getVippsOrderDetail onError -> message:${it.message}")
                showException(it)
            }
        )
    }
}
