/*
 * Runs a timed drink-driving quiz: a guide screen, then a countdown overlay, then question
 * fragments in a ViewPager above a horizontal strip of per-question status markers. The view model
 * supplies the questions and the status list, and it publishes the final score through
 * resultLiveData. The activity turns that score into an activity result. A full score returns
 * RESULT_OK with "0,right,total". Any lower score opens a result dialog that can launch another
 * app, store page or URL, accept the failure as "1,right,total", or restart the quiz. Skip returns
 * RESULT_FIRST_USER with no data.
 */
package com.garvorix.ui.safety

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.DrunkDrivingResult
import com.garvorix.databinding.ActivityDrunkDrivingBinding
import com.garvorix.databinding.SchoolLevelStatusItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.ClickUtils.clickNoRepeat
import com.garvorix.utils.RxSchedulers
import com.garvorix.weight.dialog.DrunkDrivingResultDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DrunkDrivingActivity :
    BaseActivity<ActivityDrunkDrivingBinding, DrunkDrivingViewModel>(R.layout.activity_drunk_driving) {

    private val tag = "DrunkDriving"

    /**
     * Holds the most recent countdown subscription so that onDestroy can dispose it and stop the
     * timer with the activity.
     */
    private var disposable: Disposable? = null
    /**
     * The same adapter instance is reused on every restart. setupAnswerList refills it from
     * viewModel.statusList.
     */
    private val answerAdapter = BaseBinderAdapter()
    /**
     * The pager adapter shares this list, and loadQuestions clears and refills it.
     */
    private val questions = ArrayList<DrunkDrivingQuestionFragment>()
    private lateinit var pageAdapter: QuestionPagerAdapter
    /**
     * Read once when the activity is constructed, so later changes in CityInfoManager do not show
     * or hide the skip buttons.
     */
    private val showSkip = CityInfoManager.drunkSkip

    override fun initView() {
        dataBinding.tvDesc.text = LanguageManager.getLanguageText("alcohol_test_guide_text")

        dataBinding.tvTitle.text = LanguageManager.getLanguageText("alcohol_test_title")

        dataBinding.tvDone.text = LanguageManager.getLanguageText("alcohol_test_start_button")

        dataBinding.tvSkip.text = LanguageManager.getLanguageText("alcohol_popup_skip_button")

        // The second skip button uses the same localized key as tvSkip.
        dataBinding.tvSkipProgress.text = LanguageManager.getLanguageText("alcohol_popup_skip_button")

        dataBinding.tvTapDesc.text = LanguageManager.getLanguageText("alcohol_test_guide_text")

    }

    /**
     * Back navigation through the base class asks for confirmation instead of finishing at once.
     */
    override fun finishActivity() {
        showExitDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        dataBinding.ivBack.clickNoRepeat {
            showExitDialog()
        }

        dataBinding.tvDone.clickNoRepeat {
            onDoneClick()
        }

        dataBinding.tvSkip.clickNoRepeat {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }

        dataBinding.tvSkipProgress.clickNoRepeat {
            // Forwards to tvSkip so that both skip buttons produce the same RESULT_FIRST_USER
            // outcome.
            dataBinding.tvSkip.performClick()
        }

        dataBinding.tvSkip.visibility = if (showSkip) View.VISIBLE else View.GONE
        dataBinding.tvSkipProgress.visibility = if (showSkip) View.VISIBLE else View.GONE

        viewModel.resultLiveData.observe(this) {
            // Passing needs every answer right: 5 of 5 finishes at once, while 4 of 5 opens the
            // result dialog.
            val success = it.rightCount == it.totalCount

            val email = CityInfoManager.isDrunkFree()

            if (success) {
                val intent = Intent().apply {
                    // The format is status,right,total with status 0 for a pass, for example
                    // "0,5,5".
                    putExtra("result", "0,${it.rightCount},${it.totalCount}")
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // The first two callbacks both go to openAppOrStore, the third accepts the failed
                // result, and the fourth restarts the quiz.
                DrunkDrivingResultDialog(
                    this, email, { dialog, packageName, className ->
                        openAppOrStore(dialog, packageName, className)
                    }, { dialog, packageName, className ->
                        openAppOrStore(dialog, packageName, className)
                    }, {
                        val intent = Intent().apply {
                            // A failure with 4 of 5 right gives "1,4,5".
                            putExtra("result", "1,${it.rightCount},${it.totalCount}")
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }, {
                        restartTest()
                    }).show()
            }
        }
    }

    private fun onDoneClick() {
        // An attempt is recorded only when the guide's start button is pressed. restartTest does
        // not record one.
        ScooterManager.addDrunkCheckRecord()
        dataBinding.guideContainer.visibility = View.GONE
        dataBinding.flDownTime.visibility = View.VISIBLE
        setupAnswerList()
        startCountdown {
            loadQuestions()
        }
    }

    private fun restartTest() {
        // Jumps back to the first page without animation before the view model generates a new
        // question set.
        dataBinding.viewPager.setCurrentItem(0, false)
        viewModel.generateQuestions()
        dataBinding.flDownTime.visibility = View.VISIBLE
        dataBinding.guideContainer.visibility = View.GONE
        setupAnswerList()
        startCountdown {
            loadQuestions()
        }
    }

    private fun startCountdown(onFinish: () -> Unit) {
        // Emits 0, 1, 2 and 3 at one-second intervals and stops after four values because of
        // take(4). The overlay is hidden and onFinish runs about three seconds after the start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    // Counts down the display: t=0 shows 3 and t=3 shows 0.
                    val interval = 3 - t
                    dataBinding.tvDownTime.text = "$interval"
                }

                override fun onError(e: Throwable) {
                    // An error still hides the overlay and loads the questions, so the quiz is not
                    // left stuck behind the countdown.
                    dataBinding.flDownTime.visibility = View.GONE
                    onFinish.invoke()
                }

                override fun onComplete() {
                    dataBinding.flDownTime.visibility = View.GONE
                    onFinish.invoke()
                }
            })
    }

    private fun showExitDialog() {
        showDialog(
            LanguageManager.getLanguageText("alcohol_test_exit_title"),
            LanguageManager.getLanguageText("alcohol_test_exit_info"),
            LanguageManager.getLanguageText("popup_cancel_button"),
            LanguageManager.getLanguageText("popup_confirm_button")
        ) {
            // Confirming finishes without calling setResult, so the caller receives Android's
            // default RESULT_CANCELED.
            finish()
        }

    }

    private fun setupAnswerList() {
        // The status values are boxed Integers, so the binder is registered for java.lang.Integer
        // rather than the primitive int class.
        answerAdapter.addItemBinder(Int::class.javaObjectType, StatusBinder(), null)
        answerAdapter.setList(viewModel.statusList)
        dataBinding.rlLevelStatus.adapter = answerAdapter
        dataBinding.rlLevelStatus.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Builds a new fragment for each entry in viewModel.questionList and replaces the pager
     * adapter, so a restart does not reuse old question pages.
     */
    private fun loadQuestions() {
        questions.clear()
        viewModel.questionList.forEach {
            questions.add(DrunkDrivingQuestionFragment.newInstance(it))
        }
        pageAdapter = QuestionPagerAdapter(supportFragmentManager, questions)
        dataBinding.viewPager.adapter = pageAdapter
        dataBinding.viewPager.currentItem = 0
        // A limit above the page count keeps every question fragment alive, so pages are not
        // destroyed and recreated while the user moves between them.
        dataBinding.viewPager.offscreenPageLimit = questions.size + 2
    }

    /**
     * A blank packageName closes the dialog and finishes with no result. A value starting with
     * "http" is opened as a URL. Any other value launches the named component.
     */
    private fun openAppOrStore(dialog: AppCompatDialog, packageName: String, className: String) {
        if (packageName.isEmpty() || packageName.isBlank()) {
            dialog.dismiss()
            finish()
            return
        }

        if (packageName.startsWith("http")) {
            openUrl(packageName)
            return
        }

        try {
            val launchIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setClassName(packageName, className)
            }
            startIntent(launchIntent)
        } catch (e: Exception) {
            // When the launch throws, for example because the app is not installed, the code tries
            // the market URI and then the web store page.
            try {
                val storeIntent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse("market://details?id=$packageName")
                }
                context.startActivity(storeIntent)
            } catch (e2: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Moves forward unless the pager is already on the last page. Progress is updated in both
     * cases: on index 1 it calls updateProgress(2), and the status strip is then refreshed from
     * statusList.
     */
    fun nextQuestion() {
        val currentItem = dataBinding.viewPager.currentItem
        if (currentItem < pageAdapter.count - 1) {
            val nextItem = currentItem + 1
            dataBinding.viewPager.setCurrentItem(nextItem)
            AppLogger.debug(tag, "currentItem:${currentItem} nextItem:${nextItem}")
        }

        viewModel.updateProgress(currentItem + 1)
        answerAdapter.setList(viewModel.statusList)
    }

    /**
     * Returns fragments that were built beforehand instead of creating them on demand. A null
     * FragmentManager makes the !! throw.
     */
    class QuestionPagerAdapter(fm: FragmentManager?, private val questions: List<DrunkDrivingQuestionFragment>) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int {
            return questions.size
        }

        override fun getItem(position: Int): Fragment {
            return questions[position]
        }
    }

    /**
     * Renders each status code as a marker whose width is fixed by itemWidth.
     */
    private class StatusBinder : QuickViewBindingItemBinder<Int, SchoolLevelStatusItemBinding>() {

        // Each status item takes an equal share of the screen width minus the side margins
        private val itemWidth = lazy {
            (ScreenUtils.getScreenWidth() - Utils.getApp().resources.getDimension(R.dimen.activityMargin) * 2) / adapter.itemCount
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<SchoolLevelStatusItemBinding>, data: Int) {
            val itemBinding = holder.viewBinding
            // Applies pending data-binding changes before the width and background are overwritten
            // below.
            itemBinding.executePendingBindings()
            itemBinding.rootLayout.layoutParams.width = itemWidth.value.toInt()
            // A value outside 1, 0, -1 and -2 leaves the background unchanged, so a recycled view
            // would keep its earlier marker.
            when (data) {
                1 -> {// 正確
                    itemBinding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status_ok)
                }

                0 -> {// 錯誤
                    itemBinding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status_error)
                }

                -1 -> {// 未選擇
                    itemBinding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status)
                }

                -2 -> {// 當前
                    itemBinding.dividerView.background = context.getDrawable(R.drawable.ic_school_level_status_select)
                }
            }
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SchoolLevelStatusItemBinding {
            // Inflates with attachToParent false, because the RecyclerView attaches the item view
            // itself.
            return SchoolLevelStatusItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
