package com.garvorix.fcm

import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import hosts.FcmHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 30: a push with a text shows a notice whose tap opens the main page with the push's type and url. */
@RunWith(RobolectricTestRunner::class)
class RydeFcmServiceTest {

    @Test
    fun aPushShowsANoticeThatOpensTheMainPageWithItsTypeAndUrl() {
        val service = Robolectric.setupService(RydeFcmService::class.java)
        FcmHost.deliver(service, "Rides", "Your ride pass renews tomorrow", mapOf("type" to "notice", "url" to "notice/7"))

        val manager = (RuntimeEnvironment.getApplication() as Context)
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.garvorix.ui.main.MainPageActivity", tap.component?.className)
        assertEquals("notice", tap.getStringExtra("pushType"))
        assertEquals("notice/7", tap.getStringExtra("pushUrl"))
    }
}
