/*
 * Puts the end-start timeout message under the ryde_error_message key, overwriting any earlier
 * value there.
 */
package com.garvorix.manager

/**
 * 等待结束超时的告警日志内容。
 */
internal object TimeoutLogWarning : (HashMap<String, Any>) -> Unit {
    override fun invoke(thisLogWarning: HashMap<String, Any>) {
        thisLogWarning.put("ryde_error_message", "waiting for end start timeout")
    }
}
