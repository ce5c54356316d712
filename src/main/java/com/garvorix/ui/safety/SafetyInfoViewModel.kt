/*
 * Builds a fixed, ordered list of nine SafetyInfoBean entries once, at creation, and hands it out
 * through getSafetyInfos; each entry pairs a number, an image resource or -1, and a string looked
 * up by key.
 */
package com.garvorix.ui.safety

import android.app.Application
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.SafetyInfoBean

class SafetyInfoViewModel(application: Application) : BaseViewModel(application) {

    private val safetyInfos = ArrayList<SafetyInfoBean>()

    init {
        // Entries with a nonzero first number pass -1 instead of an image; 1, 2 and 3 share key
        // prefixes with the pages SafeReminderTextFragment shows for those types.
        safetyInfos.add(SafetyInfoBean(1, -1, getLangString("safety_inspect_info")))   // 检查车辆
        safetyInfos.add(SafetyInfoBean(0, R.mipmap.safety_info_2, getLangString("safety_intoxicated_info")))   // 酒驾
        safetyInfos.add(SafetyInfoBean(0, R.mipmap.safety_info_3, getLangString("safety_ride_2people_info")))   // 骑手一人
        safetyInfos.add(SafetyInfoBean(0, R.mipmap.safety_info_4, getLangString("safety_helmet_info")))   // 头盔
        safetyInfos.add(SafetyInfoBean(2, -1, getLangString("safety_ride_responsibly_info")))   // 负责任骑手
        safetyInfos.add(SafetyInfoBean(0, R.mipmap.safety_info_6, getLangString("safety_riding_phone_info")))   // 骑车打电话，用手机
        safetyInfos.add(SafetyInfoBean(3, -1, getLangString("safety_riding_rules_info")))   // 遵守道路规则
        safetyInfos.add(SafetyInfoBean(0, R.mipmap.safety_info_5, getLangString("safety_age_15_info")))
        safetyInfos.add(SafetyInfoBean(4, -1, getLangString("safety_beginner_mode_info")))
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes persist.
     */
    fun getSafetyInfos():ArrayList<SafetyInfoBean> {
        return safetyInfos
    }
}
