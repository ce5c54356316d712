/*
 * Keeps the current login (token and topic), the registration-flow status and, when environment
 * switching is enabled, a list of saved logins keyed by phone and environment. Each change is
 * written to AppPreferences so that initLoginInfo can rebuild the state on startup. Until
 * initLoginInfo runs, the getters return defaults. Saving and clearing a login both go through
 * updateLoginInfoList, which updates the saved list and reports whether the caller should persist
 * it.
 */
package com.garvorix.manager

import com.garvorix.App
import com.garvorix.analytics.GuanceReporter
import com.garvorix.bean.LoginBean
import com.garvorix.bean.RegisterStatusBean
import com.garvorix.logger.AppLogger
import com.garvorix.mqtt.MqttConnectManager

object LoginManager {

    private const val TAG = "LoginManager"

    private var registerStatus: RegisterStatusBean = RegisterStatusBean()
    private var loginBean: LoginBean? = null
    /**
     * Holds at most one entry per userPhone and environment pair, because updateLoginInfoList
     * removes any match before adding.
     */
    private val loginInfoList = arrayListOf<LoginBean>()
    /**
     * Kept only in memory and never written to preferences; resetRegisterStatus sets it back to
     * false.
     */
    private var pendingRegister = false

    /**
     * Returns the live list itself, so a caller that changes it also changes this manager's state.
     */
    fun getLoginInfoList() = loginInfoList

    val token: String
        get() = loginBean?.token ?: ""

    val topic: String
        get() = loginBean?.topic ?: ""

    fun clearLoginInfo(tokenInvalid: Boolean = false) {
        AppLogger.verbose(TAG, "clearLoginInfo tokenInvalid:$tokenInvalid")
        // With tokenInvalid the current login is dropped from the saved list; otherwise it is
        // stored again, so it stays available for switching. The later saveLoginInfo(null) call
        // passes null to updateLoginInfoList, so it does not write the list a second time.
        if (updateLoginInfoList(loginBean, tokenInvalid)) {
            AppPreferences.devLoginInfoList = loginInfoList
        }
        GuanceReporter.instance.unbindUserData()
        saveLoginInfo(null)
        AppPreferences.userInfo = null
        // The login's MQTT topic goes with it.
        MqttConnectManager.disconnect()
    }

    // Replaces the stored entry for the same phone and environment, or only removes it when pendingRemove is set
    private fun updateLoginInfoList(info: LoginBean?, pendingRemove: Boolean): Boolean {
        // A false result tells callers there is nothing to persist: switching is disabled, or the
        // login is missing or not available.
        if (!App.isEnvSwitchEnabled() || info == null || !info.isAvailable()) {
            return false
        }
        loginInfoList.find { it.userPhone == info.userPhone && it.environment == info.environment }
            ?.let { loginInfoList.remove(it) }
        if (!pendingRemove) loginInfoList.add(info)
        info.apply {
            if (pendingRemove) {
                AppLogger.verbose(TAG, "deleteLoginInfo userPhone:$userPhone")
            } else {
                AppLogger.verbose(TAG, "updateLoginInfo userPhone:$userPhone")
            }
        }
        return true
    }

    /** The signed-in user's id, empty when no user info is stored. */
    fun getUserId(): String = AppPreferences.userInfo?.user?.userId?.toString() ?: ""

    fun getPendingRegister() = pendingRegister

    fun getRegisterCountryPhone() = Pair(registerStatus.countryCode, registerStatus.phoneNumber)

    /**
     * Both the token and the topic must hold a non-blank value; a login with only one of them
     * counts as absent.
     */
    fun hasTokenAndTopic() = if (loginBean == null) {
        false
    } else {
        loginBean?.token?.trim()?.isNotEmpty() == true &&
                loginBean?.topic?.trim()?.isNotEmpty() == true
    }

    val hasPhoneNumber: Boolean
        get() = registerStatus.phoneNumber.isNotEmpty() &&
                registerStatus.phoneNumber.isNotBlank()

    val isMustCompleteTest: Boolean
        get() = registerStatus.mustCompleteTest

    val hasPaymentCard: Boolean
        get() = registerStatus.hasPaymentCard

    /**
     * Skipping applies only to the exact phone kept in the registration status, and only while
     * skipVerCode is set. A null or empty phone gives false.
     */
    fun canSkipVerCode(phone: String?) =
        phone?.let {
            phone.isNotEmpty() &&
                    it == registerStatus.phoneNumber &&
                    registerStatus.skipVerCode
        } == true

    val isRegister: Boolean
        get() = loginBean?.isRegister() == true

    fun initLoginInfo() {
        val appPrefs = AppPreferences
        registerStatus = appPrefs.registerStatus
        // A stored login that has no phone is filled from the stored user info. When switching is
        // disabled its environment is fixed at 1.
        loginBean = appPrefs.loginInfo?.apply {
            if (isAvailable() && userPhone.isEmpty()) appPrefs.userInfo?.user?.let {
                userPhone = it.userPhone
                environment =
                    if (App.isEnvSwitchEnabled()) appPrefs.serverAddressType else 1
            }
        }
        AppLogger.verbose(
            TAG,
            "init loginInfo ${loginBean?.let { "userPhone:${it.userPhone}" } ?: "null"}"
        )
        if (App.isEnvSwitchEnabled()) {
            loginInfoList.clear()
            // Entries that are unavailable or have no phone are dropped, then the current login is
            // merged in. The merged list is not written back here.
            appPrefs.devLoginInfoList
                .filter {
                    it.isAvailable() && it.userPhone.isNotEmpty()
                }
                .forEach {
                    loginInfoList.add(it)
                }
            updateLoginInfoList(loginBean, false)
            AppLogger.verbose(TAG, "loginInfoList size:${loginInfoList.size}")
        } else {
            // With switching disabled, any stored saved-login list is wiped.
            appPrefs.devLoginInfoList = arrayListOf()
        }
    }

    fun saveLoginInfo(loginInfo: LoginBean?, phoneNumber: String = "") {
        loginBean = loginInfo
        val appPrefs = AppPreferences
        appPrefs.loginInfo = loginInfo
        loginInfo?.apply {
            // loginBean was just set to loginInfo, so these assignments change the bean the caller
            // passed in.
            loginBean?.userPhone = phoneNumber
            loginBean?.environment = if (App.isEnvSwitchEnabled()) appPrefs.serverAddressType else 1
        }
        if (updateLoginInfoList(loginInfo, false)) {
            appPrefs.devLoginInfoList = loginInfoList
            AppLogger.verbose(TAG, "saveLoginInfo phoneNumber:$phoneNumber(${loginInfo?.getEvnName()})")
        }
    }

    fun setPendingRegister(value: Boolean) {
        pendingRegister = value
    }

    fun resetRegisterStatus() {
        registerStatus = RegisterStatusBean()
        AppPreferences.registerStatus = registerStatus
        pendingRegister = false
    }

    fun setMustCompleteTest(value: Boolean) {
        registerStatus.mustCompleteTest = value
        saveRegisterStatus()
    }

    fun setHasPaymentCard(value: Boolean) {
        registerStatus.hasPaymentCard = value
        saveRegisterStatus()
    }

    fun setRegisterCountryPhone(countryCode: String, phoneNumber: String) {
        // A fresh bean replaces the whole status, so mustCompleteTest, hasPaymentCard and
        // skipVerCode go back to their defaults.
        registerStatus = RegisterStatusBean().apply {
            this.countryCode = countryCode
            this.phoneNumber = phoneNumber
        }
        saveRegisterStatus()
    }

    fun setSkipVerCode(value: Boolean) {
        registerStatus.skipVerCode = value
        saveRegisterStatus()
    }

    private fun saveRegisterStatus() {
        AppPreferences.registerStatus = registerStatus
    }

    /**
     * The switch is refused when switching is disabled or the target has the same phone and
     * environment as the current login. Otherwise the server address type follows the target's
     * environment. The saved list is left unchanged.
     */
    fun switchLoginInfo(loginInfo: LoginBean): Boolean {
        if (!App.isEnvSwitchEnabled()) return false
        if (loginBean != null && (loginInfo.userPhone == loginBean?.userPhone &&
                    loginInfo.environment == loginBean?.environment)
        ) return false
        loginBean = loginInfo
        AppPreferences.apply {
            serverAddressType = loginInfo.environment
            this.loginInfo = loginInfo
        }
        AppLogger.verbose(
            TAG,
            "switchLoginInfo phoneNumber:${loginInfo.userPhone}(${loginInfo.getEvnName()})"
        )
        return true
    }
}
