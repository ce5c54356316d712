/*
 * Collects free-text feedback after a ride in a bottom sheet set up from CityInfoManager's survey
 * settings, and submits it with the given useId. Typing updates a character counter and enables
 * the submit view only once the text reaches charLimit characters. A successful submit sets
 * submitted and closes the sheet after a short delay. Any other way of closing goes through
 * dismiss, which first sends an empty survey answer when nothing was submitted, so a close without
 * submitting still reports to the server.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.bean.BaseBean
import com.garvorix.databinding.RideEndFeedbackDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.utils.ViewClickHelper
import com.garvorix.http.ApiObserver

class RideEndFeedbackDialog(
    activity: AppCompatActivity,
    private val useId: String
) : BaseBottomSheetDialog<RideEndFeedbackDialogBinding>(activity, R.layout.dialog_bottom_ride_end_feedback) {

    /**
     * The minimum length needed to enable submit; it is 30 until survey settings replace it, and 0
     * selects the no-limit counter text.
     */
    private var charLimit = 30
    /**
     * Used only in the counter text; nothing here cuts the input at this length.
     */
    private val maxChars = 400
    /**
     * Set only by a successful submit; dismiss reads it to decide whether to send the empty
     * survey.
     */
    private var submitted = false
    private var surveyPoint: String = ""
    private var surveyId: String = ""

    /**
     * subtitleText acts as the submit button; its background changes together with its enabled
     * state.
     */
    private fun applySubmitEnabled(enable: Boolean) {
        if (enable) {
            binding.subtitleText.isEnabled = true
            binding.subtitleText.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
        } else {
            binding.subtitleText.isEnabled = false
            binding.subtitleText.setBackgroundResource(R.drawable.bg_solid_black200_r8)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(dataBinding: RideEndFeedbackDialogBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val surveySetting = CityInfoManager.surveySetting
        // Without settings, surveyId and surveyPoint stay empty strings and none of these texts or
        // the counter are set, but submitting is still possible once the text reaches charLimit.
        if (surveySetting != null) {
            surveyPoint = surveySetting.surveyPoint.toString()
            surveyId = surveySetting.suId.toString()
            charLimit = surveySetting.limitChar
            showCharCount(0)

            dataBinding.cancelText.setText(surveySetting.surveyTitle)
            dataBinding.messageText.setText(surveySetting.surveyInro)
            dataBinding.etInput.setHint(LanguageManager.getString("trip_servey_popup_input_placeholder"))
            dataBinding.subtitleText.setText(surveySetting.buttonName)
            dataBinding.titleText.setText(LanguageManager.getString("trip_servey_popup_close"))
        }

        applySubmitEnabled(false)
        dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = s?.length ?: 0
                // For example, with charLimit 30, 29 characters keep submit disabled and the 30th
                // enables it; with charLimit 0, the coercion to at least 1 means one character is
                // enough.
                applySubmitEnabled(currentLength >= charLimit.coerceAtLeast(1))
                showCharCount(currentLength)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        dataBinding.etInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            updateInputBackground(dataBinding, v, hasFocus)
        }

        // Focus follows the soft keyboard, so hiding the keyboard clears focus and
        // updateInputBackground switches to an unfocused border.
        SoftKeyboardWatcher.registerShowHideListener(activity, onShow = {
            dataBinding.etInput.requestFocus()
        }, onHide = {
            dataBinding.etInput.clearFocus()
        })

        ViewClickHelper.bindClick(this, dataBinding.subtitleText) {
            sendFeedback()
        }

        ViewClickHelper.bindClick(this, dataBinding.imageView) {
            dismiss()
        }

        ViewClickHelper.bindClick(this, dataBinding.titleText) {
            dismiss()
        }
    }

    private fun sendFeedback() {
        val surveySug = binding.etInput.text.toString()
        ApiRepository.submitSurvey(useId, surveyId, surveyPoint, surveySug)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(data: BaseBean) {
                    submitted = true
                    showSuccess()

                    // The 500 ms delay keeps the success indication visible before closing;
                    // submitted is already true, so this dismiss sends no empty survey.
                    TimerHelper.runDelayed(500L) {
                        dismiss()
                    }
                }
                override fun onError(e: Throwable) {
                    // On failure the sheet stays open and submitted stays false, so a later close
                    // sends the empty survey.
                    showException(e)
                }
            })
    }

    /**
     * The observer ignores both outcomes and no Disposable is kept, so the request is not
     * cancelled when the sheet closes.
     */
    private fun sendEmptyFeedback(){
        ApiRepository.submitSurvey(useId, surveyId, surveyPoint, "")
            .compose(RxSchedulers.ioToMain())
            .subscribe(FeedbackSubmitCallback())
    }

    class FeedbackSubmitCallback : ApiObserver<BaseBean>() {
        override fun onSuccess(data: BaseBean) {
        }

        override fun onError(e: Throwable) {
        }
    }

    private fun showCharCount(length: Int){
        if (charLimit == 0) {
            binding.confirmText.setText(LanguageManager.formatLanguageArray("trip_servey_popup_characterCount_noLimit",
                arrayOf(length.toString(), maxChars.toString())
            ))
        } else {
            binding.confirmText.setText(LanguageManager.formatLanguageArray("trip_servey_popup_characterCount",
                arrayOf(length.toString(), maxChars.toString(), charLimit.toString())
            ))
        }
    }

    /**
     * Focused input gets the primary border; when unfocused, it gets the black900 border if text
     * is present and the black100 border if it is empty.
     */
    private fun updateInputBackground(dataBinding: RideEndFeedbackDialogBinding, view: View, hasFocus: Boolean) {
        dataBinding.etInput.setBackgroundResource(
            when {
                hasFocus -> R.drawable.bg_solid_white_r8_s1_primary
                dataBinding.etInput.text.toString().isNotEmpty() -> R.drawable.bg_solid_white_r8_s1_black900
                else -> R.drawable.bg_solid_white_r8_s1_black100
            }
        )
    }

    override fun dismiss() {
        if (!submitted) {
            sendEmptyFeedback()
        }
        super.dismiss()
    }
}
