/*
 * Plain language record with the same fields as LanguageBean.LangInfosDTO.
 */
package com.garvorix.bean

class LanguageInfo {
    var langStatus = 0
    var langUrl: String = ""
    var langVersion: String = ""
    var langTime: String = ""
    var langName: String = ""
}
