/*
 * Collects a redeem code in a bottom sheet and submits it to ApiRepository.redeemVoucher. Typing
 * drives the clear icon and the submit styling through refreshSubmitState, which reads the field
 * with readInputCode. On submit the sheet shows loading; on success it refreshes the user's card
 * info, then closes and opens RedeemSuccessDialog with the result. A server failure keeps the
 * sheet open, gives the input the error style and shows the translated message under it.
 */
package com.garvorix.weight.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.RedeemResultBean
import com.garvorix.databinding.DialogBottomRedeemCodeBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.weight.view.CodeInputFilter
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ViewClickHelper

class RedeemCodeDialog(
    activity: AppCompatActivity,
) : BaseBottomSheetDialog<DialogBottomRedeemCodeBinding>(activity, R.layout.dialog_bottom_redeem_code) {

    override fun onBind(dataBinding: DialogBottomRedeemCodeBinding) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dataBinding.tvTitle.text = LanguageManager.translate("redeem_popup_title")
        dataBinding.etCode.hint = LanguageManager.translate("redeem_input_placeholder")
        dataBinding.tvSubmit.text = LanguageManager.translate("redeem_popup_confirm")
        dataBinding.tvCodeField.text = LanguageManager.translate("redeem_popup_close")

        // Input must pass CodeInputFilter and is capped at 50 characters; assigning the array
        // replaces any filters set before.
        dataBinding.etCode.filters =
            arrayOf(CodeInputFilter(), InputFilter.LengthFilter(50))

        dataBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Each edit toggles the clear icon and restyles submit; INVISIBLE keeps the icon's
            // space, so the field doesn't shift.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                dataBinding.ivClear.visibility =
                    if (readInputCode().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                refreshSubmitState()
            }
        })

        ViewClickHelper.bindClick(this, dataBinding.ivClear) {
            // Clearing the text also fires onTextChanged, which hides the clear icon and greys
            // submit; the error text and the error frame are reset here as well.
            dataBinding.etCode.text = null
            dataBinding.tvError.visibility = View.GONE
            dataBinding.flCodeInput.setUnfocusedStyle()
            dataBinding.etCode.requestFocus()
        }

        ViewClickHelper.bindClick(this, dataBinding.ivScan) {
            dismiss()
        }

        ViewClickHelper.bindClick(this, dataBinding.tvSubmit) {
            val code = readInputCode()
            // A tap on empty input does nothing; the grey background is only a visual cue, and the
            // button stays clickable.
            if (code.isNotEmpty()) submitRedeemCode()
        }

        ViewClickHelper.bindClick(this, dataBinding.tvCodeField) {
            dismiss()
        }

        // Keyboard show and hide move focus into and out of the code field, so the field's focus
        // follows the keyboard.
        SoftKeyboardWatcher.registerShowHideListener(
            activity,
            onShow = {
                dataBinding.etCode.requestFocus()
            },
            onHide = {
                dataBinding.etCode.clearFocus()
            }
        )

        // Runs once at bind, so an empty field starts with the grey submit background.
        refreshSubmitState()
    }

    private fun refreshSubmitState() {
        val code = readInputCode()
        if(code.isNotEmpty()){
            binding.tvSubmit.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
            // Any non-empty text hides an earlier error message, so typing after a failure clears
            // it.
            binding.tvError.visibility = View.GONE
        }else{
            binding.tvSubmit.setBackgroundResource(R.drawable.bg_ripple_solid_black200_r8)
        }
    }

    private fun readInputCode(): String {
        return binding.etCode.text.toString()
    }

    private fun submitRedeemCode() {
        showLoading()
        ApiRepository.redeemVoucher(
            readInputCode(),
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<RedeemResultBean>() {
                override fun onSuccess(data: RedeemResultBean) {
                    // Success waits for the card info refresh; only its onComplete hides the
                    // loading prompt, closes this sheet and opens the success dialog with the
                    // response data.
                    UserInfoManager.refreshUserCardInfo("userRedeemCode", onComplete = {
                        hidePrompt()
                        dismiss()
                        RedeemSuccessDialog(activity, data).show()
                    })
                }

                override fun onFailure(code: Int, message: String?, data: Any?) {
                    hidePrompt()
                    binding.flCodeInput.setErrorStyle()
                    binding.tvError.visibility = View.VISIBLE
                    // The server message is used as a translation key, so the shown text is
                    // LanguageManager's entry for it.
                    binding.tvError.text = LanguageManager.translate(message)
                }

                override fun onRequestError(e: Throwable) {
                    showException(e)
                }
            })
    }

}
