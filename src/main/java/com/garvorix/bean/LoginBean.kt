/*
 * Login response carrying a token, topic, phone number and environment flag, with helpers that
 * read them.
 */
package com.garvorix.bean

class LoginBean : BaseBean() {
    var isLogin = 0//是否已经登录 0表示未登录
    var topic: String = ""
    var token: String = ""
    var environment = 1//0 开发环境 1生产环境
    var userPhone: String = ""//用户使用的手机号

    /**
     * A token or topic made only of whitespace counts as missing, so both need visible characters.
     */
    fun isAvailable(): Boolean {
        return token.trim().isNotEmpty() && topic.trim().isNotEmpty()
    }


    fun isRegister() = this.isLogin == 0
    fun getEvnName(): String {
        return if (environment == 0) "@Testing" else "@Live"
    }
}
