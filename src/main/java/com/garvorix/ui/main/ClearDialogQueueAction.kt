/*
 * Stateless singleton that empties AutoDialogManager each time it is invoked.
 */
package com.garvorix.ui.main

import com.garvorix.manager.AutoDialogManager

/** 清空 AutoDialogManager */
object ClearDialogQueueAction : () -> Unit {
    override fun invoke() { AutoDialogManager.clear() }
}
