package com.garvorix.ui.score

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 17, the ride score: the drawer's score tile opens its category, the arrows step through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScoreJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Test
    fun theScoreOpensOnTheTappedCategory() {
        // As MainPageDrawer opens it for the environment tile (index 1).
        val intent = Intent(RuntimeEnvironment.getApplication(), RydeScoreActivity::class.java)
            .putExtra("selectIndex", 1)
        val activity = Robolectric.buildActivity(RydeScoreActivity::class.java, intent).setup().get()
        val vm = activity.viewModel
        assertEquals(LanguageManager.getText("score_environment_text"), vm.titleText.get())
        shadowOf(Looper.getMainLooper()).idle()
        activity.dataBinding.ivNext.performClick() // the screen's own arrow (each card holds one too)
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } // the page scrolls frame by frame
        assertEquals(LanguageManager.getText("score_safety_text"), vm.titleText.get())
    }
}
