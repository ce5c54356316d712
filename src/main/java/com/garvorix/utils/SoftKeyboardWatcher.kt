/*
 * Detects the soft keyboard opening and closing by watching the height of the window's visible
 * frame on every global layout pass. Each companion function builds a new watcher, which registers
 * itself on the decor view when constructed, and attaches one listener to it.
 */
package com.garvorix.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

//监听键盘状态改变
class SoftKeyboardWatcher(activity: Activity) {

    interface OnSoftKeyBoardChangeListener{
        fun onKeyboardShow(height:Int)
            fun onKeyboardHide(height:Int)
    }
 companion object {
        fun registerListener(activity: Activity,onSoftKeyBoardChangeListener:OnSoftKeyBoardChangeListener){
            SoftKeyboardWatcher(activity).setListener(onSoftKeyBoardChangeListener)
        }
     fun registerShowHideListener(
         activity: Activity,
         onShow: () -> Unit = {},
         onHide: () -> Unit = {}
     ) {
         SoftKeyboardWatcher(activity).setListener(ShowHideListener(onShow, onHide))
     }

     /** 内部监听器，不暴露给外部 */
     private class ShowHideListener(
         private val onShow: () -> Unit,
         private val onHide: () -> Unit
     ) : OnSoftKeyBoardChangeListener {
         override fun onKeyboardShow(height: Int) = onShow.invoke()
         override fun onKeyboardHide(height: Int) = onHide.invoke()
     }

    }
    private var previousHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null
    private val decorView: View = activity.window.decorView

    init{
        decorView.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboardState() }
    }

    private fun checkKeyboardState() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val currentHeight = rect.height()

        // The first pass only records the baseline height and reports nothing.
        if (previousHeight == 0) {
            previousHeight = currentHeight
            return
        }

        if (previousHeight == currentHeight) return

        // The 200-pixel threshold filters out small changes. A drop from 2000 to 1200 reports
        // show(800), and a rise from 1200 back to 2000 reports hide(800). A change of 200 or less
        // keeps the old baseline, so later passes are still compared against it.
        if (previousHeight - currentHeight > 200) {
            listener?.onKeyboardShow(previousHeight - currentHeight)
            previousHeight = currentHeight
        } else if (currentHeight - previousHeight > 200) {
            listener?.onKeyboardHide(currentHeight - previousHeight)
            previousHeight = currentHeight
        }
    }

    private fun setListener(onSoftKeyBoardChangeListener:OnSoftKeyBoardChangeListener){
        this@SoftKeyboardWatcher.listener=onSoftKeyBoardChangeListener
    }

}
