/*
 * Holds a user message list; each entry carries notice fields plus activity, first-ride and repair
 * details. Call initWarningCount after noticeNum is set, since it is the only code here that fills
 * the two warning counts.
 */
package com.garvorix.bean

import java.io.Serializable

//  消息列表实体类
class NoticeListBean : BaseBean() {

    var userMsgList: ArrayList<UserMsgListBean>? = null


    class UserMsgListBean : Serializable {
        var cityId = 0
        var fbId = 0
        var noId = 0
        var nStatus = 0
        var nType = 0
        var userId = 0
        var num = 0
        var cityMaxWarningCount = 0
        var userWarningCount = 0

        // 活动
        var activeUrl = ""
        var nTitle = ""
        var msgInfo = ""
        var nTime = ""
        var noticeNum = ""

        // 第一次骑行
        var picUrl = ""
        var stopType = 0

        // 修车
        var repairType = 0
        var repairDesc = ""

        //num等于0表示未读   反之，即已读:
        val isUnread: Boolean
            get() = num == 0

        //WarningMsg
        fun initWarningCount() {
            if (noticeNum.contains("/")) {
                val list = noticeNum.split("/")
                if (list.size == 2) {
                    // For noticeNum "2/5" this gives 2 and 5; a part that is not an integer
                    // becomes 0, and text without exactly one slash leaves both counts untouched.
                    userWarningCount = list[0].toIntOrNull() ?: 0
                    cityMaxWarningCount = list[1].toIntOrNull() ?: 0
                }
            }
        }
    }
}
