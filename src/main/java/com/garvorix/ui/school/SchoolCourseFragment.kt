/*
 * Shows a school screen with two course lists, pending and completed, each in a RecyclerView whose
 * rows are drawn by CourseBinder. A course list handed to setCourses goes to the shared
 * SchoolViewModel, which splits it by completion. Tapping a row's take-course button in either
 * list calls startCourse. startCourse either hands the course to the hosting SchoolActivity or
 * shows a missing-data error through the view model. setupViews fills the header texts and wires
 * both lists' layouts, adapters and click handlers.
 */
package com.garvorix.ui.school

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.bean.CityConfigBean.Course
import com.garvorix.databinding.FragmentSchoolCourseBinding
import com.garvorix.databinding.ItemSchoolCourseTypeBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.ViewUtils
import com.garvorix.utils.format

class SchoolCourseFragment : BaseFragment<FragmentSchoolCourseBinding, SchoolViewModel>(R.layout.fragment_school_course) {

    /**
     * Tag passed to AppLogger when a course cannot be started.
     */
    private val logTag = "SchoolSelectFragment"
    /**
     * Adapter of recyclerViewFirst; Course is the only type bound on it, so its click handler can
     * cast items to Course.
     */
    private val pendingAdapter = BaseBinderAdapter()
    /**
     * Adapter of recyclerViewSecond, registered the same way as pendingAdapter but kept as a
     * separate instance so the two lists hold their own items.
     */
    private val completedAdapter = BaseBinderAdapter()

    /**
     * Only forwards to the view model; the split into pending and completed courses happens in
     * SchoolViewModel.updateCourses.
     */
    fun setCourses(courseList: ArrayList<Course>) {
        viewModel.updateCourses(courseList)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setupViews() {
        dataBinding.textViewThree.text = getLangString("rydeSchool_welcome_headline")
        dataBinding.textViewTwo.text = getLangString("rydeSchool_completed_title")
        // Amount inserted into the welcome text as a string argument: 100 when symbol.isEUR holds,
        // otherwise 1000.
        val price = if (symbol.isEUR)
            100
        else
            1000
        dataBinding.textViewOne.text = getLangString("rydeSchool_welcome_content", price.toString())
        // Completed
        dataBinding.recyclerViewSecond.apply {
            completedAdapter.addItemBinder(Course::class.java, CourseBinder())
            layoutManager = LinearLayoutManager(context)
            adapter = completedAdapter
            // Registering tvTakeCourse is what routes taps on that view to the child-click
            // listener below; taps on other views in the row do not reach it.
            completedAdapter.addChildClickViewIds(R.id.tvTakeCourse)
            completedAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvTakeCourse -> {
                        // The cast holds because CourseBinder for Course is the only binder added
                        // to this adapter.
                        val item = adapter.getItem(position)
                        startCourse(item as Course)
                    }
                }
            }
        }

        // Pending
        dataBinding.recyclerViewFirst.apply {
            // Same wiring as the completed list, so a tap on tvTakeCourse in either list ends in
            // startCourse.
            pendingAdapter.addItemBinder(Course::class.java, CourseBinder())
            layoutManager = LinearLayoutManager(context)
            adapter = pendingAdapter
            pendingAdapter.addChildClickViewIds(R.id.tvTakeCourse)
            pendingAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvTakeCourse -> {
                        val item = adapter.getItem(position)
                        startCourse(item as Course)
                    }
                }
            }
        }
    }

    /**
     * Requires the fragment to be hosted by SchoolActivity, because the activity is cast without a
     * check. A course whose data is not available is not opened; the view model shows a localized
     * error instead and a debug line is logged.
     */
    private fun startCourse(course: Course) {
        if (course.isDataAvailable) {
            (activity as SchoolActivity).onCourseUpdated(course)
        } else {
            viewModel.showError(getLangString("school_course_miss_error_message"))
            AppLogger.debug(logTag, "start school course, but data not available")
        }
    }

    /**
     * Draws one course row. Two inputs choose the styling: data.isComplete picks the take-again or
     * take-test look, and the tri-state local isComplete picks how the label row looks.
     */
    private class CourseBinder : QuickViewBindingItemBinder<Course, ItemSchoolCourseTypeBinding>(), ViewUtils
    {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(
            holder: BinderVBHolder<ItemSchoolCourseTypeBinding>,
            data: Course
        ) {
            val binding = holder.viewBinding
            // Applies any pending data-binding updates now, before the views are set by hand
            // below.
            binding.executePendingBindings()
            val priceStr: String = LanguageManager.formatLanguage(data.courseName)
            val titleStr: String = LanguageManager.formatLanguage(data.courseInfo)
            // Tri-state: true or false only for related-city courses, true exactly when isEnforce
            // is 1. It stays null for other courses, whose label row shows the credit subtitle
            // instead.
            var isComplete: Boolean? = null
            var subTitle = ""
            var showTypeRow = false
            if (data.isRelatedCity) {
                showTypeRow = data.isEnforce == 1
                isComplete = showTypeRow

            } else {
                // pointNum is divided by 100 before formatting; for example, pointNum 250 gives
                // 2.5 as the argument of the credit string.
                subTitle = LanguageManager.formatLanguage(
                    "lost_scooter_credit_received_number",
                    format(data.pointNum.toFloat() / 100.toFloat())
                )
                // Every course outside the related city therefore shows its label row in the null
                // branches below.
                showTypeRow = true
            }
            binding.priceText.text = priceStr
            binding.titleText.text = titleStr
            ImageLoaderUtils.loadImage(
                context,
                data.courseImage,
                binding.iconRight
            )
            // Each branch sets the label row's visibility itself. Rows are reused by the
            // RecyclerView and would otherwise keep the previous course's visibility.
            if (data.isComplete) {
                binding.priceText.setTextColor(context.resources.getColor(R.color.black500))
                binding.titleText.setTextColor(context.resources.getColor(R.color.black500))
                binding.descText.setBackgroundResource(R.drawable.bg_ripple_solid_white_r8_s1_primary200)
                binding.descText.setTextColor(context.resources.getColor(R.color.colorPrimary))
                binding.descText.text =
                    LanguageManager.formatLanguage("rydeSchool_course_takeAgain")
                binding.iconLeft.visibility = View.VISIBLE
                binding.typeRow.visibility = View.VISIBLE
                // Completed rows always show the label row and the left icon. true and false both
                // show the completed title, true on red and false on primary styling, while null
                // shows the blue credit subtitle.
                when (isComplete) {
                    true -> {
                        binding.typeRow.setBackgroundResource(R.drawable.bg_solid_red100_r4)
                        binding.iconLeft.setImageResource(R.drawable.ic_radio_check_red)
                        binding.subtitleText.setTextColor(context.resources.getColor(R.color.red500))
                        binding.subtitleText.text =
                            LanguageManager.formatLanguage("rydeSchool_completed_title")
                    }

                    false -> {
                        binding.typeRow.setBackgroundResource(R.drawable.bg_solid_primary100_r4)
                        binding.iconLeft.setImageResource(R.drawable.ic_radio_check_primary_small)
                        binding.subtitleText.setTextColor(context.resources.getColor(R.color.colorPrimary))
                        binding.subtitleText.text =
                            LanguageManager.formatLanguage("rydeSchool_completed_title")
                    }

                    null -> {
                        if (showTypeRow) {
                            binding.typeRow.setBackgroundResource(R.drawable.bg_solid_blue50_r4)
                            binding.iconLeft.setImageResource(R.drawable.ic_radio_check_blue)
                            binding.subtitleText.setTextColor(context.resources.getColor(R.color.blue500))
                            binding.subtitleText.text = subTitle
                        }
                    }


                }
            } else {
                binding.priceText.setTextColor(context.resources.getColor(R.color.black1000))
                binding.titleText.setTextColor(context.resources.getColor(R.color.black1000))
                binding.descText.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
                binding.descText.setTextColor(context.resources.getColor(R.color.white))
                binding.descText.text = LanguageManager.formatLanguage("rydeSchool_list_takeTest")
                binding.iconLeft.visibility = View.GONE
                // Pending rows: true marks the course as mandatory on a red row. false hides the
                // row with INVISIBLE, so it keeps its space in the layout. null shows the credit
                // subtitle on blue.
                when (isComplete) {
                    true -> {
                        binding.typeRow.visibility = View.VISIBLE
                        binding.typeRow.setBackgroundResource(R.drawable.bg_solid_red500_r4)
                        binding.subtitleText.setTextColor(context.resources.getColor(R.color.white))
                        binding.subtitleText.text =
                            LanguageManager.formatLanguage("rydeSchool_mandatory_text")
                    }

                    false -> {
                        binding.typeRow.visibility = View.INVISIBLE
                    }

                    null -> {
                        if (showTypeRow) {
                            binding.typeRow.visibility = View.VISIBLE
                            binding.subtitleText.setTextColor(context.resources.getColor(R.color.white))
                            binding.typeRow.setBackgroundResource(R.drawable.bg_solid_blue500_r4)
                            binding.subtitleText.text = subTitle
                        }
                    }

                }

            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemSchoolCourseTypeBinding {
            // attachToParent is false because the RecyclerView adds the item view to the parent
            // itself.
            return ItemSchoolCourseTypeBinding.inflate(layoutInflater, parent, false)
        }

    }
}
