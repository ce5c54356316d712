/*
 * Unlock response that adds a useId, 0 until set, to BaseBean.
 */
package com.garvorix.bean

//  解析开锁返回的参数
class OpenBleBean : BaseBean() {
    var useId = 0
}
