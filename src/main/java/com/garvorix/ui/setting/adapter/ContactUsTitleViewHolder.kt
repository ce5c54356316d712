/*
 * Renders the header row of an expandable list. onBindViews caches the title, arrow and divider
 * views, sets the rounded white background and makes a tap toggle the row. Each onUpdateViews
 * resets the arrow image, replays the arrow rotation for the item's current expansion state, fills
 * the title and hides the divider on the row flagged first. onExpansionToggled turns the arrow
 * between 0 and 180 degrees over 300 ms.
 */
package com.garvorix.ui.setting.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvorix.R
import com.garvorix.bean.ExpandTitleBean
import com.garvorix.utils.ClickUtils.click
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem

class ContactUsTitleViewHolder : AbstractExpandableAdapterItem() {
    // 保存视图引用
    private var arrowView: ImageView? = null

    private var titleView: TextView? = null
    //分隔线
    private var dividerView: View?=null

    override fun getLayoutResId() = R.layout.item_contact_us_title

    override fun onBindViews(itemView: View?) {
        // Tapping the item expands or collapses it
        itemView?.let { it.click {
            doExpandOrUnexpand()
        } }
        // 初始化视图引用
        titleView = itemView?.findViewById(R.id.tvTitle)
        arrowView = itemView?.findViewById(R.id.ivArrow)
        dividerView = itemView?.findViewById(R.id.line)
        itemView?.setBackgroundResource(R.drawable.bg_solid_white_r8)
    }

    override fun onSetViews() {
        arrowView?.setImageResource(R.drawable.ic_bottom_arrow)
    }

    override fun onUpdateViews(model: Any, pos: Int) {
        super.onUpdateViews(model, pos)
        // Reapplying the image and the toggle on every bind keeps a recycled holder from showing
        // the previous item's arrow angle: an expanded item animates from 0 to 180 degrees, a
        // collapsed one from 180 to 0.
        onSetViews()
        onExpansionToggled(getExpandableListItem().isExpanded)
        val bean = model as ExpandTitleBean
        titleView?.text = bean.titleContent
        // Visibility is set in both cases, so a recycled holder never keeps the divider state of
        // its previous item.
        dividerView?.visibility = if (bean.isFirst) View.GONE else View.VISIBLE
    }

    override fun onExpansionToggled(isExpanded: Boolean) {
        arrowView?.let {
            val startAngle: Float
            val endAngle: Float

            if (isExpanded) {
                // 展开：向上（180°）
                startAngle = 0f
                endAngle = 180f
            } else {
                // 收起：向下（0°）
                startAngle = 180f
                endAngle = 0f
            }

            // The start angle is fixed rather than read from the view, so a toggle during a
            // running animation makes the arrow jump to that start angle before it turns.
            val animator = ObjectAnimator.ofFloat(
                it, View.ROTATION, startAngle, endAngle
            )
            animator.duration = 300
            animator.start()
        }

    }
}
