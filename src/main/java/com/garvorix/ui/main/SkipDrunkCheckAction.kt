/*
 * Logs the skip first, then continues with the supplied next step.
 */
package com.garvorix.ui.main

import com.garvorix.logger.AppLogger

/** 跳过饮酒安全检测 */
class SkipDrunkCheckAction(private val onNext: () -> Unit) : () -> Unit {
    override fun invoke() { AppLogger.log("skip check drunk driving"); onNext() }
}
