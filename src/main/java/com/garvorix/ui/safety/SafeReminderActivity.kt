/*
 * Runs the safety reminder flow as a ViewPager with one page per safety info plus a closing
 * summary page, and keeps a ProgressIndicatorView in step with the pager. initData builds the page
 * list from the view model's infos. It then wires page selection to the title, the buttons and the
 * indicator, and wires indicator changes back to the pager. The restartState flag, set on page
 * selection, decides whether tvReadMore returns to the first page or opens a web page. Child pages
 * move the flow forward through goToNextPage.
 */
package com.garvorix.ui.safety

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.SafeReminderBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.onClick
import com.garvorix.weight.view.ProgressIndicatorView

class SafeReminderActivity :
    BaseActivity<SafeReminderBinding, SafetyInfoViewModel>(R.layout.activity_safe_reminder) {

    private var fragments = ArrayList<Fragment>()
    /**
     * True only while the summary page is selected.
     */
    private var restartState = false
    private lateinit var pageAdapter: SafeReminderPagerAdapter

    override fun initView() {
        dataBinding.titleText.text = LanguageManager.getLangString("safety_inspect_info")
        dataBinding.tvUnderstand.text = LanguageManager.getLangString("safety_check_understood")
        dataBinding.tvReadMore.text = LanguageManager.getLangString("safety_check_restart")
    }

    /**
     * The indicator is paused and resumed together with the activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        dataBinding.progressIndicator.pause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.progressIndicator.resume()
    }

    override fun initData(savedInstanceState: Bundle?) {
        fragments.clear()
        viewModel.getSafetyInfos().forEach {
            // Types 0 to 4 map to image, text and speed pages; any other type adds no page.
            when (it.type) {
                0 -> {
                    fragments.add(SafeReminderImageFragment.newInstance(it.imgResId))
                }
                1, 2, 3 -> {
                    fragments.add(SafeReminderTextFragment.newInstance(it.type))
                }
                4 -> {
                    fragments.add(SafeReminderSpeedFragment())
                }
            }
        }
        // The summary page always comes last, after every info page.
        fragments.add(SafeReminderSummaryFragment())
        pageAdapter = SafeReminderPagerAdapter(supportFragmentManager, fragments)
        dataBinding.viewPager.adapter = pageAdapter
        dataBinding.viewPager.currentItem = 0
        // A limit above the page count keeps every page alive instead of recreating pages while
        // swiping.
        dataBinding.viewPager.offscreenPageLimit = fragments.size + 2

        dataBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Indexes below the number of infos are info pages; the title shows that info's
                // desc and the indicator follows the page.
                if (position < viewModel.getSafetyInfos().size) {
                    restartState = false
                    dataBinding.titleText.isVisible = true
                    dataBinding.progressIndicator.isVisible = true
                    dataBinding.tvUnderstand.isInvisible = true
                    dataBinding.tvReadMore.text = LanguageManager.getLangString("Read more")
                    dataBinding.titleText.text = viewModel.getSafetyInfos()[position].desc
                    dataBinding.tvReadMore.isVisible = false
                    dataBinding.progressIndicator.setProgressIndex(position)
                } else {
                    // 最后一页：显示“我已了解”和重新查看入口
                    restartState = true
                    dataBinding.titleText.isInvisible = true
                    dataBinding.tvUnderstand.isVisible = true
                    dataBinding.progressIndicator.isInvisible = true
                    dataBinding.tvReadMore.text = LanguageManager.getLangString("safety_check_restart")
                    dataBinding.tvReadMore.isVisible = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        dataBinding.progressIndicator.setCount(viewModel.getSafetyInfos().size)
        dataBinding.progressIndicator.indexChangeListener =
            object : ProgressIndicatorView.IndexChangeListener {
                override fun onIndexChanged(index: Int) {
                    // Picking an index on the indicator moves the pager, which then runs
                    // onPageSelected.
                    dataBinding.viewPager.currentItem = index
                }
            }

        dataBinding.ivBack.onClick {
            finish()
        }

        dataBinding.tvUnderstand.onClick {
            finish()
        }

        dataBinding.tvReadMore.onClick {
            // restartState chooses between restarting at page 0 and opening the external guide
            // page.
            if (restartState) {
                dataBinding.viewPager.currentItem = 0
            } else {
                openUrl("https://www.safety-guide.example/safety/")
            }
        }

    }

    /**
     * Returns the prebuilt fragments by position; the FragmentManager passed in must be non-null.
     */
    class SafeReminderPagerAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm!!) {

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

    }

    fun goToNextPage(){
        val item = dataBinding.viewPager.currentItem + 1
        // Moves at most up to index getSafetyInfos().size; with 5 infos, page 4 goes to page 5 and
        // page 5 stays where it is.
        if (item <= viewModel.getSafetyInfos().size){
            dataBinding.viewPager.currentItem = item
        }
    }
}
