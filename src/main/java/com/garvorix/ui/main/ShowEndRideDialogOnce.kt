/*
 * Queues a PassTransferTipDialog at PRIORITY_5 in AutoDialogManager, guarded by a Ref.BooleanRef
 * shared with the caller so later calls return at once.
 */
package com.garvorix.ui.main

import com.garvorix.manager.AutoDialogManager
import com.garvorix.weight.dialog.PassTransferTipDialog
import kotlin.jvm.internal.Ref

internal class ShowEndRideDialogOnce(
    private val hasPassTransfer: Ref.BooleanRef,
    private val activity: MainPageActivity
) : (String) -> Unit {
    /**
     * The dialog's second argument is true for an empty preMsg: "" passes true and "".
     */
    fun showOnce(preMsg: String) {
        if (hasPassTransfer.element) {
            return
        }
        AutoDialogManager.addDialog(
            AutoDialogManager.PRIORITY_5,
            PassTransferTipDialog(
                activity,
                preMsg.isEmpty(),
                preMsg
            )
        )
        // Set only after addDialog returns, so if adding throws, a later call tries again.
        hasPassTransfer.element = true
    }

    override fun invoke(preMsg: String) {
        showOnce(preMsg)
    }
}
