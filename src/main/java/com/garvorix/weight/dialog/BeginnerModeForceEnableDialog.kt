/*
 * Shows a bottom sheet that the user must answer with one of two buttons, because touching outside
 * or pressing back is turned off. The confirm button sends a settings request, waits for a
 * user-info refresh, and only then dismisses the sheet and calls onComplete. The cancel button
 * dismisses the sheet and calls onComplete at once. The request's subscription is kept in a field
 * so that dismiss can dispose it.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.BaseBean
import com.garvorix.databinding.DialogBottomBeginnerModeEnableBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.ViewClickHelper
import io.reactivex.disposables.Disposable
import com.garvorix.http.ApiObserver

class BeginnerModeForceEnableDialog(
    activity: AppCompatActivity,
    val onComplete: () -> Unit
) : BaseBottomSheetDialog<DialogBottomBeginnerModeEnableBinding>(
    activity, R.layout.dialog_bottom_beginner_mode_enable
) {

    private val TAG: String = "BeginnerModeForceEnableBottomDialog"
    /**
     * Set in onSubscribe once the request starts, and null before that.
     */
    private var disposable: Disposable? = null
 
    override fun onBindData(dataBinding: DialogBottomBeginnerModeEnableBinding) {
        // Both are off, so closing the sheet only happens through the two buttons, and each of
        // them ends in onComplete.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        dataBinding.tvTitle.text =
            LanguageManager.getText("trip_beginnerMode_force_first_popup_title")
        dataBinding.tvContent.text =
            LanguageManager.getText("trip_beginnerMode_force_first_popup_content")
        dataBinding.tvConfirm.text =
            LanguageManager.getText("trip_beginnerMode_force_first_popup_close")
        dataBinding.tvCancel.text =
            LanguageManager.getText("trip_beginnerMode_force_first_popup_cancel")

        // Dismissing the sheet and calling onComplete wait until both the request and the
        // user-info refresh finish.
        ViewClickHelper.debounceClick(this@BeginnerModeForceEnableDialog, dataBinding.tvConfirm) {
            updateForceBeginnerMode(onDone = {
                dismiss()
                onComplete()
            })

        }
        // Cancel skips the request entirely but still reports completion to the caller.
        ViewClickHelper.debounceClick(this@BeginnerModeForceEnableDialog, dataBinding.tvCancel) {
            dismiss()
            onComplete()
        }
    }

    private fun updateForceBeginnerMode(onDone: () -> Unit) {
        showLoading()
        ApiRepository.getSettingsByType("1")
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(baseBean: BaseBean) {
                    AppLogger.debug(TAG, "updateForceBeginnerMode onSuccess")
                    // onDone runs only inside this refresh callback, so the sheet stays open until
                    // the refresh reports back.
                    UserInfoManager.refreshUserInfo("updateForceBeginnerMode", false) {
                        hidePrompt()
                        onDone()
                    }
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(TAG, "updateForceBeginnerMode onError")
                    // On failure the sheet is neither dismissed nor is onDone called, so the user
                    // can press confirm again or cancel.
                    showMessage(translate(e.message))
                }

                override fun onSubscribe(d: Disposable) {
                    // Stored so that dismiss can cancel a request that is still running.
                    disposable = d
                }
            })
    }

    override fun dismiss() {
        // Disposing before dismissing stops the observer from getting a late result after the
        // sheet has closed.
        disposable?.dispose()
        super.dismiss()
    }

}
