/*
 * Drives two photo jobs from the main page under Robolectric against Backend. In the first, a
 * badly parked scooter is scanned and its tip opens ParkingRectCaptureActivity. Two photos are
 * taken and confirmed, and the rider's credits must rise by the amount offered. In the second, a
 * lost scooter is scanned and the riding panel's button, then a ConfirmDialog, open
 * LostCaptureActivity. A photo and a note must then reach the backend as a lost report. Results
 * are read from the finished activity and from the backend.
 */
package com.garvorix.ui.camera

import android.app.Activity
import android.view.View
import backend.Backend
import backend.Shown
import com.garvorix.App
import com.garvorix.R
import com.garvorix.ui.main.Rider
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.view.ParkingRectifiedTipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Photos taken of a scooter scanned on the main page: a badly parked one put right (before and after), a lost one reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CameraJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Test
    fun aBadlyParkedScooterIsFixedWithPhotosBeforeAndAfter() {
        val phone = "4791300019"
        Rider.loggedInAtCityCentre(phone)
        // Scooter 100001 stands by the rider; the city pays 15 kr to the rider who moves it.
        Backend.get().badlyParked("100001", 1500)
        val page = Rider.mainPage()
        Rider.scan(page, "100001")
        // Credits are read after the scan, so the later check counts only the 1500 paid for this
        // fix.
        val credits = Backend.get().credits(phone)
        // The riding panel's tip shows the credits; tapped, it opens the capture screen.
        val tip = page.dataBinding.ridingStatusView.findViewById<ParkingRectifiedTipView>(R.id.parkingTipView)!!
        assertTrue(tip.isShown)
        // The offer of 1500 shows as PriceFormatter.format(15f), that is 1500 / 100. On failure,
        // the message lists the tip's texts.
        assertTrue(Rider.texts(tip).toString(), Rider.texts(tip).any { it.contains(PriceFormatter.format(15f)) })
        // Earlier starts are drained so that Rider.started finds the one this tap opens.
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(tip.getChildAt(0))
        val intent = Rider.started(page, ParkingRectCaptureActivity::class.java)
        val capture = Robolectric.buildActivity(ParkingRectCaptureActivity::class.java, intent).setup().get()
        // Two rounds, before and after. Each round takes a picture, confirms the dialog that
        // appears, and waits until the button is enabled again or, after the last upload, until
        // the screen is finishing.
        for (step in 1..2) {
            Rider.tap(capture.dataBinding.btnTakePicture)
            assertTrue("photo $step", Rider.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!)
            assertTrue("upload $step", Rider.idleUntil { capture.viewModel.buttonEnabled.get() == true || capture.isFinishing })
        }
        assertTrue(Rider.idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertEquals(true, shadowOf(capture).resultIntent.getBooleanExtra("doResult", false))
        // The rider earned the credits; the scooter offers no more.
        assertEquals(credits + 1500, Backend.get().credits(phone))
        assertEquals(false, shadowOf(capture).resultIntent.getBooleanExtra("canRect", true))
    }

    @Test
    fun aLostScooterIsReportedWithItsPhoto() {
        Rider.loggedInAtCityCentre("4791230022")
        Backend.get().lostScooter("100003")
        val page = Rider.mainPage()
        Rider.scan(page, "100003")
        // The card folded, its selfie button asks for the lost scooter's photo; the prompt's confirm opens the capture screen.
        val panel = page.dataBinding.ridingStatusView
        Rider.tap(panel.findViewById<View>(R.id.linearTwo)!!)
        val button = panel.findViewById<View>(R.id.linearOne)!!
        assertTrue(button.isShown)
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(button)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt is ConfirmDialog && prompt.isShowing)
        Rider.tap(prompt.findViewById<View>(R.id.messageText)!!)
        val intent = Rider.started(page, LostCaptureActivity::class.java)
        val capture = Robolectric.buildActivity(LostCaptureActivity::class.java, intent).setup().get()
        // Shown.find picks the view labelled Take photo out of the capture screen's view tree.
        Rider.tap(Shown.find(capture.window.decorView, "Take photo"))
        assertTrue(Rider.idleUntil { capture.viewModel.photoVisible.get() })
        capture.dataBinding.plateInput.setText("Lying in the park")
        // timerText sends the report. The screen finishing with RESULT_OK, and the backend's lost
        // record holding qrCode 100003 and the typed info, show that it went out.
        Rider.tap(capture.dataBinding.timerText)
        assertTrue(Rider.idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertTrue(Backend.get().received("lost").any { it["qrCode"] == "100003" && it["info"] == "Lying in the park" })
    }
}
