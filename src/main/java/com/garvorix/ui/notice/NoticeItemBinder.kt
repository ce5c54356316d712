/*
 * Binds each notice to a list row and, on tap, opens a detail screen chosen by nType, passing the
 * notice as the "notice" extra. convert wraps the bean in NoticeListItem and derives its selected
 * flag from the row position. onCreateDataBinding inflates the row without attaching it to the
 * parent.
 */
package com.garvorix.ui.notice

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.bean.NoticeListBean
import com.garvorix.databinding.ItemMessageBinding
import com.garvorix.ui.verify.AgeVerifyPendingActivity

internal class NoticeItemBinder :
    QuickDataBindingItemBinder<NoticeListBean.UserMsgListBean, ItemMessageBinding>() {
    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemMessageBinding>,
        data: NoticeListBean.UserMsgListBean
    ) {
        val binding = holder.dataBinding
        val item = NoticeListItem(data)
        // selected is true for every row except the last; with 5 items, positions 0 to 3 get true
        // and 4 gets false.
        item.selected = holder.adapterPosition != adapter.itemCount - 1
        binding.setNotice(item)
        // Binds now rather than on the next frame, so a recycled row does not briefly show the
        // previous notice.
        binding.executePendingBindings()
    }

    override fun onClick(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemMessageBinding>,
        view: View, data: NoticeListBean.UserMsgListBean, position: Int
    ) {
        // nType 7 and 8 share one screen, 5 and 4 each have their own, and every other value falls
        // back to NoticeDetailActivity.
        when (data.nType) {
            7, 8 -> context.startActivity(
                Intent(
                    context,
                    NoticeParkingRectifiedActivity::class.java
                ).putExtra("notice", data)
            )
            5 -> context.startActivity(
                Intent(
                    context,
                    AgeVerifyPendingActivity::class.java
                ).putExtra("notice", data)
            )
            4 -> context.startActivity(
                Intent(
                    context,
                    NoticeThirdFineDetailActivity::class.java
                ).putExtra("notice", data)
            )
            else -> context.startActivity(
                Intent(
                    context,
                    NoticeDetailActivity::class.java
                ).putExtra("notice", data)
            )
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup,
        viewType: Int
    ): ItemMessageBinding {
        return ItemMessageBinding.inflate(layoutInflater, parent, false)
    }
}
