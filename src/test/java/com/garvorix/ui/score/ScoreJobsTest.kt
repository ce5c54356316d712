/*
 * Drives the ride-score screen under Robolectric against the backend started once for the class.
 * The test seeds a trip score on the backend and opens the main page, whose launch load shows that
 * score in the drawer's score block. It then taps the environment row and builds the score screen
 * from the intent the main page started. Category titles are checked against the language data
 * through text, which fails on a key the data lacks. frames advances only the main looper, without
 * sleeping, so the banner's animations can run.
 */
package com.garvorix.ui.score

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.main.Rider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ride score: the drawer's score row opens the score on its category, the arrow steps to the next. */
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

    /** The text of a key of the language data (a key it lacks would come back as itself). */
    private fun text(key: String) = LanguageManager.getText(key).also { assertNotEquals(key, it) }

    /** Lets the page run frame by frame (the banner scrolls by animation). */
    private fun frames(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun theScoreOpensOnTheTappedCategory() {
        logIn("4791710001")
        // These four values are what the block must show: 87.5 as "87.5%", and whole numbers with
        // no decimal, such as "92%".
        Backend.get().tripScore("4791710001", 87.5f, 92f, 64f, 45f)
        // Location permissions are granted before the main page is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        // The launch load brings the score the server holds: the drawer's score block shows it.
        val block = page.findViewById<View>(R.id.scoreView)!!
        assertTrue("score block shown", Rider.idleUntil { block.visibility == View.VISIBLE })
        assertTrue(Rider.texts(block).toString(), Rider.texts(block).containsAll(listOf("87.5%", "92%", "64%", "45%")))
        // Each score reads beside its own title (the score just before it in the block).
        fun beside(scoreId: Int) = page.findViewById<TextView>(scoreId)!!.let { v ->
            val row = v.parent as ViewGroup
            // Pairs the score's text with the text of its next sibling in the same row.
            v.text.toString() to (row.getChildAt(row.indexOfChild(v) + 1) as TextView).text.toString()
        }
        assertEquals("92%" to text("score_parking_text"), beside(R.id.tvScoreParking))
        assertEquals("64%" to text("score_environment_text"), beside(R.id.tvScoreEnvironment))
        assertEquals("45%" to text("score_safety_text"), beside(R.id.tvScoreSecurity))
        page.findViewById<View>(R.id.llScoreEnvironment)!!.performClick() // the drawer's environment row
        var opened: Intent? = shadowOf(page).nextStartedActivity
        // The main page may start other activities first. The loop skips them until it reaches the
        // score screen's intent, and ends at null if none comes.
        while (opened != null && opened.component?.className != RydeScoreActivity::class.java.name) opened = shadowOf(page).nextStartedActivity

        val score = Robolectric.buildActivity(RydeScoreActivity::class.java, opened).setup().get()
        frames(10)
        assertEquals(text("score_environment_text"), score.dataBinding.subtitleView.text.toString())
        // The card shown opens the category's detail sheet: its bar stands at the score.
        val pager = score.dataBinding.banner.viewPager2
        // The ViewPager2's first child is its inner RecyclerView, and the holder at currentItem is
        // the card on screen.
        val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        Rider.tap(card.findViewById<View>(R.id.llScore)!!)
        val bar = ShadowDialog.getLatestDialog().findViewById<ProgressBar>(R.id.progressBar)!!
        assertEquals(false, bar.isIndeterminate)
        // 64 is the environment score seeded above, which shows that the screen opened on the
        // tapped category.
        assertEquals(64, bar.progress)
        ShadowDialog.getLatestDialog().dismiss()
        score.dataBinding.ivNext.performClick() // the screen's own arrow (each card holds one too)
        frames(100)
        // The arrow steps from environment to safety, the next category, once 100 frames have let
        // the banner's scroll finish.
        assertEquals(text("score_safety_text"), score.dataBinding.subtitleView.text.toString())
    }
}
