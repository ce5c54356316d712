/*
 * Binds the noticeListData layout attribute by handing the list to the RecyclerView's existing
 * quick adapter.
 */
package com.garvorix.ui.notice

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.bean.NoticeListBean

object NoticeBindingAdapters2 {

    @JvmStatic
    @BindingAdapter("noticeListData")
    fun setNoticeList(view: RecyclerView, list: List<NoticeListBean.UserMsgListBean>) {
        // Throws unless an adapter of this type is already set on the view.
        val adapter = view.adapter as BaseQuickAdapter<NoticeListBean.UserMsgListBean, BaseViewHolder>
        adapter.setList(list)
    }

}
