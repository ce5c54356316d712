/*
 * Runs RydeFcmService under Robolectric and follows each push from FcmHost.deliver to the activity
 * its notification opens. Each loop round delivers one push and sends the content intent of the
 * only posted notification, as a tap would. It then takes the next activity the application
 * started. That must be MainPageActivity, carrying this round's type and url as the pushType and
 * pushUrl extras, so the second push must not reuse the first push's target.
 */
package com.garvorix.fcm

import android.app.NotificationManager
import android.content.Context
import com.garvorix.ui.main.MainPageActivity
import hosts.FcmHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications: each push shows a notice whose tap opens the main page with that push's own type and url. */
@RunWith(RobolectricTestRunner::class)
class RydeFcmServiceTest {

    @Test
    fun eachPushOpensItsOwnTarget() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(RydeFcmService::class.java)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for ((type, url) in listOf("notice" to "notice/7", "rydepass" to "pass/3")) {
            FcmHost.deliver(service, "Rides", "A push of type $type", mapOf("type" to type, "url" to url))
            // single() needs exactly one posted notification at this point, so after the second
            // push the first one's notice must not be left showing beside it.
            shadowOf(manager).allNotifications.single().contentIntent.send() // the rider taps the notice
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(MainPageActivity::class.java.name, opened.component?.className)
            assertEquals(type, opened.getStringExtra("pushType"))
            assertEquals(url, opened.getStringExtra("pushUrl"))
        }
    }
}
