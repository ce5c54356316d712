/*
 * Maps a loyalty level number to a CityLevelResInfo holding a display name and drawable resources.
 * updateLevelNames fills a shared name cache from the city config, and buildLevelInfo reads that
 * cache. Levels with no cached name fall back to fixed English names, so calls made before any
 * update get those fallbacks.
 */
package com.garvorix.utils

import com.garvorix.R
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CityLevelResInfo
import com.garvorix.language.LanguageManager

object LevelResourceHelper {

    // Level Name Mapping Caches Dynamic Multilanguage Support
    private var levelNameMap: HashMap<Int, String> = HashMap()

    /**
     * Levels 0 and 1 both get the silver set. Any level other than 0 to 3 matches no branch and
     * gets a CityLevelResInfo with none of these fields set.
     */
    fun buildLevelInfo(level: Int): CityLevelResInfo {
        val info = CityLevelResInfo()
        when (level) {
            1, 0 -> {
                // The fallback applies only when key 1 is absent, so level 0 shows whatever name
                // is cached under 1.
                info.name = levelNameMap.getOrDefault(1, "Silver")
                info.iconRes = R.drawable.ic_ryde_loyalty_silver
                info.backgroundRes = R.drawable.bg_ryde_loyalty_silver
                info.parentFrameRes = R.drawable.bg_ryde_loyalty_parent_silver
                info.roundBackgroundRes = R.drawable.bg_main_ryde_loyalty_silver
                info.upgradeIconRes = R.drawable.ic_level_up_loyalty_silver
            }

            2 -> {
                info.name = levelNameMap.getOrDefault(2, "Gold")
                info.iconRes = R.drawable.ic_ryde_loyalty_silver
                info.backgroundRes = R.drawable.bg_ryde_loyalty_gold
                info.parentFrameRes = R.drawable.bg_ryde_loyalty_parent_gold
                info.roundBackgroundRes = R.drawable.bg_main_ryde_loyalty_gold
                info.upgradeIconRes = R.drawable.ic_level_up_loyalty_gold
            }

            3 -> {
                info.name = levelNameMap.getOrDefault(3, "Platinum")
                info.iconRes = R.drawable.ic_ryde_loyalty_silver
                info.backgroundRes = R.drawable.bg_ryde_loyalty_platinum
                info.parentFrameRes = R.drawable.bg_ryde_loyalty_parent_platinum
                info.roundBackgroundRes = R.drawable.bg_main_ryde_loyalty_platinum
                info.upgradeIconRes = R.drawable.ic_level_up_loyalty_platinum
            }
        }

        return info
    }

    /**
     * Updating the level name mapping
     * @param cityLes service level list
     */
    fun updateLevelNames(cityLes: ArrayList<CityConfigBean.Level>) {
        // Clearing first drops names from an earlier config, so an empty list sends every level to
        // its fallback. A repeated userLevel keeps the last entry's text.
        levelNameMap.clear()
        cityLes.forEach { level ->
            levelNameMap[level.userLevel] = LanguageManager.getText(level.lName)
        }
    }


    // The names callers use for the helpers above.
    fun cacheLevels(levels: List<CityConfigBean.Level>) = updateLevelNames(ArrayList(levels))

    fun getLevelInfo(level: Int) = buildLevelInfo(level)

    fun getLevelResInfo(level: Int) = buildLevelInfo(level)

    fun getResInfo(level: Int) = buildLevelInfo(level)
}
