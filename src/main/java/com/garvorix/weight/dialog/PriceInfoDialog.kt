/*
 * Shows a bottom sheet that explains the current ride price for a NavigationTarget. bindView sets
 * the static texts and click handlers once. It also computes the extra fee and the
 * remaining-percent values that updateViews reads. updateViews fills the price views by priceType,
 * and may overwrite them for a discount footer. Finally it hides struck-through prices that match
 * the shown price. updatePriceInfo swaps in a new target and runs updateViews again, but only
 * while the sheet is showing.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.UserLevelInfo
import com.garvorix.databinding.DialogBottomRydePiceBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.ui.level.UserLevelNewActivity
import com.garvorix.utils.PriceFormatter
import ride.state.NavigationTarget
import com.garvorix.utils.ClickUtils.clickDebounced

class PriceInfoDialog(activity: AppCompatActivity, private var priceInfo: NavigationTarget) :
    BaseBottomSheetDialog<DialogBottomRydePiceBinding>(activity, R.layout.dialog_bottom_ryde_pice) {

    /**
     * Extra fee in minor units from CityInfoManager. Zero hides the fee row in price types 0 and
     * 2.
     */
    private var priceAmount:Int = 0

    /**
     * Equals 100 minus redMon. The discount footer appears only when this is below 100.
     */
    private var remainingPercent: Int = 0

    /**
     * The extra fee formatted with the currency symbol, shown in the insurance price view.
     */
    private var priceText:String = ""

    @SuppressLint("SetTextI18n")
    override fun bindView(dataBinding: DialogBottomRydePiceBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val usingScooter = ScooterManager.getCurrentUsingScooter()
        // Without a current scooter or its red info, redMon is 0, so remainingPercent is 100 and
        // the footer stays hidden. A redMon of 30 gives 70.
        val redMon = usingScooter?.scooterInfo?.redInfo?.redMon ?: 0
        remainingPercent = 100 - redMon
        priceAmount = CityInfoManager.getExtraFee()
        // Minor units are divided by 100f, so 250 is formatted as 2.5 with the symbol.
        priceText = PriceFormatter.formatPrice(priceAmount / 100f, symbol)
        dataBinding.tvFifteen.text = LanguageManager.getString("trip_price_popup_title")
        dataBinding.tvEleven.text = LanguageManager.getString("trip_price_popup_unlock_text")
        dataBinding.tvFourteen.text = LanguageManager.getString("trip_price_popup_minute_text")
        dataBinding.tvFour.text = LanguageManager.getString("trip_price_popup_insurance_text")
        dataBinding.tvConfirm.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.drawerLevel.clickDebounced {
            activity.startActivity(Intent(activity, UserLevelNewActivity::class.java))
        }
        dataBinding.ivIcon.clickDebounced {
            dismiss()
        }
        dataBinding.tvConfirm.clickDebounced {
            dismiss()
        }
        dataBinding.clFooter.clickDebounced {
            // no action on footer click
        }
        updateViews()
    }

    /**
     * Tabs are removed and the text is trimmed before use as a LanguageManager key. For example,
     * "\tkey " looks up "key".
     */
    private fun formatText(text: String): String {
        val waitForRmText = text.replace("\t", "").trim()
        return LanguageManager.getString(waitForRmText)
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        binding.apply {
            // Only types 0, 1 and 2 have branches. Any other value changes no price view here.
            // Views made visible by an earlier call are not hidden again by a branch that doesn't
            // touch them.
            when (priceInfo.priceType) {
                0 -> {
                    tvUnlockPrice.text = priceInfo.discountedOpenFee
                    tvPrePrice.text = priceInfo.discountedRuleFee
                    tvInsurancePrice.text = priceText
                    // Type 0 shows the discounted unlock and per-minute fees. The fee row and its
                    // line appear only when priceAmount is non-zero.
                    clFee.makeVisibleOrGone(priceAmount != 0)
                    lineFee.makeVisibleOrGone(priceAmount != 0)
                }

                1 -> {
                    // With a null cardInfo, type 1 changes nothing in this block.
                    priceInfo.cardInfo?.let { card ->
                        llCardInfo.makeVisible()
                        clFee.makeGone()
                        lineFee.makeGone()
                        tvPassName.text = LanguageManager.getString(card.cardName)
                        tvSubDesc.text = LanguageManager.getString("pass_active_text")
                        val day = card.expiredDayLeft
                        // A cardType of 1 zeroes only the unlock fee and keeps the discounted
                        // per-minute fee. Any other card type zeroes both, shows both original
                        // fees as old prices, and formats free and total minutes with the days
                        // left.
                        if (card.cardType == 1) {
                            tvUnlockPrice.text = "0" + " " + symbol.monSignU
                            tvUnlockPriceOld.makeVisible()
                            tvPrePrice.text = priceInfo.discountedRuleFee
                            tvUnlockPriceOld.text = priceInfo.openFee
                            tvPassPrice.text =
                                LanguageManager.formatLanguage("main_freeUnlock_pass_remaining_info", day)
                        } else {
                            tvUnlockPrice.text = "0" + " " + symbol.monSignU
                            tvPrePrice.text = "0" + " " + symbol.monSignU
                            tvUnlockPriceOld.makeVisible()
                            tvUnlockPriceOld.text = priceInfo.openFee
                            tvPrePriceOld.makeVisible()
                            tvPrePriceOld.text = priceInfo.ruleFee
                            tvPassPrice.text = LanguageManager.formatLanguageArray(
                                "main_discount_pass_remaining_info",
                                arrayOf(card.freeUseMin.toString(), card.totalMin.toString(), day)
                            )
                        }
                        // Each headline is translated through formatText. Its view is shown only
                        // when the trimmed result is non-empty.
                        tvScooter.text = formatText(card.headLine1).trim()
                        tvScooter.makeVisibleOrGone(tvScooter.text.toString().trim().isNotEmpty())
                        tvUnlock.text = formatText(card.headLine2).trim()
                        tvUnlock.makeVisibleOrGone(tvUnlock.text.toString().trim().isNotEmpty())
                        tvValid.text = formatText(card.headLine3).trim()
                        tvValid.makeVisibleOrGone(tvValid.text.toString().trim().isNotEmpty())
                        tvCancel.text = formatText(card.headLine4).trim()
                        tvCancel.makeVisibleOrGone(tvCancel.text.toString().trim().isNotEmpty())
                        tvFee.text = formatText(card.headLine5).trim()
                        tvFee.makeVisibleOrGone(tvFee.text.toString().trim().isNotEmpty())
                    }
                }

                2 -> {
                    tvUnlockPrice.text = priceInfo.discountedOpenFee
                    tvPrePrice.text = priceInfo.discountedRuleFee
                    tvInsurancePrice.text = priceText
                    clFee.makeVisibleOrGone(priceAmount != 0)
                    lineFee.makeVisibleOrGone(priceAmount != 0)
                    // Type 2 always shows both original fees as old prices and shows the level
                    // drawer with the target's userLevel.
                    tvUnlockPriceOld.makeVisibleOrGone(true)
                    tvUnlockPriceOld.text = priceInfo.openFee
                    tvPrePriceOld.makeVisibleOrGone(true)
                    tvPrePriceOld.text = priceInfo.ruleFee
                    priceInfo.userLevel.let {
                        drawerLevel.makeVisibleOrGone(true)
                        drawerLevel.setUserLevelInfo(UserLevelInfo(it, false))
                    }
                }
            }

            // This block runs after the type branch and overwrites its prices. A remainingPercent
            // of 70 becomes "70%", used once in the title and twice in the description.
            if (priceInfo.discountUse) {
                if (remainingPercent < 100) {
                    clFooter.makeVisible()
                    val remainingPercentText = "$remainingPercent%"
                    tvFreeTripTitle.text = LanguageManager.formatLanguage("trip_scooter_free_title", remainingPercentText)
                    val texts = arrayOf(remainingPercentText, remainingPercentText)
                    tvFreeTripDesc.text = LanguageManager.formatLanguageArray("trip_scooter_free_info", texts)
                    when (priceInfo.priceType) {
                        0 -> {
                            tvUnlockPrice.text = priceInfo.discountedOpenFee
                            tvPrePrice.text = priceInfo.discountedRuleFee
                            tvUnlockPriceOld.makeVisible()
                            tvUnlockPriceOld.text = priceInfo.openFee
                            tvPrePriceOld.makeVisible()
                            tvPrePriceOld.text = priceInfo.ruleFee
                        }

                        // Within type 1, only cardType 1 is adjusted here. Other card types keep
                        // what the earlier branch set.
                        1 -> {
                            priceInfo.cardInfo?.let { card ->
                                if (card.cardType == 1) {
                                    tvUnlockPrice.text = "0" + " " + symbol.monSignU
                                    tvPrePriceOld.makeVisible()
                                    tvPrePriceOld.text = priceInfo.ruleFee
                                    tvPrePrice.text = priceInfo.discountedRuleFee
                                }
                            }
                        }

                        2 -> {
                            tvUnlockPrice.text = priceInfo.discountedOpenFee
                            tvPrePrice.text = priceInfo.discountedRuleFee
                        }
                    }
                }
            }

            // hide the struck-through price when it equals the shown price
            val priceEqual = tvUnlockPrice.text.toString() == tvUnlockPriceOld.text.toString()
            // This check must come after every text assignment above. INVISIBLE keeps the view's
            // space in the layout, unlike makeGone. A later call only shows it again where a
            // branch calls makeVisible.
            if (priceEqual) tvUnlockPriceOld.visibility = View.INVISIBLE
            val discountEqual = tvPrePrice.text.toString() == tvPrePriceOld.text.toString()
            if (discountEqual) tvPrePriceOld.visibility = View.INVISIBLE


        }
    }

    fun updatePriceInfo(info: NavigationTarget) {
        // A closed sheet ignores the update entirely, and priceInfo keeps its previous value.
        if (!isShowing) {
            return
        }
        priceInfo = info
        updateViews()
    }

}
