/*
 * Shows a user's loyalty level card: level name and background, title and count, and a horizontal
 * row of progress segments. setUserLevelInfo does all the drawing and stores the info so
 * setAvailableCard can redraw it later. Locked or level-0 users get a lock look, while frozen or
 * paused states grey the card and hide the segments. Each segment is a Boolean item bound by a
 * single PassCardBinder, whose width and highlight are set before the list is replaced.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvorix.R
import com.garvorix.databinding.ViewDrawerLevelBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.bean.UserLevelInfo

/**
 * Loyalty Program view in Side Drawer
 */
class DrawerLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        DataBindingUtil.inflate<ViewDrawerLevelBinding>(
            LayoutInflater.from(this.getContext()),
            R.layout.view_drawer_level,
            this,
            true
        )
    private var userLevelInfo: UserLevelInfo? = null
    private val adapter = BaseBinderAdapter()
    private val levelItem = PassCardBinder()
    private var availableCard = true
    private var horizontalPadding = 0f

    /**
     * run lets return@run skip the adapter setup in the layout preview while the attributes are
     * still read.
     */
    init { run {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerLevelView)
        horizontalPadding = typedArray.getDimension(1, 0f)
        val initAvailable = typedArray.getBoolean(0, false)
        availableCard = typedArray.getBoolean(2, true)
        typedArray.recycle()
        if (isInEditMode) {
            return@run
        }
        setAvailableCard(initAvailable)

        // Items are boxed Booleans at runtime, so the binder is registered under java.lang.Boolean
        // rather than the primitive class.
        adapter.addItemBinder(Boolean::class.javaObjectType, levelItem, null)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    } }

    /**
     * Before the first setUserLevelInfo call there is no stored info, so this does nothing.
     */
    fun setAvailableCard(available: Boolean) {
        userLevelInfo?.let { setUserLevelInfo(it) }
    }

    /**
     * 等级信息处理
     *
     * 根据不同等级加载对应的背景
     *
     * @param levelInfo 用户等级信息数据
     */
    fun setUserLevelInfo(levelInfo: UserLevelInfo) {
        userLevelInfo = levelInfo
        val lv = LevelResourceHelper.getLevelResInfo(levelInfo.level)
        binding.levelText.text = lv.name
        binding.levelText.setBackgroundResource(lv.backgroundRes)

        binding.titleText.text = levelInfo.title
        binding.countText.text = levelInfo.countText

        // 还原暂停flag
        binding.childLayout.alpha = 1.0f
        binding.levelLayout.visibility = View.VISIBLE
        binding.itemList.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.GONE

        // 冻结或暂停时：根据类型显示对应的文言说明并置灰
        if (levelInfo.isLocked || levelInfo.level == 0) {
            // 锁定或非会员
            binding.rootLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
            binding.backImage.setImageResource(R.drawable.ic_ryde_loyalty_lock)
        } else {
            // When both flags hold, the frozen text wins over the paused text.
            if (CityInfoManager.isCityLevelSet() || UserInfoManager.getFreeStopEnabled()) {
                binding.subtitleText.text = LanguageManager.getString(
                    if (CityInfoManager.isCityLevelSet()) {
                        "loyalty_level_frozen_info"
                    } else {
                        "loyalty_level_pause_info"
                    }
                )
                binding.childLayout.alpha = 0.25f
                binding.levelLayout.visibility = View.GONE
                binding.itemList.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE

                binding.rootLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black50)
                binding.backImage.setImageResource(R.drawable.ic_ryde_loyalty_freeze)
            } else {
                binding.rootLayout.setBackgroundResource(lv.parentFrameRes)
                binding.backImage.setImageResource(R.drawable.ic_ryde_loyalty_select)
            }
        }

        // This runs after every branch, so it overrides whichever background was chosen above.
        if (!availableCard) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_solid_white_r8)
        }

        // Returning on zero also keeps the division below from using zero segments; the list then
        // keeps its earlier items.
        if (levelInfo.total == 0) {
            return
        }
        val rules = levelInfo.total.coerceAtMost(60)
        // Example: screen 1080, padding 40 and total 10 give 104 px per segment; total 100 is
        // capped at 60 segments of 17 px.
        val itemWidth = (ScreenUtils.getScreenWidth() - horizontalPadding) / rules
        levelItem.cardWidth = itemWidth.toInt()
        levelItem.highlighted = levelInfo.isLocked
        val items = arrayListOf<Boolean>()
        for (l in 0 until rules) {
            // Segment l is filled when progress reaches l+1, so progress 3 of total 5 gives true,
            // true, true, false, false.
            items.add(levelInfo.progress >= l + 1)
        }
        adapter.setList(items)
    }

}
