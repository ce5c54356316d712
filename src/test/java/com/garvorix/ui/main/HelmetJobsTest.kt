/*
 * Tests a ride with a helmet lock under Robolectric, with the scooter's BLE peripheral played by
 * ScooterPeripheral and kept in range by ScooterRadio. The test starts a trip on a scooter with a
 * helmet lock, unlocks the helmet from the riding panel, and tries to end the ride while the
 * helmet is out. Then it returns the helmet and ends the ride with a parking photo. It counts the
 * backend's received rideStatus requests and the reattach dialogs shown, so each count covers the
 * whole test up to that point.
 */
package com.garvorix.ui.main

import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Shown
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.TurnQueryType
import com.garvorix.language.LanguageManager
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.weight.dialog.HelmetReattachDialog
import hosts.ScooterPeripheral
import hosts.ScooterRadio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * During a ride started from the main page, the riding panel's helmet button opens the helmet's lock on the scooter over BLE;
 * while the helmet is out the button reads "return" and End shows the reattach notice; put back, the notice closes, the button
 * reads "unlock" again and End ends the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HelmetJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Test
    fun theHelmetIsUnlockedOverBleDuringARide() {
        Rider.loggedInAtCityCentre("479140028")
        // Scooter 100007 carries a helmet lock; its BLE password is "pw" and the IMEI's last 6 digits.
        val lock = ScooterPeripheral(ScooterPeripheral.Kind.HELMET, "C0:00:00:00:00:07", "100007", "pw000016", 28)
        ScooterRadio.inRange(lock, false)
        val page = Rider.mainPage()
        // Rider.startTrip scans and starts the trip, so the riding panel, and with it the helmet
        // button, is shown.
        Rider.startTrip(page, "100007")
        val helmet = page.dataBinding.ridingStatusView.findViewById<View>(R.id.frameTop)!!
        assertEquals(View.VISIBLE, helmet.visibility)
        // The first unlock reads the lock's state over BLE and asks to try again; the second opens it.
        for (attempt in 1..2) {
            Rider.tap(helmet)
            // Waits until some dialog is showing, which is taken to be the unlock dialog opened by
            // the tap.
            assertTrue("unlock dialog", Rider.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvUnlock)!!)
            Rider.idleUntil(5) { lock.helmetOpen }
        }
        assertTrue(lock.helmetOpen)
        // The app's trip record, not just the lock, must have the helmet marked as in use.
        assertTrue(ScooterManager.getUsingScooterByQrCode("100007")!!.tripHelmetStatus.isUsingHelmet)
        val label = helmet.findViewById<TextView>(R.id.titleText)!!
        val returnText = LanguageManager.getLanguageText("trip_helmet_return_button")
        // The label changes only after the app takes in the new state, so the looper is idled
        // until it reads "return", and the assert then checks it.
        Rider.idleUntil(3) { label.text.toString() == returnText }
        assertEquals(returnText, label.text.toString())
        // End with the helmet out: the lock is read, the reattach notice shows (once, however often End is tapped), nothing is returned.
        val trip = ScooterManager.getUsingScooterByQrCode("100007")!!
        // Counts rideStatus requests the backend received for this trip with status "2", the
        // requests this test counts as the helmet's return.
        val returns = { Backend.get().received("rideStatus").count { it["useId"] == trip.useId && it["status"] == "2" } }
        // Gathers every reattach dialog shown so far, showing or closed, so the count also catches
        // a second notice.
        val notices = { ShadowDialog.getShownDialogs().filterIsInstance<HelmetReattachDialog>() }
        Rider.tap(page.dataBinding.scanButton)
        assertTrue("reattach notice", Rider.idleUntil(5) { notices().any { it.isShowing } })
        assertTrue(Rider.texts(notices().first().window!!.decorView).contains(LanguageManager.getLanguageText("trip_helmet_reattach_headline")))
        // Its headline, text and Confirm lie apart, each readable.
        val (headline, text, confirm) = listOf(R.id.tvTitle, R.id.tvDesc, R.id.tvConfirm).map { notices().first().findViewById<View>(it)!! }
        assertTrue("reattach notice's words apart", Shown.apart(headline, text) && Shown.apart(text, confirm) && Shown.apart(headline, confirm))
        assertTrue("reattach notice paints behind its words", listOf(headline, text, confirm).all { Shown.backed(it) })
        // A second End tap while the notice shows must not open another notice.
        Rider.tap(page.dataBinding.scanButton)
        // A condition that never holds makes idleUntil run for its whole limit, so late work can
        // show up before the counts are read.
        Rider.idleUntil(3) { false }
        assertEquals(1, notices().size)
        assertEquals(0, returns())
        assertEquals(returnText, label.text.toString())
        // The helmet put back: the scooter tells the server, the app is told once (HELLOCKOK), reports the return once and closes the notice.
        lock.returnHelmet()
        assertTrue("returned", Rider.idleUntil { !trip.tripHelmetStatus.isUsingHelmet })
        // Idles on so that a duplicate return report, if any, would arrive before the count is
        // checked.
        Rider.idleUntil(3) { false }
        assertEquals(1, returns())
        assertFalse("notice closed", notices().first().isShowing)
        assertEquals(LanguageManager.getLanguageText("trip_helmet_unlock_button"), label.text.toString())
        // End now opens the end confirm, and the trip ends after the parking photo.
        Rider.endWithPhoto(page)
        val useId = trip.useId.toString()
        // Asks the server for the trip's END status until it reports isOk 1, which shows the trip
        // has ended.
        assertTrue("trip ended", Rider.idleUntil(25) { ApiRepository.getDeviceStatus(useId, TurnQueryType.END).blockingGet().isOk == 1 })
    }
}
