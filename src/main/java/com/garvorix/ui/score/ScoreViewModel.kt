/*
 * Holds the score screen's title and info texts and the repeated lists they are taken from. Titles
 * and infos are built in parallel, so one index always names the same type in both. updateTexts
 * copies the entries at an index into the observable fields.
 */
package com.garvorix.ui.score

import android.app.Application
import androidx.databinding.ObservableField
import com.garvorix.base.BaseViewModel

class ScoreViewModel(application: Application) : BaseViewModel(application) {

    val titleText = ObservableField<String>()
    val infoText = ObservableField<String>()
    val typeCount = 3
    val repeatCount = 50
    private val parkingPair = Pair(getString2("score_parking_text"), getString2("score_parking_info"))
    private val environmentPair = Pair(getString2("score_environment_text"), getString2("score_environment_info"))
    private val safetyPair = Pair(getString2("score_safety_text"), getString2("score_safety_info"))

    val titles = ArrayList<String>()
    private val infos = ArrayList<String>()

    /**
     * The break comes after adding, so the loop runs repeatCount + 1 = 51 rounds and each list has
     * 153 entries. index % 3 gives 0 for parking, 1 for environment and 2 for safety.
     */
    init {
        var i = 0
        while (true) {
            titles.add(parkingPair.first)
            infos.add(parkingPair.second)
            titles.add(environmentPair.first)
            infos.add(environmentPair.second)
            titles.add(safetyPair.first)
            infos.add(safetyPair.second)
            if (i == repeatCount) break
            i++
        }
    }

    // 根据角标更新每个文本（标题和相关信息）
    fun updateTexts(index: Int) {

        // 验证 index 是否在有效范围内
        if (index < 0 || index >= titles.size) {
            return // 无效的索引，直接返回
        }

        // 根据 index 设置标题和信息
        titleText.set(titles[index])
        infoText.set(infos[index])
    }
}
