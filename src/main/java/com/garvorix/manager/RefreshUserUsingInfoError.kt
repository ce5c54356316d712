/*
 * Handles a failed using-info refresh: it logs the error and passes onResult the shared
 * isTokenInvalid reference's value as read at call time. It then clears
 * UserInfoManager.refreshingUsing.
 */
package com.garvorix.manager

import com.garvorix.logger.AppLogger
import kotlin.jvm.internal.Ref

internal class RefreshUserUsingInfoError(private val onResult: (Boolean) -> Unit, private val isTokenInvalid: Ref.BooleanRef) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.error("UserInfoManager", "refreshUserUsingInfo exception -> message:$error")
        onResult(isTokenInvalid.element)
        UserInfoManager.refreshingUsing = false
    }
}
