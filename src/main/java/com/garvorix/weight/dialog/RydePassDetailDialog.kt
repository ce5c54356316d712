/*
 * Presents a bottom sheet with the details of a ride pass from a CardInfoBean. It shows a ride
 * badge, a minute badge and an expiry badge, and each is coloured by comparing a value from the
 * bean against a threshold from UserInfoManager.calcThresholdCount. When a section's total is
 * zero, that badge is hidden, and the rides and minutes sections also hide their headline and
 * divider. Tapping the auto-renew row while isAutoBuy is set opens a confirmation popup.
 * Confirming sends an API request, refreshes card info, and only then clears isAutoBuy and the
 * switch. A timer job started at bind time rewrites the expiry text, and dismiss cancels it.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CommonBean
import com.garvorix.databinding.DialogBottomRydePassUsingBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.wallet.RydePassActivity
import com.garvorix.utils.RxSchedulers
import com.draveto.base.utils.TimerHelper
import kotlinx.coroutines.Job
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ClickUtils

@SuppressLint("SetTextI18n")
class RydePassDetailDialog(
    activity: AppCompatActivity,
    private var showBuy: Boolean,
    private val cardInfo: CardInfoBean
) : BaseBottomSheetDialog<DialogBottomRydePassUsingBinding>(
    activity,
    R.layout.dialog_bottom_ryde_pass_using,
) {


    /**
     * Holds the job from startExpiryCountdown so that dismiss can cancel it. It stays null when
     * cardDays is not positive or when TimerHelper returns no job.
     */
    private var autoBuyJob: Job? = null
    /**
     * Drives both the visibility of dateText and whether the expiry badge takes the blue style.
     */
    private fun canUseRydePass(): Boolean {
        return CityInfoManager.isPassSet()
    }

    private fun startExpiryCountdown() {
        // Passes Int.MAX_VALUE and 10000L to TimerHelper.countUpScoped. The block copies
        // cardInfo.expiredDayLeft into noteText, and start runs only when a job is returned.
        autoBuyJob = TimerHelper.countUpScoped(Int.MAX_VALUE, 10000L, {
            binding.noteText.text = cardInfo.expiredDayLeft
        }).also { it?.start() }
    }

    /**
     * Shows a loading state and runs the request on the IO scheduler, observing the result on the
     * main thread. On success it waits for refreshUserCardInfo to finish before showing success
     * and running onComplete. On error it shows the translated message, and onComplete never runs,
     * so the bean and the switch keep their old values.
     */
    private fun cancelAutoBuy(aId:String,onComplete: () -> Unit) {
        showLoading()
        ApiRepository.getAdvert(aId)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    UserInfoManager.refreshUserCardInfo("removeAutoBuyDialog") {
                        showSuccess()
                        onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    showMessage(translate(e.message))
                }
            })
    }

    private fun showRenewOffPopup() {
        val saveTitle = LanguageManager.getString("pass_renew_off_popup_title")
        val saveMessage = LanguageManager.getString("pass_renew_off_popup_info")
        val saveButton = LanguageManager.getString("popup_confirm_button")
        val cancelButton = LanguageManager.getString("popup_cancel_button")
        // Only the confirm action is wired here. It turns autoBuyAid into a string for
        // cancelAutoBuy, and the completion block updates both the bean and the switch. After
        // that, a later tap on the row sees isAutoBuy as false and shows the disabled message
        // instead.
        ConfirmDialog3(activity,
            title = saveTitle,
            content = saveMessage ,
            cancelText = cancelButton,
            confirmText = saveButton, onConfirm = {
                cancelAutoBuy(cardInfo.autoBuyAid.toString()) {
                    cardInfo.isAutoBuy = false
                    binding.toggleSwitch.isChecked = false
                }
        }).show()
    }

    override fun onBind(dataBinding: DialogBottomRydePassUsingBinding) {
        // This sheet, unlike the other bottom sheets shown, can be closed by tapping outside.
        setCanceledOnTouchOutside(true)
        dataBinding.apply {
            actionText.text = LanguageManager.getString("pass_detail_popup_rydes_headline")
            confirmText.text = LanguageManager.getString("pass_detail_popup_minutes_headline")
            amountText.text = LanguageManager.getString("pass_detail_popup_expires_headline")
            titleText.text = LanguageManager.getString("pass_detail_popup_renew_info")
            cancelText.text = LanguageManager.getString("popup_confirm_button")
            subtitleText.text = LanguageManager.getString("pass_detail_popup_buy_button")
            dateText.text = LanguageManager.getString("rydepass_frozen_info")

            // The buy link is visible only when showBuy is true and cardType is 1. Any other
            // cardType hides it even when showBuy is set.
            if (showBuy) {
                subtitleText.visibility = if (cardInfo.cardType == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                subtitleText.visibility = View.GONE
            }

            ClickUtils.bindClick(arrowImage) {
                dismiss()
            }

            ClickUtils.bindClick(dateText) {
                OutOfServiceDialog(activity).show()
            }

            ClickUtils.bindClick(cancelText) {
                dismiss()
            }

            ClickUtils.bindClick(subtitleText) {
                dismiss()
                activity.startActivity(Intent(context, RydePassActivity::class.java))
            }
            // 显示自动续费控件：启用了自动续费（isAuto == 1）
            firstRowLayout.visibility =
                if (cardInfo.isAuto == 1) View.VISIBLE else View.GONE

            // The switch mirrors isAutoBuy, but taps are bound to headerDivider, which chooses
            // between the renew-off popup and an error message.
            toggleSwitch.isChecked = cardInfo.isAutoBuy
            ClickUtils.bindClick(headerDivider) {
                FTAutoTrack.trackViewOnClick(RydePassDetailDialog::class.java,it)
               if (cardInfo.isAutoBuy){
                    showRenewOffPopup()
               }else{
                   showMessage(LanguageManager.getString("message_error_renewal_disabled"))
               }
            }
            // statusText is visible only for cardType 2 or 4, but its text is set in every case.
            // Day cards pass the literal 24 along with totalMin, maxNum and extraInfo, while other
            // cards pass cardDays and totalMin.
            statusText.visibility =
                if (cardInfo.cardType == 2 || cardInfo.cardType == 4) View.VISIBLE else View.GONE
            statusText.text = if (cardInfo.isDayCard) {
                LanguageManager.formatLanguageArray(
                    "pass_detail_dayPass_info_text", arrayOf(
                        "24", "${cardInfo.totalMin}", "${cardInfo.maxNum}", cardInfo.extraInfo
                    )
                )
            } else {
                LanguageManager.formatLanguageArray(
                    "pass_detail_notDayPass_info_text", arrayOf(
                        "${cardInfo.cardDays}", "${cardInfo.totalMin}"
                    )
                )
            }
            timeText.text = LanguageManager.getString(cardInfo.cardName)
            dateText.visibility = if (canUseRydePass()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // When useNum is zero or below, the whole rides section is hidden. Otherwise the badge
            // is primary-coloured when useNum minus freeUseNum exceeds the threshold, and red when
            // it does not. For example, useNum 10 and freeUseNum 7 give 3, which turns red
            // whenever the threshold is 3 or more.
            if (cardInfo.useNum > 0) {
                val threshold = UserInfoManager.calcThresholdCount(cardInfo.useNum)
                if (cardInfo.useNum  - cardInfo.freeUseNum > threshold) {
                    detailText.apply {
                        setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
                        setBackgroundResource(R.drawable.bg_solid_primary100_r4)
                    }
                } else {
                    detailText.apply {
                        setTextColor(context.resources.getColor(R.color.red500))
                        setBackgroundResource(R.drawable.bg_solid_red100_r4)
                    }
                }
                detailText.text = LanguageManager.formatLanguageArray(
                    "pass_detail_popup_rydes_info", arrayOf(
                        "${cardInfo.freeUseNum}", "${cardInfo.useNum}"
                    )
                )
            } else {
                actionText.visibility = View.GONE
                detailText.visibility = View.GONE
                dividerTwo.visibility = View.GONE
            }

            // The minutes badge follows the same rule with totalMin and freeUseMin. For example,
            // totalMin 60 and freeUseMin 15 give 45, which is compared against
            // calcThresholdCount(60).
            if (cardInfo.totalMin > 0) {
                val threshold = UserInfoManager.calcThresholdCount(cardInfo.totalMin)
                if (cardInfo.totalMin  - cardInfo.freeUseMin > threshold) {
                    footerText.apply {
                        setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
                        setBackgroundResource(R.drawable.bg_solid_primary100_r4)
                    }
                } else {
                    footerText.apply {
                        setTextColor(context.resources.getColor(R.color.red500))
                        setBackgroundResource(R.drawable.bg_solid_red100_r4)
                    }
                }
                footerText.text = LanguageManager.formatLanguageArray(
                    "pass_detail_popup_minutes_info", arrayOf(
                        "${cardInfo.freeUseMin}", "${cardInfo.totalMin}"
                    )
                )
            } else {
                confirmText.visibility = View.GONE
                footerText.visibility = View.GONE
                dividerThree.visibility = View.GONE
            }

            if (cardInfo.cardDays > 0) {
                // 设置数值-过期天数
                val dateThreshold =
                    UserInfoManager.calcThresholdCount(cardInfo.cardDays * 24 * 60 * 60)
                // cardDays is turned into seconds before the threshold is computed, so 30 days
                // becomes 2592000, and the result is compared with cardInfo.sec. A pass for which
                // canUseRydePass is true takes the blue style first, and the threshold comparison
                // does not apply to it.
                if (canUseRydePass()) {
                    noteText.apply {
                        setTextColor(context.resources.getColor(R.color.blue500))
                        setBackgroundResource(R.drawable.bg_solid_blue50_r4)
                    }
                } else if (cardInfo.sec > dateThreshold) {
                    noteText.apply {
                        setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
                        setBackgroundResource(R.drawable.bg_solid_primary100_r4)
                    }
                } else {
                    noteText.apply {
                        setTextColor(context.resources.getColor(R.color.red500))
                        setBackgroundResource(R.drawable.bg_solid_red100_r4)
                    }
                }
                noteText.text = cardInfo.expiredDayLeft
                // The timer starts only in this branch, so a pass without a positive cardDays
                // never creates autoBuyJob.
                startExpiryCountdown()
            } else {
                noteText.visibility = View.GONE
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling the job stops further writes to noteText once the sheet is gone. The null
        // check covers sheets where no job was started.
        autoBuyJob?.cancel()
    }

}
