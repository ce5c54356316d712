/*
 * A sheet for buying wallet credits that shows the selected payment method, the last payment
 * failure and a buy button. The button's label and action depend on whether that failure allows a
 * retry. Every refresh goes through onResume into refreshPayInfo, which reads PaymentManager and
 * UserInfoManager and then sets hasFailure and cannotRetry, whose setters redraw the sheet.
 * Tapping the method row opens a ChangePayMethodDialog whose callback calls onResume again.
 * bindView must run first, because every refresh writes through binding.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.garvorix.R
import com.garvorix.bean.PayFailInfo
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.DialogBottomWalletChargeBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.TextViewUtils
import com.garvorix.utils.ViewClickHelper

class WalletChargeDialog(
    activity: AppCompatActivity,
    private val buyPrice: String,
    private val totalPrice: String,
    var onConfirm: () -> Unit,
) : BaseBottomSheetDialog<DialogBottomWalletChargeBinding>(
    activity,
    R.layout.dialog_bottom_wallet_charge,
) {

    private var processingDialog: ChangePayMethodDialog? = null
    /**
     * The getter reads the stored failure again on each access, so clicks and refreshes always see
     * the latest failure.
     */
    private val failInfo: PayFailInfo
        get() = UserInfoManager.getPayFailInfo()


    /**
     * When no payment method is selected this falls back to ADYEN, so the VIPPS branch of the buy
     * click needs an explicit VIPPS selection.
     */
    private val paymentType: PaymentType
        get() = PaymentManager.getPayName2()?.type ?: PaymentType.ADYEN

    /**
     * The setter redraws the buy button on every assignment, even when the value does not change.
     */
    private var cannotRetry = false
        set(value) {
            field = value
            updatePayButton()
        }

    /**
     * Each assignment shows itemTwoLayout when the value is true and hides it when it is false.
     */
    private var hasFailure = false
        set(value) {
            field = value
            updateFailView()
        }

    private fun updatePayButton() {
        if (cannotRetry) {
            binding.amountText.text = LanguageManager.getLanguageText("payment_method_change_button")
        } else {
            binding.amountText.text =
                LanguageManager.formatLanguage("pass_buy_button", buyPrice)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshFailInfo() {
        hasFailure = failInfo.isAvailableInfo
        if (hasFailure) {
            val lastReason = failInfo.lastFailReason
            val code = LanguageManager.getLanguageString(lastReason)

            // A lookup that comes back empty, or equal to the reason itself, is treated as
            // untranslated. In that case a generic try-or-change note is shown with the raw code
            // in itemOneLayout. Otherwise the translated text is shown and itemOneLayout is
            // hidden.
            if (!StringUtils.isEmpty(code) && code != lastReason) {
                binding.noteText.text = code

                binding.itemOneLayout.visibility = View.GONE
            } else {
                binding.noteText.text =
                    LanguageManager.getLanguageText("payment_unsuccessful_popup_tryOrChangeMethod")
                binding.itemOneLayout.visibility = View.VISIBLE
                binding.balanceText.text = LanguageManager.formatLanguage(
                    "payment_unsuccessful_popup_errorCode_text",
                    failInfo.lastFailReason
                )
            }
            // For a failure that cannot be retried, a second key is looked up: the reason followed
            // by " B". For example, reason "X" queries "X B". If that lookup returns nothing or "X
            // B", the change-method note and the raw code are shown instead.
            cannotRetry = if (failInfo.isCannotRetry) {
                val cannotTry =
                    LanguageManager.getLanguageString(failInfo.lastFailReason + " B") ?: ""
                if (StringUtils.isEmpty(cannotTry) || cannotTry == failInfo.lastFailReason + " B") {
                    binding.noteText.text =
                        LanguageManager.getLanguageText("payment_unsuccessful_popup_changeMethod")
                    binding.itemOneLayout.visibility = View.VISIBLE
                    binding.balanceText.text = LanguageManager.formatLanguage(
                        "payment_unsuccessful_popup_errorCode_text",
                        failInfo.lastFailReason
                    )
                } else {
                    binding.noteText.text = cannotTry
                }
                true
            } else {
                false
            }
        } else {
            cannotRetry = false
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun refreshPayInfo() {
        val currentPayInfo = PaymentManager.getPayName2()
        if (currentPayInfo != null) {
            // Only ADYEN methods consult the stored failure; any other method clears both flags
            // and shows the plain card name.
            if (currentPayInfo.type == PaymentType.ADYEN) {

                refreshFailInfo()
                if (hasFailure) {
                    binding.hintText.setTextColor(context.resources.getColor(R.color.red500))
                    binding.hintText.text =
                        currentPayInfo.cardName + " " + LanguageManager.getLanguageText("trip_finished_price_card_fail_text")
                } else {
                    binding.hintText.setTextColor(context.resources.getColor(R.color.black1000))
                    binding.hintText.text = currentPayInfo.cardName
                }
            } else {
                binding.hintText.setTextColor(context.resources.getColor(R.color.black1000))
                binding.hintText.text = currentPayInfo.cardName
                cannotRetry = false
                hasFailure = false
            }
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from the drawable's minimum size.
            val drawable = context.resources.getDrawable(currentPayInfo.cardIconResId)
            drawable.setBounds(
                0, 0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            binding.hintText.setCompoundDrawables(drawable, null, null, null)
        } else {
            // Even with no method selected, the failure state is refreshed, so a recorded failure
            // still drives the button label and the failure row.
            refreshFailInfo()
            binding.hintText.text = LanguageManager.getLanguageText("addPaymentCard_add_button")
            binding.hintText.setTextColor(context.resources.getColor(R.color.black1000))
        }
        // Passes the refresh on to the method dialog, if one has been created, so both sheets show
        // the same payment state.
        processingDialog?.let {
            it.onResume()
        }

    }

    private fun showDialog() {
        // The method dialog is created once and reused. Its callback re-runs this sheet's onResume
        // after a method change, and a reused instance is refreshed before it is shown again.
        if (null == processingDialog) {
            processingDialog = ChangePayMethodDialog(activity) {
                // 回调时刷新支付信息
                onResume()
            }

        } else {
            processingDialog?.onResume()
        }
        processingDialog?.show()


    }

    private fun updateFailView() {
        if (hasFailure) {
            binding.itemTwoLayout.visibility = View.VISIBLE
        } else {
            binding.itemTwoLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun bindView(dataBinding: DialogBottomWalletChargeBinding) {
        setCanceledOnTouchOutside(true)
        dataBinding.titleText.text = LanguageManager.getLanguageText("popup_close_button")
        ViewClickHelper.bindClick(this@WalletChargeDialog, dataBinding.titleText) { dismiss() }
        ViewClickHelper.bindClick(this@WalletChargeDialog, dataBinding.iconOne) { dismiss() }
        ViewClickHelper.bindClick(this@WalletChargeDialog, dataBinding.amountText) {
            // VIPPS always confirms. A failure that cannot be retried, with exactly one Adyen pay
            // type, triggers the method row's click instead, which opens the method dialog or the
            // wallet screen. Every other case confirms and then dismisses.
            if (paymentType == PaymentType.VIPPS) {
                onConfirm()
                dismiss()
            } else if (failInfo.isCannotRetry) {
                if (PaymentManager.getAdyenPayTypes().size == 1) {
                    // 触发切换支付方式的点击
                    dataBinding.itemThreeLayout.performClick()
                } else {
                    onConfirm()
                    dismiss()
                }
            } else {
                onConfirm()
                dismiss()
            }

        }
        dataBinding.actionText.text =
            LanguageManager.formatLanguage("wallet_buy_credits_popup_headline", totalPrice.toString())
        ViewClickHelper.bindClick(this@WalletChargeDialog, dataBinding.itemThreeLayout) {
            // With no payment type saved, WalletMainActivity is opened instead of the method
            // dialog.
            if (PaymentManager.hasAnyPayType()){
                showDialog()
            }else{
                activity.startActivity(Intent(context, WalletMainActivity::class.java))
            }

        }
        ViewClickHelper.bindClick(this@WalletChargeDialog, dataBinding.iconTwo) {
            ClipboardUtils.copyText(failInfo.lastFailReason)
            ToastUtils.showShort(LanguageManager.getLanguageText("payment_unsuccessful_popup_errorCode_copy_message"))
        }
        // This is only the initial label: the onResume call below overwrites it through
        // updatePayButton, because every refresh branch assigns cannotRetry.
        dataBinding.amountText.text =
            LanguageManager.formatLanguage("pass_buy_button", buyPrice)
        val agreeText = LanguageManager.getLanguageText("pass_agree_t&c_text")
        val agreeClause = LanguageManager.getLanguageText("pass_agree_info_text")
        TextViewUtils.setPartTextColorWithClick(
            dataBinding.subtitleText,
            agreeClause,
            agreeText, R.color.black500,
            onKeyClick = {
                IntentUtils.openUrl(activity, "https://www.mobility-company.example/monthly-pass/")
            })
        // Draws the payment and failure state for the first time, now that binding is ready.
        onResume()

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onResume() {
        refreshPayInfo()
    }

}
