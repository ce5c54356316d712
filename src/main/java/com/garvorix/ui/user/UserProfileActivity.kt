/*
 * Drives the profile settings screen: two editable fields, three switches, sign-out and account
 * deletion, with state and server calls handed to UserProfileViewModel. phoneInput saves its valid
 * text as userName, and nameInput saves it as userEmail and then opens a verification dialog.
 * Sign-out and the emailModified event both go through restartToSplash, which clears login data
 * and relaunches the splash screen after 500 ms. Enabling notifications may leave the app for
 * system settings; returnedFromSettings carries that across to onResume. Payment callbacks from
 * BasePaymentActivity keep the one unpaid-orders dialog in step with the view model.
 */
package com.garvorix.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.app.NotificationManagerCompat
import com.garvorix.App
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LoginEvents
import com.garvorix.base.BasePaymentActivity
import com.garvorix.databinding.ActivityUserProfileBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.TaskManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.ui.splash.SplashActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.IntentUtils
import com.garvorix.weight.dialog.ConfirmDialog2
import com.garvorix.weight.dialog.EmailVerifyDialog
import com.garvorix.weight.dialog.PayOrderBottomDialog
import com.garvorix.weight.dialog.UserLevelLockBottomDialog
import com.garvorix.weight.dialog.UserLevelLockBottomDialog2
import com.garvorix.weight.view.InfoInputEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class UserProfileActivity : BasePaymentActivity<ActivityUserProfileBinding, UserProfileViewModel>(
    R.layout.activity_user_profile
) {

    /**
     * Set only when the user confirms the dialog that opens system notification settings. The next
     * onResume reads and clears it in refreshNotificationToggle.
     */
    private var returnedFromSettings = false

    /**
     * Holds at most one dialog at a time. updateNoPayOrderDialog creates it the first time there
     * are unpaid orders, reuses it after that, and drops it once the list is empty. onResume
     * forwards to it while it exists.
     */
    private var noPayOrderDialog: PayOrderBottomDialog? = null

    private val logTag4: String = "UserProfileActivity"

    /**
     * Both fields start read-only and switch to edit mode on click. They return to read-only only
     * from the completion callbacks passed to the view model or the email dialog.
     */
    private fun initInputFields() {
        dataBinding.phoneInput.setInEdit(false)
        dataBinding.phoneInput.setOnInputClickListener {
            dataBinding.phoneInput.setInEdit(true)
        }
        dataBinding.phoneInput.setTextInputListener(object : InfoInputEditText.TextInputListener {
            override fun onFocusStateChanged(text: String, hasFocus: Boolean) {
            }

            override fun onTextChanged2(text: String, isDefault: Boolean) {
            }

            override fun onInputError(text: String) {
            }

            override fun onInputValid(text: String) {
                // Edit mode ends only inside the addUserInfo callback, not as soon as the text is
                // valid.
                viewModel.addUserInfo(userName = text) {
                    dataBinding.phoneInput.setInEdit(false)
                }

            }
        })

        dataBinding.nameInput.setInEdit(false)
        dataBinding.nameInput.setOnInputClickListener {
            dataBinding.nameInput.setInEdit(true)
        }
        dataBinding.nameInput.setTextInputListener(object : InfoInputEditText.TextInputListener {
            // Every focus change and text change recomputes the email flags, so the status label
            // follows the typed text against the stored email.
            override fun onFocusStateChanged(text: String, hasFocus: Boolean) {
                updateEmailVerifyState(text)
            }

            override fun onTextChanged2(text: String, isDefault: Boolean) {
                updateEmailVerifyState(text)
            }

            override fun onInputError(text: String) {
            }

            override fun onInputValid(text: String) {
                sendEmailVerification(text)
            }
        })

        with(ClickUtils) {
            // Sends whatever is in nameInput straight to sendEmailVerification, without passing
            // through onInputValid.
            dataBinding.verifyEmailText.bindClick {
                val inputText = dataBinding.nameInput.inputText
                sendEmailVerification(inputText)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        with(ClickUtils) {
            dataBinding.ivBack.bindClick {
                finish()
            }

            dataBinding.beginnerModeSwitch.bindClick {
                viewModel.toggleBeginnerMode()
            }

            dataBinding.notificationsSwitch.bindClick {
                // Turning the switch on is gated by the system notification permission through
                // runWithNotificationsEnabled. Turning it off calls toggleNotifyPush directly.
                if (!viewModel.notifyStatus.get()) {
                    runWithNotificationsEnabled {
                        viewModel.toggleNotifyPush()
                    }
                } else {
                    viewModel.toggleNotifyPush()
                }
            }

            dataBinding.offersSwitch.bindClick {
                // Branches in order: a verified email plus a non-empty userName, or reMessageOff
                // already true, opens the on/off confirm dialog. Any other state opens a lock
                // sheet instead. For example, with an unverified email, reMessageOff false, an
                // empty loyalty unlock time and free stop disabled, the user sees
                // UserLevelLockBottomDialog2.
                if (viewModel.emailVerified.get() && viewModel.userName.get()?.isNotEmpty() == true) {
                    showNewsOfferDialog()
                } else if (viewModel.reMessageOff.get()){
                    showNewsOfferDialog()
                } else {
                    if (UserInfoManager.isLoyaltyUnlockedTimeEmpty() && !UserInfoManager.getFreeStopEnabled()) {
                        UserLevelLockBottomDialog2(this@UserProfileActivity).show()
                    } else {
                        UserLevelLockBottomDialog(this@UserProfileActivity).show()
                    }
                }
            }
        }

        // Emitted after viewModel.modifyUserEmail, which only the delete-account confirmation
        // calls here. Any emission logs the user out and restarts.
        viewModel.emailModified.observe(this) {
            restartToSplash()
        }

        viewModel.vippsRepeat.observe(this){
            // Shown when a repeated Vipps payment is detected. The confirm button sends the user
            // to Vipps.
            showDialog(LanguageManager.getCachedString(LanguageKeys2.pendingPopupTitleKey),
                LanguageManager.getCachedString(LanguageKeys2.pendingPopupInfoKey),
                LanguageManager.getCachedString("popup_cancel_button"),
                LanguageManager.getCachedString(LanguageKeys2.pendingPopupButtonKey)){
                VippsManager.goToVipps(this)
            }
        }

        initInputFields()
    }

    /**
     * Every label, placeholder and error message is read by key from LanguageManager's cache, so a
     * key missing from the cache shows whatever getCachedString returns for it.
     */
    override fun initView() {
        dataBinding.idText.text = LanguageManager.getCachedString("menu_settings_button")
        dataBinding.titleText.text = LanguageManager.getCachedString("setting_profile_title")

        dataBinding.verifyEmailText.text =
            LanguageManager.getCachedString("setting_email_verify_button")

        dataBinding.logoutText.text =
            LanguageManager.getCachedString("setting_setting_title")

        dataBinding.nameLabel.text =
            LanguageManager.getCachedString("setting_beginnerMode_switch_text")

        dataBinding.tvNotifications.text =
            LanguageManager.getCachedString("setting_notifications_switch_text")

        dataBinding.genderLabel.text =
            LanguageManager.getCachedString("setting_news_switch_text")

        dataBinding.birthdayLabel.text =
            LanguageManager.getCachedString("setting_news_email_unverified")

        dataBinding.phoneLabel.text =
            LanguageManager.getCachedString("setting_deleteAccount_button")

        dataBinding.hintText.text =
            LanguageManager.getCachedString("setting_signOut_button")

        dataBinding.phoneInput.setInputError(LanguageManager.getCachedString("setting_name_error"))
        dataBinding.phoneInput.setInputPlaceholder(LanguageManager.getCachedString("setting_name_placeholder"))
        dataBinding.nameInput.setInputPlaceholder(LanguageManager.getCachedString("setting_email_placeholder"))
        dataBinding.nameInput.setInputError(LanguageManager.getCachedString("setting_email_error"))
    }

    /**
     * The checks run in order and the first match stops the flow. A user with both an unpaid fine
     * and a running scooter sees only the fine dialog. Deletion is reached only when none match,
     * and it takes a second confirmation before modifyUserEmail runs.
     */
    fun onDeleteProfile(view: View) {
        ConfirmDialog2(
            this,
            LanguageManager.getCachedString("setting_deleteAccount_popup_title"),
            LanguageManager.getCachedString("setting_deleteAccount_popup_info"),
            LanguageManager.getCachedString("popup_cancel_button"),
            LanguageManager.getCachedString("setting_deleteAccount_popup_delete_button"),
            onConfirm = {
                if (UserInfoManager.hasFineNeedingPay()) {
                    showParkingFineDeleteDialog()
                    return@ConfirmDialog2
                }

                if (ScooterManager.hasRunningScooter()) {
                    showDeleteProfileConfirm()
                    return@ConfirmDialog2
                }

                if (viewModel.isPremium()) {
                    // Premium users get the unpaid-orders sheet instead of deletion. If
                    // getNoPayOrders is empty, updateNoPayOrderDialog only dismisses, so nothing
                    // visible follows.
                    updateNoPayOrderDialog()
                    return@ConfirmDialog2
                }

                AppLogger.debug(logTag4, "delete profile confirm")
                showDialog(LanguageManager.getCachedString("setting_deleteAccount_confirm_popup_title"),
                    LanguageManager.getCachedString("setting_deleteAccount_confirm_popup_info"),
                    LanguageManager.getCachedString("popup_cancel_button"),
                    LanguageManager.getCachedString("setting_deleteAccount_popup_delete_button")) {
                    viewModel.modifyUserEmail()
                }
            }
        ).show()
    }

    fun onLogoutClick(view: View) {
        // The event is logged before the confirmation dialog, so it is recorded even if the user
        // cancels.
        GuanceReporter.logInfo(LoginEvents.login, LoginEvents.loginOut)
        showDialog(
            LanguageManager.getCachedString("setting_signOut_button"),
            LanguageManager.getCachedString("setting_signOut_confirm_popup_title"),
            LanguageManager.getCachedString("setting_signOut_confirm_popup_cancel"),
            LanguageManager.getCachedString("setting_signOut_confirm_popup_confirm")
        ) {
            // The restart waits for logOut's callback rather than running on confirm.
            viewModel.logOut {
                restartToSplash()
            }
        }
    }

    /**
     * Login info is cleared at once, and the restart is posted to the main thread 500 ms later.
     * The Disposable from scheduleDirect is not kept, so the pending restart cannot be cancelled
     * from here.
     */
    private fun restartToSplash() {
        LoginManager.clearLoginInfo()

        AndroidSchedulers.mainThread().scheduleDirect({
            restartApp()
        }, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * The other tasks are finished first, then SplashActivity is started from this context, and
     * then this activity finishes itself.
     */
    private fun restartApp() {
        // 结束当前页面并重新进入启动页
        TaskManager.finishAllTasks()
        val intent = Intent(context, SplashActivity::class.java)
        startActivity(intent)
        finish()
        App.getUserAgent()
    }

    /**
     * When system notifications are off, onEnabled is not run now and is not stored. After a trip
     * to settings, refreshNotificationToggle calls viewModel.toggleNotifyPush itself.
     */
    private fun runWithNotificationsEnabled(onEnabled: () -> Unit) {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showDialog(
                LanguageManager.getCachedString("report_notification_switchSetting_popup_title"),
                LanguageManager.getCachedString("report_notification_switchSetting_popup_info"),
                LanguageManager.getCachedString("popup_cancel_button"),
                LanguageManager.getCachedString("menu_settings_button")
            ) {
                IntentUtils.openNotificationSettings(this)
                // Set only on confirm, after the settings screen is requested. Cancelling leaves
                // the flag false, so the switch is later reconciled through the else branch below.
                returnedFromSettings = true
            }
        } else {
            onEnabled()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNotificationToggle()

        noPayOrderDialog?.onResume()
    }

    /**
     * After settings: the push toggle flips only if notifications are now allowed, and nothing
     * changes if they are still blocked. Otherwise notifyStatus stays true only when both the
     * system permission and the current value are true. For example, if notifications were
     * disabled in system settings while the app was away, the switch drops to off. This branch
     * only sets the observable and does not call toggleNotifyPush.
     */
    private fun refreshNotificationToggle() {
        if (returnedFromSettings) {
            returnedFromSettings = false
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                viewModel.toggleNotifyPush()
            }
        } else {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled() && viewModel.notifyStatus.get()) {
                viewModel.notifyStatus.set(true)
            } else {
                viewModel.notifyStatus.set(false)
            }
        }
    }

    /**
     * The dialog text and the value sent depend on reMessageOff: true offers
     * updateReMessage(false), false offers updateReMessage(true). Nothing changes unless the user
     * confirms.
     */
    private fun showNewsOfferDialog() {
        if (viewModel.reMessageOff.get()) {
            showDialog(
                LanguageManager.getCachedString("setting_newsOffer_off_popup_title"),
                LanguageManager.getCachedString("setting_newsOffer_off_popup_info"),
                LanguageManager.getCachedString("popup_cancel_button"),
                LanguageManager.getCachedString("popup_confirm_button")
            ) {
                viewModel.updateReMessage(false)
            }
        } else {
            showDialog(
                LanguageManager.getCachedString("setting_newsOffer_on_popup_title"),
                LanguageManager.getCachedString("setting_newsOffer_on_popup_info"),
                LanguageManager.getCachedString("popup_cancel_button"),
                LanguageManager.getCachedString("popup_confirm_button")
            ) {
                viewModel.updateReMessage(true)
            }
        }
    }

    /**
     * Both payment outcomes re-query the unpaid orders, so the sheet either shows the refreshed
     * list or closes once none remain.
     */
    override fun onPayFailed() {
        updateNoPayOrderDialog()
    }

    override fun onPaySuccess() {
        updateNoPayOrderDialog()
    }

    /**
     * If the list is non-empty, the dialog is created or refreshed with the new list and shown. If
     * it is empty, any open dialog is dismissed and the field is cleared, so the next non-empty
     * result builds a new dialog.
     */
    private fun updateNoPayOrderDialog() {
        val noPayOrders = viewModel.getNoPayOrders()
        if (noPayOrders.isNotEmpty()) {
            if (noPayOrderDialog == null) {
                noPayOrderDialog = PayOrderBottomDialog(this, noPayOrders, {
                    // Each order picked in the sheet is passed to payUnpaidOrder.
                    viewModel.payUnpaidOrder(it)
                })
                noPayOrderDialog?.show()
            } else {
                noPayOrderDialog?.refreshData(noPayOrders)
                noPayOrderDialog?.show()
            }
        } else {
            noPayOrderDialog?.dismiss()
            noPayOrderDialog = null
        }
    }

    /**
     * Only a confirm button is given, and no action follows it; deletion stops here.
     */
    private fun showParkingFineDeleteDialog() {
        showDialog(
            LanguageManager.getCachedString("parking_fine_delete_method_popup_title"),
            LanguageManager.getCachedString("parking_fine_delete_method_popup_info"),
            confirmText = LanguageManager.getCachedString("parking_fine_delete_method_popup_confirm")
        )
    }

    /**
     * Purely informational, because the confirm action is empty and deletion does not continue.
     */
    private fun showDeleteProfileConfirm() {
        AppLogger.debug(logTag4, "delete profile -> is running")
        showDialog(
            LanguageManager.getCachedString("setting_deleteAccount_riding_popup_title"),
            LanguageManager.getCachedString("setting_deleteAccount_riding_popup_info"),
            "",
            LanguageManager.getCachedString("popup_confirm_button")
        ) {
        }
    }

    private fun updateEmailVerifyState(text: String) {
        if (text.isEmpty()) {
            viewModel.hasEmail.set(false)
            viewModel.emailNotVerified.set(false)
        } else {
            viewModel.hasEmail.set(true)

            val originalEmail = viewModel.user?.userEmail?.takeIf { it.isNotEmpty() } ?: ""

            if (originalEmail.isEmpty()) {
                viewModel.emailNotVerified.set(true)
                viewModel.emailStatus.set(LanguageManager.getCachedString("setting_email_notverified"))
            } else {
                if (text == originalEmail) {
                    if (viewModel.user?.checkEmail != 1) {
                        viewModel.emailNotVerified.set(true)
                        viewModel.emailStatus.set(LanguageManager.getCachedString("setting_email_notverified"))
                    } else {
                        viewModel.emailNotVerified.set(false)
                        viewModel.emailStatus.set(LanguageManager.getCachedString("setting_email_verified"))
                    }
                } else {
                    viewModel.emailNotVerified.set(true)
                    viewModel.emailStatus.set(LanguageManager.getCachedString("setting_email_notverified"))
                }
            }
        }
    }

    /**
     * The email is saved before any dialog appears. An empty value leaves edit mode as soon as the
     * save callback runs. Otherwise EmailVerifyDialog opens, and edit mode ends only from its
     * callback.
     */
    private fun sendEmailVerification(text: String) {
        viewModel.addUserInfo(userEmail = text) {

            if (text.isEmpty()) {
                dataBinding.nameInput.setInEdit(false)
            } else {
                val emailVerifyDialog = EmailVerifyDialog(this, text) {
                    dataBinding.nameInput.setInEdit(false)
                }
                emailVerifyDialog.show()
            }
        }
    }

    /**
     * The callback runs only for IME_ACTION_DONE. Returning false reports the action as not
     * consumed, so the default editor handling still runs.
     */
    fun EditText.bindEditorAction(callback: (() -> Unit)? = null) {
        setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    callback?.invoke()
                }
            }
            return@setOnEditorActionListener false
        }
    }
}
