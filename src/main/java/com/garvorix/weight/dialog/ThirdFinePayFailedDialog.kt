/*
 * Shows the result of a failed payment for a third-party fine and offers a retry or a change of
 * payment method. The content is rebuilt by onResume through bindPaymentCard, which reads
 * PaymentManager's current pay method and UserInfoManager's stored failure info. bindFailInfo
 * decides hasFailedInfo and cannotRetry through setters that also update the failure row and the
 * button label. The main button retries through payFineByToken, or opens the wallet screen when
 * cannotRetry is set. A ChangePayMethodDialog is created lazily and calls onResume back, so this
 * sheet refreshes after a method change.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.garvorix.R
import com.garvorix.bean.PayFailInfo
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.DialogBottomThirdFinePayFailedBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.ViewClickHelper

class ThirdFinePayFailedDialog(
    activity: AppCompatActivity,
    private val fineId: String, // 需要支付的罚单id
    private var payAmountText: String
): BaseBottomSheetDialog<DialogBottomThirdFinePayFailedBinding>(activity, R.layout.dialog_bottom_third_fine_pay_failed) {
    private val logTag = "ThirdFinePayFailedBottomDialog"

    /**
     * Created on first use and then reused; bindPaymentCard also refreshes it whenever it exists.
     */
    private var retryDialog: ChangePayMethodDialog? = null
    /**
     * Change this only through setCannotRetry, so the button label stays in step.
     */
    private var cannotRetry = false // 当前支付失败是否能重新支付
    /**
     * Change this only through setHasFailedInfo, so the failure row's visibility stays in step.
     */
    private var hasFailedInfo = false  //是否有支付失败重试后的信息

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBind(dataBinding: DialogBottomThirdFinePayFailedBinding) {
        setCanceledOnTouchOutside(true)
        binding.textSeventh.text = LanguageManager.getLanguage("unsuccessful_payment_popup_title")
        binding.textFirst.text = LanguageManager.getLanguage("unsuccessful_payment_popup_info")
        binding.textFourth.text = LanguageManager.getLanguage("unsuccessful_payment_popup_outstanding")
        binding.titleText.text = LanguageManager.getLanguage("popup_close_button")
        binding.textEighth.text = LanguageManager.getLanguage("payment_unsuccessful_popup_tryAgain_button")
        // The caller's amount text is shown exactly as given.
        binding.textFifth.text = payAmountText


        // 点击关闭
        ViewClickHelper.bindClick(this, binding.titleText) {
            dismiss()
        }

        // 关闭弹窗
        ViewClickHelper.bindClick(this, binding.imageFirst) {
            dismiss()
        }

        // 点击支付按钮
        ViewClickHelper.bindClick(this, binding.textEighth) {
            if (cannotRetry) { // 不能重新支付，跳转到支付方式页面
                activity.startActivity(Intent(context,WalletMainActivity::class.java))
            }else { // 可以重新支付
               payFineByToken()
            }
        }


        // 切换支付方式或跳转到支付卡页面
        ViewClickHelper.bindClick(this, binding.linearThird) {
            if (PaymentManager.hasAnyPayType()) {
                showRetryDialog()
            }else {
                activity.startActivity(Intent(context,WalletMainActivity::class.java))
            }
        }

        // 复制按钮
        ViewClickHelper.bindClick(this, binding.imageSecond) {
            // Copies the raw failure reason, which is the error code, not the translated message.
            ClipboardUtils.copyText(getPayFailInfo().lastFailReason)
            ToastUtils.showShort(LanguageManager.getLanguage("payment_unsuccessful_popup_errorCode_copy_message"))
        }

        // Does the first binding of the pay method and failure info once all click handlers are
        // set.
        onResume()
    }

    /**
     * The first call builds the dialog with a callback that refreshes this sheet. Later calls
     * refresh the existing dialog before showing it again.
     */
    private fun showRetryDialog() {
        if (retryDialog == null) {
            retryDialog = ChangePayMethodDialog(activity) { onResume() }
        }else {
            retryDialog?.onResume()
        }
        retryDialog?.show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onResume() {
        bindPaymentCard()
    }

    /**
     * Sets the label to change method when a retry is not allowed, and to try again otherwise.
     */
    private fun updateRetryButton() {
        if (cannotRetry) {
            binding.textEighth.text = LanguageManager.getLanguage("payment_method_change_button")
        }else {
            binding.textEighth.text = LanguageManager.getLanguage("payment_unsuccessful_popup_tryAgain_button")
        }
    }

    private fun getPayFailInfo(): PayFailInfo {
        return UserInfoManager.getPayFailInfo()
    }

    private fun getCurrentPaymentType(): PaymentType {
        // Falls back to ADYEN when no pay method is set.
        return PaymentManager.getPayName2()?.type ?: PaymentType.ADYEN
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun bindPaymentCard() {
        val payName2 =  PaymentManager.getPayName2()
        if (payName2 != null) {
            if (payName2.type == PaymentType.ADYEN) { // adyen支付方式
                bindFailInfo()
                if (hasFailedInfo) {
                    binding.textSixth.setTextColor(context.resources.getColor(R.color.red500))
                    binding.textSixth.text = payName2.cardName + " " + LanguageManager.getLanguage("trip_finished_price_card_fail_text")
                }else {
                    binding.textSixth.setTextColor(context.resources.getColor(R.color.black1000))
                    binding.textSixth.text = payName2.cardName
                }
            }else { // 其他支付方式
                binding.textSixth.setTextColor(context.resources.getColor(R.color.black1000))
                binding.textSixth.text = payName2.cardName
                setHasFailedInfo(false)
                setCannotRetry(false)
            }
            val iconRes = payName2.cardIconResId
            val drawable = context.resources.getDrawable(iconRes)
            // setCompoundDrawables draws only drawables whose bounds are already set, so the
            // bounds are set to the icon's minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.textSixth.setCompoundDrawables(drawable, null, null, null)
        }else {
            bindFailInfo()
            binding.textSixth.text = LanguageManager.getLanguage("addPaymentCard_add_button")
            binding.textSixth.setTextColor(context.resources.getColor(R.color.black1000))
        }
        // Keeps any change-method dialog in step with the current method.
        retryDialog?.onResume()
    }

    private fun setCannotRetry(cannotRetry:Boolean) {
        this.cannotRetry = cannotRetry
        updateRetryButton()
    }

    /**
     * First treats lastFailReason as a language key. If the lookup is empty or returns the key
     * itself, meaning there is no translation, it shows a general message and an error-code row
     * built from the raw reason. For example, a reason "R" with no translation shows the
     * try-or-change-method text plus the error-code text filled with "R".
     */
    private fun bindFailInfo() {
           setHasFailedInfo(getPayFailInfo().isAvailableInfo)
           // Without failure info, clearing cannotRetry resets the button to try again.
           if (!hasFailedInfo) setCannotRetry(false)
            if (hasFailedInfo) {
                binding.linearSecond.visibility = View.VISIBLE
                // 支付失败提示信息
                val message = getPayFailInfo().lastFailReason
                var result = LanguageManager.getLanguageString(message)
                if (StringUtils.isEmpty(result) || result == message) {
                    result = LanguageManager.getLanguage("payment_unsuccessful_popup_tryOrChangeMethod")
                    binding.linearFirst.visibility = View.VISIBLE
                    binding.tvErrorCoe.text = LanguageManager.formatLanguage("payment_unsuccessful_popup_errorCode_text", getPayFailInfo().lastFailReason)
                }else {
                    binding.linearFirst.visibility = View.GONE
                }
                binding.textThird.text = result

                // 支付失败可否重新支付
                setCannotRetry(getPayFailInfo().isCannotRetry)
                // A failure that cannot be retried tries a second key, the reason plus " B", and
                // replaces the message set above. It uses the same fallback, this time with the
                // change-method text.
                if (getPayFailInfo().isCannotRetry) {
                    val message2 = getPayFailInfo().lastFailReason +" B"
                    var result2 = LanguageManager.getLanguageString(message2)
                    if (StringUtils.isEmpty(result2) || result2 == message2) {
                        result2 = LanguageManager.getLanguage("payment_unsuccessful_popup_changeMethod")
                        binding.linearFirst.visibility = View.VISIBLE
                        binding.tvErrorCoe.text = LanguageManager.formatLanguage("payment_unsuccessful_popup_errorCode_text", getPayFailInfo().lastFailReason)
                    }
                    binding.textThird.text = result2
                }
            }
    }

    private fun setHasFailedInfo(hasTryFailedInfo:Boolean) {
        this.hasFailedInfo = hasTryFailedInfo
        updateFailIconVisibility()
    }

    private fun updateFailIconVisibility() {
        if (hasFailedInfo) {
            binding.linearSecond.visibility = View.VISIBLE
        }else {
            binding.linearSecond.visibility = View.GONE
        }
    }


    /** 弹出等待支付完成会话的提示弹窗 */
    private fun showConfirmDialog() {
        // Confirming opens Vipps through VippsManager.
        ConfirmDialog(activity,
            title = LanguageManager.getLanguage(LanguageKeys2.getPendingPopupTitleKey()),
            message = LanguageManager.getLanguage(LanguageKeys2.getPendingPopupInfoKey()),
            cancelText = LanguageManager.getLanguage("popup_cancel_button"),
            confirmText = LanguageManager.getLanguage(LanguageKeys2.getPendingPopupButtonKey())
        ) {
            VippsManager.goToVipps(activity)
        }.show()
    }

    /**
     * Shows loading, then pays fineId with true as the second argument. Each status is handled
     * only after UserInfoManager.loadUserDataAndThen has finished.
     */
    private fun payFineByToken() {
        showLoading()
        PaymentManager.payThirdFineOrder(fineId, true) { payInfo ->
            AppLogger.debug(logTag,"payThirdFineOrderByToken result:${payInfo.status.name}")
            UserInfoManager.loadUserDataAndThen {
                when (payInfo.status) {
                    PayOrderStatus.SUCCESS -> {// 支付成功
                        // On success, user data is loaded once more before the sheet is dismissed.
                        UserInfoManager.loadUserDataAndThen { dismiss() }
                    }

                    PayOrderStatus.NO_CARD -> {// 没有支付卡
                        // NO_CARD and SOME_ERROR show the extra message that came with the result,
                        // or the general payment-failed text when it is empty.
                        val errorMessage = payInfo.extraMessage
                        showMessage(
                            if (errorMessage.isEmpty()) {
                                LanguageManager.getLanguage("message_error_paymentFail")
                            } else {
                                errorMessage
                            }
                        )
                    }

                    PayOrderStatus.SOME_ERROR -> { // 其他错误
                        val errorMessage = payInfo.extraMessage
                        showMessage(
                            if (errorMessage.isEmpty()) {
                                LanguageManager.getLanguage("message_error_paymentFail")
                            } else {
                                errorMessage
                            }
                        )
                    }


                    // FAILURE and TIMEOUT always show the general payment-failed text, without any
                    // extra message.
                    PayOrderStatus.FAILURE, PayOrderStatus.TIMEOUT -> { // 支付失败或者等待支付结果超时
                        // 显示相关错误
                        showMessage(LanguageManager.getLanguage("message_error_paymentFail"))
                    }

                    // For a repeated Vipps payment, it asks the user to go to Vipps and then calls
                    // hidePrompt.
                    PayOrderStatus.VIPPS_PAY_REPEAT ->{// Vipps支付重复
                        showConfirmDialog()
                        hidePrompt()
                    }

                    else -> {}
                }
            }
        }
    }
}
