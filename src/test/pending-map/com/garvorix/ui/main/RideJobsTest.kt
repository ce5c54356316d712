package com.garvorix.ui.main

import android.Manifest
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.QrCodeFrom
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 9 from the app's start: a trip started over BLE is locked for a stop during the ride. */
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

    private fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun aRunningTripIsLockedForAStop() {
        val phone = "4791230019"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        var started = false
        var locked: Boolean? = null
        ScooterManager.addTripListener(object : ScooterManager.TripListener {
            // As the ride screens do: a scooter looked up to start is started once its info is in.
            override fun onDeviceInfo(deviceInfoBean: DeviceInfoBean, forStart: Boolean) {
                if (forStart) ScooterManager.startTripCheck()
            }
            override fun onTripStarted(qrCode: String) { started = true }
            override fun onLockStateChanged(qrCode: String, isLock: Boolean, fromUser: Boolean) { locked = isLock }
        })
        ScooterManager.bindScooterByImei("", "100001", QrCodeFrom.SCAN, true)
        assertTrue("trip started", idleUntil { started })
        ScooterManager.getUsingScooterByQrCode("100001")!!.let(ScooterLockToggleHandler("100001"))
        assertTrue("lock answered", idleUntil { locked != null })
        assertEquals(true, locked)
    }
}
