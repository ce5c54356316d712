/*
 * Maps a fastjson response that lists language names and gives each language a record of status,
 * URL, version, time and name.
 */
package com.garvorix.bean

import com.alibaba.fastjson.annotation.JSONField

import kotlin.jvm.JvmField

class LanguageBean : BaseBean() {
    @JSONField(name = "langInfos")
    @JvmField
    var langInfos: List<LangInfosDTO>? = null

    @JSONField(name = "langs")
    @JvmField
    var langs: List<LangsDTO>? = null

    class LangInfosDTO {
        @JSONField(name = "langStatus")
        @JvmField
        var langStatus = 0

        @JSONField(name = "langUrl")
        @JvmField
        var langUrl = ""

        @JSONField(name = "langVersion")
        @JvmField
        var langVersion = ""

        @JSONField(name = "langTime")
        @JvmField
        var langTime = ""

        @JSONField(name = "langName")
        @JvmField
        var langName = ""
    }

    class LangsDTO {
        @JSONField(name = "langName")
        @JvmField
        var langName: String = ""
    }
}
