/*
 * Shows a course's preview slides in a banner with a horizontal strip of progress segments below
 * it, plus back and next controls that page through the slides or hand off to SchoolActivity at
 * either end. bindCourse refills the previews list, which the banner adapter also holds, rebuilds
 * progressStates to one entry per slide, and loads the banner. Each page change then rewrites
 * progressStates, refreshes the strip and updates the next-button label. bindCourse writes to
 * dataBinding views and to the banner, which setupViews wires up.
 */
package com.garvorix.ui.school

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CourseDetailBean
import com.garvorix.databinding.FragmentSchoolOverviewBinding
import com.garvorix.databinding.ItemSchoolPreviewBinding
import com.garvorix.databinding.SchoolLevelStatusItemBinding
import com.garvorix.ext.unscaleTextSize
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ImageLoaderUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class SchoolPreviewFragment :
    BaseFragment<FragmentSchoolOverviewBinding, SkipTokenCheckViewModel>(R.layout.fragment_school_overview) {

    private var courseTitle = ""
    /**
     * Stays null until bindCourse runs; while it is null, next clicks do nothing and
     * updateNextButton leaves contentLayout hidden.
     */
    private var course: CityConfigBean.Course? = null
    /**
     * This same list instance is handed to bannerAdapter, and bindCourse changes it in place
     * rather than replacing it.
     */
    private var previews: ArrayList<CourseDetailBean.Preview> = arrayListOf()
    private val progressAdapter = BaseBinderAdapter()
    /**
     * Holds one entry per slide: 1 for slides up to and including the current one, -1 for later
     * ones.
     */
    private val progressStates = arrayListOf<Int>()

    //设置进度数据
    private fun resetProgress() {
        // With three slides this builds [1, -1, -1], so the first segment shows as reached; with
        // no slides the strip is emptied, and index 0 is never written.
        progressStates.clear()
        if (previews.isNotEmpty()) {
            repeat(previews.size) { progressStates.add(-1) }
            progressStates[0] = 1
        }
        progressAdapter.setList(progressStates)
    }

    //加载幻灯片数据
    private fun showPreviews() {
        bannerAdapter.setDatas(previews)
        // A single slide is both first and last, so the label shows the finishing text straight
        // away.
        if (previews.isNotEmpty()) {
            dataBinding.banner.setCurrentItem(0, false)
            updateNextButton(previews.size == 1)
        }
    }

    private var bannerAdapter = PreviewBannerAdapter(previews)

    private fun isFirstPageSelected() = dataBinding.banner.currentItem == 0

    /**
     * For example, itemCount 3 and currentItem 2 give true.
     */
    private fun isLastPageSelected() = dataBinding.banner.adapter.itemCount - 1 == dataBinding.banner.currentItem

    /**
     * On the last slide the label is the complete text for a related-city course and the take-test
     * text otherwise; on every other slide it is the next text.
     */
    private fun updateNextButton(isLast: Boolean) {
        dataBinding.subtitleView.text = if (isLast) {
            getLangString(if (course?.isRelatedCity == true) "rydeSchool_course_complete" else "rydeSchool_course_takeTest")
        } else getLangString("rydeSchool_course_next_button")
        if (course != null) {
            dataBinding.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun initAdapters() {
        // The strip holds boxed Integers, so the binder is registered under the object Integer
        // class to match the class of each item.
        progressAdapter.addItemBinder(Int::class.javaObjectType, ProgressBinder(), null)
        progressAdapter.setList(progressStates)
        dataBinding.recyclerView.adapter = progressAdapter
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The false argument turns off looping, so currentItem runs from 0 to itemCount - 1 and
        // the first and last checks hold.
        dataBinding.banner.setAdapter(bannerAdapter, false)
    }

    override fun setupViews() {
        dataBinding.titleView.text = getLangString("rydeSchool_course_back_button")
        // This runs before any course is bound, so previews is normally empty here and the label
        // shows the next text.
        updateNextButton(previews.size == 1)
        ClickUtils.click(dataBinding.subtitleView, 100L, NextClickListener())
        ClickUtils.click(dataBinding.titleView, 100L, BackClickListener())
        //将banner绑定到当前fragment的生命周期
        dataBinding.banner.addBannerLifecycleObserver(this)
            .addBannerLifecycleObserver(this)

        dataBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // At position 1 of three slides the strip becomes [1, 1, -1]. The loop indexes
            // progressStates by slide count, so it relies on resetProgress having given both lists
            // the same size.
            override fun onPageSelected(position: Int) {
                updateNextButton(isLastPageSelected())
                repeat(previews.size) { index ->
                    progressStates[index] = if (index <= position) 1 else -1
                }
                progressAdapter.setList(progressStates)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        initAdapters()
    }

    /**
     * Makes the content visible, then replaces the slides and progress with those of the given
     * course.
     */
    fun bindCourse(course: CityConfigBean.Course) {
        dataBinding.contentLayout.visibility = View.VISIBLE
        this.course = course
        previews.clear()
        courseTitle = LanguageManager.getLanguageText(course.courseName)
        // The slides are copied only when detail and its previews are both present; otherwise the
        // banner and the strip end up empty.
        if (course.detail?.previews.isNullOrEmpty().not()) {
            previews.addAll(course.detail!!.previews!!)
        }
        // This must come before showPreviews, because setCurrentItem can fire onPageSelected,
        // which writes progressStates by slide index.
        resetProgress()
        showPreviews()
    }

    /**
     * For a related-city course, a click on the last slide starts the course; for any other course
     * it reports an answer with a null question. On earlier slides the click moves forward one
     * slide.
     */
    private inner class NextClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            val currentCourse = course ?: return
            if (currentCourse.isRelatedCity) {
                if (isLastPageSelected()) {
                    (activity as SchoolActivity).startCourse(cityCourse = course!!)
                } else {
                    dataBinding.banner.setCurrentItem(dataBinding.banner.currentItem + 1)
                }
            } else {
                if (isLastPageSelected()) {
                    (activity as SchoolActivity).onQuestionAnswered(question = null)
                } else {
                    dataBinding.banner.setCurrentItem(dataBinding.banner.currentItem + 1)
                }
            }
        }
    }

    private inner class BackClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            // On the first slide the activity's back handling runs; on any other slide the click
            // moves back one slide.
            if (isFirstPageSelected()) {
                (activity as SchoolActivity).onBackClick(TextView(context))
            } else {
                dataBinding.banner.setCurrentItem(dataBinding.banner.currentItem - 1)
            }
        }
    }

    //预览轮播适配器
    class PreviewBannerAdapter(datas: List<CourseDetailBean.Preview>) :
        BannerAdapter<CourseDetailBean.Preview, PreviewViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
            // Inflates with the application's inflater rather than the parent's context.
            val binding = DataBindingUtil.inflate<ItemSchoolPreviewBinding>(
                LayoutInflater.from(Utils.getApp()),
                R.layout.item_school_preview,
                parent,
                false
            )
            return PreviewViewHolder(binding.root)
        }

        override fun onBindView(holder: PreviewViewHolder, data: CourseDetailBean.Preview, position: Int, size: Int) {
            val context = holder.itemView.context
            ImageLoaderUtils.loadImage(context, data.imageUrl, holder.pictureView, hasRoundedCorner = true)
            holder.descView.text = data.content
            holder.titleView.text = data.title
            // Runs after the text is set, on both text views.
            holder.descView.unscaleTextSize()
            holder.titleView.unscaleTextSize()
        }
    }

    class PreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws NullPointerException if the inflated layout lacks any of these ids.
         */
        var pictureView: ImageView = view.findViewById<ImageView>(R.id.ivPicture)!!
        val descView: TextView = view.findViewById<TextView>(R.id.tvDesc)!!
        val titleView: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
    }

    private class ProgressBinder : QuickViewBindingItemBinder<Int, SchoolLevelStatusItemBinding>() {
        /**
         * The strip spans the value returned by ScreenUtils.getScreenWidth() less activityMargin on each side. It is
         * worked out once, on first bind.
         */
        private val itemWidth: Lazy<Float> = lazy {
            (ScreenUtils.getScreenWidth() - Utils.getApp().resources.getDimension(R.dimen.activityMargin) * 2)
        }

        /**
         * Each segment gets an equal share of the strip width. For example, a 1016-pixel strip
         * with four items gives segments 254 pixels wide. The state value picks the segment
         * background.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<SchoolLevelStatusItemBinding>,
            data: Int,
        ) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            binding.rootLayout.layoutParams.width = (itemWidth.value / adapter.itemCount).toInt()
            // Any value other than these four leaves the background as it was, so a recycled view
            // would keep its earlier drawable.
            when (data) {
                0 -> binding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status_error)
                1 -> binding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status_ok)
                -1 -> binding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status)
                -2 -> binding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status_select)
            }
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SchoolLevelStatusItemBinding {
            // attachToRoot is false because RecyclerView attaches item views itself.
            return SchoolLevelStatusItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
