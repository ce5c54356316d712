/*
 * Records a network call's URL, parameters, response and duration, and formats them as an aligned
 * multi-line log text.
 */
package com.garvorix.bean

import com.blankj.utilcode.util.GsonUtils

class NetLogBean {
    var url: String = ""
    var params: HashMap<String, String> = HashMap()
    var response: BaseBean = BaseBean()
    var responseStr: String = ""
    var duration: Long = 0

    override fun toString(): String {
        val buffer = StringBuffer()
        buffer.append("Url    ：$url")
        buffer.append("\n")
        var i = 0
        // The first key gets the Param label and later keys are indented with spaces beneath it;
        // HashMap iteration order is unspecified, and empty params print no Param line.
        for (s in params.keys) {
            if (i == 0) {
                buffer.append("Param  ：$s: ${params[s]}")
            } else {
                buffer.append("         $s: ${params[s]}")
            }
            buffer.append("\n")
            i++
        }
        return buffer.append("Result ：" + GsonUtils.toJson(response)).append("\n")
                .append("Time   ：$duration milliseconds").toString()
    }

}
