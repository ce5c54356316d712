/*
 * Robolectric tests that drive the notice screens against a backend started once for the whole
 * class. Each test logs a phone in and seeds the backend. It then reaches the list through
 * openNotices: the main page is built, its bubble is clicked, and the intent that click started is
 * used to build NoticeListActivity. Every later screen is built the same way, from the intent the
 * previous screen started. onlyRow waits for exactly one item and lays the list out at 1080 x
 * 1920, because a RecyclerView creates view holders only after layout.
 */
package com.garvorix.ui.notice

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Shown.apart
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.main.Rider.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Notices, opened from the main page's message bubble: a report's answer is read on its detail; a fine's notice opens the fine with the city's reply on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NoticeJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun noNotices() {
        UserInfoManager.setUserMessages(emptyList()) // a process starts with no notices in memory
    }

    /** Runs the looper (its clock too: bindings wait for frames) until [done] holds, 15 s at most. */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time. Each pass advances the looper's clock by 50 ms and also
        // sleeps 20 ms of real time, so blocking backend calls on other threads can finish.
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // silently.
        assertTrue(done())
    }

    /** The notice list as the main page's message bubble opens it. */
    private fun openNotices(): NoticeListActivity {
        // Granted before the main page is set up, so setup() runs with location already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.messageBubbleView)!!.performClick()
        // started(page, ...) returns the intent the bubble started, so the list activity is built
        // with the same extras a real launch would give it.
        return Robolectric.buildActivity(NoticeListActivity::class.java, started(page, NoticeListActivity::class.java)).setup().get()
    }

    /** The list's only row, laid out. */
    private fun onlyRow(list: RecyclerView): View {
        idleUntil { list.adapter?.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aNoticeIsListedUnreadAndItsDetailMarksItRead() {
        logIn("4791800001")
        ApiRepository.reportIssue("", "1", "", "Brake is loose", "1", null, "0", "", "").blockingGet() // answered by a notice

        val notices = openNotices()
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = onlyRow(list)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgSecond)!!.visibility) // the unread mark
        assertTrue("the row's time lies apart from its title", apart(row.findViewById(R.id.timeText)!!, row.findViewById(R.id.titleText)!!))
        row.performClick()
        Robolectric.buildActivity(NoticeDetailActivity::class.java, started(notices, NoticeDetailActivity::class.java)).setup()

        idleUntil { ApiRepository.getNotices().blockingGet().userMsgList!!.none { it.isUnread } }
        // onlyRow is called again here, so the list is laid out anew. After the reload, the old
        // view holder may be rebound or replaced.
        idleUntil { onlyRow(list).findViewById<View>(R.id.imgSecond)!!.visibility == View.GONE } // the list reloads
        assertFalse(ApiRepository.getNotices().blockingGet().userMsgList!!.single().isUnread)
    }

    @Test
    fun aFineNoticeOpensTheFine() {
        val phone = "4791800002"
        logIn(phone)
        Backend.get().endedTrip(phone, 5)
        // The returned id is needed to attach the city's reply to this fine.
        val fineId = Backend.get().issueFine(phone, 50000)
        Backend.get().replyOnFine(fineId, "The fine stands: the scooter was parked outside the zone")
        // The code is read from the rider's single ride, the one endedTrip recorded. That way the
        // expected title matches whatever code the backend assigned.
        val scooter = ApiRepository.getUserAllUseLog("0", null, null, 0).blockingGet().userUses!!.single().qrCode

        val notices = openNotices()
        onlyRow(notices.findViewById(R.id.recyclerView)!!).performClick()
        val fine = Robolectric.buildActivity(NoticeThirdFineDetailActivity::class.java,
            started(notices, NoticeThirdFineDetailActivity::class.java)).setup().get()
        val expected = LanguageManager.formatLanguage("parking_fine_scooterId", scooter)
        assertTrue(expected.contains(scooter))
        // The test waits here because the fine detail fills its title only after its data arrives.
        idleUntil { fine.dataBinding.titleText.text.toString() == expected }
        val reply = onlyRow(fine.dataBinding.recyclerList).findViewById<TextView>(R.id.tvContent)!!
        assertEquals("The fine stands: the scooter was parked outside the zone", reply.text.toString()) // the city's reply, listed under the fine
    }
}
