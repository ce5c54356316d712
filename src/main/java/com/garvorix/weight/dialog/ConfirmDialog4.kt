/*
 * Generic two-button confirm bottom sheet. The caller supplies the title, optional content, button
 * labels, backgrounds and colors, plus confirm and cancel callbacks. bindContent applies the
 * styling and hides the content or cancel view when its text is empty. The isConfirm flag is set
 * only by the confirm button and reset on each show. It lets the dismiss listener run onCancel for
 * any other way of closing, so only one of onConfirm or onCancel runs per showing.
 */
package com.garvorix.weight.dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.databinding.DialogBottomConfirmBinding2
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.bindClick

class ConfirmDialog4(
    activity: AppCompatActivity,
    val title: String,
    val content: String,
    private val cancelText: String = LanguageManager.getString("popup_cancel_button"),
    private val cancelBgRes: Int = R.drawable.bg_ripple_solid_white_r8_s1_primary200,
    private val cancelTextColor: Int = activity.resources.getColor(R.color.colorPrimary),
    private val confirmText: String = LanguageManager.getString("popup_confirm_button"),
    private val confirmBgRes: Int = R.drawable.bg_ripple_solid_primary_r8,
    private val confirmTextColor: Int = activity.resources.getColor(R.color.white),
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {},
) : BaseBottomSheetDialog<DialogBottomConfirmBinding2>(activity, R.layout.dialog_bottom_confirm_with) {

    // True only between a confirm tap and the next show; onDialogDismiss reads it to tell a
    // confirm from a cancel.
    private var isConfirm = false

    override fun bindContent(dataBinding: DialogBottomConfirmBinding2) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        dataBinding.tvTitle.text = title
        // An empty content string hides the body view; its text is still assigned.
        dataBinding.tvContent.visibility = if (StringUtils.isEmpty(content)) View.GONE else View.VISIBLE
        dataBinding.tvContent.text = content
        dataBinding.tvCancel.visibility = if (StringUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE
        dataBinding.tvCancel.text = cancelText
        dataBinding.tvCancel.setTextColor(cancelTextColor)
        dataBinding.tvCancel.setBackgroundResource(cancelBgRes)
        // The confirm button is never hidden, unlike cancel, even when confirmText is empty.
        dataBinding.tvConfirm.text = confirmText
        dataBinding.tvConfirm.setTextColor(confirmTextColor)
        dataBinding.tvConfirm.setBackgroundResource(confirmBgRes)
        // onCancel runs once, from the dismiss listener.
        dataBinding.ivClose.bindClick {
            dismiss()
           }

        dataBinding.tvCancel.bindClick {
           FTAutoTrack.trackViewOnClick(ConfirmDialog4::class.java, it)
            dismiss()
        }

        dataBinding.tvConfirm.bindClick {
           FTAutoTrack.trackViewOnClick(ConfirmDialog4::class.java, it)
            // Set before dismiss so the dismiss listener sees the confirm and skips onCancel.
            // onConfirm runs after the sheet has been asked to close.
            isConfirm = true
            dismiss()
            onConfirm()
        }
        // Catches every close but confirm: the close icon, cancel, back presses and outside taps.
        addOnDismissListener {
            onDialogDismiss(it)
        }
    }

    // Any dismissal that did not come from the confirm button counts as a cancel
    private fun onDialogDismiss(di: DialogInterface) {
        if (!isConfirm) {
            onCancel()
        }
    }

    // INVISIBLE rather than GONE, so the icon keeps its layout space.
    fun hideCloseIcon(){
        binding.ivClose.visibility = View.INVISIBLE
    }

    override fun show() {
        super.show()
        // Reset after super.show so that a reused dialog which was confirmed earlier treats its
        // next close as a cancel again.
        isConfirm = false
    }
}
