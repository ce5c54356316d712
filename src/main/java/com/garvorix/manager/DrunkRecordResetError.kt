/*
 * Failure handler that clears ScooterManager.drunkCheckReport and ignores the error itself.
 */
package com.garvorix.manager

// 请求失败：清空 drunkCheckReport
object DrunkRecordResetError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ScooterManager.drunkCheckReport = null
    }
}
