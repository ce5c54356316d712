/*
 * Backs the user profile screen: it exposes observable fields for data binding and sends profile
 * and settings changes to the server. In init it registers with UserInfoManager as a listener, and
 * onCleared removes it again. Each settings action follows the same path: show the loading dialog,
 * call ApiRepository on the io2Main schedulers, and on success ask UserInfoManager.refreshUserInfo
 * before reporting success. The fields are filled only in onUserInfoLoaded, which maps the loaded
 * user bean onto them. Unpaid-order queries merge the lists from UserInfoManager and VippsManager.
 */
package com.garvorix.ui.user

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.draveto.base.utils.TimerHelper
import com.garvorix.base.OrderPaymentViewModel
import com.garvorix.bean.CommonBean
import com.garvorix.bean.NoPayOrderData
import com.garvorix.bean.UserInfoBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import com.garvorix.http.ApiObserver

class UserProfileViewModel(application: Application) :
    OrderPaymentViewModel(application) {

    private val tag = "UserProfileViewModel"
    val phone = ObservableField<String>()
    val email = ObservableField("")
    val userName = ObservableField("")
    val emailStatus = ObservableField("")
    val emailVerified = ObservableBoolean()
    val emailNotVerified = ObservableBoolean()
    val hasEmail = ObservableBoolean()
    val beginnerMode = ObservableBoolean()
    val reMessageOff = ObservableBoolean()
    val notifyStatus = ObservableBoolean()
    var emailModified = MutableLiveData<Boolean>()
    val showAddEmail = ObservableBoolean()
    var state = 0

    var user: UserInfoBean.User? = null
    private var pendingRefresh = false

    init {
        registerUserListener()
        // Starts a refresh of the Vipps unpaid orders when the screen model is created; the empty
        // callback means nothing here waits for the result.
        VippsManager.refreshVippsNoPayOrder {}
    }

    private fun registerUserListener() {
        UserInfoManager.addListener(this)
    }

    fun getNoPayOrders(): ArrayList<NoPayOrderData> {
        // The list returned by buildNoPayOrderList is extended in place with the Vipps orders and
        // then returned.
        val noPayOrders = UserInfoManager.buildNoPayOrderList()
        noPayOrders.addAll(VippsManager.getNoPayOrders())
        return noPayOrders
    }

    /**
     * True when either source reports activity, for example no active orders but one unpaid Vipps
     * order.
     */
    fun isPremium() = UserInfoManager.hasActiveOrders() || VippsManager.hasNoPayOrders()

    fun updateReMessage(isAccept: Boolean) {
        showLoadingDialog()
        // Accepting sends "0" and declining sends "1". onUserInfoLoaded reads a stored reMessage
        // of 0 as reMessageOff.
        ApiRepository.updateSettings(reMessage = if (isAccept) "0" else "1")
            .compose(RxSchedulers.io2Main())
            .subscribe(object :
                ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    // Success is shown only after the user info refresh completes, not as soon as
                    // the settings call returns.
                    UserInfoManager.refreshUserInfo("newsOfferChanged", false) {
                        showSuccess()
                        AppLogger.debug(tag, "userReMessage onSuccess")
                    }
                }

                override fun onError(e: Throwable) {
                    showError(getString(e.message))
                    AppLogger.debug(tag, "userReMessage onError:${e.message}")
                }
            })
    }

    fun toggleBeginnerMode() {
        showLoadingDialog()
        // The local value is the requested new state. The observable field is not flipped here; it
        // changes only when onUserInfoLoaded receives a user bean.
        val beginnerMode = !this.beginnerMode.get()
        ApiRepository.getSettingsByType(if (beginnerMode) "1" else "0")
            .compose(RxSchedulers.io2Main())
            .subscribe(object :
                ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(tag, "beginnerModeToggle onSuccess type:$beginnerMode")
                    UserInfoManager.refreshUserInfo("onBeginnerModeChanged", false) { showSuccess() }
                }

                override fun onError(e: Throwable) {
                    showError(getString(e.message))
                    AppLogger.debug(tag, "beginnerModeToggle onError")
                }
            })
    }

    fun toggleNotifyPush() {
        showLoadingDialog()
        // Enabling sends push "0", which matches onUserInfoLoaded treating rePush 0 as on.
        val notifyStatus = !this.notifyStatus.get()
        ApiRepository.updateSettings(push = if (notifyStatus) "0" else "1")
            .compose(RxSchedulers.io2Main())
            .subscribe(object :
                ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    UserInfoManager.refreshUserInfo("onNotifyStatusChanged", false) {
                        showSuccess()
                        AppLogger.debug(tag, "userReMessage onSuccess")
                    }
                }

                override fun onError(e: Throwable) {
                    showError(getString(e.message))
                    AppLogger.debug(tag, "userReMessage onError:${e.message}")
                }
            })
    }

    /**
     * A null bean or null user leaves every field unchanged.
     */
    override fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {
        userInfoBean?.user?.apply {
            this@UserProfileViewModel.user = this

            // An empty phone keeps the previous phone value instead of clearing it.
            if (!StringUtils.isEmpty(this.userPhone)) {
                phone.set(this.userPhone)
            }

            if (!StringUtils.isEmpty(this.userEmail)) {
                email.set(this.userEmail)
                // Only checkEmail 1 counts as verified; any other value marks the email not
                // verified.
                if (this.checkEmail == 1) {
                    emailStatus.set(getLangString("setting_email_verified"))
                    emailVerified.set(true)
                    emailNotVerified.set(false)
                } else {
                    emailStatus.set(getLangString("setting_email_notverified"))
                    emailVerified.set(false)
                    emailNotVerified.set(true)
                }
                hasEmail.set(true)
            } else {
                hasEmail.set(false)
                email.set("")
                // With no email, neither verification flag is true.
                emailNotVerified.set(false)
            }

            if (!StringUtils.isEmpty(userName)) {
                this@UserProfileViewModel.userName.set(this.userName)
            } else {
                this@UserProfileViewModel.userName.set("")
            }

            this@UserProfileViewModel.beginnerMode.set(this.beginnerMode == 1)
            reMessageOff.set(this.reMessage == 0)
            // Example: reMessage 0 and checkEmail 0 give reMessageOff true and emailVerified
            // false, so showAddEmail is true.
            showAddEmail.set(reMessageOff.get() && !emailVerified.get())

            val isEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled()
            // Both conditions must hold, so rePush 0 with system notifications disabled still
            // shows notifications as off.
            notifyStatus.set(rePush == 0 && isEnabled)
            if (pendingRefresh) {
                showSuccess()
                pendingRefresh = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Balances the addListener call made in init.
        UserInfoManager.removeListener(this)
        PaymentManager.resetPayTasks()
    }

    fun addUserInfo(
        userName: String? = null,
        userEmail: String? = null,
        onComplete: () -> Unit,
    ) {
        // Returns without calling onComplete when neither value is given.
        if (userName == null && userEmail == null) {
            return
        }

        var request: Single<CommonBean>? = null
        // When both values are passed, only the user name is sent and the email is ignored.
        if (userName != null) {
            request = ApiRepository.updateUserName(userName)
        } else if (userEmail != null) {
            request = ApiRepository.bindEmail(userEmail)
        }
        if (request == null) {
            return
        }

        showLoadingDialog()
        request.compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(tag, "addUserEmail addUserName onSuccess")
                    // onComplete runs only after the user info refresh finishes. On error it is
                    // never called, and the error is shown instead.
                    UserInfoManager.refreshUserInfo("addUserEmailAndName", false) {
                        notifyLoadingComplete()
                        onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    showException(e)
                    AppLogger.error(tag, "addUserEmail addUserName onError -> message:${e.message}")
                }
            })
    }

    fun logOut(onSuccess: () -> Unit) {
        showLoadingDialog()
        // onSuccess runs only from the success branch, after the loading dialog is cleared.
        RxSchedulers.request(
            ApiRepository.logout(),
            {
                AppLogger.debug(tag, "appLogOut onSuccess")
                notifyLoadingComplete()
                onSuccess.invoke()
            },
            {
                AppLogger.error(tag, "appLogOut onError -> message:${it.message}")
                showException(it)
            }
        )
    }

    fun modifyUserEmail(){
        showLoadingDialog()
        ApiRepository.getUserSettings()
            .compose(RxSchedulers.io2Main())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    showSuccess()
                    // Observers of emailModified see true only after runDelayed with 500 fires,
                    // which happens after showSuccess has already run.
                    TimerHelper.runDelayed(500) {
                        emailModified.value=true
                    }

                    AppLogger.debug(tag, "modifyUserEmail onSuccess")
                }

                override fun onError(e: Throwable) {
                    // On error emailModified is left unchanged.
                    AppLogger.error(tag, "modifyUserEmail onError -> message:${e.message}")
                    showException(e)
                }
            })
    }
}
