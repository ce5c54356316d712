/*
 * Error handler that drops ScooterManager.drunkReport, whatever the throwable is.
 */
package com.garvorix.manager

/**
 * 出错回调：清空 drunkReport。
 */
internal object ResetOnErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ScooterManager.drunkReport = null
    }
}
