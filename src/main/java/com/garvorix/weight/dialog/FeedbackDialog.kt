/*
 * Shows a bottom sheet that collects a free-text rating comment of up to 255 characters and passes
 * it to the caller's onSubmit callback. The headline and body use the good variant when
 * feedbackType equals 1 and the bad variant for any other value. A text watcher keeps a live
 * character counter beside the input. The skip button passes an empty string and the submit button
 * passes whatever was typed, so an empty submission looks the same as a skip.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogNoticeNotGoodFeedbackBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils

class FeedbackDialog(
    context: AppCompatActivity,
    private val feedbackType: Int, // 1: good, otherwise bad
    private val onSubmit: (String) -> Unit
) : BaseBottomSheetDialog<DialogNoticeNotGoodFeedbackBinding>(context, R.layout.dialog_notice_not_good_feedback) {

    override fun onBind(dataBinding: DialogNoticeNotGoodFeedbackBinding) {
        // Back presses and outside taps are both turned off, so the two buttons below are the only
        // ways to close the sheet, and each of them calls onSubmit.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.apply {
            editText.hint = LanguageManager.getString("rating_service_popup_input_placeholder")
            textViewFour.text = LanguageManager.getString("rating_service_popup_submit_button")
            textViewThree.text = LanguageManager.getString("rating_service_popup_skip_button")

            textViewFive.text = if (feedbackType == 1) {
                LanguageManager.getString("rating_service_good_popup_headline")
            } else {
                LanguageManager.getString("rating_service_bad_popup_headline")
            }

            textViewTwo.text = if (feedbackType == 1) {
                LanguageManager.getString("rating_service_good_popup_content")
            } else {
                LanguageManager.getString("rating_service_bad_popup_content")
            }

            // The length filter and the counter text both use 255, so the two numbers must change
            // together. For example, 12 typed characters show as 12/255.
            editText.filters = arrayOf(InputFilter.LengthFilter(255))
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                    charSequence?.let {
                        textViewOne.text = "${it.length}/255"
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            ClickUtils.bindClick(textViewThree) {
                dismiss()
                // Here the callback runs after dismiss, while the submit handler calls it before
                // dismiss.
                onSubmit("")
            }

            ClickUtils.bindClick(textViewFour) {
                val input = editText.text.toString()
                onSubmit(input)
                dismiss()
            }
        }
    }
}
