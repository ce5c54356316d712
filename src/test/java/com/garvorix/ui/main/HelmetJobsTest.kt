package com.garvorix.ui.main

import android.view.View
import android.widget.TextView
import backend.Backend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.ScooterManager
import hosts.ScooterPeripheral
import hosts.ScooterRadio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * During a ride started from the main page, the riding panel's helmet button opens the helmet's lock on the scooter over BLE;
 * while the helmet is out the button reads "return", and "unlock" again once it is put back.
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
        Rider.startTrip(page, "100007")
        val helmet = page.dataBinding.ridingStatusView.findViewById<View>(R.id.frameTop)!!
        assertEquals(View.VISIBLE, helmet.visibility)
        // The first unlock reads the lock's state over BLE and asks to try again; the second opens it.
        for (attempt in 1..2) {
            Rider.tap(helmet)
            assertTrue("unlock dialog", Rider.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvUnlock)!!)
            Rider.idleUntil(5) { lock.helmetOpen }
        }
        assertTrue(lock.helmetOpen)
        assertTrue(ScooterManager.getUsingScooterByQrCode("100007")!!.tripHelmetStatus.isUsingHelmet)
        val label = helmet.findViewById<TextView>(R.id.titleText)!!
        val returnText = LanguageManager.getLanguageText("trip_helmet_return_button")
        Rider.idleUntil(3) { label.text.toString() == returnText }
        assertEquals(returnText, label.text.toString())
        // The helmet put back: the scooter tells the server, the app is told once (HELLOCKOK) and reports the return once.
        val trip = ScooterManager.getUsingScooterByQrCode("100007")!!
        val returns = { Backend.get().received("rideStatus").count { it["useId"] == trip.useId && it["status"] == "2" } }
        lock.returnHelmet()
        assertTrue("returned", Rider.idleUntil { !trip.tripHelmetStatus.isUsingHelmet })
        Rider.idleUntil(3) { false }
        assertEquals(1, returns())
        assertEquals(LanguageManager.getLanguageText("trip_helmet_unlock_button"), label.text.toString())
    }
}
