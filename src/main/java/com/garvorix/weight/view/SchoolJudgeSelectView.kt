/*
 * Shows a yes/no choice as two tappable texts, keeps the user's pick, and later marks it right or
 * wrong. Taps on valueText store 1 and taps on labelText store 0 in selectedAnswer;
 * refreshBackgrounds then outlines the chosen option and onSelect receives the value. showResult
 * compares the stored pick with the given answer and does nothing before a tap. reset sets the
 * pick back to -1 and clears backgrounds and icons so the view can be reused.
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
import com.garvorix.databinding.SchoolJudgeBinding2
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewUtils
import com.garvorix.utils.ClickUtils.debounceClick

class SchoolJudgeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewUtils {

    private val binding: SchoolJudgeBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_schoolo_judge,
        this,
        true
    )

    /**
     * Receives 1 or 0 after each tap; the empty default lets taps work with no listener set.
     */
    var onSelect: (Int) -> Unit = {}

    /**
     * Stays -1 until a tap; showResult reads it to decide which option to mark.
     */
    private var selectedAnswer: Int = -1

    init {
        binding.valueText.text = LanguageManager.getString("rydeSchool_answer_yes_button")
        binding.labelText.text = LanguageManager.getString("rydeSchool_answer_no_button")
        // 选“是”记为 1
        binding.valueText.debounceClick {
            selectedAnswer = 1
            refreshBackgrounds()
            onSelect(selectedAnswer)
        }
        // 选“否”记为 0
        binding.labelText.debounceClick {
            selectedAnswer = 0
            refreshBackgrounds()
            onSelect(selectedAnswer)
        }
    }

    /**
     * With 1 stored, valueText gets the back1000 outline and labelText the black200 one. Otherwise
     * the two swap, and after a tap that value is 0.
     */
    private fun refreshBackgrounds() {
        if (selectedAnswer == 1) {
            binding.valueText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_back1000)
            binding.labelText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
        } else {
            binding.valueText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
            binding.labelText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_back1000)
        }
    }

    /**
     * Leaves both options on the black200 background with no icon, the same as before any tap.
     */
    fun reset() {
        selectedAnswer = -1
        binding.valueText.isEnabled = true
        binding.labelText.isEnabled = true
        binding.valueText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
        binding.valueText.setCompoundDrawables(null, null, null, null)
        binding.labelText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
        binding.labelText.setCompoundDrawables(null, null, null, null)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showResult(answer: Int) {
        // No pick means there is no result to show.
        if (selectedAnswer == -1) return
        val rightDrawable: Drawable = context.resources.getDrawable(R.drawable.ic_circle_judge_right)
        // Bounds are set because setCompoundDrawables draws with the drawable's current bounds,
        // and without them the icon would have no size.
        rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        val errorDrawable: Drawable = context.resources.getDrawable(R.drawable.ic_circle_judge_error)
        errorDrawable.setBounds(0, 0, errorDrawable.minimumWidth, errorDrawable.minimumHeight)
        binding.valueText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
        // Clearing both sides first means a repeated call leaves no icon from an earlier result on
        // the other option.
        binding.valueText.setCompoundDrawables(null, null, null, null)
        binding.labelText.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
        binding.labelText.setCompoundDrawables(null, null, null, null)
        // selectedAnswer is 0 or 1 here. For example, a pick of 1 with answer 1 gives valueText
        // the primary background and right icon, while labelText stays plain.
        if (selectedAnswer == 0) {
            // 选择了“否”
            if (answer == 0) {
                binding.labelText.setBackgroundResource(R.drawable.bg_solid_primary50_r8_s1_primary)
                binding.labelText.setCompoundDrawables(null, null, rightDrawable, null)
            } else {
                binding.labelText.setBackgroundResource(R.drawable.bg_solid_red100_r8_s1_red)
                binding.labelText.setCompoundDrawables(null, null, errorDrawable, null)
            }
        } else {
            // 选择了“是”
            if (answer == 1) {
                binding.valueText.setBackgroundResource(R.drawable.bg_solid_primary50_r8_s1_primary)
                binding.valueText.setCompoundDrawables(null, null, rightDrawable, null)
            } else {
                binding.valueText.setBackgroundResource(R.drawable.bg_solid_red100_r8_s1_red)
                binding.valueText.setCompoundDrawables(null, null, errorDrawable, null)
            }
        }
    }
}
