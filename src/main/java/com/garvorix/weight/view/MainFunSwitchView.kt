/*
 * Shows a switch between scooter and group modes and keeps its icons, title colour and a sliding
 * thumb in step with the chosen FunType. The starting mode comes from an XML attribute. A tap on
 * llScooter or llGroup runs a listener class that first stores the new mode with setFunType, then
 * calls onSwitchType, then slides vSwitchDivider. TAXI can only be set through the attribute,
 * since neither listener selects it, and funType is the state that isGroupScooter reads.
 */
package com.garvorix.weight.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.MainFunSwitchBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ClickUtils.setSafeClick

/**
 * 首页业务切换控件。
 */
class MainFunSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attribute values 0, 1 and 2 map to these three constants in declaration order.
     */
    enum class FunType {
        Scooter,
        GROUP_SCOOTER,
        TAXI
    }

    private val binding: MainFunSwitchBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_main_fun_swtich,
        this,
        true
    )

    /**
     * Callback for user switches. It defaults to a no-op, so a tap before a caller assigns it does
     * nothing extra, and it is not called for the mode taken from the attribute.
     */
    var onSwitchType: (FunType) -> Unit = {}

    private var funType: FunType = FunType.Scooter

    init {
        // All setup is skipped in the layout editor, so previews keep the default Scooter state
        // with no images set or listeners attached.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainFunSwitchView)
            // Reads index 0 of the MainFunSwitchView styleable; an unknown value such as 5 falls
            // back to Scooter.
            funType = when (typedArray.getInt(0, 0)) {
                0 -> FunType.Scooter
                1 -> FunType.GROUP_SCOOTER
                2 -> FunType.TAXI
                else -> FunType.Scooter
            }
            typedArray.recycle()
            // Applies the starting mode to the images and title colour without calling
            // onSwitchType.
            setFunType(funType)
            binding.tvSwitchTitle.text = LanguageManager.getLanguageString("main_groupRyde_button")
            with(ClickUtils) {
                binding.llScooter.setSafeClick(ScooterClickListener())
                binding.llGroup.setSafeClick(GroupClickListener())
            }
        }
    }

    /**
     * Each mode gives exactly one of the three images its active drawable; the title is white only
     * for GROUP_SCOOTER and black800 otherwise.
     */
    private fun setFunType(type: FunType) {
        funType = type
        binding.apply {
            when (type) {
                FunType.Scooter -> {
                    ivSwitchRight.setImageResource(R.drawable.ic_main_fun_scooter_active)
                    ivSwitchLeft.setImageResource(R.drawable.ic_main_fun_group)
                    tvSwitchTitle.setTextColor(context.getColor(R.color.black800))
                    ivSwitchIcon.setImageResource(R.drawable.ic_main_fun_taxi)
                }

                FunType.GROUP_SCOOTER -> {
                    ivSwitchRight.setImageResource(R.drawable.ic_main_fun_scooter)
                    ivSwitchLeft.setImageResource(R.drawable.ic_main_fun_group_active)
                    tvSwitchTitle.setTextColor(context.getColor(R.color.white))
                    ivSwitchIcon.setImageResource(R.drawable.ic_main_fun_taxi)
                }

                FunType.TAXI -> {
                    ivSwitchRight.setImageResource(R.drawable.ic_main_fun_scooter)
                    ivSwitchLeft.setImageResource(R.drawable.ic_main_fun_group)
                    tvSwitchTitle.setTextColor(context.getColor(R.color.black800))
                    ivSwitchIcon.setImageResource(R.drawable.ic_main_fun_taxi_ative)
                }
            }
        }
    }

    private fun animateThumb(toEnd: Boolean) {
        val from = binding.vSwitchDivider.x
        // The thumb's target offset is its own width when moving to the group side, and zero when
        // returning to the scooter side.
        val to = if (toEnd) binding.vSwitchDivider.width.toFloat() else 0f
        val animator = ObjectAnimator.ofFloat(binding.vSwitchDivider, "translationX", from, to)
        animator.duration = 100L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    fun isGroupScooter(): Boolean = funType == FunType.GROUP_SCOOTER

    /** 与点击快扫区域一致 */
    fun triggerScooterClick() {
        // Delegates to llScooter's own click dispatch instead of changing funType here, so any
        // mode change goes only through the handler attached in init.
        binding.llScooter.performClick()
    }

    private inner class ScooterClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            // The mode is stored before onSwitchType runs, so a callback that calls isGroupScooter
            // already sees the new value; the thumb animation starts last.
            setFunType(FunType.Scooter)
            onSwitchType(FunType.Scooter)
            animateThumb(false)
        }
    }

    private inner class GroupClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            // Same order as the scooter handler, but the thumb slides to the end.
            setFunType(FunType.GROUP_SCOOTER)
            onSwitchType(FunType.GROUP_SCOOTER)
            animateThumb(true)
        }
    }
}
