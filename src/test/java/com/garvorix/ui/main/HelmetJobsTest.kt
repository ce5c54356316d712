package com.garvorix.ui.main

import android.Manifest
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.QrCodeFrom
import com.garvorix.manager.HelmetManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import hosts.ScooterPeripheral
import hosts.ScooterRadio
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

/** Job 28 from the app's start: during a ride the helmet's lock on the scooter is opened over BLE. */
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

    @Before
    fun online() = StandInBackend.online()

    private fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        for (i in 0 until seconds * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
        }
        return false
    }

    @Test
    fun theHelmetIsUnlockedOverBleDuringARide() {
        val phone = "479140028"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Scooter 100007 carries a helmet lock; its BLE password is "pw" and the IMEI's last 6 digits.
        val lock = ScooterPeripheral(ScooterPeripheral.Kind.HELMET, "C0:00:00:00:00:07", "100007", "pw000016", 28)
        ScooterRadio.inRange(lock, false)
        var started = false
        val listener = object : ScooterManager.TripListener {
            override fun onDeviceInfo(deviceInfoBean: DeviceInfoBean, forStart: Boolean) {
                if (forStart) ScooterManager.startTripCheck()
            }
            override fun onTripFinished(qrCode: String) { started = true }
        }
        ScooterManager.addTripListener(listener)
        try {
            ScooterManager.bindScooterByImei("", "100007", QrCodeFrom.SCAN, true)
            assertTrue("trip started", idleUntil { started })
        } finally {
            ScooterManager.removeTripListener(listener)
        }
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        var result: String? = null
        val unlock = {
            result = null
            HelmetManager.openHelmet(page, {}, { result = "unlocked" }, { result = it })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvUnlock)!!.performClick()
        }
        // The first tap reads the lock's state over BLE and asks to try again.
        unlock()
        assertTrue(idleUntil { result != null })
        unlock()
        assertTrue(idleUntil { result != null })
        assertEquals("unlocked", result)
        assertTrue(lock.helmetOpen)
        assertTrue(ScooterManager.getUsingScooterByQrCode("100007")!!.tripHelmetStatus.isUsingHelmet)
    }
}
