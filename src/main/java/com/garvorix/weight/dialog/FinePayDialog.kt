/*
 * Bottom sheet for a parking fine. It shows the fine amount and any share discount, the current
 * payment method with its last failure, and a pay action. bindContent fills the price rows from
 * fineOrder, sets payAmount, wires the clicks and then calls bindPaymentMethod. onResume rebinds
 * the payment method, and ChangePayMethodDialog triggers that through its callback. A pay tap
 * calls PaymentManager, waits for user data to reload, then branches. Success closes the sheet.
 * The listed failure statuses hand off to ThirdFinePayFailedDialog with payAmount. A repeated
 * Vipps payment opens a confirm that leads to Vipps.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.garvorix.R
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.BottomParkingFinePayDialogBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.ViewClickHelper

// 第三方罚款支付底部弹窗
class FinePayDialog(
    activity: AppCompatActivity,
    private val fineOrder: ParkingFineDetailBean
) : BaseBottomSheetDialog<BottomParkingFinePayDialogBinding>(activity, R.layout.dialog_bottom_parking_fine_pay) {

    /**
     * Created on first use and reused afterwards. Its callback calls this sheet's onResume, so a
     * change of method is redrawn here.
     */
    private var dialog: ChangePayMethodDialog? = null
    /**
     * Written by bindPaymentFailure. bindPaymentMethod reads it to decide whether the ADYEN button
     * turns red with the failure suffix.
     */
    private var failInfoAvailable = false
    private var cannotRetry = false
    /**
     * The displayed amount that is handed to the failure dialog. It stays empty when the fine or
     * trip is missing.
     */
    private var payAmount: String = ""
    private val tag = "ThirdFinePayBottomDialog"

    /**
     * A getter, so every read calls UserInfoManager again rather than keeping an old copy.
     */
    private val payFailInfo get() = UserInfoManager.getPayFailInfo()

    // 支付罚款订单
    private fun payFineOrder(fineId: String) {
        showLoading()
        // Only a finalFineStatus of 5 sets isThird to true. The call sends fineId and this flag,
        // and never sends the displayed amount.
        val isThird = fineOrder.finalFineStatus == 5
        PaymentManager.payThirdFineOrder(fineId, isThird) { result ->
            AppLogger.debug(tag, "payThirdFineOrderByToken result:${result.status.name}")
            // The status is handled only after loadUserDataAndThen calls back, so the branches run
            // after the reload.
            UserInfoManager.loadUserDataAndThen {
                when (result.status) {
                    PayOrderStatus.SUCCESS -> dismiss()
                    // All four statuses end in the failure dialog, which also closes this sheet.
                    // Statuses in the else branch change nothing here.
                    PayOrderStatus.NO_CARD,
                    PayOrderStatus.SOME_ERROR,
                    PayOrderStatus.FAILURE,
                    PayOrderStatus.TIMEOUT -> showFineResultDialog(fineId)
                    // The sheet stays open. The loading prompt is hidden and a confirm offers to
                    // switch to Vipps.
                    PayOrderStatus.VIPPS_PAY_REPEAT -> {
                        showCancelDialog()
                        hidePrompt()
                    }
                    else -> {}
                }
            }
        }
    }

    // 支付失败处理
    @SuppressLint("SetTextI18n")
    private fun bindPaymentFailure() {
        // When no failure info is available, nothing is changed here, so the failure rows keep
        // their earlier visibility.
        failInfoAvailable = payFailInfo.isAvailableInfo
        if (failInfoAvailable) {
            dataBinding.llDetail.visibility = View.VISIBLE
            val reason = payFailInfo.lastFailReason
            // The failure reason itself is used as a language key. A blank result, or a result
            // equal to the key, counts as having no translation.
            var statusText = LanguageManager.getLanguageString(reason)
            // With no translation, the generic try-or-change text is shown and llFine shows the
            // error code built from the raw reason.
            if (StringUtils.isEmpty(statusText) || statusText == reason) {
                // fallback to default
                statusText = LanguageManager.getLanguage("payment_unsuccessful_popup_tryOrChangeMethod")
                dataBinding.llFine.visibility = View.VISIBLE
                dataBinding.tvLocation.text = LanguageManager.formatLanguage(
                    "payment_unsuccessful_popup_errorCode_text",
                    payFailInfo.lastFailReason
                )
            } else {
                dataBinding.llFine.visibility = View.GONE
            }
            dataBinding.tvStatus.text = statusText
            cannotRetry = payFailInfo.isCannotRetry
            // When a retry is not allowed, a second lookup with the key "reason + ' B'" replaces
            // the status text. If that key is missing too, the change-method text is used and the
            // error code row is shown, even if the first lookup had found a translation.
            if (payFailInfo.isCannotRetry) {
                val fallbackKey = payFailInfo.lastFailReason + " B"
                var fallbackText = LanguageManager.getLanguageString(fallbackKey)
                if (StringUtils.isEmpty(fallbackText) || fallbackText == fallbackKey) {
                    fallbackText = LanguageManager.getLanguage("payment_unsuccessful_popup_changeMethod")
                    dataBinding.llFine.visibility = View.VISIBLE
                    dataBinding.tvLocation.text = LanguageManager.formatLanguage(
                        "payment_unsuccessful_popup_errorCode_text",
                        payFailInfo.lastFailReason
                    )
                }
                dataBinding.tvStatus.text = fallbackText
            }
        }
    }

    // 绑定支付方式
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun bindPaymentMethod() {
        // A null method means no card is bound. The button then asks to add a card, but the
        // failure panel is still filled in.
        val method = PaymentManager.getPayName2()
        method?.let { pm ->
            if (pm.type == PaymentType.ADYEN) {
                bindPaymentFailure()
                if (failInfoAvailable) {
                    dataBinding.tvPayButton.setTextColor(context.resources.getColor(R.color.red500))
                    dataBinding.tvPayButton.text =
                        pm.cardName + " " + LanguageManager.getLanguage("trip_finished_price_card_fail_text")
                } else {
                    dataBinding.tvPayButton.setTextColor(context.resources.getColor(R.color.black1000))
                    dataBinding.tvPayButton.text = pm.cardName
                }
            } else {
                dataBinding.tvPayButton.setTextColor(context.resources.getColor(R.color.black1000))
                dataBinding.tvPayButton.text = pm.cardName
                failInfoAvailable = false
                cannotRetry = false
            }
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first. Without bounds the icon would not appear.
            val drawable = context.resources.getDrawable(pm.cardIconResId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            dataBinding.tvPayButton.setCompoundDrawables(drawable, null, null, null)
        } ?: run {
            bindPaymentFailure()
            dataBinding.tvPayButton.text = LanguageManager.getLanguage("addPaymentCard_add_button")
            dataBinding.tvPayButton.setTextColor(context.resources.getColor(R.color.black1000))
        }
        // Refreshes the method dialog too when it exists, so both views match after a resume.
        dialog?.onResume()
    }

    // 显示支付方式选择弹窗
    private fun showPaymentDialog() {
        // The second branch refreshes the existing instance before it is shown again, rather than
        // building a new one.
        if (dialog == null) {
            dialog = ChangePayMethodDialog(activity) {
                onResume()
            }
        } else {
            dialog?.onResume()
        }
        dialog?.show()
    }

    // 显示罚款支付结果弹窗
    private fun showFineResultDialog(fineId: String) {
        // Hides the loading prompt, opens the failure dialog with the fine id and the displayed
        // amount, then closes this sheet.
        hidePrompt()
        ThirdFinePayFailedDialog(
            activity,
            fineId,
            payAmount
        ).show()
        dismiss()
    }
    private fun showCancelDialog() {
        // Only the confirm button has an action, and that action opens Vipps. Cancel simply
        // closes.
        ConfirmDialog(
            activity,
            LanguageManager.getLanguage(LanguageKeys2.pendingPopupTitleKey),
            LanguageManager.getLanguage(LanguageKeys2.pendingPopupInfoKey),
            LanguageManager.getLanguage("popup_cancel_button"),
            LanguageManager.getLanguage(LanguageKeys2.pendingPopupButtonKey)
        ) {
            VippsManager.goToVipps(activity)
        }.show()
    }

    // 绑定内容和页面交互
    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: BottomParkingFinePayDialogBinding) {
        setCanceledOnTouchOutside(true)
        dataBinding.tvTip.text = LanguageManager.getLanguage("parking_fine_pay_popup_title")
        dataBinding.tvDesc.text = LanguageManager.getLanguage("parking_fine_pay_popup_info")
        dataBinding.tvTime.text = LanguageManager.getLanguage("parking_fine_pay_popup_fines_title")
        dataBinding.tvHint.text = LanguageManager.getLanguage("parking_fine_pay_popup_by")
        dataBinding.tvTitle.text = LanguageManager.getLanguage("popup_cancel_button")

        // The price rows are filled only when both parkFine and trip exist. Otherwise fineId stays
        // empty and the pay button does nothing.
        val parkFine = fineOrder.parkFine
        val trip = fineOrder.trip
        var fineId = ""
        var amount: String

        if (parkFine != null && trip != null) {
            fineId = parkFine.fineId.toString()
            val endTimeStr = TimeFormatUtils.formatDateSuffix(trip.endTime)
            dataBinding.tvTotal.text = LanguageManager.formatLanguage("parking_fine_pay_popup_time", endTimeStr)
            val symbol = CityInfoManager.findSymbol(parkFine.currency)
            val fineAmount = parkFine.parkingAmount
            val paymentAmount = parkFine.paymentAmount
            // Amounts are in minor units and divided by 100 for display. Example: parkingAmount
            // 20000 and paymentAmount 15000 give differ 5000 and percent 25%, shown as 200.00,
            // -50.00 and 150.00. If parkingAmount is 0, then differ is 0, 0/0 is NaN, and toInt
            // turns that into "0%".
            val differ = (parkFine.parkingAmount - parkFine.paymentAmount).coerceAtLeast(0)
            // A positive gap between the fine and the payment means a share discount already
            // exists.
            val willShare = if (differ > 0) 1 else 0
            val fineAmountStr = PriceFormatter.format(fineAmount / 100.0f, symbol)
            val paymentAmountStr = PriceFormatter.format(paymentAmount / 100.0f, symbol)
            val differStr = PriceFormatter.format(differ / 100.0f, symbol)
            val percent = ((differ * 100.0f) / fineAmount).toInt().toString() + "%"
            dataBinding.tvFine.text = fineAmountStr
            dataBinding.tvOriginalPrice.text = fineAmountStr
            dataBinding.tvNote.text = LanguageManager.formatLanguage("parking_fine_pay_share_title", percent)
            dataBinding.tvDate.text = "-$differStr"
            dataBinding.tvFooterNote.text = paymentAmountStr
            payAmount = paymentAmountStr

            var pct = percent
            if (willShare != 0) {
                // Both branches show the discount rows. A finalFineStatus of 7 picks the
                // lose-share wording, and any other status picks the first-share wording.
                if (fineOrder.finalFineStatus == 7) {
                    dataBinding.divider.visibility = View.VISIBLE
                    dataBinding.clBody.visibility = View.VISIBLE
                    dataBinding.tvOriginalPrice.visibility = View.VISIBLE
                    dataBinding.tvPlate.visibility = View.VISIBLE
                    dataBinding.tvPlate.text = LanguageManager.formatLanguage("parking_fine_pay_popup_lose_share_info", pct)
                    dataBinding.tvCoupon.text = LanguageManager.getLanguage("parking_fine_pay_share_info")
                    dataBinding.tvDiscount.text = LanguageManager.getLanguage("parking_fine_pay_popup_sharePay_button")
                } else {
                    dataBinding.divider.visibility = View.VISIBLE
                    dataBinding.clBody.visibility = View.VISIBLE
                    dataBinding.tvOriginalPrice.visibility = View.VISIBLE
                    dataBinding.tvPlate.visibility = View.VISIBLE
                    dataBinding.tvPlate.text = LanguageManager.formatLanguage("parking_fine_pay_popup_first_share_info", pct)
                    dataBinding.tvCoupon.text = LanguageManager.getLanguage("parking_fine_first_pay_share_info")
                    dataBinding.tvDiscount.text = LanguageManager.getLanguage("parking_fine_pay_popup_sharePay_button")
                }
            } else {
                // With no discount, a first fine (isFirst 0) gets a discount worked out here from
                // fineSet.firstCover, which counts as 0 if missing. Example: firstCover 30 on
                // 20000 gives shareMoney 6000, shown as -60.00, and a pay amount of 140.00. This
                // replaces the percent, footer and payAmount set above.
                if (fineOrder.isFirst == 0) {
                    val share = fineOrder.fineSet?.firstCover ?: 0
                    pct = share.toString() + "%"
                    val shareMoney = (share / 100.0f) * fineAmount
                    val shareMoneyStr = PriceFormatter.format(shareMoney / 100.0f, symbol)
                    amount = PriceFormatter.format(((fineAmount - shareMoney) / 100.0f), symbol)
                    dataBinding.tvNote.text = LanguageManager.formatLanguage("parking_fine_pay_share_title", pct)
                    dataBinding.tvDate.text = "-$shareMoneyStr"
                    dataBinding.tvFooterNote.text = amount
                    payAmount = amount
                    dataBinding.divider.visibility = View.VISIBLE
                    dataBinding.clBody.visibility = View.VISIBLE
                    dataBinding.tvOriginalPrice.visibility = View.VISIBLE
                    dataBinding.tvPlate.visibility = View.VISIBLE
                    dataBinding.tvPlate.text = LanguageManager.formatLanguage("parking_fine_pay_popup_first_share_info", pct)
                    dataBinding.tvCoupon.text = LanguageManager.getLanguage("parking_fine_first_pay_share_info")
                    dataBinding.tvDiscount.text = LanguageManager.getLanguage("parking_fine_pay_popup_sharePay_button")
                } else {
                    // Otherwise the discount rows are hidden and the full fine amount is both
                    // shown and kept as payAmount.
                    dataBinding.divider.visibility = View.GONE
                    dataBinding.clBody.visibility = View.GONE
                    dataBinding.tvOriginalPrice.visibility = View.GONE
                    dataBinding.tvPlate.visibility = View.GONE
                    dataBinding.tvDiscount.text = LanguageManager.getLanguage("parking_fine_pay_popup_pay_button")
                    dataBinding.tvFooterNote.text = fineAmountStr
                    payAmount = fineAmountStr
                }
            }
        }

        // 监听关闭
        ViewClickHelper.setDebouncedClick(this, dataBinding.ivClose) {
            dismiss()
        }
        // 打开支付方式
        ViewClickHelper.setDebouncedClick(this,dataBinding.llTip) {
            showPaymentDialog()
        }
        // 支付失败复制
        ViewClickHelper.setDebouncedClick(this,dataBinding.ivLogo) {
            // Copies the raw failure reason, the same value shown in the error code row.
            ClipboardUtils.copyText(payFailInfo.lastFailReason)
            ToastUtils.showShort(LanguageManager.getLanguage("payment_unsuccessful_popup_errorCode_copy_message"))
        }
        // 支付
        ViewClickHelper.setDebouncedClick(this,dataBinding.llPay) {
            // An empty fineId means the fine or trip was missing above, so the tap is ignored.
            if (fineId.isNotEmpty()) {
                payFineOrder(fineId)
            }
        }
        // 取消
        ViewClickHelper.setDebouncedClick(this,dataBinding.tvTitle) {
            dismiss()
        }
        // Runs after the text and click setup so the button reflects the current method and
        // failure state as soon as the sheet opens.
        bindPaymentMethod()
    }

    /**
     * Runs again whenever the sheet resumes, including through the ChangePayMethodDialog callback,
     * so a newly chosen or newly failed method is redrawn.
     */
    override fun onResume() {
        super.onResume()
        bindPaymentMethod()
    }
}
