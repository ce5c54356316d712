/*
 * Checks two screens opened from Help under Robolectric against the backend started once for the
 * class. The first is the about screen, which must list at least one entry. The second is the
 * roadmap, where tapping the first item's image registers a vote. Each screen is built from the
 * intent Help started and given time with idle before its list is read.
 */
package com.garvorix.ui.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help opens the release notes and the roadmap, where a vote is counted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HelpJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private fun idle() {
        // Each round runs only what is already due on the main looper, without moving its clock.
        // The 20 ms sleeps across 50 rounds, about a second of real time, let answers from other
        // threads arrive.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun helpOpensAboutAndTheRoadmapWhereAVoteCounts() {
        val phone = "4792700001"
        StandInBackend.logIn(phone)
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()

        help.findViewById<View>(R.id.tvAboutApp)!!.performClick()
        val about = Robolectric.buildActivity(AboutAppActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        idle()
        assertTrue(about.findViewById<RecyclerView>(R.id.rvList)!!.adapter!!.itemCount > 0)

        help.findViewById<View>(R.id.tvRoadMap)!!.performClick()
        val roadmap = Robolectric.buildActivity(RoadmapActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        idle()
        val list = roadmap.findViewById<RecyclerView>(R.id.roadmapList)!!
        // The list is laid out so that row 0 has a holder to tap.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView)!!.performClick()
        idle()
        // It is laid out again after the vote, so row 0 is rebound and its count text shows the
        // new value.
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", row.findViewById<TextView>(R.id.textViewThree)!!.text.toString())
    }
}
