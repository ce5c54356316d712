package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomRydePiceBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.ui.level.UserLevelNewActivity
import com.garvorix.utils.PriceFormatter
import model.NavigationTarget
import com.garvorix.utils.ClickUtils.clickDebounced

class PriceInfoDialog(activity: AppCompatActivity, private var priceInfo: NavigationTarget) :
    BaseBottomSheetDialog<DialogBottomRydePiceBinding>(activity, R.layout.dialog_bottom_ryde_pice) {

    /**
     * Extra fee in cents; zero hides the extra-fee row for types 0 and 2.
     */
    private var priceAmount:Int = 0

    /**
     * Share of the price still charged, derived as 100 minus the red bonus; a red bonus of 30
     * gives 70.
     */
    private var remainingPercent: Int = 0

    private var priceText:String = ""

    @SuppressLint("SetTextI18n")
    override fun bindView(dataBinding: DialogBottomRydePiceBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val usingScooter = ScooterManager.getCurrentUsingScooter()
        // No scooter in use, or no red info, counts as no bonus, so the percent is 100 and the
        // footer stays hidden.
        val redMon = usingScooter?.scooterInfo?.redInfo?.redMon ?: 0
        remainingPercent = 100 - redMon
        priceAmount = CityInfoManager.getExtraFee()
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
        // Swallows taps so they do not fall through to views beneath the footer.
        dataBinding.clFooter.clickDebounced {
            // no action on footer click
        }
        updateViews()
    }

    /**
     * Headline values are string keys; tabs and edge spaces are stripped before the lookup.
     */
    private fun formatText(text: String): String {
        val waitForRmText = text.replace("\t", "").trim()
        return LanguageManager.getString(waitForRmText)
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        binding.apply {
            // Type 0 is the plain price, 1 a pass card, 2 a price with user level; any other type
            // sets no prices.
            when (priceInfo.type()) {
                0 -> {
                    tvSeventeen.text = priceInfo.originalPrice()
                    tvTen.text = priceInfo.currentPrice()
                    tvSeven.text = priceText
                    clContentOne.makeVisibleOrGone(priceAmount != 0)
                    viewDividerOne.makeVisibleOrGone(priceAmount != 0)
                }

                1 -> {
                    // Without a card nothing in this branch runs, and the price fields keep their
                    // earlier text.
                    priceInfo.card()?.let { card ->
                        llFooter.makeVisible()
                        clContentOne.makeGone()
                        viewDividerOne.makeGone()
                        tvEight.text = LanguageManager.getString(card.cardName)
                        tvNine.text = LanguageManager.getString("pass_active_text")
                        val day = card.expiredDayLeft
                        // Card type 1 makes only unlock free; every other card type shows both
                        // unlock and minute price as zero.
                        if (card.cardType == 1) {
                            tvSeventeen.text = "0" + " " + symbol.monSignU
                            drawLineTextTwo.makeVisible()
                            tvTen.text = priceInfo.currentPrice()
                            drawLineTextTwo.text = priceInfo.lineTextTwo()
                            tvThirteen.text =
                                LanguageManager.formatLanguage("main_freeUnlock_pass_remaining_info", day)
                        } else {
                            tvSeventeen.text = "0" + " " + symbol.monSignU
                            tvTen.text = "0" + " " + symbol.monSignU
                            drawLineTextTwo.makeVisible()
                            drawLineTextTwo.text = priceInfo.lineTextTwo()
                            drawLineTextOne.makeVisible()
                            drawLineTextOne.text = priceInfo.lineTextOne()
                            tvThirteen.text = LanguageManager.formatLanguageArray(
                                "main_discount_pass_remaining_info",
                                arrayOf(card.freeUseMin.toString(), card.totalMin.toString(), day)
                            )
                        }
                        tvTwelve.text = formatText(card.headLine1).trim()
                        // A headline that resolves to blank text is hidden, not shown as an empty
                        // line.
                        tvTwelve.makeVisibleOrGone(tvTwelve.text.toString().trim().isNotEmpty())
                        tvSixteen.text = formatText(card.headLine2).trim()
                        tvSixteen.makeVisibleOrGone(tvSixteen.text.toString().trim().isNotEmpty())
                        tvEighteen.text = formatText(card.headLine3).trim()
                        tvEighteen.makeVisibleOrGone(tvEighteen.text.toString().trim().isNotEmpty())
                        tvOne.text = formatText(card.headLine4).trim()
                        tvOne.makeVisibleOrGone(tvOne.text.toString().trim().isNotEmpty())
                        tvThree.text = formatText(card.headLine5).trim()
                        tvThree.makeVisibleOrGone(tvThree.text.toString().trim().isNotEmpty())
                    }
                }

                2 -> {
                    tvSeventeen.text = priceInfo.originalPrice()
                    tvTen.text = priceInfo.currentPrice()
                    tvSeven.text = priceText
                    clContentOne.makeVisibleOrGone(priceAmount != 0)
                    viewDividerOne.makeVisibleOrGone(priceAmount != 0)
                    drawLineTextTwo.makeVisibleOrGone(true)
                    drawLineTextTwo.text = priceInfo.lineTextTwo()
                    drawLineTextOne.makeVisibleOrGone(true)
                    drawLineTextOne.text = priceInfo.lineTextOne()
                    priceInfo.userLevel()?.let {
                        drawerLevel.makeVisibleOrGone(true)
                        drawerLevel.setUserLevelInfo(it)
                    }
                }
            }

            // The bonus footer needs a bonus flag and a percent below 100; it overrides the prices
            // set above for the current type.
            if (priceInfo.hasFreeBonus()) {
                if (remainingPercent < 100) {
                    clFooter.makeVisible()
                    val remainingPercentText = "$remainingPercent%"
                    tvSix.text = LanguageManager.formatLanguage("trip_scooter_free_title", remainingPercentText)
                    // The percent fills both placeholders of the info string, as 70% and 70%.
                    val texts = arrayOf(remainingPercentText, remainingPercentText)
                    tvFive.text = LanguageManager.formatLanguageArray("trip_scooter_free_info", texts)
                    when (priceInfo.type()) {
                        0 -> {
                            tvSeventeen.text = priceInfo.originalPrice()
                            tvTen.text = priceInfo.currentPrice()
                            drawLineTextTwo.makeVisible()
                            drawLineTextTwo.text = priceInfo.lineTextTwo()
                            drawLineTextOne.makeVisible()
                            drawLineTextOne.text = priceInfo.lineTextOne()
                        }

                        1 -> {
                            // Only card type 1 has its prices replaced here; other cards keep the
                            // zero prices from above.
                            priceInfo.card()?.let { card ->
                                if (card.cardType == 1) {
                                    tvSeventeen.text = "0" + " " + symbol.monSignU
                                    drawLineTextOne.makeVisible()
                                    drawLineTextOne.text = priceInfo.lineTextOne()
                                    tvTen.text = priceInfo.currentPrice()
                                }
                            }
                        }

                        2 -> {
                            tvSeventeen.text = priceInfo.originalPrice()
                            tvTen.text = priceInfo.currentPrice()
                        }
                    }
                }
            }

            // hide the struck-through price when it equals the shown price
            val priceEqual = tvSeventeen.text.toString() == drawLineTextTwo.text.toString()
            if (priceEqual) drawLineTextTwo.visibility = View.INVISIBLE
            val discountEqual = tvTen.text.toString() == drawLineTextOne.text.toString()
            if (discountEqual) drawLineTextOne.visibility = View.INVISIBLE


        }
    }

    /**
     * Ignored while hidden, so an update that arrives before show is dropped and the next show
     * renders the old info.
     */
    fun updatePriceInfo(info: NavigationTarget) {
        if (!isShowing) {
            return
        }
        priceInfo = info
        updateViews()
    }

}
