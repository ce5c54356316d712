/*
 * Camera screen for reporting a lost device. The user takes a photo, may discard it, types a
 * description of up to MAX_DESC_COUNT characters and submits it through the view model. Any value
 * emitted on submitResult closes the screen with RESULT_OK after a 500 ms delay, while the back
 * icon closes it with RESULT_CANCELED. The class wires the preview view, takePicture, toggleFlash
 * and requestCameraPermission to its buttons, and adds localised texts and keyboard-driven layout
 * movement around them.
 */
package com.garvorix.ui.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.camera.view.PreviewView

import com.garvorix.R
import com.garvorix.databinding.LostCaptureBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.throttleClick
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.logger.AppLogger as LogUtils
import com.garvorix.utils.SoftKeyboardWatcher

class LostCaptureActivity : CameraBaseActivity<LostCaptureBinding, LostCaptureViewModel>(R.layout.activity_lost_capture, 1) {

    override val tagPrefix: String = "LostReport"

    /**
     * The camera preview is drawn into the cameraPreview view of this binding.
     */
    override val previewView: PreviewView get() = dataBinding.cameraPreview

    /**
     * The back icon reports RESULT_CANCELED with no data intent, so the caller can tell a cancel
     * from a submission.
     */
    override fun finishActivity() {
        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // subText acts as cancel by clearing the photo, and timerText acts as confirm by
        // submitting. This matches the cancel and confirm labels set in initView.
        dataBinding.backIcon.throttleClick { finishActivity() }
        dataBinding.flashIcon.throttleClick { toggleFlash() }
        dataBinding.actionButton.throttleClick { takePhotoForLostDevice() }
        dataBinding.subText.throttleClick { viewModel.clearPhoto() }
        dataBinding.timerText.throttleClick { submitDescription() }
        // The filter caps typed and pasted text at MAX_DESC_COUNT characters, so the counter below
        // never shows more than 255.
        dataBinding.plateInput.filters = arrayOf(InputFilter.LengthFilter(MAX_DESC_COUNT))
        dataBinding.plateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length, e.g. "42" after 42 characters. It updates only on
                // edits, so it keeps its layout value until the first change.
                s?.let { dataBinding.countText.text = s.length.toString() }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The emitted value is not inspected. Any emission finishes the screen with RESULT_OK
        // after the 500 ms passed to delayHand.
        viewModel.submitResult.observe(this) {
            delayHand(time = 500) {
                finishWithOk()
            }
        }
        // Slides resultLayout up by the keyboard height while the keyboard shows. When it hides,
        // the layout moves back to 0 and focus leaves the input.
        SoftKeyboardWatcher.registerListener(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShow(keyboardHeight: Int) {
                animateContentTranslation(-keyboardHeight.toFloat())
            }

            override fun onKeyboardHide(keyboardHeight: Int) {
                animateContentTranslation(0f)
                dataBinding.plateInput.clearFocus()
            }
        })
        // The permission request comes last, after all click handlers, the observer and the
        // keyboard listener are registered.
        requestCameraPermission()
    }

    /**
     * Every label comes from a LanguageManager key, so the texts follow the current app language
     * rather than string resources.
     */
    override fun initView() {
        dataBinding.footerText.text = LanguageManager.getString("lost_scooter_takePhoto_title")
        dataBinding.valueText.text = LanguageManager.getString("lost_scooter_takePhoto_info")
        dataBinding.hintText.text = LanguageManager.getString("trip_parkingPhoto_light_on")
        dataBinding.tipText.text = LanguageManager.getString("lost_scooter_photo_submit_headline")
        dataBinding.titleText.text = LanguageManager.getString("lost_scooter_photo_submit_content")
        dataBinding.stateText.text = LanguageManager.getString("lost_scooter_photo_submit_information")
        dataBinding.plateInput.setHint(LanguageManager.getString("lost_scooter_photo_submit_input_placeholder"))
        dataBinding.timerText.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.subText.text = LanguageManager.getString("popup_cancel_button")
    }

    private fun animateContentTranslation(y: Float) {
        dataBinding.resultLayout.animate()
            .translationY(y)
            .setDuration(100)
            .start()
    }

    private fun finishWithOk() {
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    /**
     * The path goes both to the view model's state and straight into switchIcon. The two boolean
     * flags go to ImageLoaderUtils unchanged.
     */
    private fun showCapturedPhotoResult(str: String) {
        viewModel.showPhoto(str)
        ImageLoaderUtils.loadImage(this, str, dataBinding.switchIcon, false, true)
    }

    /**
     * 拍照的方法
     */
    private fun takePhotoForLostDevice() {
        // On failure the error value is ignored, and the view model shows a generic localised
        // message from resources.
        takePicture({
            LogUtils.debug("find lost device, take photo success")
            showCapturedPhotoResult(it)
        }, {
            LogUtils.debug("find lost device, take photo error")
            viewModel.showError(getString(R.string.an_error_has_occurred_please_contact_our_support))
        })
    }

    private fun submitDescription(){
        // Surrounding whitespace is trimmed, but an empty result is still passed to
        // submitLostReport.
        val str = dataBinding.plateInput.text.toString().trim()
        viewModel.submitLostReport(str)
    }

    companion object{
        /**
         * Maximum description length, enforced by the input's LengthFilter.
         */
        const val MAX_DESC_COUNT = 255
    }
}
