/*
 * Adds an 8 dp gap below every item of a RecyclerView, such as the report issue list, and no
 * offset on the other sides.
 */
package com.garvorix.ui.report

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvorix.utils.DisplayUtils

class ReportItemDecoration() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, DisplayUtils.dpToPx(8f))
    }
}
