package com.garvorix.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.utils.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 5: the riding rules after sign-up, then the entry quiz; right answers open the main page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GuideJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    @Test
    fun theRulesLeadToTheQuizAndRightAnswersToTheMainPage() {
        val app = (RuntimeEnvironment.getApplication() as App)
        val phone = "+4790000005"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet(), phone)

        val rules = Robolectric.buildActivity(GuideRuleActivity::class.java,
            Intent(app, GuideRuleActivity::class.java).putExtra("needQuiz", true)).setup().get()
        rules.dataBinding.tvContinue.performClick()
        val toQuiz = shadowOf(rules).nextStartedActivity
        assertEquals(GuideQAActivity::class.java.name, toQuiz.component!!.className)

        val quiz = Robolectric.buildActivity(GuideQAActivity::class.java, toQuiz).setup().get()
        val list = quiz.dataBinding.rvList
        for (i in 0 until 750) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        val questions = list.adapter!!.itemCount
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Every question of the stand-in's school is true: answer "yes" to each.
        for (i in 0 until questions) {
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.valueText)!!.performClick()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        assertEquals(MainPageActivity::class.java.name, shadowOf(quiz).nextStartedActivity.component!!.className)
    }
}
