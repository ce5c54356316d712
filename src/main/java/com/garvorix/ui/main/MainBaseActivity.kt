/*
 * Shared base for the ride screens' activities. It turns onStart and onRestart into the open hooks
 * onStartActivity and onRestartActivity, and sends finishActivity through handleBackPressed so
 * that a subclass decides how closing is handled. It also offers the unpaid-order page, the
 * lost-scooter report flow and helpers that post or delay work on the window.
 */
package com.garvorix.ui.main

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseViewModel
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.UserInfoManager2
import com.garvorix.ui.camera.LostCaptureActivity
import com.garvorix.ui.user.UserProfileActivity
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.dialog.LostCaptureGiftDialog

/**
 * Base of the map page and the QR scanner: the ride screens' shared start/restart hooks, the
 * unpaid-order page, the lost-scooter report and the rate-app check.
 */
abstract class MainBaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(layoutId: Int) :
    BaseActivity<VB, VM>(layoutId) {

    /**
     * This activity as an AppCompatActivity, for helpers that take one.
     */
    protected val activity: AppCompatActivity
        get() = this

    override fun onStart() {
        super.onStart()
        onStartActivity()
    }

    override fun onRestart() {
        super.onRestart()
        onRestartActivity()
    }

    open fun onStartActivity() {}

    open fun onRestartActivity() {}

    /**
     * Back presses end here; the map page closes its drawer first.
     */
    open fun handleBackPressed() {
        finish()
    }

    override fun finishActivity() {
        // Overriding handleBackPressed changes both back presses and finishActivity.
        handleBackPressed()
    }

    open fun onGroupRideClick() {}

    /**
     * Opens the profile, which lists the unpaid orders for payment, while any are left.
     */
    open fun showUnpaidOrderPage() {
        // Opens nothing while no orders are left.
        if (UserInfoManager.hasRunningOrders()) {
            startIntent(Intent(this, UserProfileActivity::class.java))
        }
    }

    /**
     * Asks whether to report the current scooter as lost; confirming opens the camera page, and a
     * submitted report shows the credits the rider gets for it.
     */
    fun showLostScooterDialog() {
        // A finishing or destroyed activity shows no dialog.
        if (isFinishing || isDestroyed) return
        ConfirmDialog(
            this,
            LanguageManager.getString("lost_scooter_takePhoto_popup_headline"),
            LanguageManager.getString("lost_scooter_takePhoto_popup_content"),
            LanguageManager.getString("popup_cancel_button"),
            LanguageManager.getString("popup_confirm_button"),
            false
        ) {
            startActivityForResult(Intent(this, LostCaptureActivity::class.java)) { result ->
                if (result.resultCode == RESULT_OK) {
                    LostCaptureGiftDialog(this).show()
                }
            }
        }.show()
    }

    /**
     * Asks the server whether the rider should be offered the store review.
     */
    fun checkUserRateApp(viewModel: VM) {
        with(UserInfoManager2) { UserInfoManager.checkUserRateApp() }
    }

    fun postHand(block: () -> Unit) {
        // Runs block on the main thread once the window's view handles its queued work.
        window.decorView.post { block() }
    }

    fun runDelayed(time: Long = 1000, task: () -> Unit) {
        // One second unless another delay is given.
        delayHand(time, task)
    }
}
