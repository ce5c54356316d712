/*
 * IOException that carries a business status code and an optional extra object, such as the parsed
 * response bean, out through Retrofit's converter.
 */
package com.garvorix.http.exception

import java.io.IOException

class ApiNoneException : IOException {
    /** 错误码 */
    var code = 0

    /** 错误附加特殊信息 */
    var extra: Any? = null

    constructor(message: String?) : super(message)
    constructor(code: Int, message: String?) : super(message) {
        this.code = code
    }

    constructor(code: Int, message: String?, extra: Any?) : super(message) {
        this.code = code
        this.extra = extra
    }
}
