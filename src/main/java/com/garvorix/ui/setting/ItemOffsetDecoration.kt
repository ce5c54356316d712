/*
 * Adds a 20 dp bottom gap under every RecyclerView item; outRect.set overwrites whatever the
 * superclass wrote, so the other sides stay zero.
 */
package com.garvorix.ui.setting

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvorix.utils.DisplayUtils

class ItemOffsetDecoration() :  RecyclerView.ItemDecoration(){

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.set(0,0,0,
            DisplayUtils.dpToPx(20F)
        )
    }
}
