package com.garvorix.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.QrCodeFrom
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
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

/** Jobs 10 (the parking photo that ends a trip), 19 (fix bad parking) and 22 (report a lost scooter), from the app's start. */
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

    private val app get() = (RuntimeEnvironment.getApplication() as App)

    private fun loggedIn(phone: String) {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A trip running on the scooter, started the way the app starts one (scan, then BLE start). */
    private fun runningTrip(qrCode: String): Int {
        val useId = ApiRepository.scanScooter(qrCode, QrCodeFrom.SCAN, "", "", "", true).blockingGet().useId
        ApiRepository.unlockScooter(qrCode, useId.toString(), 80, "", "", "").blockingGet()
        return useId
    }

    /** Runs the main looper in step with real time (the app's timers race real requests). */
    private fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        for (i in 0 until seconds * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
        }
        return false
    }

    @Test
    fun theParkingPhotoIsUploadedAndHandedBackToEndTheTrip() {
        loggedIn("4791300010")
        val useId = runningTrip("100002")
        val intent = Intent(app, TripEndCaptureActivity::class.java).putExtra("useId", useId)
        val capture = Robolectric.buildActivity(TripEndCaptureActivity::class.java, intent).setup().get()
        capture.dataBinding.btnTakePicture.performClick()
        assertTrue(idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertTrue(shadowOf(capture).resultIntent.getStringExtra("pictureUrl")!!.isNotEmpty())
    }

    /** Job 19: a badly parked scooter is put right, with a photo before and one after. */
    @Test
    fun aBadlyParkedScooterIsFixedWithPhotosBeforeAndAfter() {
        loggedIn("4791300019")
        var ready = false
        ScooterManager.bindScooterByImei("", "100005", QrCodeFrom.SCAN) { ready = true }
        assertTrue(idleUntil { ready })
        val imei = ScooterManager.getCurrentUsingScooter()!!.deviceIMEI
        val intent = Intent(app, ParkingRectCaptureActivity::class.java).putExtra("deviceIMEI", imei)
        val capture = Robolectric.buildActivity(ParkingRectCaptureActivity::class.java, intent).setup().get()
        for (step in 1..2) {
            // The shutter takes one click per half second of wall-clock time (ClickUtils reads System.currentTimeMillis).
            Thread.sleep(600)
            capture.dataBinding.btnTakePicture.performClick()
            assertTrue("photo $step", idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
            assertTrue("upload $step", idleUntil { capture.viewModel.buttonEnabled.get() == true || capture.isFinishing })
        }
        assertTrue(idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertEquals(true, shadowOf(capture).resultIntent.getBooleanExtra("doResult", false))
    }

    @Test
    fun aLostScooterIsReportedWithItsPhoto() {
        loggedIn("4791230022")
        ScooterManager.updateCurrentQrCode("100003")
        val capture = Robolectric.buildActivity(LostCaptureActivity::class.java).setup().get()
        capture.dataBinding.actionButton.performClick()
        assertTrue(idleUntil { capture.viewModel.photoVisible.get() })
        capture.dataBinding.plateInput.setText("Lying in the park")
        capture.dataBinding.timerText.performClick()
        assertTrue(idleUntil { capture.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
    }
}
