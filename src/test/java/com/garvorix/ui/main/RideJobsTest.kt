package com.garvorix.ui.main

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.TurnQueryType
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterLockToggleHandler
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

/** Jobs 9 and 10 from the app's start: a trip started from the scan is locked for a stop and ridden on; a trip is ended from the main page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RideJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper in step with real time (the app's timers race real requests). */
    private fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        for (i in 0 until seconds * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
        }
        return false
    }

    /** Logged in, location on and granted, the phone in the city centre. */
    private fun loggedIn(phone: String) {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
    }

    /** As the main page does: the scanned scooter is looked up, then its start button starts the trip. */
    private fun startTrip(qrCode: String) {
        var ready = false
        var started = false
        val listener = object : ScooterManager.TripListener {
            // ScooterManager tells a start that went through with onTripFinished.
            override fun onTripFinished(qrCode: String) { started = true }
        }
        ScooterManager.addTripListener(listener)
        ScooterManager.bindScooterByImei("", qrCode, QrCodeFrom.SCAN) { ready = true }
        assertTrue("scooter ready", idleUntil { ready })
        ScooterManager.startTripCheck()
        val done = idleUntil { started }
        ScooterManager.removeTripListener(listener)
        assertTrue("trip started", done)
    }

    @Test
    fun aRunningTripIsLockedForAStop() {
        loggedIn("4791300009")
        startTrip("100004")
        var locked: Boolean? = null
        val listener = object : ScooterManager.TripListener {
            override fun onLockStateChanged(qrCode: String, isLock: Boolean, fromUser: Boolean) { locked = isLock }
        }
        ScooterManager.addTripListener(listener)
        ScooterManager.getUsingScooterByQrCode("100004")!!.let(ScooterLockToggleHandler("100004"))
        assertTrue("lock answered", idleUntil { locked != null })
        assertEquals(true, locked)
        val useId = ScooterManager.getUsingScooterByQrCode("100004")!!.useId.toString()
        assertEquals("the server has it locked", 1, ApiRepository.getDeviceStatus(useId, TurnQueryType.LOCK).blockingGet().isOk)
        // The same toggle rides on.
        locked = null
        ScooterManager.getUsingScooterByQrCode("100004")!!.let(ScooterLockToggleHandler("100004"))
        assertTrue("unlock answered", idleUntil { locked != null })
        ScooterManager.removeTripListener(listener)
        assertEquals(false, locked)
        assertEquals("the server has it riding", 1, ApiRepository.getDeviceStatus(useId, TurnQueryType.UNLOCK).blockingGet().isOk)
    }

    @Test
    fun aRunningTripIsEndedFromTheMainPage() {
        loggedIn("4791300011")
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        startTrip("100001")
        var ended = false
        val listener = object : ScooterManager.TripListener {
            override fun onTripEnd(qrCode: String, autoEnd: Boolean) { ended = true }
        }
        ScooterManager.addTripListener(listener)
        val useId = ScooterManager.getUsingScooterByQrCode("100001")!!.useId.toString()
        page.viewModel.endTripFlow(useId, "", 0f)
        val done = idleUntil(25) { ended }
        ScooterManager.removeTripListener(listener)
        assertTrue("trip ended", done)
        assertEquals("the server has it ended", 1, ApiRepository.getDeviceStatus(useId, TurnQueryType.END).blockingGet().isOk)
    }
}
