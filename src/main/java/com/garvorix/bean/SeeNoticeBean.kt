/*
 * Pairs an optional notice with an optional age-check record, and both stay null until assigned.
 */
package com.garvorix.bean

class SeeNoticeBean : BaseBean() {
    var notice: NoticeListBean.UserMsgListBean? = null

    var userAge: UserAge? = null

    class UserAge {
        var ageId = 0
        var userId = 0
        /**
         * Numeric status code, while addTime and checkTime are kept as strings.
         */
        var checkStatus = 0
        var addTime = ""
        var checkTime = ""
        var checkNote: String =""
        var userHeadPic = ""
        var userPassport = ""
        var timeZoneOffset = ""
    }
}
