/*
 * Asks the user to confirm deleting the card identified by uCardId and runs the deletion. The
 * dialog cannot be cancelled by back or an outside touch, so only its two buttons close it. Cancel
 * dismisses and calls onCancel. Confirm calls deleteCard, which shows loading, sends
 * ApiRepository.deleteBankCard through RxSchedulers.ioMain and refreshes the user card info on
 * success before showing success and dismissing. On error it shows the error and the dialog stays
 * open.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.bean.BaseBean
import com.garvorix.databinding.PassDeleteConfirmDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ClickUtils.clickDebounced

class DeletePassDialog(
    activity: AppCompatActivity,
    private val uCardId: String,
    private val onCancel: () -> Unit = {},
) : BindingDialog<PassDeleteConfirmDialogBinding>(
    activity,
    R.layout.dialog_pass_delete_confirm
) {

    override fun bindView(dataBinding: PassDeleteConfirmDialogBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Set texts
        dataBinding.fourthTextView.text = LanguageManager.getString("pass_delete_popup_title")
        dataBinding.thirdTextView.text = LanguageManager.getString("pass_delete_popup_content")
        dataBinding.secondTextView.text = LanguageManager.getString("pass_delete_popup_confirm")
        dataBinding.firstTextView.text = LanguageManager.getString("pass_delete_popup_cancel")

        // 取消按钮
        clickDebounced(dataBinding.firstTextView) {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            dismiss()
            onCancel()
        }

        // 确认按钮
        clickDebounced(dataBinding.secondTextView) {
            FTAutoTrack.trackViewOnClick(javaClass, it)
            // dismiss is the completion callback, so the dialog closes only after the server
            // accepts the deletion and the card info refresh finishes.
            deleteCard(uCardId){
                dismiss()
            }
        }
    }

    private fun deleteCard(uCardId: String, onComplete: () -> Unit){
        showLoading()
        ApiRepository.deleteBankCard(uCardId)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    // showSuccess and onComplete wait for the refresh callback, so callers see the
                    // updated card list once the dialog is gone.
                    UserInfoManager.refreshUserCardInfo("removeUserCard"){
                        showSuccess()
                        onComplete()
                    }
                }

                // On failure onComplete is never called, so the user can retry or cancel.
                override fun onError(e: Throwable) {
                    showError(e)
                }

            })
    }

}
