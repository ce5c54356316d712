/*
 * Holds a server timestamp and optional global settings, where several switches are Int flags
 * rather than Booleans.
 */
package com.garvorix.bean

class ServiceTimeBean : BaseBean(){

    var timestamp:Long = 0
    var globalSet:Set? = null

    class Set{
        /**
         * Minutes, which sendSmsInterval converts, so the default of 1 gives 60.
         */
        var sendMins = 1

        /**
         * 秒
         */
        val sendSmsInterval
            get() = sendMins * 60

        /**
         * 应用评价
         */
        var appRate = 0

        /**
         * 是否开启自动识别实人
         */
        var aiIdentifiedInPhoto =0

        var keyLanguageVersion = 0L

        /**
         * 弹窗功能开关
         */
        var showPopup = 0

        var showPassPopup = 0
    }
}
