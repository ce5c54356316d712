package com.garvorix.ui.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.ScooterManager
import com.garvorix.ui.main.Rider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

    @Before
    fun online() = StandInBackend.online()

    @Test
    fun aBadlyParkedScooterIsFixedWithPhotosBeforeAndAfter() {
        Rider.loggedInAtCityCentre("4791300019")
        val page = Rider.mainPage()
        Rider.scan(page, "100005")
        // As the riding panel's rectify tip opens the capture screen.
        val intent = Intent(page, ParkingRectCaptureActivity::class.java)
            .putExtra("deviceIMEI", ScooterManager.getCurrentUsingScooter()!!.deviceIMEI)
        val capture = Robolectric.buildActivity(ParkingRectCaptureActivity::class.java, intent).setup().get()
        for (step in 1..2) {
            Rider.tap(capture.dataBinding.btnTakePicture)
            assertTrue("photo $step", Rider.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!)
            assertTrue("upload $step", Rider.idleUntil { capture.viewModel.buttonEnabled.get() == true || capture.isFinishing })
        }
        assertTrue(Rider.idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertEquals(true, shadowOf(capture).resultIntent.getBooleanExtra("doResult", false))
    }

    @Test
    fun aLostScooterIsReportedWithItsPhoto() {
        Rider.loggedInAtCityCentre("4791230022")
        val page = Rider.mainPage()
        Rider.scan(page, "100003")
        // As the lost-scooter prompt opens the capture screen.
        val capture = Robolectric.buildActivity(LostCaptureActivity::class.java, Intent(page, LostCaptureActivity::class.java)).setup().get()
        Rider.tap(capture.dataBinding.actionButton)
        assertTrue(Rider.idleUntil { capture.viewModel.photoVisible.get() })
        capture.dataBinding.plateInput.setText("Lying in the park")
        Rider.tap(capture.dataBinding.timerText)
        assertTrue(Rider.idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
    }
}
