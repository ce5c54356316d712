/*
 * Builds the display fields for one notice row from a server message bean: formatted time, title,
 * unread flag, icon and a pending flag. Everything is computed once in init. The message type
 * chooses the icon, and for report notices it also replaces the title and appends a detail text to
 * the time.
 */
package com.garvorix.ui.notice

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable

import com.garvorix.R
import com.garvorix.bean.NoticeListBean
import com.garvorix.ext.getAppResources
import com.garvorix.language.LanguageManager
import com.garvorix.utils.TimeFormatUtils

@SuppressLint("UseCompatLoadingForDrawables")
class NoticeListItem(data: NoticeListBean.UserMsgListBean) {

    var time = ""
    var detail = ""
    var title = ""

    var unread = false

    var icon: Drawable? = null

    var selected = false

    var pending = false

    init {
        time = TimeFormatUtils.instance.formatDateTimeString(data.nTime)
        // nTitle is looked up through LanguageManager rather than shown as is.
        title = LanguageManager.getString(data.nTitle)

        unread = data.isUnread
        icon = getAppResources().getDrawable(R.drawable.ic_message_item_report)
        pending = false

        // Only types 1 and 5 can be pending, and only while nStatus is not 2; every other type
        // keeps pending false.
        when (data.nType) {
            1 -> {
                title = LanguageManager.getString("notifications_list_report_type_text")
                icon = getAppResources().getDrawable(R.drawable.ic_message_item_report)
                pending = data.nStatus != 2
                // A pending report gets a line break before nTitle in the formatted detail.
                detail = LanguageManager.formatLanguage(
                    "notifications_list_report_info_text",
                    (if (pending) "\n" else "") + data.nTitle
                )
                // The row's time line carries the detail too, for example "<time> · <detail>".
                time = "$time · $detail"
            }
            3 -> {
                // A stopType of 1 or 2 selects the good-parking icon; any other value, including
                // an unset one, selects the bad-parking icon.
                icon = getAppResources().getDrawable(
                    if (data.stopType in listOf(1, 2)) R.drawable.ic_message_item_good_parking
                    else R.drawable.ic_message_item_bad_parking
                )
            }
            4 -> {
                icon = getAppResources().getDrawable(R.drawable.ic_message_item_fine)
            }
            5 -> {
                icon = getAppResources().getDrawable(R.drawable.ic_message_item_fine)
                pending = data.nStatus != 2
            }
            7, 8 -> {
                icon = getAppResources().getDrawable(R.drawable.ic_message_item_parking)
            }
            else -> {
                icon = getAppResources().getDrawable(R.drawable.ic_message_item_report)
            }
        }
    }
}
