/*
 * Triggers main-page data loading, always passing true to the activity's loader.
 */
package com.garvorix.ui.main

/** 加载主页面数据 */
class LoadMainDataAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.callLoadMainData(true) }
}
