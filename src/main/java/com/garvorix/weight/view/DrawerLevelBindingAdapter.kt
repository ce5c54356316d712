/*
 * Connects the bindUserLevelInfo layout attribute to DrawerLevelView.setUserLevelInfo.
 */
package com.garvorix.weight.view

import androidx.databinding.BindingAdapter
import com.garvorix.bean.UserLevelInfo

object DrawerLevelBindingAdapter {

    @JvmStatic
    @BindingAdapter("bindUserLevelInfo")
    fun bindUserLevelInfo(view: DrawerLevelView, levelInfo: UserLevelInfo?) {
        // A null value leaves whatever level info the view already shows.
        if (levelInfo != null) {
            view.setUserLevelInfo(levelInfo)
        }
    }
}
