/*
 * The screen runs a course quiz inside a ViewPager whose page list keeps a course list at index 0,
 * a course preview at index 1, and one question page per question from index 2 on. initData reads
 * an optional course passed in the intent, builds the pager and observes the view model's
 * LiveData. Choosing a course goes through onCourseUpdated, which resizes the question pages, and
 * each answer goes through onQuestionAnswered, which moves the pager forward and submits the
 * answer. The pageNotFirst flag, set on page changes, decides whether leaving asks for
 * confirmation first.
 */
package com.garvorix.ui.school

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CourseQuestionBean
import com.garvorix.bean.CourseType
import com.garvorix.databinding.SchoolBinding
import com.garvorix.databinding.SchoolLevelStatusItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.weight.dialog.SchoolResultDialog
import kotlin.math.abs

class SchoolActivity : BaseActivity<SchoolBinding, SchoolViewModel2>(R.layout.activity_school) {
    /** 起始页 */
    private lateinit var startFragment: SchoolCourseFragment

    /**课程详情页 */
    private lateinit var previewFragment: SchoolPreviewFragment

    /**首页课程详情 */
    private lateinit var previewCityFragment: SchoolPreviewFragment

    /** 答题页面适配器 */
    private lateinit var pageAdapter: SchoolPagerAdapter

    /** 不是第一个答题 包含后面的结果页面 */
    private var pageNotFirst = false

    /** 是否从首页课程进来 */
    private var fromMainCourse = false

    private val logTag = "School"
    private val fragments = ArrayList<Fragment>()
    private val questionAdapter = BaseBinderAdapter()

    /**
     * 同步题目与碎片数量
     */
    private fun syncFragments(questionCount: Int) {
        // The two fixed pages are subtracted before comparing. For example, with 5 fragments (2
        // fixed and 3 questions) and questionCount 5, the difference is -2 and two question pages
        // are added; with questionCount 1 it is 2 and two are removed.
        val differences = fragments.size - 2 - questionCount //多余的答题页面数量
        if (differences > 0) {
            repeat(differences) {
                // Removal happens from the end, so the fixed pages at 0 and 1 keep their indexes;
                // a non-negative questionCount never removes more than the question pages.
                fragments.removeAt(fragments.lastIndex)
            }
            // The adapter answers POSITION_NONE for every item, so this call recreates all pages
            // rather than only the changed ones.
            pageAdapter.notifyDataSetChanged() //刷新所有页面
            // A limit above the page count keeps every page within the retained range, so swiping
            // never destroys a page in the list.
            dataBinding.pagerView.offscreenPageLimit =
                fragments.size + 2 //屏幕缓存页面数量
        } else if (differences < 0) {
            repeat(abs(differences)) {
                fragments.add(SchoolQuestionFragment())
            }
            pageAdapter.notifyDataSetChanged()
            dataBinding.pagerView.offscreenPageLimit = fragments.size + 2
        }
    }

    /** 重置页面 */
    private fun resetPager() {
        // The pager jumps to page 0 without animation, and the course list is then reloaded from
        // the view model.
        dataBinding.pagerView.setCurrentItem(0, false)
        refreshStartFragment()
    }

    private fun setupPager() {
        fragments.clear()
        startFragment = SchoolCourseFragment()
        previewFragment = SchoolPreviewFragment()
        // Question pages must start at index 2, because onPageSelected and syncFragments both
        // count from there.
        fragments.add(0, startFragment)
        fragments.add(1, previewFragment)
        // The adapter holds this same list object, so later adds and removes show up in getCount
        // once it is notified.
        pageAdapter = SchoolPagerAdapter(supportFragmentManager, fragments)
        dataBinding.pagerView.adapter = pageAdapter
        dataBinding.pagerView.currentItem = 0
        dataBinding.pagerView.offscreenPageLimit = fragments.size + 2
        dataBinding.pagerView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                FTAutoTrack.trackViewPagerChange(javaClass, position)
                val fragment = fragments[position]
                if (fragment is SchoolQuestionFragment) { //答题界面
                    // The page index minus two gives the question index, so page 2 shows question
                    // 0; a null question leaves the page as it is.
                    viewModel.getQuestion(position - 2)?.let { question ->
                        fragment.showQuestion(question)
                    }
                }
                // This flag is what finishActivity checks to decide whether the exit dialog is
                // needed.
                pageNotFirst = position != 0
                if (position <= 1) { //起始页 与 课程简介
                    dataBinding.schoolList.visibility = View.GONE
                } else { //答题页面 与 结果页
                    dataBinding.schoolList.visibility = View.VISIBLE
                    // The progress list is rebound each time a question or later page is selected.
                    setupQuestionList()
                }
                dataBinding.textOne.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
    }

    private fun showCourseDialog(course: CityConfigBean.Course) {
        val dialog = SchoolResultDialog(this, course, true)
        // Dismissing the dialog clears isFirstComplete on the course that was shown.
        dialog.addOnDismissListener { resetFirstComplete(course, it) }
        dialog.show()
    }

    /** 重置首次完成标记 */
    private fun resetFirstComplete(course: CityConfigBean.Course, di: DialogInterface) {
        course.isFirstComplete = false
    }

    private fun setupQuestionList() {
        // Progress items are plain Int status codes, so the binder is registered for the boxed
        // Integer class; each call registers it again.
        questionAdapter.addItemBinder(Int::class.javaObjectType, LevelStatusBinder(), null)
        questionAdapter.setList(viewModel.itemStatusList)
        dataBinding.schoolList.adapter = questionAdapter
        dataBinding.schoolList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun refreshStartFragment() {
        startFragment.setCourses(viewModel.courseList)
    }

    /**
     * The work runs in the callback after completeCitySchool. A course opened from the main screen
     * is returned as the result with isFirstComplete set to true and the screen closes; otherwise
     * the pager resets and the result dialog appears.
     */
    fun startCourse(cityCourse: CityConfigBean.Course) {
        viewModel.completeCitySchool(cityCourse) {
            if (fromMainCourse) { //首页进来的课程 通知更新界面
                val intent = Intent().putExtra("completedCourse", cityCourse.apply { isFirstComplete = true })
                setResult(RESULT_OK, intent)
                finish()
            } else {//从 学院 进来的题目
                resetPager()
                showCourseDialog(cityCourse)
            }
        }
    }

    fun onCourseUpdated(course: CityConfigBean.Course) {
        // The value returned by selectCourse is used as the number of question pages.
        val differences = viewModel.selectCourse(course) //题目数量
        if (dataBinding.schoolList.visibility == View.VISIBLE) { //答题进度
            questionAdapter.setList(viewModel.itemStatusList)
        }
        syncFragments(differences)
        // Passing null only advances the pager without submitting; for example, from page 0 it
        // jumps straight to the preview on page 1.
        onQuestionAnswered(null)
    }

    fun onQuestionAnswered(question: CourseQuestionBean?) {
        val currentItem = dataBinding.pagerView.currentItem //当前页码
        // The last index is count minus one. For example, with 5 pages and the current item at 4,
        // the pager wraps back to page 0 and the course list is refreshed.
        if (currentItem < pageAdapter.count - 1) { //可以滑动到下一页
            val nextItem = currentItem + 1 //下一页
            // The move to the preview page is instant, while moves between later pages animate.
            if (nextItem == 1) {
                dataBinding.pagerView.setCurrentItem(nextItem, false)
            } else {
                dataBinding.pagerView.setCurrentItem(nextItem)
            }
            AppLogger.debug(logTag, "currentItem:$currentItem nextItem:$nextItem")
        } else { //最后一页
            dataBinding.pagerView.setCurrentItem(0, false)
            AppLogger.debug(logTag, "currentItem:$currentItem nextItem:0")
            refreshStartFragment()
        }
        if (question != null) {
            // currentItem was read before the pager moved, so it refers to the page the answer
            // came from.
            viewModel.submitAndShowNext(question, currentItem - 1)
             // Update progress indicator
            if (dataBinding.schoolList.visibility == View.VISIBLE) {
                questionAdapter.setList(viewModel.itemStatusList)
            }
        }

    }

    override fun finishActivity() {
        // On confirm, a screen opened from the main course returns RESULT_CANCELED and closes,
        // while otherwise it only goes back to page 0; without pageNotFirst it closes at once.
        if (pageNotFirst) {
            showDialog(
                LanguageManager.getString("rydeSchool_exit_popup_title"),
                LanguageManager.getString("rydeSchool_exit_popup_info"),
                LanguageManager.getString("popup_cancel_button"),
                LanguageManager.getString("popup_confirm_button")
            ) {
                if (fromMainCourse) {//首页进来返回上一页
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    resetPager()
                }
            }
        } else {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //是否有传要跳转的课程
        val mainCourse = intent.extras?.run {
            if (containsKey("mainSelectCourse"))
                // The extra is read only when the key is present, and the cast throws if the
                // stored value is not a CityConfigBean.Course.
                intent.getSerializableExtra("mainSelectCourse") as CityConfigBean.Course
            else null
        }
        fromMainCourse = mainCourse != null
        // When opened with a course, the flag starts true, so going back asks for confirmation
        // even on page 0.
        pageNotFirst = fromMainCourse

        dataBinding.frameRoot.visibility = if (fromMainCourse) View.VISIBLE else View.GONE
        // This layout fragment, not the pager's preview page, receives the target course when the
        // screen was opened from the main course.
        previewCityFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentCitySchool) as SchoolPreviewFragment
        setupPager()
        viewModel.courseLiveData.observe(this@SchoolActivity) {
            // Only GENERIC courses show the result dialog, but the course list refreshes on every
            // emission.
            if (it.type == CourseType.GENERIC) {
                val dialog = SchoolResultDialog(this, it)
                dialog.addOnDismissListener { _ ->
                    if (it.isQualified) {
                        viewModel.currentCourse?.isFirstComplete = false
                    }
                }
                dialog.show()
            }
            startFragment.setCourses(viewModel.courseList)
        }
        viewModel.loadCoursePointInfo(mainCourse) {
            startFragment.setCourses(viewModel.courseList)
        }
        viewModel.targetCourseLiveData.observe(this@SchoolActivity) {
            dataBinding.textOne.visibility = View.VISIBLE
            dataBinding.textOne.text = LanguageManager.getString(it.courseName)
            // The title updates on every emission, while the preview is bound only when the course
            // data is available.
            if (it.isDataAvailable) {
                if (fromMainCourse) {//首页进来的
                    previewCityFragment.bindCourse(it)
                } else {
                    previewFragment.bindCourse(it)
                }
            }
        }
    }

    override fun initView() {
        dataBinding.textTwo.text = LanguageManager.getString("rydeSchool_city_school")
    }

    fun onBackClick(view: View) {
        FTAutoTrack.trackViewOnClick(this@SchoolActivity.javaClass, view)
        finishActivity()
    }

    /**
     * The adapter reads pages straight from the activity's shared list, and it fails at
     * construction if the fragment manager is null.
     */
    class SchoolPagerAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItemPosition(obj: Any): Int {
            // Because every item reports POSITION_NONE, each notifyDataSetChanged rebuilds every
            // page, which keeps pages in step after syncFragments resizes the list.
            return POSITION_NONE
        }
    }

    private class LevelStatusBinder : QuickViewBindingItemBinder<Int, SchoolLevelStatusItemBinding>() {
        /**
         * The screen width minus both side margins is split evenly across the items, so 1080 px
         * with 40 px margins and 5 items gives 200 px each.
         */
        private fun getItemWidth() =
            ((ScreenUtils.getScreenWidth() - Utils.getApp().resources.getDimension(R.dimen.activityMargin) * 2) / adapter.itemCount).toInt()

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<SchoolLevelStatusItemBinding>, data: Int) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            binding.rootLayout.layoutParams.width = getItemWidth()
            // The status codes -2, -1, 0 and 1 pick the select, plain, error and ok drawables; any
            // other value leaves the recycled view's background unchanged.
            if (data == -2) {
                binding.dividerView.background =
                    context.getDrawable(R.drawable.ic_school_level_status_select)
            } else if (data == -1) {
                binding.dividerView.background =
                    context.getDrawable(R.drawable.ic_school_level_status)
            } else if (data == 0) {
                binding.dividerView.background =
                    context.getDrawable(R.drawable.ic_school_level_status_error)
            } else if (data == 1) {
                binding.dividerView.background =
                    context.getDrawable(R.drawable.ic_school_level_status_ok)
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int,
        ): SchoolLevelStatusItemBinding {
            return SchoolLevelStatusItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
