/*
 * Shows the user's three scores as a swipeable banner that opens on the score type the caller
 * picked. Titles and the type count come from ScoreViewModel and are passed to ScoreBannerAdapter.
 * The previous and next buttons and a page-change callback keep selectedIndex and the view model's
 * texts in step with the banner.
 */
package com.garvorix.ui.score

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.RydeScoreBinding
import com.garvorix.utils.ClickUtils
import com.garvorix.weight.dialog.ScoreDetailDialog

class RydeScoreActivity :
    BaseActivity<RydeScoreBinding, ScoreViewModel>(R.layout.activity_ryde_score) {

    private var selectedIndex: Int = 0  // 用于追踪当前选中的角标

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        // 获取传入的 selectIndex
        selectedIndex = intent.getIntExtra("selectIndex", 0) + viewModel.repeatCount * viewModel.typeCount / 2
        val list: ArrayList<String> = viewModel.titles
        val typeSize = viewModel.titles.size
        ClickUtils.click(dataBinding.ivBack) {
            finish()
        }

        ClickUtils.click(dataBinding.ivPrevious) {
            // The modulo is over the whole repeated list (153 entries), not the type count, so
            // this steps to the neighbouring card. updateTexts ignores an index outside the list.
            selectedIndex = (dataBinding.banner.currentItem - 1) % typeSize
            viewModel.updateTexts(selectedIndex)
            dataBinding.banner.setCurrentItem(selectedIndex)
        }

        ClickUtils.click(dataBinding.ivNext) {
            selectedIndex = (dataBinding.banner.currentItem + 1) % typeSize
            viewModel.updateTexts(selectedIndex)
            dataBinding.banner.setCurrentItem(selectedIndex)
        }

        // 初始化选项
        viewModel.updateTexts(selectedIndex)

        // 初始化 Banner
        dataBinding.banner.setStartPosition(selectedIndex)
        dataBinding.banner.setAdapter(ScoreBannerAdapter(list, viewModel.typeCount) { index ->
            ScoreDetailDialog(selfActivity, index % viewModel.typeCount).show()
        })

        // 当 ViewPager2 滑动时更新选项
        dataBinding.banner.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position  // 更新选中的角标
                viewModel.updateTexts(selectedIndex) // 更新文本
            }
        })
    }

}
