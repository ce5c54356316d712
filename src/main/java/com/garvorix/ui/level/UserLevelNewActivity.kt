/*
 * Shows the loyalty level screen. It has a horizontal row of progress segments built from boolean
 * flags and a vertical list of level cards built from city level configs. Each list uses a
 * BaseBinderAdapter with a single item binder. On every bind, both binders read
 * UserInfoManager.isLoyaltyUnlockedTimeEmpty to switch to a grey, locked look. The level cards
 * also compare each item's level with the current level carried in the same item. A scroll
 * listener fades in a divider and recolours a title as the page scrolls past that divider's
 * height.
 */
package com.garvorix.ui.level

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.CityConfigBean
import com.garvorix.databinding.ActivityUserLevelNewBinding
import com.garvorix.databinding.LevelProgressItemBinding
import com.garvorix.databinding.UserLevelItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.ClickUtils.setOnClickTo
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.LevelResourceHelper
import com.garvorix.weight.dialog.UserLevelLockBottomDialog2
import com.garvorix.weight.view.SpaceItemDecoration

class UserLevelNewActivity :
    BaseActivity<ActivityUserLevelNewBinding, LoyaltyLevelViewModel>(R.layout.activity_user_level_new) {
    /**
     * Holds one Boolean per progress segment; ProgressBinder divides the usable width by this
     * adapter's item count.
     */
    private val progressAdapter = BaseBinderAdapter()
    private val levelAdapter = BaseBinderAdapter()


    /**
     * Wires the click handlers, both lists and the scroll effect.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickTo {
            finish()
        }
        // Tapping the avatar opens the level lock bottom sheet for this activity.
        binding.avatarContainer.setOnClickTo {
            val fragment = UserLevelLockBottomDialog2(
                this@UserLevelNewActivity,
                false
            )
            fragment.show()
        }

        // Boolean items are held as boxed java.lang.Boolean objects, so the binder is registered
        // under the object type rather than the primitive class.
        progressAdapter.addItemBinder(Boolean::class.javaObjectType, ProgressBinder())
        binding.levelList.setAdapter(progressAdapter)
        binding.levelList.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        levelAdapter.addItemBinder(CityConfigBean.Level::class.java, LevelBinder())
        binding.benefitsList.setAdapter(levelAdapter)
        binding.benefitsList.setLayoutManager(LinearLayoutManager(context))
        // Adds an 8dp gap between level cards.
        binding.benefitsList.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(8f)))

        // The height of firstDivider, read once after the first layout. It stays 0 until then, so
        // any positive scroll goes to the last branch and the middle branch never divides by zero.
        var titleTopHeight = 0
        binding.firstDivider.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    titleTopHeight = binding.firstDivider.getHeight()
                    // Removed after the first call so that later layouts do not read the height
                    // again.
                    binding.firstDivider.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })


        // 滚动监听器
        binding.scrollView
            .setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY <= 0) {
                    // At or above the top, the divider is hidden and the title is white.
                    binding.firstDivider.setAlpha(0f)
                    binding.firstBenefitLabel.setTextColor(resources.getColor(R.color.white))
                } else if (scrollY <= titleTopHeight) {
                    // Alpha grows linearly with scroll: with titleTopHeight 40, a scrollY of 10
                    // gives 0.25. The title colour keeps whatever the other branches last set.
                    binding.firstDivider
                        .setAlpha(scrollY.toFloat() / titleTopHeight)
                } else {
                    // Past the divider's height, the divider is fully opaque and the title turns
                    // dark.
                    binding.firstBenefitLabel
                        .setTextColor(resources.getColor(R.color.black900))
                    binding.firstDivider
                        .setAlpha(1f)
                }
            })
    }

    /**
     * Sets each static label from a LanguageManager key; the text shown is whatever that key
     * yields, independent of the view's name.
     */
    override fun initView() {
        binding.firstBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_title_text"
            )
        )

        binding.pointsLabel.setText(LanguageManager.getString("loyalty_howwork_title"))
        binding.progressLabel.setText(
            LanguageManager.getString(
                "loyalty_ryde_title"
            )
        )
        binding.fifthLevelLabel.setText(
            LanguageManager.getString(
                "loyalty_ryde_content"
            )
        )
        binding.nextLevelLabel.setText(
            LanguageManager.getString(
                "loyalty_rydes_taken"
            )
        )

        binding.fourthLevelLabel.setText(
            LanguageManager.getString(
                "loyalty_days_left"
            )
        )
        binding.secondBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_unlock_button"
            )
        )
        binding.seventhBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_howwork_days_title"
            )
        )
        binding.sixthBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_howwork_days_content"
            )
        )
        binding.fifthBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_howwork_discount_title"
            )
        )
        binding.fourthBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_howwork_discount_content"
            )
        )
        binding.thirdBenefitLabel.setText(
            LanguageManager.getString(
                "loyalty_howwork_note"
            )
        )
        binding.subtitleView.setText(
            LanguageManager.getString(
                "loyalty_discount_title"
            )
        )
        binding.titleView.setText(
            LanguageManager.getString(
                "loyalty_discount_content"
            )
        )
        // Uses the frozen wording when the city level is set and the pause wording otherwise.
        binding.pointsValue.setText(
            LanguageManager.getString(
                if (CityInfoManager.isCityLevelSet()) "loyalty_level_frozen_info" else "loyalty_level_pause_info"
            )
        )
    }

    /**
     * Renders one level card: discount text, level name badge, frame and a state icon.
     */
    private class LevelBinder : QuickViewBindingItemBinder<CityConfigBean.Level, UserLevelItemBinding>() {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<UserLevelItemBinding>, data: CityConfigBean.Level) {
            val binding = holder.viewBinding
            // Applies pending data-binding changes on the recycled row before the values below
            // overwrite it.
            binding.executePendingBindings()
            val levelResInfo = LevelResourceHelper.getResInfo(data.userLevel)
            // The discount shown is 100 minus disPrice, so a disPrice of 85 gives "15%".
            val levelDis = StringBuilder().append((100 - data.disPrice))
                .append("%")
            binding.levelNameView.setText(
                LanguageManager.formatLanguage(
                    "loyalty_level_current_discount", levelDis.toString()
                )
            )
            // Reset to the normal colour first, because a recycled holder may still carry the grey
            // set for a locked level.
            binding.levelNameView.setTextColor(context.getColor(R.color.black900))
            binding.levelDescView.setText(levelResInfo.name)
            binding.levelDescView.setBackgroundResource(levelResInfo.backgroundRes)
            // The default frame comes from the level resources; the locked and frozen cases below
            // replace it.
            binding.container.setBackgroundResource(levelResInfo.parentFrameRes)
            // Picks the icon by comparing this card's level with the current one. Equal shows the
            // freeze icon when the city level is set or free stop is enabled, and the select icon
            // otherwise. Lower shows unlock. Higher shows lock and also greys the name and frame.
            binding.iconView
                .setImageResource(if (data.userLevel == data.userCurrentLevel) if (CityInfoManager.isCityLevelSet() || UserInfoManager.getFreeStopEnabled()) R.drawable.ic_level_ryde_loyalty_freeze else R.drawable.ic_ryde_loyalty_select
                else if (data.userLevel < data.userCurrentLevel) R.drawable.ic_ryde_loyalty_unlock
                else {
                    binding.levelNameView.setTextColor(context.getColor(R.color.black500))
                    binding.container.setBackgroundResource(R.drawable.bg_solid_black50_r8_s1_black100)
                    R.drawable.ic_ryde_loyalty_lock
                })
            // When frozen, every card gets the locked look, including levels already reached.
            if (this.isFrozen) {
                binding.iconView.setImageResource(R.drawable.ic_ryde_loyalty_lock)
                binding.levelNameView.setTextColor(context.getColor(R.color.black500))
                binding.container.setBackgroundResource(R.drawable.bg_solid_black50_r8_s1_black100)
            }
        }

        /**
         * Read on each bind, so a change in the flag appears on the next rebind.
         */
        val isFrozen: Boolean
            get() = UserInfoManager.isLoyaltyUnlockedTimeEmpty

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): UserLevelItemBinding {
            // Inflates without attaching, so the RecyclerView adds the row itself.
            return UserLevelItemBinding.inflate(layoutInflater, parent, false)
        }
    }


    /**
     * Renders one progress segment whose width is an equal share of the screen and whose colour
     * depends on the flag.
     */
    private class ProgressBinder : QuickViewBindingItemBinder<Boolean, LevelProgressItemBinding>() {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<LevelProgressItemBinding>,
            data: Boolean
        ) {
            // Splits the screen width minus 56dp evenly across the segments. On a 1080px screen at
            // 3x density, 1080 − 168 = 912, so 4 items get 228px each. The Int conversion
            // truncates, and any remainder is left unused.
            val widthP =
                (1f * (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(56f)) / adapter.itemCount).toInt()
            val binding = holder.viewBinding
            binding.executePendingBindings()
            // Reached segments (true) are dark grey when frozen and primary otherwise; unreached
            // segments are light grey in both cases.
            val target: Drawable?
            if (this.isFrozen) {
                if (data) {
                    target = context.getDrawable(R.drawable.bg_solid_black500_r4)
                } else {
                    target = context.getDrawable(R.drawable.bg_solid_black100_r4)
                }
            } else {
                if (data) {
                    target = context.getDrawable(R.drawable.bg_solid_primary_r4)
                } else {
                    target = context.getDrawable(R.drawable.bg_solid_black100_r4)
                }
            }
            // The cast requires frameLayout to be the item's root view, placed directly in the
            // RecyclerView; otherwise it throws ClassCastException.
            val params = binding.frameLayout.layoutParams as RecyclerView.LayoutParams
            params.width = widthP
            binding.divider.setBackgroundDrawable(target)
        }

        /**
         * Same flag as LevelBinder's, so segments and cards switch to the frozen look together on
         * rebind.
         */
        val isFrozen: Boolean
            get() {
                return UserInfoManager.isLoyaltyUnlockedTimeEmpty
            }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): LevelProgressItemBinding {
            // Inflates without attaching, so the RecyclerView adds the row itself.
            return LevelProgressItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
