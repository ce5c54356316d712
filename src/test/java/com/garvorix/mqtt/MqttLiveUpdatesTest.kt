/*
 * Logs a rider in with Rider.loggedInAtCityCentre against the backend that StandInBackend.start
 * launches once for the class. The test ends a trip, opens the main page and reads the number on
 * messageBubbleView as the unread count. Once the backend has issued a fine, the count must rise
 * by exactly one within Rider.idleUntil's wait.
 */
package com.garvorix.mqtt

import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.ui.main.Rider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After an SMS login the app listens on the rider's topic: a notice the server sends there shows on the main page's bubble. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MqttLiveUpdatesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    @Test
    fun aNoticeSentOnTheRidersTopicShowsOnTheMainPagesBubble() {
        val phone = "4791802901"
        Rider.loggedInAtCityCentre(phone)
        Backend.get().endedTrip(phone, 5)
        val page = Rider.mainPage()
        val bubble = page.dataBinding.messageBubbleView
        Rider.idleUntil(3) { false }
        // A hidden bubble counts as 0. A shown bubble gives the first of its texts that parses as
        // an integer, or 0 if none does.
        val unread = { if (bubble.visibility == View.VISIBLE) Rider.texts(bubble).firstNotNullOfOrNull { it.toIntOrNull() } ?: 0 else 0 }
        val before = unread()
        // A fine the city issues for the last trip: its notice goes out on the rider's topic.
        Backend.get().issueFine(phone, 30000)
        assertTrue("bubble", Rider.idleUntil { unread() == before + 1 })
        assertEquals(before + 1, unread())
    }
}
