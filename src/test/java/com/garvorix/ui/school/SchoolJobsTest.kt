/*
 * Plays a safety-school course under Robolectric against the backend started once for the class.
 * Both tests take the same path. They log in at the city centre, let the main page load the city's
 * courses, open the school, and tap the take-course button of the first GENERIC course in the view
 * model's list. They then tap through the preview pages until the pager leaves position 1. The
 * first test answers every question right, using each question's rightAnswer as the row to tap,
 * and waits for the course to appear among the user's done items before reading the result dialog.
 * The second test checks only the first question's picture.
 */
package com.garvorix.ui.school

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.CourseType
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.main.Rider
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.SchoolResultDialog
import com.garvorix.weight.view.TimeCountView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The safety school: a course read and answered right collects its points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SchoolJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    /** Lets the main looper and the app's timers (some on real time) run until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // At least one round runs. Each round gives 100 ms of looper time and 20 ms of real sleep,
        // until done holds or 20 s of real time pass; the closing assert fails the test on a
        // timeout.
        val end = System.currentTimeMillis() + 20000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        assertTrue(done())
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying out gives the list holders to look up. Without it the holder is
        // null and !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aCourseAnsweredRightCollectsItsPoints() {
        val phone = "4791700201"
        Rider.loggedInAtCityCentre(phone)
        Rider.mainPage() // it loads the city's courses
        idleUntil { CityInfoManager.courses.isNotEmpty() }
        val school = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        val model = school.viewModel
        idleUntil { model.courseList.any { it.isDataAvailable } }

        val pager = school.findViewById<ViewPager>(R.id.viewPager)!!
        val pages = pager.adapter as FragmentStatePagerAdapter
        val courses = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recyclerViewFirst)!!
        // The school's own course with a quiz (the city's course is read only).
        val quiz = model.courseList.indexOfFirst { it.type == CourseType.GENERIC }
        row(courses, quiz).findViewById<View>(R.id.tvTakeCourse)!!.performClick()
        // Position 1 of the pager holds the course's preview pages, which the loop below leaves.
        idleUntil { pager.currentItem == 1 }

        // Through the course's preview pages to its questions.
        while (pager.currentItem == 1) {
            pages.getItem(1).requireView().findViewById<View>(R.id.subtitleView)!!.performClick()
            // idleUntil { true } runs exactly one round, 100 ms of looper time, before the pager
            // position is checked again.
            idleUntil { true }
        }
        var index = 0
        while (true) {
            // A null from getQuestion ends the loop. A course with three questions, for example,
            // is asked for indices 0, 1 and 2 and stops at 3.
            val question = model.getQuestion(index++) ?: break
            val at = pager.currentItem
            val page = pages.getItem(at).requireView()
            // rightAnswer is used directly as the row position in questionList, so it counts
            // answer rows from 0 in list order.
            row(page.findViewById<RecyclerView>(R.id.questionList)!!, question.rightAnswer).performClick()
            page.findViewById<View>(R.id.submitText)!!.performClick()
            // Submitting opens a dialog with a countdown, which is tapped only once isInProgress
            // turns false.
            val next = ShadowDialog.getLatestDialog().findViewById<TimeCountView>(R.id.timeCountView)!!
            idleUntil { !next.isInProgress() }
            next.performClick()
            // Both the status and a new pager position are awaited, so the next round reads the
            // page of the next question.
            idleUntil { question.status == 1 && pager.currentItem != at } // handed back: the pager moves on
        }

        idleUntil { model.currentCourse?.isComplete == true }
        // The course counts as collected only when the user info's dones list holds an entry whose
        // outId equals the course's quId.
        idleUntil { UserInfoManager.getUserInfo2()!!.dones!!.any { it.outId == model.currentCourse!!.quId } }
        // The result names the credit the course gave.
        val result = ShadowDialog.getShownDialogs().last { it is SchoolResultDialog }
        // pointNum is divided by 100 before formatting. A pointNum of 250, for example, becomes
        // 2.5f, which PriceFormatter turns into the text shown.
        assertEquals("Ride credit: " + PriceFormatter.format(model.currentCourse!!.pointNum / 100f), result.findViewById<TextView>(R.id.contentText)!!.text.toString())
    }

    @Test
    fun aQuestionWithoutAPictureShowsNoPicture() {
        Rider.loggedInAtCityCentre("4791700202")
        Rider.mainPage()
        idleUntil { CityInfoManager.courses.isNotEmpty() }
        val school = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        val model = school.viewModel
        idleUntil { model.courseList.any { it.isDataAvailable } }
        val pager = school.findViewById<ViewPager>(R.id.viewPager)!!
        val pages = pager.adapter as FragmentStatePagerAdapter
        val courses = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recyclerViewFirst)!!
        row(courses, model.courseList.indexOfFirst { it.type == CourseType.GENERIC }).findViewById<View>(R.id.tvTakeCourse)!!.performClick()
        idleUntil { pager.currentItem == 1 }
        while (pager.currentItem == 1) {
            pages.getItem(1).requireView().findViewById<View>(R.id.subtitleView)!!.performClick()
            idleUntil { true }
        }
        // The course's questions come with an empty imageUrl: the question shows no picture.
        assertEquals(View.GONE, pages.getItem(pager.currentItem).requireView().findViewById<View>(R.id.firstImage)!!.visibility)
    }
}
