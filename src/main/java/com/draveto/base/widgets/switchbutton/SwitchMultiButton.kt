/*
 * Builds one TextView per label in setText, and each tab routes its click and index to onTabClick.
 * Selection lives in selectedTab and shows only as each child's isSelected state, which updateTabs
 * recomputes after every change.
 */
package com.draveto.base.widgets.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of equal tabs of which one is selected. A tap on another tab selects it and reports the
 * switch; a tap on the selected tab reports a cancelled switch. setSelectedTab selects without
 * reporting.
 */
open class SwitchMultiButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnSwitchListener {
        fun onSwitch(oldPosition: Int, position: Int, tabText: String?)
        fun onSwitchCanceled()
    }

    private var tabTexts: Array<String> = emptyArray()
    private var selectedTab = 0
    private var onSwitchListener: OnSwitchListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setText(texts: Array<String>): SwitchMultiButton {
        tabTexts = texts
        // The old tabs are cleared first, so a second call replaces them; selectedTab keeps its
        // old index.
        removeAllViews()
        texts.forEachIndexed { index, text ->
            val tab = TextView(context)
            tab.text = text
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { onTabClick(index) }
            // Zero width with weight 1 splits the row evenly; for example, four tabs take a
            // quarter each.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabs()
        return this
    }

    fun setSelectedTab(index: Int): SwitchMultiButton {
        // The index is not range-checked: an index with no tab leaves every tab unselected.
        selectedTab = index
        updateTabs()
        return this
    }

    fun setOnSwitchListener(listener: OnSwitchListener?): SwitchMultiButton {
        onSwitchListener = listener
        return this
    }

    private fun onTabClick(index: Int) {
        if (index == selectedTab) {
            onSwitchListener?.onSwitchCanceled()
            return
        }
        val old = selectedTab
        // Selection changes before the listener runs, so the listener already sees the new tab
        // selected.
        setSelectedTab(index)
        onSwitchListener?.onSwitch(old, index, tabTexts.getOrNull(index))
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == selectedTab
        }
    }
}
