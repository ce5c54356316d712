/*
 * Shows a non-cancelable renewal notice for one pass card, with the card's name, price and up to
 * five headline texts, and offers renew, keep and cancel-renewal actions. Renewing opens
 * PaymentMethodActivity for unbound users; otherwise it checks payment through PaymentManager,
 * opens PassBuyDialog and charges the saved card with buyPassByToken. Both the purchase and the
 * renewal cancellation refresh user card info before their outcome is acted on, and cancelling
 * also sets card.isAutoBuy to false.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.PaymentEvents
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.databinding.DialogRydePassRenewBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.ViewClickHelper
import com.garvorix.http.ApiObserver

class RydePassRenewDialog(
    activity: AppCompatActivity, var card: CardInfoBean
) : BindingDialog<DialogRydePassRenewBinding>(activity, R.layout.dialog_ryde_pass_renew) {
    private val TAG = "RydePassAutoBuyDialog"

    /**
     * 使用已绑定卡购买 Pass
     */
    private fun buyPassByToken(data: CardInfoBean) {
        showLoading()
        // The third argument passes data.isAutoBuy positionally, and amount is the raw
        // finalBuyAmount that fillCardDetails divides by 100 for display.
        PaymentManager.buyPassByToken(
            amount = data.finalBuyAmount,
            cardId = data.cardId.toString(),
            data.isAutoBuy
        ) { result ->
            AppLogger.debug(TAG, "buyPassByToken result:${result.status}")
            // Status handling waits until card info is refreshed. Only SUCCESS closes this dialog;
            // every other status leaves it open.
            UserInfoManager.refreshUserCardInfo(
                reason = "buyPassByToken"
            ) {
                when (result.status) {
                    PayOrderStatus.SUCCESS -> {
                        dismiss()
                    }
                    PayOrderStatus.NO_CARD,
                    PayOrderStatus.SOME_ERROR -> {
                        // An empty extraMessage falls back to the generic payment-failure text; a
                        // non-empty one is shown as is.
                        val message = result.extraMessage
                        showMessage(if (message.isEmpty()) LanguageManager.getString("message_error_paymentFail") else message)
                    }
                    PayOrderStatus.FAILURE,
                    PayOrderStatus.TIMEOUT -> {
                        showMessage(LanguageManager.getString("message_error_paymentFail"))
                        // Both statuses show the same message but report different warning events,
                        // so FAILURE and TIMEOUT stay distinguishable in analytics.
                        if (result.status == PayOrderStatus.FAILURE) GuanceReporter.logWarning(
                            PaymentEvents.payment,
                            PaymentEvents.paymentFailReceived
                        )
                        else GuanceReporter.logWarning(
                            PaymentEvents.payment,
                            PaymentEvents.paymentAppTimeout
                        )
                    }

                    //确认后跳转到 vipps app
                    PayOrderStatus.VIPPS_PAY_REPEAT -> {
                        // The prompt is hidden before the ConfirmDialog appears, and confirming
                        // opens the Vipps app through VippsManager.goToVipps.
                        hidePrompt()
                        ConfirmDialog(activity,
                            LanguageManager.getString(LanguageKeys2.PENDING_POPUP_TITLE_KEY),
                            LanguageManager.getString(LanguageKeys2.PENDING_POPUP_INFO_KEY),
                            LanguageManager.getString("popup_cancel_button"),
                            LanguageManager.getString(LanguageKeys2.PENDING_POPUP_BUTTON_KEY),
                            onConfirm = {
                                VippsManager.goToVipps(activity)
                            }).show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 封装一个通用的文本处理方法
     */
    private fun String.translateText(): String {
        // Tabs are removed and the ends trimmed before lookup, so "\tpass_title " and "pass_title"
        // resolve to the same key.
        return LanguageManager.getString(this.replace("\t", "").trim())
    }

    private fun removeAutoBuy(onComplete: () -> Unit) {
        showLoading()
        // The card's autoBuyAid goes through ApiRepository.getAdvert on the io scheduler.
        // onComplete runs only after the request succeeds and the card info refresh finishes.
        ApiRepository.getAdvert(advertiseId = card.autoBuyAid.toString())
            .compose(RxSchedulers.ioScheduler())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(data: CommonBean) {
                    UserInfoManager.refreshUserCardInfo(
                        reason = "removeAutoBuy"
                    ) {
                        onComplete()  // 刷新成功后执行回调
                    }
                }

                override fun onError(e: Throwable) {
                    // On error onComplete is never called, so card.isAutoBuy is unchanged and the
                    // dialog stays open.
                    showError(e)
                }
            })
    }


    @SuppressLint("SetTextI18n")
    private fun fillCardDetails() {
        dataBinding.discountText.text = LanguageManager.getString(card.cardName)
        dataBinding.descriptionText.text = LanguageManager.getString(card.cardSubTitle)
        // finalBuyAmount is divided by 100 before formatting, so 12900 becomes 129.0 ahead of the
        // currency sign.
        dataBinding.dateText.text =
            PriceFormatter.format(card.finalBuyAmount / 100f) + " " + symbol.monSignU
        // Each headline is translated and trimmed, and its view is set to GONE when the result is
        // blank so missing headlines take no space. The five blocks follow this pattern.
        dataBinding.extraText.text = card.headLine1.translateText().trim()
        dataBinding.extraText.visibility =
            if (dataBinding.extraText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE

        dataBinding.actionText.text = card.headLine2.translateText().trim()
        dataBinding.actionText.visibility =
            if (dataBinding.actionText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE

        dataBinding.footerText.text = card.headLine3.translateText().trim()
        dataBinding.footerText.visibility =
            if (dataBinding.footerText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE

        dataBinding.titleText.text = card.headLine4.translateText().trim()
        dataBinding.titleText.visibility =
            if (dataBinding.titleText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE

        dataBinding.priceText.text = card.headLine5.translateText().trim()
        dataBinding.priceText.visibility =
            if (dataBinding.priceText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE

    }

    private fun showPaymentConfirm(item: CardInfoBean) {
        // 先校验支付方式，再弹出购买弹窗
        PaymentManager.ensurePaymentThen(activity) { 
            // buyPassByToken charges the card handed back by PassBuyDialog's callback, which need
            // not be this dialog's card.
            val dialog = PassBuyDialog(activity, item) { data ->
                buyPassByToken(data)
            }
            dialog.show()
        }
    }



    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: DialogRydePassRenewBinding) {
        // Back and outside taps are disabled. The dialog leaves only through backImage, keep,
        // cancel renewal, or a successful purchase.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 标题及文字
        dataBinding.noteText.text =
            LanguageManager.getString("pass_renew_soon_popup_title")
        dataBinding.validityText.text =
            LanguageManager.getString("pass_renew_soon_popup_info")
        dataBinding.timeText.text =
            LanguageManager.getString("pass_renew_soon_popup_info_renew")
        dataBinding.originalPriceText.text =
            LanguageManager.getString("pass_renew_soon_popup_info_keep")
        dataBinding.subtitleText.text =
            LanguageManager.getString("pass_renew_soon_popup_info_cancel")

        fillCardDetails()

        // 关闭弹窗
        ViewClickHelper.bindClick(this,dataBinding.backImage) {
            dismiss()
        }
        // 立即续费
        ViewClickHelper.bindClick(this,dataBinding.timeText) {
            // Unbound users are sent to PaymentMethodActivity, and this dialog stays open behind
            // it.
            if (UserInfoManager.isUserUnbound()) {
                activity.startActivity(
                    Intent(
                        activity, PaymentMethodActivity::class.java
                    )
                )
            } else {
                showPaymentConfirm(card)
            }

        }
        // 保持，关闭弹窗
        ViewClickHelper.bindClick(this,dataBinding.originalPriceText) {
            dismiss()
        }
        // 取消续费
        ViewClickHelper.bindClick(this,dataBinding.subtitleText) {
            // isAutoBuy is cleared locally only after the server call and the refresh complete.
            removeAutoBuy {
                card.isAutoBuy = false
                dismiss()
            }
        }
    }
}
