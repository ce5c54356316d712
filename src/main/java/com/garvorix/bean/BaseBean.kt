/*
 * Status code and message shared by every serializable response bean.
 */
package com.garvorix.bean

import java.io.Serializable

open class BaseBean : Serializable {
    var status = 0
    var message = ""
}
