package com.garvorix.bean

import expandable.ExpandableItem
import java.util.ArrayList

class ExpandTitleBean : ExpandableItem {
    var titleContent: String = ""

    /**
     * The private list is returned directly, so callers add children by mutating the returned
     * list.
     */
    private var descList = ArrayList<ExpandContentBean>()
    var isFirst: Boolean = false

    /**
     * Starts collapsed; state changes only through setExpanded.
     */
    private var mExpanded: Boolean = false

    override fun isExpanded(): Boolean {
        return mExpanded
    }

    override fun setExpanded(isExpanded: Boolean) {
        mExpanded = isExpanded
    }

    override fun getChildItemList(): ArrayList<ExpandContentBean> {
        return descList
    }
}
