/*
 * Stateless singleton that logs one fixed network-failure message through UserInfoManager.
 */
package com.garvorix.ui.main

import com.garvorix.manager.UserInfoManager

/** 记录网络错误 */
object NetworkErrorLogAction : () -> Unit {
    override fun invoke() { UserInfoManager.log("returnFailure when network error") }
}
