/*
 * Renders the body row of an expandable list. onBindViews caches the ReleaseNoteView and makes a
 * tap toggle the row. Each bind casts the model to ExpandContentBean and passes its
 * descContentList to that view.
 */
package com.garvorix.ui.setting.adapter

import android.view.View
import com.garvorix.R
import com.garvorix.bean.ExpandContentBean
import com.garvorix.utils.ClickUtils.click
import com.garvorix.weight.view.ReleaseNoteView
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem

class ContactUsDescViewHolder : AbstractExpandableAdapterItem() {

    private var noteView: ReleaseNoteView? = null
    override fun getLayoutResId() = R.layout.item_contact_us_desc

    override fun onBindViews(itemView: View?) {
        // Tapping the item expands or collapses it
        itemView?.let { it.click {
            doExpandOrUnexpand()
        } }
        noteView = itemView?.findViewById(R.id.tvContent)
    }

    override fun onSetViews() {
    }

    override fun onUpdateViews(model: Any, pos: Int) {
        super.onUpdateViews(model, pos)
        // The cast throws ClassCastException for any other model type, so the adapter must give
        // this holder only ExpandContentBean items.
        val bean = model as ExpandContentBean
        noteView?.setData(bean.descContentList)
    }

    override fun onExpansionToggled(isExpanded: Boolean) {
    }

}
