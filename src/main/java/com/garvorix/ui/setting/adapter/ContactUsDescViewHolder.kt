package com.garvorix.ui.setting.adapter

import android.view.View
import com.garvorix.R
import com.garvorix.bean.ExpandContentBean
import com.garvorix.utils.ClickUtils.click
import com.garvorix.weight.view.ReleaseNoteView
import com.zaihuishou.expandablerecycleradapter.viewholder.b_2

class ContactUsDescViewHolder : b_2() {

    private var noteView: ReleaseNoteView? = null
    override fun a() = R.layout.item_contact_us_desc

    override fun b(itemView: View?) {
        // Tapping the item expands or collapses it
        itemView?.let { it.click {
            f()
        } }
        noteView = itemView?.findViewById(R.id.tvContent)
    }

    override fun c() {
    }

    override fun d(model: Any, pos: Int) {
        super.d(model, pos)
        // The cast assumes this holder is bound only to ExpandContentBean items; any other model
        // type throws ClassCastException here.
        val bean = model as ExpandContentBean
        noteView?.setData(bean.descContentList)
    }

    override fun k(isExpanded: Boolean) {
    }

}
