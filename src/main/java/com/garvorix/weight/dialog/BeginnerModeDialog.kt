/*
 * Shows a prompt about beginner mode that the user cannot cancel. It has two ways out: a continue
 * action that runs the caller's callback, and a switch that sends a settings request and refreshes
 * user info before closing. The request's Disposable is kept in a field so that dismiss can cancel
 * a request still in flight, whichever path closes the dialog.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.bean.CommonBean
import com.garvorix.bean.DeviceType
import com.garvorix.databinding.BeginnerModeDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.ViewClickHelper
import io.reactivex.disposables.Disposable
import com.garvorix.http.ApiObserver

class BeginnerModeDialog(
    activity: AppCompatActivity,
    private val onContinue: () -> Unit
) : BindingDialog<BeginnerModeDialogBinding>(activity, R.layout.dialog_beginner_mode) {

    private var disposable: Disposable? = null
    val logTag: String = "BeginnerModeDialog"

    @SuppressLint("SetTextI18n")
    override fun setupContent(dataBinding: BeginnerModeDialogBinding) {
        // Both are off, so the dialog closes only through the continue action, a successful toggle
        // request, or code calling dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBinding.tvDesc.setText(LanguageManager.getString("trip_beginnerMode_switch_popup_title"))
        dataBinding.tvTitle.setText(LanguageManager.getString("trip_beginnerMode_switch_popup_continue"))
        // The subtitle depends on the current scooter; a null scooter or any type other than BIKE
        // takes the else branch and gets the general text.
        val currentScooter = ScooterManager.getCurrentScooter()
        if (currentScooter?.deviceType == DeviceType.BIKE) {
            dataBinding.tvSubtitle.setText(LanguageManager.getString("trip_beginnerMode_ebike_switch_popup_info"))
        } else {
            dataBinding.tvSubtitle.setText(LanguageManager.getString("trip_beginnerMode_switch_popup_info"))
        }

        // tvTitle carries the continue text and is the click target; onContinue runs before
        // dismiss, so the callback runs while the dialog is still showing.
        ViewClickHelper.bindClick(this, dataBinding.tvTitle) {
            onContinue()
            dismiss()
        }

        dataBinding.switchBeginnerMode.setOnCheckedChangeListener { buttonView, isChecked ->
            onToggleChanged(buttonView, isChecked)
        }
    }

    private fun onToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Reports the switch change to FTAutoTrack as a view click before the request starts.
        FTAutoTrack.trackViewOnClick(buttonView)
        toggleBeginnerMode()
    }

    private fun toggleBeginnerMode() {
        showLoading()
        // Success waits for the refreshUserInfo callback before it shows success and closes, so
        // the dialog stays up until user info is reloaded; on error, showError replaces the
        // loading state and the dialog stays open.
        ApiRepository.getSettingsByType("0")
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(commonBean: CommonBean) {
                    AppLogger.debug(logTag, "userBeginnerModeToggle onSuccess")
                    UserInfoManager.refreshUserInfo("closeBeginnerMode", false) {
                        showSuccess()
                        dismiss()
                    }
                }

                override fun onError(throwable: Throwable) {
                    AppLogger.debug(logTag, "userBeginnerModeToggle onError")
                    showError(throwable)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

    /**
     * Disposing first detaches the observer, so a response that arrives after dismissal does not
     * reach onSuccess or onError.
     */
    override fun dismiss() {
        disposable?.dispose()
        super.dismiss()
    }
}
