/*
 * Bottom sheet for buying the pass described by a CardInfoBean, showing the price button, the
 * selected payment method and any last payment failure. bindView wires the clicks and then calls
 * onResume. onResume re-reads the selected method from PaymentManager and the failure record from
 * UserInfoManager, then sets the method row and, through updateFailureInfo, the failureVisible and
 * cannotRetry flags. Those flags decide the buy button: cannotRetry swaps the price for a
 * change-method label. Confirming hands the bean to onConfirm and dismisses, unless the method
 * picker has to open first.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.PayFailInfo
import com.garvorix.bean.PayNameInfo
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.RydePassBuyDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TextViewUtils
import com.garvorix.utils.ViewClickHelper

class PassBuyDialog(
    activity: AppCompatActivity,
    val cardInfo: CardInfoBean,
    var onConfirm: (CardInfoBean) -> Unit
) : BaseBottomSheetDialog<RydePassBuyDialogBinding>(
    activity,
    R.layout.ryde_pass_buy_dialog
) {
    /**
     * showPaymentDialog creates this on first use and reuses it afterwards, and refreshPaymentCard
     * refreshes it while it exists.
     */
    private var paymentDialog: ChangePayMethodDialog? = null
    private var failureVisible = false
    private var cannotRetry = false

    private fun updateFailureView() {
        if (failureVisible) {
            binding.rowSecondLayout.visibility = View.VISIBLE
        } else {
            binding.rowSecondLayout.visibility = View.GONE
        }
    }


    /**
     * Amounts are in minor units: a finalBuyAmount of 1999 appears as 19.99 inside the
     * pass_buy_button text. With a discount, descriptionText also shows cardAmount, so 2999
     * appears as 29.99.
     */
    private fun updateBuyButton() {
        if (cardInfo.hasDiscount) {
            binding.subtitleText.text = LanguageManager.formatLanguage(
                "pass_buy_button",
                PriceFormatter.formatPrice(cardInfo.finalBuyAmount / 100f)
            )
            binding.descriptionText.text =
                PriceFormatter.formatPrice(cardInfo.cardAmount / 100f)
            binding.descriptionText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.text = LanguageManager.formatLanguage(
                "pass_buy_button",
                PriceFormatter.formatPrice(cardInfo.finalBuyAmount / 100f)
            )
            binding.descriptionText.visibility = View.GONE
        }
    }


    private fun setFailureVisible(visible: Boolean) {
        failureVisible = visible
        updateFailureView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateFailureInfo() {
        // The flag is set first, so the later steps and the text colour chosen in
        // refreshPaymentCard see the current failure state.
        setFailureVisible(payFailInfo.isAvailableInfo)
        if (failureVisible) {
            binding.rowSecondLayout.visibility = View.VISIBLE
            val errorReason = LanguageManager.getLanguageString(payFailInfo.lastFailReason)
            // A missing translation comes back empty or equal to its key. In that case the raw
            // code X is shown in rowFirstLayout together with a generic retry-or-change hint.
            // Otherwise the translated reason is used as the hint and the code row is hidden.
            val receiveHint = if (StringUtils.isEmpty(errorReason) || errorReason == payFailInfo.lastFailReason) {
                binding.rowFirstLayout.visibility = View.VISIBLE
                binding.expiryText.text = LanguageManager.formatLanguage(
                    "payment_unsuccessful_popup_errorCode_text",
                    payFailInfo.lastFailReason
                )
                LanguageManager.getLanguageOrDefault(
                    "payment_unsuccessful_popup_tryOrChangeMethod"
                )
            } else {
                binding.rowFirstLayout.visibility = View.GONE
                errorReason
            }
            binding.usageText.text = receiveHint
            // This call also rewrites the buy button, so the button text follows the latest
            // failure state rather than the earlier updateBuyButton call.
            setCannotRetry(payFailInfo.isCannotRetry)
            if (payFailInfo.isCannotRetry) {
                // A failure that cannot be retried looks up a second key, the code with " B"
                // appended, as in "X B". It falls back the same way, but to a change-method hint.
                val errorCode = payFailInfo.lastFailReason + " B"
                val errorReasonB = LanguageManager.getLanguageString(errorCode)
                val receiveHintB =
                    if (StringUtils.isEmpty(errorReasonB) || errorReasonB == errorCode) {
                        binding.rowFirstLayout.visibility = View.VISIBLE
                        binding.expiryText.text = LanguageManager.formatLanguage(
                            "payment_unsuccessful_popup_errorCode_text",
                            payFailInfo.lastFailReason
                        )
                        LanguageManager.getLanguageOrDefault(
                            "payment_unsuccessful_popup_changeMethod"
                        )
                    } else {
                        errorReasonB
                    }
                binding.usageText.text = receiveHintB
            }
        } else {
            setCannotRetry(false)
        }
    }

    private fun setCannotRetry(cannotRetry: Boolean) {
        this.cannotRetry = cannotRetry
        updatePaymentButton()
    }

    /**
     * When cannotRetry is set, the change-method label replaces the price and the description
     * price is hidden. Otherwise the price texts are rebuilt.
     */
    private fun updatePaymentButton() {
        if (cannotRetry) {
            binding.subtitleText.text =
                LanguageManager.getLanguageOrDefault("payment_method_change_button")
            binding.descriptionText.visibility = View.GONE
        } else {
            updateBuyButton()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(dataBinding: RydePassBuyDialogBinding) {
        setCanceledOnTouchOutside(true)
        binding.priceText.text = LanguageManager.getLanguageOrDefault(
            "popup_close_button"
        )
        binding.tvAutoBuy.text = LanguageManager.getLanguageOrDefault(
            "pass_detail_popup_renew_info"
        )

        // The auto-renew row appears only when isAuto is 1.
        binding.passCardLayout.visibility =
            if (cardInfo.isAuto == 1) View.VISIBLE else View.GONE

        ViewClickHelper.setOnSingleClick(this, binding.priceText) {
            dismiss()
        }
        ViewClickHelper.setOnSingleClick(this, binding.iconFirst) {
            dismiss()
        }
        ViewClickHelper.setOnSingleClick(this, binding.priceContainer) {
            // The switch state is written into the shared bean before any branch, so every confirm
            // path carries it.
            cardInfo.isAutoBuy = binding.autoRenewSwitch.isChecked
            val type = paymentType
            // A VIPPS method confirms at once and skips the failure checks.
            if (type == PaymentType.VIPPS) {
                onConfirm?.invoke(cardInfo)
                dismiss()
                return@setOnSingleClick
            }
            if (payFailInfo.isCannotRetry) {
                // With a single payment method, open the method picker instead of retrying
                if (PaymentManager.getAdyenPayTypes().size == 1) {
                    dataBinding.rowThirdLayout.performClick()
                } else {
                    onConfirm?.invoke(cardInfo)
                    dismiss()
                }
            } else {
                onConfirm?.invoke(cardInfo)
                dismiss()
            }
        }
        ViewClickHelper.setOnSingleClick(this, binding.rowThirdLayout) {
            // With no saved method at all, the wallet screen opens instead of the picker.
            if (PaymentManager.hasAnyPayType()) {
                showPaymentDialog()
            } else {
                activity.startActivity(Intent(context, WalletMainActivity::class.java))
            }
        }
        ViewClickHelper.setOnSingleClick(this, binding.iconSecond) {
            // Copies the raw failure code, not the translated text.
            ClipboardUtils.copyText(payFailInfo.lastFailReason)
            ToastUtils.showShort(
                LanguageManager.getLanguageOrDefault(
                    "payment_unsuccessful_popup_errorCode_copy_message"
                )
            )
        }
        dataBinding.remainingText.text = LanguageManager.getLanguageOrDefault(cardInfo.cardName)
        updateBuyButton()

        val agreeText = LanguageManager.getLanguageOrDefault("pass_agree_t&c_text")
        val contentText = LanguageManager.getLanguageOrDefault("pass_agree_info_text")
        TextViewUtils.setPartTextColorWithClick(binding.tvConditionContent,contentText,agreeText,R.color.black500){
            IntentUtils.openUrl(activity,"https://www.scooter-share.example/monthly-pass/")
        }
        // Refreshes once at bind, so the method row, the failure rows and the button reflect
        // current data when the sheet first shows.
        onResume()
    }

    /**
     * Reuses the picker instance and refreshes it when it already exists. The callback given at
     * creation calls onResume.
     */
    private fun showPaymentDialog() {
        paymentDialog?.apply {
            onResume()
        } ?: run {
            paymentDialog = ChangePayMethodDialog(activity) {
                onResume()
            }
        }
        paymentDialog?.show()
    }


    override fun onResume() {
        refreshPaymentCard()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun refreshPaymentCard() {
        // There are three cases. An ADYEN method re-evaluates the failure and turns the row red
        // with a fail suffix while a failure is visible. Any other method clears both flags. No
        // method still evaluates the failure and shows the add-card text.
        val payType: PayNameInfo? = PaymentManager.getPayName2()
        payType?.let {
            if (it.type == PaymentType.ADYEN) {
                updateFailureInfo()
                if (failureVisible) {
                    binding.buyButtonText.setTextColor(context.resources.getColor(R.color.red500))
                    binding.buyButtonText.text =
                        it.cardName + " " + LanguageManager.getLanguageOrDefault("trip_finished_price_card_fail_text")
                } else {
                    binding.buyButtonText.setTextColor(context.resources.getColor(R.color.black1000))
                    binding.buyButtonText.text = it.cardName
                }
            } else {
                binding.buyButtonText.setTextColor(context.resources.getColor(R.color.black1000))
                binding.buyButtonText.text = it.cardName
                setFailureVisible(false)
                setCannotRetry(false)
            }
            val drawable = context.resources.getDrawable(it.cardIconResId)
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.buyButtonText.setCompoundDrawables(drawable, null, null, null)
        } ?: run {
            updateFailureInfo()
            binding.buyButtonText.text =
                LanguageManager.getLanguageOrDefault("addPaymentCard_add_button")
            binding.buyButtonText.setTextColor(context.resources.getColor(R.color.black1000))
        }
        // Keeps an open picker in step with the new selection.
        paymentDialog?.onResume()
    }

    /**
     * Every access calls getPayFailInfo again, so successive reads within one method can differ if
     * the stored record changes.
     */
    private val payFailInfo: PayFailInfo
        get() = UserInfoManager.getPayFailInfo()

    /**
     * Falls back to ADYEN when no method is selected, so confirming without a method still goes
     * through the failure checks.
     */
    private val paymentType: PaymentType
        get() = PaymentManager.getPayName2()?.type ?: PaymentType.ADYEN
}
