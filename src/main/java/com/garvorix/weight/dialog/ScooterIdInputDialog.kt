/*
 * Collects a six-character scooter id in a PasswordView inside a bottom sheet and hands it to the
 * listener when the confirm text is tapped. Each change in the view reaches onPasswordChanged,
 * which stores the value at full length and toggles the confirm button's enabled state and
 * background. The show and dismiss overrides wrap the superclass calls: show gives the view focus
 * and raises the keyboard, and dismiss drops focus and hides it. A paste popup is also built, and
 * tapping it fills the view from plain text on the clipboard.
 */
package com.garvorix.weight.dialog

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.databinding.PopPasteCodeBinding
import com.garvorix.databinding.DialogBottomScooterIdInputBinding
import com.garvorix.language.LanguageManager
import com.garvorix.weight.view.PasswordView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.garvorix.utils.ClickUtils.bindClick

/**
 * Scooter ID Input Dialog
 */
class ScooterIdInputDialog(
    activity: AppCompatActivity,
    val listener: OnIdEnteredListener?
) : BaseBottomSheetDialog<DialogBottomScooterIdInputBinding>(activity, R.layout.dialog_bottom_scooter_id_input),
    PasswordView.PasswordListener {

    /**
     * Set only when the view holds six characters. A shorter edit disables the button but leaves
     * the previous value here.
     */
    private var enteredPassword: String? = null
    private var popupWindow: PopupWindow? = null


    override fun bindView(dataBinding: DialogBottomScooterIdInputBinding) {
        setCanceledOnTouchOutside(true)
        dataBinding.tipText.text = LanguageManager.getString("enterId_title_text")
        dataBinding.titleText.text = LanguageManager.getString("enterId_info_text")
        dataBinding.confirmText.text = LanguageManager.getString("enterId_continue_button")

        dataBinding.confirmText.bindClick {
            // Passes the stored value, which onPasswordChanged sets before it enables this button.
            listener?.onIdEntered(enteredPassword!!)
        }

        dataBinding.closeImage.bindClick {
            dismiss()
        }
        dataBinding.passwordView.setPasswordListener(this)
        showPastePopup()
        // Consume long clicks so no copy/paste menu appears
        dataBinding.passwordView.setOnLongClickListener {
            true
        }
    }

    override fun onPasswordChanged(changeText: String?) {
        // Reads the view's password rather than changeText. For example, 12345 disables the
        // button, while 123456 is stored and enables it.
        val inputMetaCode = dataBinding.passwordView.password
        if (inputMetaCode.length == 6) {
            enteredPassword = inputMetaCode
            enableConfirmButton()
        } else {
            disableConfirmButton()
        }
    }

    override fun onPasswordComplete(password: String?, isComplete: Boolean) {

    }

    override fun onPasswordCleared() {

    }

    override fun show() {
        dataBinding.passwordView.isFocusable = true
        // The keyboard request runs 350 ms later on the main thread, after super.show() below has
        // put the dialog on screen.
        AndroidSchedulers.mainThread().scheduleDirect({
            KeyboardUtils.showSoftInput(dataBinding.passwordView)
        }, 350L, TimeUnit.MILLISECONDS)
        super.show()
    }

    override fun dismiss() {
        // Focus is dropped and the keyboard is hidden through the activity's window before the
        // sheet goes away.
        dataBinding.passwordView.isFocusable = false
        KeyboardUtils.hideSoftInput(activity.window)
        super.dismiss()
    }

    private fun enableConfirmButton() {
        dataBinding.confirmText.isEnabled = true
        dataBinding.confirmText.isClickable = true
        dataBinding.confirmText.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
        dataBinding.confirmText.setTextColor(context.resources.getColor(R.color.white))
    }

    private fun disableConfirmButton() {
        dataBinding.confirmText.isEnabled = false
        dataBinding.confirmText.isClickable = false
        dataBinding.confirmText.setBackgroundResource(R.drawable.bg_solid_black200_r8)
        dataBinding.confirmText.setTextColor(context.resources.getColor(R.color.white))
    }
    private fun readClipboardText(): String? {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns null when there is no clip, its description lacks plain text, it has no first
        // item, or that item's text is empty.
        if (!clipboard.hasPrimaryClip()) return null
        val desc = clipboard.primaryClipDescription
        if (!desc!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) return null
        val item = clipboard.primaryClip?.getItemAt(0) ?: return null
        return if (item.text != null && item.text.isNotEmpty()) item.text.toString() else null
    }
    private fun showPastePopup() {
        // 初始化气泡View
        val popupView = PopPasteCodeBinding.inflate(layoutInflater,null,true)
        popupView.textView.text = LanguageManager.getString("paste_button")

        popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupView.root.setOnClickListener {
            FTAutoTrack.trackViewOnClick(it)
            // A null clipboard result becomes an empty string, so fillPassword always gets a
            // non-null argument.
            dataBinding.passwordView.fillPassword (readClipboardText() ?: "")
            popupWindow?.dismiss()
        }
        popupWindow?.contentView = popupView.root
// 设置宽高
        popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is not focusable, so it does not take focus from the input, and outside
        // touches may close it.
        popupWindow?.isFocusable = false
        popupWindow!!.isTouchable = true
        popupWindow!!.isOutsideTouchable = true // 允许点击外部区域来关闭

// 设置背景为透明Drawable
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnIdEnteredListener {
        fun onIdEntered(scooerID: String)
    }


}
