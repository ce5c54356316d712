/*
 * Title row of an expandable list that keeps its expanded state in mExpanded and returns its
 * ExpandContentBean children, the same private list object on every call.
 */
package com.garvorix.bean

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem
import java.util.ArrayList

class ExpandTitleBean : ExpandableListItem {
    var titleContent: String = ""

    private var descList = ArrayList<ExpandContentBean>()
    var isFirst: Boolean = false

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
