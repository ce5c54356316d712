/*
 * Shows a parking-warning bottom sheet with a message and a horizontal row of warning icons. The
 * row has totalCount icons, and the first nowCount of them are highlighted. When nowCount equals
 * totalCount, the message is built from the suspension template using both numbers. The confirm
 * button dismisses the sheet and calls onReadWarning, while the close icon and titleText only
 * dismiss it.
 */
package com.garvorix.weight.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.databinding.ItemMainWarningBigBinding
import com.garvorix.databinding.ParkingWarningBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewClickHelper

class ParkingWarningDialog(
    context: AppCompatActivity,
    private val nowCount: Int,
    private val totalCount: Int,
    private val suspendDay: Int,
    val onReadWarning: () -> Unit
) : BaseBottomSheetDialog<ParkingWarningBinding>(
    context, R.layout.dialog_bottom_parking_warning
) {
    override fun onBindData(dataBinding: ParkingWarningBinding) {

        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        dataBinding.cancelText.text = LanguageManager.getText("parking_warning_popup_title")
        dataBinding.titleText.text = LanguageManager.getText("popup_confirm_button")
        dataBinding.confirmText.text = LanguageManager.getText("parking_warning_popup_see_button")
        // Only exact equality picks the suspension message. For example, nowCount 3, totalCount 3
        // and suspendDay 7 fill the template with "3" and "7". With nowCount 2, or any nowCount
        // above totalCount, the general text is shown instead.
        if (nowCount == totalCount) {
            dataBinding.messageText.text = LanguageManager.formatLanguageArray(
                "suspended_warning_popup_info",
                arrayOf(nowCount.toString(), suspendDay.toString())
            )
        } else {
            dataBinding.messageText.text = LanguageManager.getText("parking_warning_popup_info")
        }

        ViewClickHelper.debounceClick(this, dataBinding.closeImage) {
            dismiss()
        }

        ViewClickHelper.debounceClick(this, dataBinding.titleText) {
            dismiss()
        }

        // This is the only button that reports the warning as read.
        ViewClickHelper.debounceClick(this, dataBinding.confirmText) {
            dismiss()
            onReadWarning()
        }

        // One icon per allowed warning, highlighted for the warnings already received
        val data = mutableListOf<Boolean>()
        // For example, totalCount 3 and nowCount 1 give [true, false, false]. A totalCount of 0
        // gives an empty list and no icons.
        for (index in 0 until totalCount) {
            data.add(index < nowCount)
        }


        val adapter = BaseBinderAdapter().apply {
            // The adapter picks a binder by each item's runtime class, which is the boxed
            // java.lang.Boolean, so the binder is registered under that class and not the
            // primitive one.
            addItemBinder(Boolean::class.javaObjectType, WarningIconBinder(), null)
            setList(data)
        }
        // A horizontal, non-reversed layout keeps list order, so the highlighted icons appear
        // first from the left.
        dataBinding.warningList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        dataBinding.warningList.adapter = adapter

    }

    /**
     * Turns each Boolean item into one icon view.
     */
    private class WarningIconBinder :
        QuickViewBindingItemBinder<Boolean, ItemMainWarningBigBinding>() {

        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMainWarningBigBinding>, data: Boolean) {
            with(holder.viewBinding) {
                // Applies any pending data-binding updates before the image is set directly.
                executePendingBindings()
                // True shows the colored warning icon, and false shows the gray one.
                warningImage.setImageResource(
                    if (data) {
                        R.drawable.ic_notice_warning
                    } else {
                        R.drawable.ic_notice_warning_gray

                    }
                )
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemMainWarningBigBinding {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return ItemMainWarningBigBinding.inflate(layoutInflater, parent, false)
        }
    }
}
