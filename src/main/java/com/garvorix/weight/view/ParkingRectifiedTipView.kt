/*
 * Shows a relocation tip banner with two looks: one when the relocation offer is enabled and one
 * when it is not. It forwards clicks to onViewClick only in the enabled state. The starting state
 * comes from a styleable boolean read during construction and is then applied through
 * setRectifiedEnable. That method restyles the backgrounds, tints both drawables and swaps the
 * title. It also updates the rectifiedEnabled flag that the click handler reads, so calling it
 * later changes both how the banner looks and whether taps go through. setRectifiedCredits only
 * rewrites the message text.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewParkingRectifiedTipBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.onClick
import com.garvorix.utils.PriceFormatter

class ParkingRectifiedTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The click handler reads this on every tap, so the latest value passed to setRectifiedEnable
     * decides whether onViewClick runs.
     */
    private var rectifiedEnabled = false

    var onViewClick: () -> Unit = {}

    @SuppressLint("UseCompatLoadingForDrawables")
    private val arrowDrawable = context.getDrawable(R.drawable.ic_arrow_right_new)?.apply {
        // Explicit bounds are needed because messageText uses setCompoundDrawables, which draws
        // with the drawable's existing bounds; without them the arrow would have zero size.
        setBounds(0, 0, minimumWidth, minimumHeight)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private val discountDrawable = context.getDrawable(R.drawable.ic_discount_reward)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }


    private val binding: ViewParkingRectifiedTipBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_parking_rectified_tip, this, true
        )
        // With null attrs or no value set, index 0 (the first attribute of the styleable) falls
        // back to false, so the banner starts disabled.
        attrs.let {
            context.obtainStyledAttributes(it, R.styleable.ParkingRectifiedTipView).apply {
                getBoolean(0, false)
                    .let { enabled ->
                        rectifiedEnabled = enabled
                    }
                // The TypedArray is recycled right after the single read and must not be touched
                // afterwards.
                recycle()
            }
        }
        // In the layout editor preview, neither the styling nor the click listener is set up.
        if (!isInEditMode) {
            setRectifiedEnable(rectifiedEnabled)
            // Clicks are only forwarded while the relocation offer is available
            binding.root.onClick {
                if (rectifiedEnabled) {
                    onViewClick()
                }
            }
        }
    }

    fun setRectifiedCredits(credits: Int) {
        // The integer is divided by 100 before formatting, so 250 becomes 2.5f and is then
        // formatted by PriceFormatter.
        val creditsString = PriceFormatter.format(credits.toFloat() / 100f)
        // The formatted amount fills the localized credits template; the title text is left alone.
        binding.messageText.text =
            LanguageManager.formatLanguage("map_scooter_relocate_credits_info", creditsString)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun setRectifiedEnable(enabled: Boolean) {
        // The flag is stored first so that the click gate always matches the look applied below.
        rectifiedEnabled = enabled
        if (enabled) {
            // Enabled look: a transparent outer background, turquoise action and content
            // backgrounds, white icon, message and arrow, and the function title.
            binding.apply {
                rootLayout.setBackgroundResource(R.drawable.bg_solid_transparent)
                actionLayout.setBackgroundResource(R.drawable.bg_solid_turcoise600_rt8)
                contentLayout.setBackgroundResource(R.drawable.bg_solid_turcoise50_rb8)
                // One colour is applied to the icon, the message text and the arrow. tipIcon is
                // set again each time so it shows the newly tinted drawable.
                context.getColor(R.color.colorWhite).run {
                    discountDrawable?.setColorFilter(this, PorterDuff.Mode.SRC_IN)
                    tipIcon.setImageDrawable(discountDrawable)
                    messageText.setTextColor(this)
                    arrowDrawable?.setColorFilter(this, PorterDuff.Mode.SRC_IN)
                    messageText.setCompoundDrawables(null, null, arrowDrawable, null)
                }
                titleText.setTextColor(context.getColor(R.color.turcoise700))
                titleText.text = LanguageManager.getString("map_scooter_relocate_function_text")
            }
        } else {
            // Disabled look: a grey rounded outer background, transparent inner backgrounds,
            // black500 for the icon, message and arrow, and the too-far title.
            binding.apply {
                rootLayout.setBackgroundResource(R.drawable.bg_solid_black200_r8)
                actionLayout.setBackgroundResource(R.drawable.bg_solid_transparent)
                contentLayout.setBackgroundResource(R.drawable.bg_solid_transparent)
                context.getColor(R.color.black500).run {
                    discountDrawable?.setColorFilter(this, PorterDuff.Mode.SRC_IN)
                    tipIcon.setImageDrawable(discountDrawable)
                    messageText.setTextColor(this)
                    arrowDrawable?.setColorFilter(this, PorterDuff.Mode.SRC_IN)
                    messageText.setCompoundDrawables(null, null, arrowDrawable, null)
                }
                titleText.setTextColor(context.getColor(R.color.black700))
                titleText.text = LanguageManager.getString("map_scooter_relocate_function_toofar")
            }
        }
    }
}
