/*
 * Shows one of three card panels, chosen by showPassType: 0 shows containerLayout, 1 shows
 * headerLayout styled by the user pass status, and 2 shows bodyLayout filled from
 * CityInfoManager.getScaleCard(). setPassInfo and setShowPassType each store their value and rerun
 * updateShowState. updateShowState resets passStatus to NO_BUYING, redraws the chosen panel and
 * then lets showFrozenState override it. getShowUsingRydePass reads the passStatus left by the
 * last update, so it reflects whichever setter ran last. While the view is attached to a window, a
 * periodic job rebinds the pass text.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.UserPassStatus
import com.garvorix.databinding.CardInfoBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.UserInfoManager2
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TextViewUtils
import kotlinx.coroutines.Job

class PayCardPromptView : FrameLayout {

    private var logTag = "PayCardPromptView"

    private val binding: CardInfoBinding

    private var passBean: CardInfoBean? = null

    /**
     * Panel selector: 0, 1 or 2 picks a branch in updateShowState. Any other value changes no
     * panel visibility and only resets the status.
     */
    private var showPassType: Int = 0

    /**
     * Only the type-1 branch computes a real status. After types 0 and 2 it stays NO_BUYING, so
     * showFrozenState does nothing and getShowUsingRydePass returns null.
     */
    private var passStatus: UserPassStatus

    private var countdownJob: Job? = null

    /**
     * A null context throws here through the non-null assertion.
     */
    constructor(context: Context?) : this(context!!, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {

        binding = DataBindingUtil.inflate<CardInfoBinding>(
            LayoutInflater.from(context),
            R.layout.view_card_info,
            this,
            true
        )
        // Assigned before the edit-mode return because Kotlin requires this non-null property to
        // be set on every constructor path.
        passStatus = UserPassStatus.NO_BUYING

        // In the layout editor the view keeps only the inflated layout: no title text and no panel
        // selection are applied.
        if (isInEditMode) {
            return
        }

        var viewType: Int
        context.obtainStyledAttributes(attrs, R.styleable.CardInfoView).run {
            // Reads the first attribute of the CardInfoView styleable, defaulting to 0, so an
            // unset attribute shows containerLayout.
            viewType = getInt(0, 0)
            recycle()
        }

        binding.titleText.text = LanguageManager.getLanguageString("main_addCard_button")

        // Runs updateShowState while passBean is still null, so type 1 starts from the status
        // computed for a null bean.
        setShowPassType(viewType)


    }

    fun setPassInfo(bean: CardInfoBean?){
        passBean = bean
        updateShowState()
    }

    fun setShowPassType(type: Int){
        showPassType = type
        updateShowState()
    }

    private fun checkLoggedIn() = CityInfoManager.isPassSet()

    /**
     * Restores the subtitle's vertical gravity and makes priceText visible, undoing the centered,
     * hidden state that updateShowState's fallback branch sets. With a null passBean only the
     * gravity changes. Card type 1 shows the free-unlock text, and every other type shows the
     * remaining time from leftUseTimeMin.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPassInfo(){
        (binding.subtitleText.layoutParams as LayoutParams).run {
            gravity = Gravity.CENTER_VERTICAL
            binding.subtitleText.layoutParams = this
        }
        passBean?.run {
            binding.priceText.isVisible = true

            binding.subtitleText.text =
                if (cardType == 1)
                    LanguageManager.getLanguageString("main_rydePass_freeunlock")
                else
                    LanguageManager.formatLanguage("main_discount_pass_left", leftUseTimeMin.toString())

            binding.priceText.text = expiredDayLeft
        }
    }

    /**
     * Runs after every panel update. When the status is ACTIVE or WAIT_TRANSFER and isPassSet() is
     * true, it forces the header panel, rebinds it, paints it blue and puts the frozen text in
     * priceText. As a result, an ACTIVE type-1 header loses its primary background.
     */
    private fun showFrozenState() {
        if ( passStatus in arrayListOf(UserPassStatus.ACTIVE, UserPassStatus.WAIT_TRANSFER) && checkLoggedIn()) {
            AppLogger.verbose(logTag, "showCityCardFreeze type:$showPassType")

            binding.containerLayout.isGone = true
            binding.bodyLayout.isGone = true

            binding.headerLayout.run {
                isVisible = true

                bindPassInfo()

                setBackgroundResource(R.drawable.bg_solid_blue500_r8)
            }

            binding.priceText.text = LanguageManager.getLanguageString("main_rydePass_frozen")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateShowState(){

        // Reset first so that a status from an earlier type-1 call cannot carry over into types 0
        // or 2.
        passStatus = UserPassStatus.NO_BUYING

        when (showPassType) {
            0 -> {
                binding.containerLayout.isVisible = true
                binding.headerLayout.isGone = true
                binding.bodyLayout.isGone = true

                AppLogger.verbose(logTag, "AddPayCard")
            }
            1 -> {
                binding.headerLayout.isVisible = true
                binding.containerLayout.isGone = true
                binding.bodyLayout.isGone = true

                passStatus = UserInfoManager2.getUserPassStatus(
                    UserInfoManager, passBean
                )
                AppLogger.verbose(logTag, "CardIno passStatus:$passStatus")

                // Bound before the status branch so that each branch below can overwrite the
                // subtitle and price text.
                bindPassInfo()
                when(passStatus) {
                    UserPassStatus.EXPIRED -> {
                        binding.headerLayout.setBackgroundResource(R.drawable.bg_solid_black600_r8)

                        binding.priceText.text = LanguageManager.getLanguageString("main_rydePass_expired")
                    }
                    UserPassStatus.ACTIVE -> {
                        binding.headerLayout.setBackgroundResource(R.drawable.bg_solid_primary_r8)
                    }
                    UserPassStatus.ABROAD, UserPassStatus.WAIT_DELETE,
                    UserPassStatus.WAIT_TRANSFER -> {
                        binding.headerLayout.setBackgroundResource(R.drawable.bg_solid_black600_r8)

                        binding.subtitleText.text = LanguageManager.getLanguageString("main_rydePass_unavailable")
                        // The price text is empty when no bean is set.
                        binding.priceText.text = passBean?.expiredDayLeft ?: ""
                    }
                    else -> {
                        (binding.subtitleText.layoutParams as LayoutParams).run {
                            // Any other status, including NO_BUYING, turns the header into a
                            // centered buy prompt and hides the price. bindPassInfo undoes both on
                            // its next call.
                            gravity = Gravity.CENTER
                            binding.subtitleText.layoutParams = this
                        }
                        binding.headerLayout.setBackgroundResource(R.drawable.bg_solid_primary_r8)
                        binding.subtitleText.text = LanguageManager.getLanguageString("main_rydePass_buy")
                        binding.priceText.isGone = true
                    }
                }
            }
            2 -> {
                binding.containerLayout.isGone = true
                binding.headerLayout.isGone = true

                binding.bodyLayout.isVisible = true

                // With no scale card, the body panel is shown but its texts are left as they were.
                CityInfoManager.getScaleCard()?.run {
                    AppLogger.verbose(
                        logTag,
                        "salePass cardId:$cardId showPrice:${selectPrice == 0} showDiscountLast:${selectPosition == 0}"
                    )
                    // Rebuilds bodyLayout so that contentText and detailText are its only
                    // children, in that order.
                    if (selectPosition == 0){
                        binding.bodyLayout.removeAllViews()
                        binding.bodyLayout.addView(binding.contentText)
                        binding.bodyLayout.addView(binding.detailText)
                    }

                    if (selectPrice == 0){
                        // Amounts are divided by 100 before formatting, so a disPrice of 1250
                        // becomes 12.5 before PriceFormatter formats it.
                        val price = PriceFormatter.format(disPrice.toFloat() / 100)
                        val earlyPrice = PriceFormatter.format(cardAmount.toFloat() / 100)
                        // Joined as the translated title, then earlyPrice, then price.
                        // setPartTextColor then colors the earlyPrice part with black500.
                        val dcLast =
                            LanguageManager.getLanguageString(disTile.trim()) + " " + earlyPrice + " " + price

                        TextViewUtils.setPartTextColor(
                            binding.contentText, dcLast,
                            earlyPrice, R.color.black500, true
                        )
                    }else
                        binding.contentText.text =
                            LanguageManager.getLanguageString(disTile.trim())

                    binding.detailText.text = LanguageManager.getLanguageString(disContent.trim())
                }
            }
        }

        showFrozenState()
    }

    /**
     * Because && binds tighter than ||, ACTIVE alone qualifies, while WAIT_TRANSFER also needs
     * isPassSet(). The bean is returned only for card type 1 or 2, and a null bean gives null.
     */
    fun getShowUsingRydePass(): CardInfoBean?{
        if (passStatus == UserPassStatus.ACTIVE
            || passStatus == UserPassStatus.WAIT_TRANSFER && checkLoggedIn()
        ){
            if (arrayListOf(
                    1, 2
                ).contains(passBean?.cardType)) {
                return passBean
            }
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Cancels any job from an earlier attach so that repeated attaches do not leave several
        // timers running.
        countdownJob?.cancel()
        countdownJob = TimerHelper.runPeriodically(10000) {
            // Rebinds only while isPassSet() is false and the status is ACTIVE, which is the case
            // that showFrozenState leaves untouched.
            if (!checkLoggedIn() && passStatus == UserPassStatus.ACTIVE){
                bindPassInfo()
            }
        }
        countdownJob?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the periodic rebinding while detached. The next attach creates a new job.
        countdownJob?.cancel()
    }
}
