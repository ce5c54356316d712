/*
 * Content row of an expandable list holding link and description text. It always reports itself
 * collapsed, setExpanded has no effect, and its child list is a private list that this class never
 * fills.
 */
package com.garvorix.bean

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem
import java.util.ArrayList

class ExpandContentBean : ExpandableListItem {
    var linkUrl = ""

    var descContent = ""

    private var descList = ArrayList<String>()
    var descContentList = ArrayList<String>()
    var linkText = ""

    override fun isExpanded(): Boolean {
        return false
    }


    override fun setExpanded(isExpanded: Boolean) {

    }

    override fun getChildItemList(): ArrayList<String> {
        return descList
    }
}
