package com.garvorix.ui.safety

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 24, before a ride: the safety reminder is read through and the reaction test is passed. */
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

    @Before
    fun online() = StandInBackend.online()

    /** Lets the main looper and the app's timers (some on real time) run until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        assertTrue(done())
    }

    private fun page(pager: ViewPager): View =
        (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()

    @Test
    fun theReminderIsReadThroughAndTheReactionTestPassed() {
        val phone = "4792400001"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())

        val reminder = Robolectric.buildActivity(SafeReminderActivity::class.java).setup().get()
        val pages = reminder.findViewById<ViewPager>(R.id.viewPager)!!
        while (pages.currentItem < pages.adapter!!.count - 1) {
            val before = pages.currentItem
            page(pages).performClick() // a tap moves to the next page
            idleUntil { pages.currentItem == before + 1 }
        }
        reminder.findViewById<View>(R.id.tvUnderstand)!!.performClick()
        assertTrue(reminder.isFinishing)

        val test = Robolectric.buildActivity(DrunkDrivingActivity::class.java).setup().get()
        test.findViewById<View>(R.id.tvDone)!!.performClick()
        val questions = test.findViewById<ViewPager>(R.id.viewPager)!!
        idleUntil { questions.adapter != null }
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

        assertEquals("0,3,3", shadowOf(test).resultIntent.getStringExtra("result"))
        assertTrue(Backend.get().received("drunk").isNotEmpty())
    }
}
