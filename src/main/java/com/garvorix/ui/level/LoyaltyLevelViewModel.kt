/*
 * Fills the data-binding fields of a loyalty level screen from the user's member info and the
 * city's configured levels. The constructor registers with UserInfoManager and renders once with
 * the user info it already holds, and onCleared removes that registration. Each call of
 * onUserInfoLoaded resets the drawables, level lists and progress bars. It then works out the
 * current and next level and picks the locked, level-zero or active styling, with the freeze look
 * applied over it. Last it picks one of three progress texts. When no configured level matches the
 * shown level, the remaining fields keep their earlier values.
 */
package com.garvorix.ui.level

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.utils.TimeFormatUtils
import java.util.ArrayList
import java.util.Calendar

class LoyaltyLevelViewModel(application: Application) : BaseViewModel(application) {

    var locked = ObservableBoolean(false)
    var backgroundDrawable = ObservableField<Drawable>()
    var discountText = ObservableField<String>("")
    var textColor = ObservableInt(getContext().getColor(R.color.black900))
    var iconBackground = ObservableField<Drawable>()
    var levelBadge = ObservableField<Drawable>()
    var lockIcon = ObservableField<Drawable>()
    var levelName = ObservableField<String>("")
    var titleText = ObservableField<String>("")
    var contentText = ObservableField<String>("")
    val progressBars = ObservableArrayList<Boolean>()
    val progressText = ObservableField<String>("")
    var progressLabel = ObservableField<String>("")
    var subDaysText = ObservableField<String>("")
    var showWarning = ObservableField<Boolean>(false)
    var freezeEnabled = ObservableBoolean(false)
    val selectableLevels = ObservableArrayList<CityConfigBean.Level>()

    private val allLevels = ArrayList<CityConfigBean.Level>()
    /**
     * Fallback used as the top level when no levels are configured, and as the next level when
     * none lies above the user.
     */
    private var defaultLevel = 3

    init {
        // The registration is removed in onCleared, so the two must stay paired.
        UserInfoManager.addListener(this)
        // The screen shows the level the app already holds; later loads refresh it.
        onUserInfoLoaded(UserInfoManager.getUserInfo2())
    }

    // First configured level above the given one, in configuration order
    private fun findNextLevel(realLevel: Int): CityConfigBean.Level? {
        // This takes the first match in list order, not the smallest higher level. With levels
        // [1,2,3] and realLevel 1 it returns level 2. With realLevel 3 it returns null, which the
        // caller treats as the top level reached.
        return CityInfoManager.levels
            .filter { it.userLevel > realLevel }
            .firstOrNull()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {
        // Missing user info or member info is treated as level 0.
        val realLevel = userInfoBean?.memberInfo?.userLevel ?: 0

        // Reset backgrounds and icons
        backgroundDrawable.set(getContext().getDrawable(R.drawable.bg_solid_white_r8_s1_black200))
        iconBackground.set(getContext().getDrawable(R.drawable.bg_solid_white_r8_s1_black200))
        lockIcon.set(getContext().getDrawable(R.drawable.ic_ryde_loyalty_select))

        // The lists are cleared before refilling, so repeated loads never duplicate entries.
        allLevels.clear()
        allLevels.addAll(CityInfoManager.levels)
        selectableLevels.clear()
        for (item in allLevels) {
            // Levels at or below 0 are left out of the selectable list, and each kept item is
            // stamped with the user's real level.
            if (item.userLevel > 0) {
                item.userCurrentLevel = realLevel
                selectableLevels.add(item)
            }
        }

        progressBars.clear()
        freezeEnabled.set(CityInfoManager.isCityLevelSet() || UserInfoManager.getFreeStopEnabled())
        // The card counts as locked while the loyalty unlock time is empty.
        locked.set(UserInfoManager.isLoyaltyUnlockedTimeEmpty())

        // The last configured entry is taken as the highest level, so this relies on the
        // configuration listing levels in ascending order.
        val maxUserLevel = allLevels.lastOrNull()?.userLevel ?: defaultLevel
        val isLevelZero = realLevel == 0
        val nextLevel = findNextLevel(realLevel)
        val nextLevelValue = nextLevel?.userLevel ?: defaultLevel
        val reachedMaxLevel = nextLevel == null
        // A level above the configured top is shown as the top level. For example, level 5 with a
        // maximum of 3 displays and looks up level 3.
        val currentLevelValue = realLevel.coerceAtMost(maxUserLevel)
        val currentLevelItem = allLevels.find { it.userLevel == currentLevelValue }
        // Handle level info
        if (currentLevelItem != null && userInfoBean != null) {
            // Runs only when a configured entry matches the shown level. A level-0 user with no
            // level-0 entry updates nothing below.
            val levelResInfo = LevelResourceHelper.getLevelResInfo(currentLevelValue)
            val nextLevelResInfo = LevelResourceHelper.getLevelResInfo(nextLevelValue)
            val userMonthNum = userInfoBean.useMonthNum.toString()
            val reNum = currentLevelItem.reNum
            val upNum = currentLevelItem.upNum
            val nextUpMonth = Calendar.getInstance()
            // The date is subDays - 1 days from today, clamped at zero. subDays 5 gives today plus
            // 4 days, and subDays 0 gives today.
            nextUpMonth.add(Calendar.DAY_OF_MONTH, (userInfoBean.subDays - 1).coerceAtLeast(0))
            val nextUpMonthText = TimeFormatUtils.formatDateWithSuffix(nextUpMonth.time)

            // Set discount text
            if (isLevelZero) {
                // A level-0 user is shown the next level's discount as 100 minus disPrice. A
                // disPrice of 85 shows "15%", and with no next level the fallback 90 shows "10%".
                val disPrice = "${100 - (nextLevel?.disPrice ?: 90)}%"
                discountText.set(LanguageManager.formatLanguage("loyalty_level_current_discount", disPrice))
            } else {
                val disPrice = "${100 - currentLevelItem.disPrice}%"
                discountText.set(LanguageManager.formatLanguage("loyalty_level_current_discount", disPrice))
            }

            // Set level name and badge
            levelName.set(levelResInfo.name)
            levelBadge.set(getResources().getDrawable(levelResInfo.backgroundRes))

            // Set locked state and icons
            if (locked.get()) {
                textColor.set(getContext().getColor(R.color.black500))
                iconBackground.set(getContext().getDrawable(R.drawable.bg_solid_black50_r8_s1_black100))
                lockIcon.set(getContext().getDrawable(R.drawable.ic_ryde_loyalty_lock))
                titleText.set(getLangString("loyalty_level_locked_title", levelResInfo.name))
            } else if (isLevelZero) {
                textColor.set(getContext().getColor(R.color.black500))
                iconBackground.set(getContext().getDrawable(R.drawable.bg_solid_black50_r8_s1_black100))
                lockIcon.set(getContext().getDrawable(R.drawable.ic_ryde_loyalty_lock))
                titleText.set(getLangStringArray("loyalty_level_0_title", arrayOf(upNum.toString(), levelResInfo.name)))
            } else {
                textColor.set(getContext().getColor(R.color.black900))
                iconBackground.set(getResources().getDrawable(levelResInfo.parentFrameRes))
                lockIcon.set(getContext().getDrawable(R.drawable.ic_ryde_loyalty_select))
                titleText.set(getLangString("loyalty_level_current_title", levelResInfo.name))
                // Only the active branch replaces the card background with the level frame.
                backgroundDrawable.set(getContext().getDrawable(levelResInfo.parentFrameRes))
            }

            // Handle freeze state
            if (freezeEnabled.get()) {
                // Freeze runs after the styling above and overrides its icon and backgrounds. The
                // text colour and title stay as set.
                iconBackground.set(getContext().getDrawable(R.drawable.bg_solid_white_r8_s1_black200))
                lockIcon.set(getContext().getDrawable(R.drawable.ic_level_ryde_loyalty_freeze))
                backgroundDrawable.set(getContext().getDrawable(R.drawable.bg_solid_white_r8_s1_orange500))
            }

            subDaysText.set(userInfoBean.subDays.toString())
            // The warning shows at 3 remaining days or fewer, including zero or negative counts.
            showWarning.set(userInfoBean.subDays <= 3)

            // Set content based on whether next level exists
            var showProgressLabel = true
            var showProgressText = true
            if (!reachedMaxLevel) {
                contentText.set(getLangStringArray("loyalty_level_current_content",
                    arrayOf(upNum.toString(), nextUpMonthText, nextLevelResInfo.name)))
                // Level 0 hides the label, which routes the texts below to the level-0 progress
                // message.
                showProgressLabel = !isLevelZero

                // Populate progress bars
                val loopCount = upNum.coerceAtMost(60)
                for (i in 0 until loopCount) {
                    progressBars.add(i < userInfoBean.useMonthNum)
                }
            } else {
                contentText.set(getLangStringArray("loyalty_level_max_content",
                    arrayOf(reNum.toString(), nextUpMonthText, levelResInfo.name)))

                // Populate progress bars for max level
                val loopCount = reNum.coerceAtMost(60)
                for (i in 0 until loopCount) {
                    progressBars.add(i < userInfoBean.useMonthNum)
                }
                // In the top-level branch the label stays shown, so only the max-progress text
                // below can apply.
                showProgressText = false
            }

            // Set progress text based on conditions
            if (showProgressLabel && !showProgressText) {
                progressLabel.set("$userMonthNum/$reNum")
                progressText.set(getLangStringArray("loyalty_level_max_progress",
                    arrayOf(userMonthNum, reNum.toString(), levelResInfo.name)))
            }
            if (showProgressLabel && showProgressText) {
                progressLabel.set("$userMonthNum/$upNum")
                progressText.set(getLangStringArray("loyalty_level_current_progress",
                    arrayOf(userMonthNum, upNum.toString(), nextLevelResInfo.name, reNum.toString())))
            }
            // This is the level-0 case, which still sets the label even though the flag is off.
            if(!showProgressLabel && showProgressText) {
                progressLabel.set("$userMonthNum/$upNum")
                progressText.set(getLangStringArray("loyalty_level_0_progress",
                    arrayOf(userMonthNum, upNum.toString(), nextLevelResInfo.name)))
            }
        }
    }

    override fun onCleared() {
        // The listener is removed before the base cleanup so no further loads reach this cleared
        // model.
        UserInfoManager.removeListener(this)
        super.onCleared()
    }
}
