/*
 * Holds the version entries of a version response. Each entry turns its integer isForce code and
 * isPopup flag into choices to force, prompt or list an update, and formats its translated notes
 * as bullets or a list. Entries sort newest version first through UpgradeManager's version-name
 * comparison.
 */
package com.garvorix.bean

import com.garvorix.language.LanguageManager
import com.garvorix.manager.UpgradeManager

class AppVersionBean : BaseBean() {

    var app : ArrayList<VersionInfo>? = null

    class VersionInfo : Comparable<VersionInfo> {

        var phoneType = 0
        /**
         * Translates the trimmed stored text on every read, so both note formatters below work on
         * translated text.
         */
        var updateInfo = ""
            get() = LanguageManager.translate(field.trim())

        var appVersion = ""

        var isForce = 0
        var isPopup = 0

        /**
         * Code 1 or 3 forces and 0 or 4 prompts; 2 or any other code does neither, so showUpdate
         * is false for it.
         */
        val forceUpdate: Boolean
            get() = arrayOf(1, 3).contains(isForce)

        val promptUpdate: Boolean
            get() = arrayOf(0, 4).contains(isForce)

        var appUrl = ""
        var updateTitle = ""

        /**
         * Only codes 0 to 2 show notes, so a forced code 3 shows none.
         */
        val showNoteAfter: Boolean
            get() = arrayOf(0, 1, 2).contains(isForce) && isPopup == 1

        val showNoteInList: Boolean
            get() = arrayOf(0, 1, 2).contains(isForce)

        val showUpdate: Boolean
            get() = (forceUpdate || promptUpdate)

        val updateLineInfo: String
            get() {
                val updateLine = updateInfo.split("\n")
                val str = StringBuffer()
                updateLine.forEachIndexed { index, s ->
                    if (s.isNotEmpty() || !s.isBlank()) {
                        str.append("\u2022 " + s)
                        if (index != updateLine.size - 1) {
                            str.append("\n")
                        }
                    }
                }
                // Notes "a", "", "b" give two bullet lines; trimEnd drops the newline left when
                // the last line is empty.
                return str.toString().trimEnd()
            }

        val updateLineList: ArrayList<String>
            get() {
                val updateLine = updateInfo.split("\n")
                val list = ArrayList<String>()
                updateLine.forEach {
                    if (it.isNotEmpty() || !it.isBlank()) {
                        list.add(it.trim())
                    }
                }
                return list
            }

        /**
         * Reversed comparison, so sorting puts the highest appVersion first. Versions compare part
         * by part as numbers, so "10.0" sorts above "9.0".
         */
        override fun compareTo(other: VersionInfo): Int {
            return UpgradeManager.compareVersionNames(other.appVersion, appVersion)
        }
    }
}
