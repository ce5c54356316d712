/*
 * Queues dialogs and shows them one at a time. addDialog enqueues a dialog and, for BindingDialog
 * and BaseBottomSheetDialog, registers this object as its dismiss listener. startShowDialog shows
 * the head of the queue, and each dismissal removes the head and shows the next one. Ordering
 * comes from AutoShowDialogBean's natural order, sorted descending.
 */
package com.garvorix.manager

import android.app.Dialog
import android.content.DialogInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garvorix.bean.AutoShowDialogBean
import com.garvorix.logger.AppLogger
import com.garvorix.weight.dialog.BaseBottomSheetDialog
import com.garvorix.weight.dialog.BindingDialog
import java.util.LinkedList

/**
 * Auto dialog view router manager
 *
 * 管理Dialog的自动弹出，适用于全局Dialog的弹窗管理，目前是BindingDialog和BaseBottomSheetDialog
 *
 */
object AutoDialogManager : DialogInterface.OnDismissListener, LifecycleObserver {
    /**
     * Stays false until startShowDialog runs, so addDialog only queues dialogs before then.
     */
    private var started = false

    /**
     * TAG name
     *
     */
    private val TAG = "AutoDialogManager"

    /**
     * 优先级最高先弹窗
     */
    const val PRIORITY_MAX = 99

    const val PRIORITY_0 = 0

    const val PRIORITY_1 = 1

    const val PRIORITY_2 = 2

    const val PRIORITY_3 = 3

    const val PRIORITY_4 = 4

    const val PRIORITY_5 = 5

    const val PRIORITY_6 = 6

    const val PRIORITY_7 = 7

    const val PRIORITY_8 = 8

    const val PRIORITY_9 = 9

    const val PRIORITY_10 = 10

    const val PRIORITY_11 = 11

    private val dialogQueue = LinkedList<AutoShowDialogBean>()

    /**
     * 弹出下一个弹窗
     */
    fun showNextDialog() {
        // Re-sorting picks up dialogs added since the last show. peek leaves the shown dialog in
        // the queue until onDismiss polls it.
        dialogQueue.sortDescending()
        dialogQueue.peek()?.apply {
            AppLogger.debug(TAG, "showNextDialog " + this.dialog::class.java.simpleName)
            this.dialog.show()
        }
    }

    /**
     * 添加dialog到弹窗队列
     *
     */
    fun addDialog(priority: Int, dialog: Dialog) {
        AppLogger.debug(TAG, "addDialogData name:${dialog::class.java.simpleName} priority:$priority")
        val isEmpty = dialogQueue.isEmpty()
        val autoShowDialogBean = AutoShowDialogBean(priority, dialog)
        // Duplicates are judged by AutoShowDialogBean equality. A duplicate is skipped entirely,
        // including the listener registration.
        if (!dialogQueue.contains(autoShowDialogBean)) {
            // Dialogs of other types get no listener, so dismissing one of them does not advance
            // the queue.
            when (dialog) {
                is BindingDialog<*> -> {
                    dialog.addOnDismissListener(this)
                }

                is BaseBottomSheetDialog<*> -> {
                    dialog.addOnDismissListener(this)
                }
            }
            dialogQueue.add(autoShowDialogBean)
            // A dialog is shown straight away only if the queue was empty before it was added.
            // Otherwise the dismissal of the dialog already showing leads to the new one.
            if (isEmpty && started) showNextDialog()
        }
    }

    fun getQueueSize() = dialogQueue.size

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        dialogQueue.forEach {
            if (it.dialog.isShowing) it.dialog.dismiss()
        }
        dialogQueue.clear()
        AppLogger.debug(TAG, "clear")
    }

    fun startShowDialog() {
        dialogQueue.sortDescending()
        AppLogger.debug(TAG, "startShowDialog count:${dialogQueue.size}")
        showNextDialog()
        started = true
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // The head is taken to be the dialog that was just dismissed, and it is removed before the
        // next dialog is shown.
        dialogQueue.poll()?.apply {
            AppLogger.debug(TAG, "onDismiss " + this.dialog::class.java.simpleName)
        }
        showNextDialog()
    }
}
