/*
 * Presents a yes/no question as two tappable options, remembers which one the user picked, and can
 * later colour that pick as right or wrong. Taps on contentText store 1 and taps on titleText
 * store 0 in selectedAnswer, refresh the radio icons and pass the value to onSelect. showResult
 * reads the stored pick and compares it with the given answer, so it has an effect only after a
 * tap. reset sets the state back to -1 and restores the neutral look for the next question.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewSchoolJudgeNewBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewUtils
import com.garvorix.utils.ClickUtils.debounceClick

/**
 * 是否题目唯⼀选择
 */
class SchoolJudgeSelectNewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewUtils {

    private val binding: ViewSchoolJudgeNewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_schoolo_judge_new,
        this,
        true
    )

    /**
     * Receives 1 or 0 after each tap; the default does nothing, so taps before a listener is set
     * only update the view.
     */
    var onSelect: (Int) -> Unit = {}

    /**
     * -1 means nothing is picked yet; taps set it to 1 or 0.
     */
    private var selectedAnswer: Int = -1

    init {
        binding.contentText.text = LanguageManager.getString("rydeSchool_answer_yes_button")
        binding.titleText.text = LanguageManager.getString("rydeSchool_answer_no_button")
        // 选“是”记为 1
        binding.contentText.debounceClick {
            selectedAnswer = 1
            refreshIcons()
            onSelect(selectedAnswer)
        }
        // 选“否”记为 0
        binding.titleText.debounceClick {
            selectedAnswer = 0
            refreshIcons()
            onSelect(selectedAnswer)
        }
    }

    /**
     * With 1 stored, closeImage shows checked and backImage unchecked. Any other value swaps them,
     * and in practice that value is 0 because this runs only after a tap.
     */
    private fun refreshIcons() {
        if (selectedAnswer == 1) {
            binding.closeImage.setImageResource(R.drawable.ic_radio_check_primary)
            binding.backImage.setImageResource(R.drawable.ic_radio_uncheck_gray2)
        } else {
            binding.closeImage.setImageResource(R.drawable.ic_radio_uncheck_gray2)
            binding.backImage.setImageResource(R.drawable.ic_radio_check_primary)
        }
    }

    /**
     * Both icons end up unchecked here, unlike refreshIcons, which always marks one.
     */
    fun reset() {
        selectedAnswer = -1
        binding.contentText.isEnabled = true
        binding.titleText.isEnabled = true
        binding.contentText.setBackgroundResource(R.drawable.bg_solid_white_r8_s2_black200)
        binding.contentText.setCompoundDrawables(null, null, null, null)
        binding.titleText.setBackgroundResource(R.drawable.bg_solid_white_r8_s2_black200)
        binding.titleText.setCompoundDrawables(null, null, null, null)
        binding.closeImage.setImageResource(R.drawable.ic_radio_uncheck_gray2)
        binding.backImage.setImageResource(R.drawable.ic_radio_uncheck_gray2)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showResult(answer: Int) {
        // With no pick there is nothing to mark, so the neutral look stays.
        if (selectedAnswer == -1) return
        val rightDrawable: Drawable = context.resources.getDrawable(R.drawable.ic_circle_judge_right)
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // icon would have no size.
        rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        val errorDrawable: Drawable = context.resources.getDrawable(R.drawable.ic_circle_judge_error)
        errorDrawable.setBounds(0, 0, errorDrawable.minimumWidth, errorDrawable.minimumHeight)
        // Both options go back to the neutral background first, so afterwards only the picked
        // option carries a colour.
        binding.contentText.setBackgroundResource(R.drawable.bg_solid_white_r8_s2_black200)
        binding.titleText.setBackgroundResource(R.drawable.bg_solid_white_r8_s2_black200)
        // selectedAnswer is 0 or 1 here. For example, a pick of 0 with answer 1 gives titleText
        // the red background and error icon, while contentText stays neutral.
        if (selectedAnswer == 0) {
            // 选择了“否”
            if (answer == 0) {
                binding.titleText.setBackgroundResource(R.drawable.bg_solid_primary50_r8_s2_primary)
                binding.titleText.setCompoundDrawables(null, null, rightDrawable, null)
            } else {
                binding.titleText.setBackgroundResource(R.drawable.bg_solid_red100_r8_s2_red600)
                binding.titleText.setCompoundDrawables(null, null, errorDrawable, null)
            }
        } else {
            // 选择了“是”
            if (answer == 1) {
                binding.contentText.setBackgroundResource(R.drawable.bg_solid_primary50_r8_s2_primary)
                binding.contentText.setCompoundDrawables(null, null, rightDrawable, null)
            } else {
                binding.contentText.setBackgroundResource(R.drawable.bg_solid_red100_r8_s2_red600)
                binding.contentText.setCompoundDrawables(null, null, errorDrawable, null)
            }
        }
    }
}
