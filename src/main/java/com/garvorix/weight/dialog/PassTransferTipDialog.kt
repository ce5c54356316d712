/*
 * Shows a non-cancellable pass-transfer prompt with text from LanguageManager keys and two
 * debounced buttons, one that closes it and one that acts on the transfer. For multiple transfers
 * the action opens RydePassActivity. Otherwise it calls ApiRepository.deleteCard for cardId on the
 * io-main scheduler, refreshes the user's card info on success and only then dismisses. The
 * subscription is kept in a field so dismiss can dispose a request that is still running.
 */
package com.garvorix.weight.dialog

import android.view.View
import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.BaseBean
import com.garvorix.databinding.PassTransferTipDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.wallet.RydePassActivity
import com.garvorix.utils.RxSchedulers
import io.reactivex.disposables.Disposable
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ClickUtils.clickDebounced

class PassTransferTipDialog(
    activity: AppCompatActivity,
    private val isMultipleTransfer: Boolean,
    private val cardId: String
) :
    BindingDialog<PassTransferTipDialogBinding>(activity, R.layout.dialog_pass_transfer_tip) {
    private val tag = "PassTransferTipDialog"
    /**
     * Set in onSubscribe and disposed in dismiss. It stays null until the first request starts, so
     * an earlier dismiss disposes nothing.
     */
    private var disposable: Disposable? = null

    @SuppressLint("IntentReset")
    override fun setupContent(dataBinding: PassTransferTipDialogBinding) {
        // With both flags off, neither the back key nor an outside tap closes the dialog, so it
        // ends only through its buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.closeText.text= LanguageManager.getLanguageText("pass_transfer_popup_title")
        dataBinding.confirmText.text= LanguageManager.getLanguageText("pass_transfer_popup_content")
        dataBinding.contentText.text= LanguageManager.getLanguageText("pass_transfer_popup_confirm")
        dataBinding.titleText.text= LanguageManager.getLanguageText("pass_transfer_popup_cancel")

        dataBinding.contentText.clickDebounced { _: View ->
            if (isMultipleTransfer) {
                val intent = Intent(context, RydePassActivity::class.java)
                activity.startActivity(intent)
                dismiss()
            } else {
                // The dialog is dismissed only inside the refresh callback. On error it stays
                // open, so the button can be pressed again.
                updateCardMobileType(cardId) {
                    dismiss()
                }
            }
        }
        dataBinding.titleText.clickDebounced { _: View ->
            dismiss()
        }
    }

    private fun updateCardMobileType(uCardId: String, onComplete: () -> Unit) {
        hidePrompt()
        ApiRepository.deleteCard(uCardId).compose(RxSchedulers.ioMainScheduler())
            .subscribeWith(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    AppLogger.debug(tag, "updateCardMobileType onSuccess")
                    UserInfoManager.refreshUserCardInfo("updateCardMobileType") {
                        showSuccess()
                        onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "updateCardMobileType onError")
                    showError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }
    
    /**
     * Disposing first stops a pending deleteCard callback from reaching this dialog after it is
     * gone.
     */
    override fun dismiss() {
        disposable?.dispose()
        super.dismiss()
    }
}
