/*
 * Response carrying a version number and translation keys, each with English, Norwegian, Swedish
 * and Finnish text plus type and status.
 */
package com.garvorix.bean

class LanguageKeyBean : BaseBean() {
    var keys: ArrayList<Key>? = null
    var versionNum: Long = 0

    class Key {
        var keyId = 0
        var lkey: String = ""
        var english: String = ""
        var norwegian: String = ""
        var swedish: String = ""
        var finnish: String = ""
        var ltype: String = ""
        var lstatus = 0
        var comment: String = ""
    }
}
