/*
 * Holds a list of popup ad entries, each Info carrying display text, button labels, styling keys
 * and a numeric trigger code. getBoldKeys and getItalicKeys turn the semicolon-separated boldInfo
 * and italicInfo strings into lists of translated keys. getWhenType maps adWhen to the PopupType
 * moment the ad belongs to. Info implements Serializable, and ads stays null until it is set.
 */
package com.garvorix.bean

import com.garvorix.language.LanguageManager
import java.io.Serializable

/**
 * 弹窗广告实体类
 */
class PopupMessageBean : BaseBean() {
    var ads: ArrayList<Info>? = null


    class Info : Serializable {
        var adPic = ""
        var aId: Int = 0
        var adOrder: Int = 0
        var adType: Int = 0
        var adReTime = ""
        var adUser: Int = 0
        var adWhen: Int = 0
        var adTitle = ""
        var adUrl = ""
        var canDontShow: Int = 0
        var showNum: Int = 0

        var adInfo = ""
        var adButton = ""
        var adButtonT = ""
        var alignInfo: Int = 0
        var adTime = ""
        var cityId: Int = 0
        var boldInfo = ""
        var italicInfo = ""

        /**
         * Splits the trimmed boldInfo on ';', drops blank pieces and translates each trimmed piece
         * through LanguageManager; for example " a; ;b " yields the translations of "a" and "b". A
         * blank boldInfo gives an empty list.
         */
        fun getBoldKeys(): ArrayList<String> {
            val arrays = ArrayList<String>()
            if (boldInfo.trim().isNotEmpty()) {
                val allStr = boldInfo.trim().split(";")
                allStr.forEach {
                    if (it.trim().isNotEmpty() && !it.trim().isBlank()) {
                        arrays.add(LanguageManager.translate(it.trim()))
                    }
                }
            }
            return arrays
        }

        /**
         * Applies the getBoldKeys splitting and translation rules to italicInfo.
         */
        fun getItalicKeys(): ArrayList<String> {
            val arrays = ArrayList<String>()
            if (italicInfo.trim().isNotEmpty()) {
                val allStr = italicInfo.trim().split(";")
                allStr.forEach {
                    if (it.trim().isNotEmpty() && !it.trim().isBlank()) {
                        arrays.add(LanguageManager.translate(it.trim()))
                    }
                }
            }
            return arrays
        }

        /**
         * Codes 0 to 3 map in order to LAUNCH, TRIP_START, NEW_TC and TRIP_END; any other value,
         * negatives included, yields NONE.
         */
        fun getWhenType(): PopupType {
            return when (adWhen) {
                0 -> PopupType.LAUNCH
                1 -> PopupType.TRIP_START
                2 -> PopupType.NEW_TC
                3 -> PopupType.TRIP_END
                else -> PopupType.NONE
            }
        }

    }
}
