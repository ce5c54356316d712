/*
 * Runs a course quiz: it loads course details, shuffles and converts a chosen course's questions
 * into quiz items, tracks each question's status as answers come in, and redeems the course's
 * points when every answer is right. loadCoursePointInfo fetches details for all eligible courses
 * or for one target; for a target it calls selectCourse, which fills questionList and
 * itemStatusList. getQuestion reads from questionList, and submitAndShowNext grades the answers
 * and may call doGetPoints. Observers get results through courseLiveData and targetCourseLiveData.
 * currentCourse is set by selectCourse and read by submitAndShowNext, so a course must be selected
 * before answers are submitted.
 */
package com.garvorix.ui.school

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draveto.base.utils.TimerHelper
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CourseDetailBean
import com.garvorix.bean.CourseQuestionBean
import com.garvorix.bean.CourseType
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.garvorix.http.ApiObserver
import java.util.Random
import java.util.concurrent.TimeUnit

class SchoolViewModel2(application: Application) : BaseViewModel(application) {
    private val TAG = "SchoolViewModel"

    /**
     * One entry per converted question, kept in question order. -2 marks the question currently
     * shown and -1 fills every other slot after selectCourse; submitAndShowNext then copies each
     * question's own status into it.
     */
    val itemStatusList = arrayListOf<Int>()

    var currentCourse: CityConfigBean.Course? = null
    private val questionList = ArrayList<CourseQuestionBean>()

    /**
     * Does nothing for a null course. The loading dialog is closed on success only after
     * refreshPayFailInfo calls back and the user info refresh has been started.
     */
    private fun doGetPoints(course: CityConfigBean.Course?) {
        course ?: return
        showLoadingDialog()
        ApiRepository.redeemPoints(course.pointNum.toString(), course.quId.toString())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    AppLogger.debug(TAG, "doGetPoints onSuccess")
                    course.isComplete = true
                    courseLiveData.postValue(course)
                    UserInfoManager.refreshPayFailInfo {
                        UserInfoManager.refreshUserInfo("schoolDoGetPoints", false)
                        notifyLoadingComplete()
                    }
                }

                override fun onFailure(code: Int, message: String?, extra: Any?) {
                    AppLogger.debug(TAG, "doGetPoints onFailure message:$message")
                    // 701: the points of this course were already collected
                    if (code == 701) {
                        course.isComplete = true
                        courseLiveData.postValue(course)
                        UserInfoManager.refreshUserInfo("schoolDoGetPoints(alreadyGet)", false)
                        notifyLoadingComplete()
                    } else {
                        showError(getString(message))
                    }
                }

                override fun onException(e: Throwable) {
                    showException(e)
                    AppLogger.debug(TAG, "doGetPoints exception -> message:${e.message}")
                }
            })
    }

    /**
     * Returns an empty list when the course reports no usable data. It is called after
     * selectCourse has reordered detail.questions, so the output follows the shuffled order.
     */
    private fun convertQuestions(course: CityConfigBean.Course): ArrayList<CourseQuestionBean> {
        val list = ArrayList<CourseQuestionBean>()
        if (course.isDataAvailable) {
            course.detail!!.questions?.forEach {
                it.convertData()
                // 0: true/false, 1: text options, 2: image options
                val questionQuestionType = when {
                    it.isMultiple -> if (it.isMultiple_text) 1 else 2
                    else -> 0
                }
                var correctPosition = 0
                val options = ArrayList<String>()
                when (questionQuestionType) {
                    0 -> {
                        // For true/false, the correct position is 1 when the statement is true and
                        // 0 otherwise.
                        correctPosition = if (it.isTrue) 1 else 0
                    }

                    1 -> {
                        // Collects option titles in order. If several options are flagged correct,
                        // the last one wins; if none is, the position stays 0. Example: options [A
                        // wrong, B right, C wrong] give titles [A, B, C] and position 1.
                        it.options?.withIndex()?.forEach {
                            options.add(it.value.title)
                            if (it.value.correct) {
                                correctPosition = it.index
                            }
                        }
                    }

                    2 -> {
                        // Same as the text case, but it collects image URLs instead of titles.
                        it.options?.withIndex()?.forEach {
                            options.add(it.value.imageUrl)
                            if (it.value.correct) {
                                correctPosition = it.index
                            }
                        }
                    }
                }

                list.add(
                    CourseQuestionBean(
                        questionQuestionType,
                        it.title,
                        it.imageUrl,
                        correctPosition,
                        -1,
                        it.correct_hint,
                        it.wrong_hint,
                        previewTime = it.waiting_time,
                        options = options
                    )
                )
            }
        }
        return list
    }

    /**
     * Builds a random ordering of 0 until limit by drawing values until all limit distinct values
     * are in the set. mutableSetOf keeps insertion order, so draws 2, 2, 0, 1 with limit 3 give
     * [2, 0, 1]. A limit of 0 gives an empty list.
     */
    private fun randomIndices(limit: Int) = mutableSetOf<Int>().apply {
        val random = Random()
        while (size < limit) {
            add(random.nextInt(limit))
        }
    }.toList()

    /**
     * Returns the number of converted questions. This can be 0 even when questions exist, if the
     * course reports no usable data. With no questions it returns 0 and leaves questionList and
     * itemStatusList holding the previous course's entries.
     */
    fun selectCourse(course: CityConfigBean.Course): Int {
        currentCourse = course
        targetCourseLiveData.postValue(course)
        if (!course.detail?.questions.isNullOrEmpty()) {

            val length = course.detail?.questions?.size ?: 0
            // Each index is in range, so no question is dropped. Writing the list back to
            // detail.questions makes each call reshuffle the course's stored order.
            randomIndices(length).mapNotNullTo(ArrayList()) { course.detail?.questions?.getOrNull(it) }
                .apply {
                    course.detail!!.questions = this
                }

            questionList.clear()
            val questions = convertQuestions(course)
            questionList.addAll(questions)

            itemStatusList.clear()
            // The first question starts as current (-2) and the rest start at -1.
            questions.forEachIndexed { index, _ ->
                itemStatusList.add(
                    if (index == 0) -2
                    else -1
                )
            }
            return questions.size
        }
        return 0
    }

    fun getQuestion(index: Int): CourseQuestionBean? {
        // Any index outside the list, including a negative one, yields null.
        return if (index in 0 until questionList.size) {
            questionList[index]
        } else {
            null
        }
    }

    /**
     * Filled only after a successful all-course load, with the age-matched city courses first and
     * the generic courses after them.
     */
    val courseList = ArrayList<CityConfigBean.Course>()
    val courseLiveData = MutableLiveData<CityConfigBean.Course>()

    val targetCourseLiveData = MutableLiveData<CityConfigBean.Course>()
    /**
     * With no target, it loads details for every eligible course and then calls onCourseSuccess.
     * With a target, it loads that course's details and selects it before the callback.
     * onCourseSuccess runs only on success.
     */
    fun loadCoursePointInfo(
        targetCourse: CityConfigBean.Course? = null,
        onCourseSuccess: () -> Unit
    ) {
        showLoadingDialog()
        AppLogger.debug(TAG, "loadCoursePointInfo ${if (targetCourse == null) "all" else "target"}")
        if (targetCourse == null) {
            val genericCourseList = ArrayList<CityConfigBean.Course>()
            val targetCourseList = ArrayList<CityConfigBean.Course>()
            val iterableList = ArrayList<Single<*>>()
            val isMinor = UserInfoManager.isMinorUser()
            // Generic courses are always included. CITY courses are kept only for users who are
            // not minors, CITY_YOUTH courses only for minors, and any other type is skipped.
            CityInfoManager.courses.forEach {
                when (it.type) {
                    CourseType.GENERIC -> genericCourseList.add(it)
                    CourseType.CITY -> {
                        if (!isMinor)
                            targetCourseList.add(it)
                    }

                    CourseType.CITY_YOUTH -> {
                        if (isMinor)
                            targetCourseList.add(it)
                    }

                    else -> {}
                }
            }
            targetCourseList.forEach {
                iterableList.add(ApiRepository.getCourseDetail(it).subscribeOn(Schedulers.io()))
            }

            genericCourseList.forEach {
                iterableList.add(
                    ApiRepository.getCourseDetail(it).subscribeOn(Schedulers.io()),
                )
            }

            // When no course qualifies, it shows the age verification error and returns without
            // starting a request.
            if (genericCourseList.isEmpty() && targetCourseList.isEmpty()) {
                AppLogger.debug(TAG, "All course are null")
                showError(getString("ageVerify_error_message"))
                return
            }
            // The zip fails if any single detail request fails. In that case courseList keeps its
            // old contents and the error message is shown.
            RxSchedulers.execute(Single.zip(iterableList) {
                true
            }, {
                courseList.clear()
                courseList.addAll(targetCourseList)
                courseList.addAll(genericCourseList)
                AppLogger.debug(TAG, "getContentList all onSuccess size:${courseList.size}")
                onCourseSuccess()
                notifyLoadingComplete()
            }, {
                it.printStackTrace()
                AppLogger.error(TAG, "getContentList all exception ${it.message}")
                showError(getString(it.message))
            })
        } else {

            RxSchedulers.execute(
                ApiRepository.getCourseDetail(targetCourse), {
                    AppLogger.debug(TAG, "getContentList target onSuccess")
                    // selectCourse runs before onCourseSuccess, so the callback sees the shuffled
                    // and converted questions.
                    selectCourse(targetCourse)
                    onCourseSuccess()
                    notifyLoadingComplete()
                }, {
                    it.printStackTrace()
                    AppLogger.error(TAG, "getContentList target exception ${it.message}")
                    showError(getString(it.message))
                })
        }
    }

    /**
     * pageIndex is the page about to be shown, and it must not be negative because only the upper
     * bound is checked. question is used only for logging. Statuses are rebuilt from the questions
     * on every call, so itemStatusList always mirrors their current state.
     */
    fun submitAndShowNext(question: CourseQuestionBean, pageIndex: Int) {
        val index = questionList.indexOf(question)
        AppLogger.debug(TAG, "pageIndex:$pageIndex courseIndex:$index submitAndShowNext:$question")
        itemStatusList.clear()
        questionList.forEach {
            itemStatusList.add(it.status)
        }
        if (pageIndex < questionList.size) {
            itemStatusList[pageIndex] = -2
            AppLogger.debug(TAG, "courseItemStatusList:$itemStatusList")
        } else {
            AppLogger.debug(TAG, "courseItemStatusList:$itemStatusList")
            // Only status 1 counts as right. The course qualifies only when every question is
            // right, so 4 of 5 fails. An empty list counts 0 of 0 and qualifies.
            val rightCount = questionList.count {
                it.status == 1
            }
            AppLogger.debug(TAG, "complete right count:${rightCount}")
            val isQualified = rightCount == questionList.size
            // With no selected course, grading stops after the statuses are rebuilt, and nothing
            // is posted.
            currentCourse ?: return
            currentCourse!!.isQualified = isQualified
            if (!currentCourse!!.isComplete) {
                if (isQualified) {
                    doGetPoints(currentCourse)
                } else {
                    showLoadingDialog()
                    // A failed attempt posts the course as not complete after a 500 ms delay on
                    // the main thread, keeping the loading dialog up until then.
                    AndroidSchedulers.mainThread().scheduleDirect({
                        currentCourse!!.isComplete = false
                        courseLiveData.postValue(currentCourse!!)
                        notifyLoadingComplete()
                    }, 500, TimeUnit.MILLISECONDS)
                }
            } else {
                // An already completed course is posted again at once, without redeeming points.
                courseLiveData.postValue(currentCourse!!)
            }
        }
    }

    /**
     * complete is called only when the course is or becomes complete. For any other failure or
     * exception, only an error is shown.
     */
    fun completeCitySchool(cityCourse: CityConfigBean.Course, complete: () -> Unit) {
        showLoadingDialog()
        if (cityCourse.isComplete) {
            // An already completed course still waits 1000 ms with the loading dialog shown before
            // complete is called.
            TimerHelper.runDelayed(1000) {
                notifyLoadingComplete()
                complete()
            }
        } else {
            ApiRepository.redeemPoints(cityCourse.pointNum.toString(), cityCourse.quId.toString())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<BaseBean>() {
                    override fun onSuccess(t: BaseBean) {
                        AppLogger.debug(TAG, "completeCitySchool onSuccess")
                        cityCourse.isComplete = true
                        courseLiveData.postValue(cityCourse)
                        // Unlike doGetPoints, success here refreshes only the pay-fail info and
                        // not the user info before calling complete.
                        UserInfoManager.refreshPayFailInfo {
                            notifyLoadingComplete()
                            complete()
                        }
                    }

                    override fun onFailure(code: Int, message: String?, extra: Any?) {
                        AppLogger.debug(TAG, "completeCitySchool onFailure message:$message")
                        // 701: the points of this course were already collected
                        if (code == 701) {
                            cityCourse.isComplete = true
                            courseLiveData.postValue(cityCourse)
                            notifyLoadingComplete()
                            complete()
                        } else {
                            showError(getString(message))
                        }
                    }

                    override fun onException(e: Throwable) {
                        AppLogger.debug(TAG, "completeCitySchool exception -> message:${e.message}")
                        showError(getString(e.message))
                    }
                })
        }

    }
}
