package com.garvorix.ui.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.StandInBackend.idle
import backend.StandInBackend.logIn
import backend.StandInBackend.started
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.Api
import com.garvorix.ui.main.MainPageActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The riding rules after sign-up, then the entry quiz; right answers open the main page and are saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GuideJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend is started once for the whole class, before any test logs in or builds
            // an activity.
            Backend.start()
        }
    }

    @Test
    fun theRulesLeadANewRiderToTheQuizAndRightAnswersToTheMainPage() {
        logIn("+4790000005")
        // The rules as the sign-up's payment page opens them once the card is added.
        val rules = Robolectric.buildActivity(GuideRuleActivity::class.java, started(GuideRuleActivity::class.java)!!).setup().get()
        // This click records the quiz intent, which the next line reads back through started.
        rules.dataBinding.tvContinue.performClick()
        val toQuiz = started(GuideQAActivity::class.java) ?: throw AssertionError("the rules did not open the quiz")

        val quiz = Robolectric.buildActivity(GuideQAActivity::class.java, toQuiz).setup().get()
        val list = quiz.dataBinding.rvList
        // The questions arrive asynchronously, so this polls up to 750 rounds of 100 ms looper
        // time plus 20 ms real sleep and stops at the first round where the adapter has rows.
        for (i in 0 until 750) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        val questions = list.adapter!!.itemCount
        // findViewHolderForAdapterPosition returns only rows that are laid out, so the list gets a
        // fixed 1080×4000 area before any row is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The rider answers as the school's courses teach: no one rides two on a scooter; "yes" to the rest.
        for (i in 0 until questions) {
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // The click target depends on the row title: labelText for the two-riders question and
            // valueText for every other row.
            val twoOnOne = row.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "May two people ride one scooter?"
            row.findViewById<View>(if (twoOnOne) R.id.labelText else R.id.valueText)!!.performClick()
            // Answering may change the rows, so the list is measured and laid out again before the
            // next row is looked up.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        // After the last answer, the next activity the quiz started must be the main page.
        assertEquals(MainPageActivity::class.java.name, shadowOf(quiz).nextStartedActivity.component!!.className)
        // The server holds the quiz as done.
        idle { Api.getUserInfo().blockingGet().user!!.needQuiz == 0 }
        assertEquals(0, Api.getUserInfo().blockingGet().user!!.needQuiz)
    }
}
