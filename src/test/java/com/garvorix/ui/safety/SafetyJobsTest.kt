/*
 * Checks two pre-ride screens under Robolectric. One is the safety reminder reached from Help; the
 * other is the reaction test reached from a scan on the main page when the backend has the test
 * switched on. idleUntil is the only wait: it pumps the looper and sleeps in rounds, and fails the
 * test if its condition is not met in time. page gives the root view of the pager's current page,
 * used to tap a reminder page or to find a question's answer line. The reaction-test switch is
 * backend state shared across tests, so it is turned off after each one.
 */
package com.garvorix.ui.safety

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.ui.main.Rider
import com.garvorix.ui.setting.HelpActivity
import com.garvorix.weight.dialog.DrunkDrivingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Before a ride: the safety reminder is read through before it can be left; the reaction test is asked after the scan where the city asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SafetyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    /** Lets the main looper and the app's timers (some on real time) run until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // The loop runs at least once, each round giving 100 ms of looper time and 20 ms of real
        // sleep, until done holds or 15 s of real time pass. The final assert turns a timeout into
        // a test failure.
        val end = System.currentTimeMillis() + 15000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        assertTrue(done())
    }

    /**
     * The adapter's getItem gives the fragment for the current position. requireView throws if
     * that fragment has no view.
     */
    private fun page(pager: ViewPager): View =
        (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()

    /**
     * Runs after each test whatever its outcome, so a test that switched the reaction test on does
     * not leave it on for the next one.
     */
    @After
    fun reactionTestOff() = Backend.get().reactionTest(false)

    @Test
    fun theReminderFromHelpIsReadThroughBeforeItCanBeLeft() {
        StandInBackend.logIn("4792400001")
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.findViewById<View>(R.id.tvSafety)!!.performClick()
        val reminder = Robolectric.buildActivity(SafeReminderActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val understood = reminder.findViewById<TextView>(R.id.tvUnderstand)!!
        // isShown is false unless the view and all its ancestors are visible, so on the first page
        // the button, or something holding it, must be hidden.
        assertFalse("understood on the first page", understood.isShown)
        val pages = reminder.findViewById<ViewPager>(R.id.viewPager)!!
        // One tap per page except the last. With three pages, for example, taps happen on pages 0
        // and 1, and each waits for the pager to step exactly one ahead.
        while (pages.currentItem < pages.adapter!!.count - 1) {
            val before = pages.currentItem
            page(pages).performClick() // a tap moves to the next page
            idleUntil { pages.currentItem == before + 1 }
        }
        assertTrue(understood.isShown)
        assertEquals("Safety check understood", understood.text.toString())
        understood.performClick()
        assertTrue(reminder.isFinishing)
    }

    @Test
    fun theReactionTestIsAskedAfterTheScanWhereTheCityAsksForItAndPassed() {
        Rider.loggedInAtCityCentre("4792400002")
        // Switched on after login and before the main page is built, so the scan meets a city that
        // asks for the test.
        Backend.get().reactionTest(true)
        val main = Rider.mainPage()
        Rider.scan(main, "100002")
        Rider.tap(main.dataBinding.scanButton) // start

        // The city asks for the test here: its sheet comes before the trip starts.
        idleUntil { ShadowDialog.getLatestDialog() is DrunkDrivingDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTakeTest)!!.performClick() // take the test
        val asked = Rider.started(main, DrunkDrivingActivity::class.java)
        val test = Robolectric.buildActivity(DrunkDrivingActivity::class.java, asked).setup().get()
        // tvDone leaves the guide. The wait below takes the pager's adapter being set as the sign
        // that the questions have begun.
        test.findViewById<View>(R.id.tvDone)!!.performClick()
        val questions = test.findViewById<ViewPager>(R.id.viewPager)!!
        idleUntil { questions.adapter != null }
        // The guide, its words and its Skip are gone while the test runs.
        for (id in listOf(R.id.guideContainer, R.id.tvDesc, R.id.tvSkip)) assertFalse(test.findViewById<View>(id)!!.isShown)
        // Questions are answered in list order. Each is tapped only once the pager shows it and
        // its answer line has become clickable.
        test.viewModel.questionList.forEachIndexed { i, question ->
            idleUntil { questions.currentItem == i }
            // The longer of the two lines is the right answer.
            val line = page(questions).findViewById<View>(
                if (question.rightAnswer == 0) R.id.firstJudgeView else R.id.secondJudgeView
            )!!
            idleUntil { line.isClickable }
            line.performClick()
        }
        idleUntil { test.isFinishing }
        // The result string set by the test screen is checked here. It is then handed to the main
        // page, which must send the same value to the backend under "drunk".
        assertEquals("0,3,3", shadowOf(test).resultIntent.getStringExtra("result"))
        shadowOf(main).receiveResult(asked, shadowOf(test).resultCode, shadowOf(test).resultIntent)
        idleUntil { Backend.get().received("drunk").any { it["value"] == "0,3,3" } }
    }
}
