/*
 * Computes the loyalty level view state from a user info bean: whether the level block is
 * available, a progress object with level number, discount, texts and progress ratio, the level
 * icon, and whether an upgrade prompt is due. updateFromUserInfo resets every public field, reads
 * the city level list and the member level, and picks the configured entry for the clamped level
 * and the first higher entry. It then fills texts from LanguageManager and finishes with
 * checkLevelUpgrade. That check compares against previousLevel, which persists across calls on the
 * same instance, and against a persisted first-show flag. debugLog traces each decision and is
 * cleared on every update.
 */
package map.overlay

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.garvorix.R
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CityLevelResInfo
import com.garvorix.bean.UserInfoBean
import com.garvorix.ext.getAppResources
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.ConfigManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.bean.UserLevelInfo

class LoyaltyLevelState {
    /**
     * Only becomes true at the end of a full pass through updateFromUserInfo; every call first
     * resets it to false.
     */
    var available: Boolean = false
    var progress: UserLevelInfo = UserLevelInfo()
    var levelIcon: Drawable? = null
    /**
     * Code here sets it only to null (on reset) or true (when checkLevelUpgrade decides a prompt
     * is due), so callers see true or null.
     */
    var levelUpgrade: Boolean? = null
    var debugLog : StringBuilder = StringBuilder()

    /**当前等级，方便比较升级等级的, Current level, easy to compare upgrade level, */
    private var previousLevel = -1

    /** 返回比指定等级高的第一个等级 */
    private fun findLevelAbove(realLevel: Int) : CityConfigBean.Level? {
        // Keeps list order, so the result is the first higher entry as stored; e.g. levels 0,1,2,3
        // and realLevel 1 give level 2. It is null when no entry is higher.
        val levels : MutableList<CityConfigBean.Level> = ArrayList()
        for (level in CityInfoManager.levels) {
            if (level.userLevel > realLevel) {
                levels.add(level)
            }
        }
        return levels.firstOrNull()
    }

    /**检查是否需要提示等级升级 */
    private fun checkLevelUpgrade(newLevel: Int, stringBuilder: StringBuilder) {
        //first 初始化值
        if (previousLevel < 0) previousLevel = newLevel

        //当前没有免停时长，且服务器的等级大于0，才考虑升级
        stringBuilder.append("oldLevel:${previousLevel} newLevel:$newLevel availablePass:${UserInfoManager.freeStopEnabled}, ")

        // On the first call previousLevel was just set to newLevel, so the else-if branch can only
        // fire on a later call with a higher level. previousLevel is updated only inside this
        // guard, so while freeStopEnabled is true it keeps its older value.
        if (!UserInfoManager.freeStopEnabled && newLevel > 0) {
            //第一次使用应用时，需要做下等级提示
            if (AppPreferences.isFirstShowLevel) {
                levelUpgrade = true
                // Clearing the persisted flag in both branches makes the first-use prompt appear
                // once across app sessions, not once per instance.
                AppPreferences.isFirstShowLevel = false
                stringBuilder.append("showLevelUpgrade($newLevel) first use ")
            } else if (newLevel > previousLevel) { //当等级升级时
                previousLevel = newLevel
                levelUpgrade = true
                AppPreferences.isFirstShowLevel = false
                stringBuilder.append("showLevelUpgrade($newLevel) end trip ")
            }
        }
    }

    /**
        更新等级信息, Update level information
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateFromUserInfo(userInfo: UserInfoBean) {
        // Resetting everything first means any early return leaves the state unavailable, with a
        // fresh progress object and the generic icon.
        debugLog.clear()
        progress = UserLevelInfo()
        levelIcon = getAppResources().getDrawable(R.drawable.ic_user_menu_level)
        //重置等级状态, Reset level status
        levelUpgrade = null
        available = false
        //本地的用户等级信息
        val levels = CityInfoManager.levels

        // is locked case
        val isLoyaltyUnlockedTimeEmpty = UserInfoManager.isLoyaltyUnlockedTimeEmpty
        // Set before the level checks, so the locked flag is present even when the level block
        // ends up unavailable.
        progress.setLocked(isLoyaltyUnlockedTimeEmpty)

        //可用的级别，有级别计划，且 MemberInfo 信息不为空
        if (CityInfoManager.hasLevels() && userInfo.memberInfo != null) {
            //系统配置的最大等级
            val maxLevelNumber = levels.lastOrNull()?.userLevel ?: 3
            // 用户当前的等级
            val level = userInfo.memberInfo!!.userLevel
            // Level zero changes the discount text and makes canStayLevel false when a higher
            // level exists.
            val levelIsZero = level == 0

            //比当前等级高的第一个等级，没有则为 null
            val next = findLevelAbove(level)
            // True when no higher level exists, i.e. the user is at the top. nextLevelNumber then
            // falls back to 0, and nextEx is resolved for 0 but used only by texts that are not
            // built in that case.
            val nextIsCurrent = next == null
            val currentLevelNumber = level
            val nextLevelNumber = next?.userLevel ?: 0
            // 等级不超过系统配置的最大等级
            val countNum = level.coerceAtMost(maxLevelNumber)
            // countNum is the member level capped at the last entry's userLevel, or at 3 when the
            // list is empty. E.g. level 5 with top 3 gives 3. If no entry has exactly that
            // userLevel, the method returns unavailable, before checkLevelUpgrade runs.
            val currentLevel = levels.firstOrNull { it.userLevel == countNum }
            currentLevel ?: run {
                available = false
                debugLog.append("level not available, ")
                return
            }
            val currentEx: CityLevelResInfo = LevelResourceHelper.getLevelResInfo(countNum)
            val nextEx = LevelResourceHelper.getLevelResInfo(nextLevelNumber)
            val levelName: String = currentEx.name
            // The icon uses the raw level, not countNum, so a level above 3 gets the generic icon
            // while names and resources come from the capped entry.
            when (currentLevelNumber) {
                1 ->
                    levelIcon = getAppResources().getDrawable(R.drawable.ic_user_menu_level_1)
                2 ->
                    levelIcon = getAppResources().getDrawable(R.drawable.ic_user_menu_level_2)
                3 ->
                    levelIcon = getAppResources().getDrawable(R.drawable.ic_user_menu_level_3)
                else -> levelIcon = getAppResources().getDrawable(R.drawable.ic_user_menu_level)
            }

            // reNum feeds the progress at the top level; upNum feeds the progress toward the next
            // level and the level-zero remaining count.
            val totalMonths = currentLevel.reNum
            val totalMonth = currentLevel.upNum
            val useMonthNum = userInfo.useMonthNum

            //折扣百分比
            val discountPercentage = 100 - currentLevel.disPrice
            // disPrice is subtracted from 100; e.g. disPrice 80 gives a discount of 20, shown as
            // "20%".
            progress.userLevel = currentLevelNumber
            progress.discountPercent = discountPercentage


            val levelDiscountText : String
            // Locked overrides everything. Level zero shows the months remaining toward upNum,
            // floored at 0; e.g. upNum 6 and 4 used months give "2". Other levels get the same
            // discount text whichever nextIsCurrent branch runs.
            if (isLoyaltyUnlockedTimeEmpty) {
                levelDiscountText = LanguageManager.getLanguageText("loyalty_level_locked_unlock")
            } else {
                if (levelIsZero){
                    val remainNum = (totalMonth - useMonthNum).coerceAtLeast(0)
                    levelDiscountText = LanguageManager.formatLanguageArray(
                        "loyalty_level_0_discount",
                        arrayOf(remainNum.toString(), levelName)
                    )
                }
                else{
                    levelDiscountText = if (nextIsCurrent) {
                        LanguageManager.formatLanguage(
                            "loyalty_level_current_discount",
                            "${discountPercentage}%"
                        )
                    } else {
                        LanguageManager.formatLanguage(
                            "loyalty_level_current_discount",
                            "${discountPercentage}%"
                        )
                    }
                }
            }
            // 显示等级描述信息
            progress.levelText = levelDiscountText

            //是否可以保持当前等级
            val canStayLevel : Boolean
            //是否可以升级到下一等级
            var canUpgradeLevel = false
            if (nextIsCurrent) {
                // Float division, so a reNum of 0 yields Infinity or NaN rather than throwing. The
                // ratio is not capped at 1.
                progress.coverNum = useMonthNum.toFloat() / totalMonths
                progress.gcalNum = useMonthNum
                progress.totalMonthNum = totalMonths
                canStayLevel = true
                canUpgradeLevel = false
            } else {
                // 到下一等级，此时提示用户到下一等级
                progress.coverNum = useMonthNum.toFloat() / totalMonth
                progress.gcalNum = useMonthNum
                progress.totalMonthNum = totalMonth;
                canStayLevel = !levelIsZero
                canUpgradeLevel = true
            }

            // Only three combinations occur: top level (stay only), mid level (stay and upgrade),
            // and level zero below a higher level (upgrade only). Each picks one progress text. At
            // the top, used months are capped for display; e.g. reNum 12 and 15 used months show
            // 12 of 12.
            if (canStayLevel && !canUpgradeLevel) {
                val progressText = LanguageManager.formatLanguageArray(
                    "loyalty_level_max_progress",
                    arrayOf(
                        useMonthNum.coerceAtMost(totalMonths).toString(),
                        totalMonths.toString(),
                        levelName
                    )
                )
                progress.progressText = progressText
            }
            // Argument order matters to the localized template: used months, upNum, next level
            // name, then reNum.
            if (canStayLevel && canUpgradeLevel) {
                val progressText = LanguageManager.formatLanguageArray(
                    "loyalty_level_current_progress",
                    arrayOf(
                        useMonthNum.toString(),
                        totalMonth.toString(),
                        nextEx.name,
                        totalMonths.toString()
                    )
                )
                progress.progressText = progressText
            }
            if (!canStayLevel && canUpgradeLevel) {
                val progressText = LanguageManager.formatLanguageArray(
                    "loyalty_level_0_progress",
                    arrayOf(useMonthNum.toString(), totalMonth.toString(), nextEx.name)
                )
                progress.progressText = progressText
            }
            // Runs only once a valid configured level was found, just before the state is marked
            // available.
            checkLevelUpgrade(currentLevelNumber, debugLog)
            available = true
            debugLog.append("level available canUpgradeLevel:$canUpgradeLevel canStayLevel:$canStayLevel, ")
        }
    }
}
