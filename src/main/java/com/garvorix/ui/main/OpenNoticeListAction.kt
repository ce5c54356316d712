/*
 * Opens the notice list through the activity, always passing false as its flag.
 */
package com.garvorix.ui.main

/** 打开通知列表 */
class OpenNoticeListAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.callOpenNoticeList(false) }
}
