/*
 * Stores the registration flags as booleans in the RegisterInfo preferences file, with one key per
 * flag.
 */
package com.garvorix.manager

import com.blankj.utilcode.util.SPUtils

/**
 * What the last registration left to do: set once a new account has signed in, kept across
 * restarts.
 */
object RegisterInfoManager {

    private val sp = SPUtils.getInstance("RegisterInfo")

    private const val newUserKey = "new_user"
    private const val registeredKey = "registered"
    private const val needsReportKey = "needs_report"
    private const val reMessageAllowedKey = "re_message_allowed"
    private const val vippsRegisterKey = "vipps_register"

    /**
     * The third argument commits the write synchronously, so the flag is stored before the call
     * returns and survives a restart right after it.
     */
    fun setNewUser(value: Boolean) = sp.put(newUserKey, value, true)

    fun setRegistered(value: Boolean) = sp.put(registeredKey, value, true)

    fun setNeedsReport(value: Boolean) = sp.put(needsReportKey, value, true)

    fun setReMessageAllowed(value: Boolean) = sp.put(reMessageAllowedKey, value, true)

    fun setVippsRegister(value: Boolean) = sp.put(vippsRegisterKey, value, true)
}
