/*
 * Notification with an optional link; getCanJumpWeb is true only when the trimmed url is http or
 * https.
 */
package com.garvorix.bean

import android.webkit.URLUtil

data class NotifyMessage(
    val title: String,
    val info: String,
    val url: String = "",
    val isInService: Boolean = false // 是否是用车中的消息
) {
    var noId: Int = 0
    var permanentClose = false

    fun getCanJumpWeb(): Boolean {
        return URLUtil.isNetworkUrl(url.trim())
    }
}
