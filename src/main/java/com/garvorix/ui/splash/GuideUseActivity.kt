/*
 * Runs a five-page onboarding guide in a ViewPager, where each page is a GuideFragment with
 * localized title and content text and an image. initData builds the fragment list, hands it to
 * GuidePagerAdapter and registers this activity as the page listener. onPageSelected then keeps
 * the radio indicator and the next or done button's label and color in step with the current page.
 * The next button moves forward one page and finishes the activity from the last page, while the
 * back icon finishes at once. onResume returns the pager to the first page.
 */
package com.garvorix.ui.splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.ActivityGuideBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils

class GuideUseActivity : BaseActivity<ActivityGuideBinding, SkipTokenCheckViewModel>(R.layout.activity_guide), ViewPager.OnPageChangeListener {

    /**
     * Holds the pages in display order, and its size is both the adapter's page count and the
     * limit the next button checks.
     */
    private var fragments = ArrayList<Fragment>()

    override fun initData(savedInstanceState: Bundle?) {
        fragments.add(
            GuideFragment.newInstance(
                LanguageManager.getText("howRyde_title_1_text"),
                LanguageManager.getText("howRyde_content_1_text"),
                R.mipmap.pic_one
            )
        )
        fragments.add(
            GuideFragment.newInstance(
                LanguageManager.getText("howRyde_title_2_text"),
                LanguageManager.getText("howRyde_content_2_text"),
                R.mipmap.pic_two
            )
        )
        fragments.add(
            GuideFragment.newInstance(
                LanguageManager.getText("howRyde_title_3_text"),
                LanguageManager.getText("howRyde_content_3_text"),
                R.mipmap.pic_three
            )
        )
        fragments.add(
            GuideFragment.newInstance(
                LanguageManager.getText("howRyde_title_4_text"),
                LanguageManager.getText("howRyde_content_4_text"),
                R.mipmap.pic_four
            )
        )
        fragments.add(
            GuideFragment.newInstance(
                LanguageManager.getText("howRyde_title_5_text"),
                LanguageManager.getText("howRyde_content_5_text"),
                R.mipmap.pic_five
            )
        )

        // The adapter gets this same list, so the pager shows exactly the pages added above, in
        // that order.
        val adapter = GuidePagerAdapter(supportFragmentManager, fragments)
        dataBinding.viewPager.addOnPageChangeListener(this)
        dataBinding.viewPager.setAdapter(adapter)



        with(ClickUtils) {
            // Move to the next page, or close the guide after the last one
            dataBinding.tvSkip.clickUtils(200L) {
                // Example: on index 3 the target is 4, which is below the size 5, so the pager
                // moves to the last page. On index 4 the target is 5, which is not below 5, so the
                // guide closes.
                val currentItem = dataBinding.viewPager.currentItem+1
                if(currentItem < fragments.size){
                    dataBinding.viewPager.setCurrentItem(currentItem)
                }else{
                    finish()
                }
            }

            dataBinding.ivBack.clickUtils {
                finish()
            }
        }
    }

    override fun initView() {
        dataBinding.tvSkip.setText(LanguageManager.getText("howRyde_next_button"))
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Page N checks the (N+1)th indicator button (rbOne to rbFive). Reordering pages needs this
     * mapping kept in step.
     */
    override fun onPageSelected(position: Int) {
        // Positions 0 to 3 show the next label in black, and only position 4 shows the done label
        // in the primary color, which matches the click handler finishing from that page.
        when(position){
            0->{
               dataBinding.tvSkip.setText(LanguageManager.getText("howRyde_next_button"))
                dataBinding.tvSkip.setTextColor(resources.getColor(R.color.black1000))
               dataBinding.rbOne.isChecked=true
            }
            1->{
                dataBinding.tvSkip.setText(LanguageManager.getText("howRyde_next_button"))
                dataBinding.tvSkip.setTextColor(resources.getColor(R.color.black1000))
                dataBinding.rbTwo.isChecked=true
            }
            2->{
                dataBinding.tvSkip.setText(LanguageManager.getText("howRyde_next_button"))
                dataBinding.tvSkip.setTextColor(resources.getColor(R.color.black1000))
                dataBinding.rbThree.isChecked=true
            }
            3->{
                dataBinding.tvSkip.setText(LanguageManager.getText("howRyde_next_button"))
                dataBinding.tvSkip.setTextColor(resources.getColor(R.color.black1000))
                dataBinding.rbFour.isChecked=true
            }
            4->{
                dataBinding.tvSkip.setText(LanguageManager.getText("howRyde_done_button"))
                dataBinding.tvSkip.setTextColor(resources.getColor(R.color.colorPrimary))
                dataBinding.rbFive.isChecked=true

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Resetting here means that returning to this activity after it was paused starts the
        // guide again from the first page.
        dataBinding.viewPager.setCurrentItem(0)
    }

    /**
     * Serves the fragments built in initData by index, with no new instances made in getItem; a
     * null fm throws at construction because of the non-null assertion.
     */
    class GuidePagerAdapter(fm: FragmentManager?,private val fragments: List<Fragment>): FragmentPagerAdapter(fm!!){
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

}
