package com.garvorix.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.UsingScooterInfo
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.EncryptUtils
import com.garvorix.weight.dialog.CityPopupDialog2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Jobs 7 (the drawer), 28 (the helmet selfie) and 31 (city pop-ups) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DrawerJobsTest {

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

    /** Logged in, location on and granted, the phone in the city centre. */
    private fun loggedInAtCityCentre(phone: String) {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
    }

    private fun idleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun theDrawerShowsTheRiderAndOpensTheWallet() {
        val phone = "4791240001"
        loggedInAtCityCentre(phone)
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        assertTrue("rider in the drawer", idleUntil { page.viewModel.addressText.get()?.endsWith(phone.takeLast(8)) == true })
        page.onMenuClick(View(page))
        // The drawer slides open by animation, which Robolectric does not draw; its rows are there.
        while (shadowOf(page).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.menuWallet)!!.performClick()
        assertEquals(WalletMainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHelmetSelfieIsKeptOnTheTrip() {
        loggedInAtCityCentre("4791240002")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val ride = UsingScooterInfo().apply { qrCode = "100001" }
        ScooterManager.usingScooters.add(ride)
        val intent = Intent(app, MainSelfieActivity::class.java).putExtra("qrCode", "100001")
        val selfie = Robolectric.buildActivity(MainSelfieActivity::class.java, intent).setup().get()
        idleUntil(1) { false }
        selfie.findViewById<View>(R.id.btnTakePicture)!!.performClick()
        assertTrue("photo taken", idleUntil { selfie.viewModel.photoPath != null })
        selfie.findViewById<View>(R.id.tvYes)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(selfie).resultCode)
        assertTrue(File(ride.helmetPicPath).length() > 0)
    }

    @Test
    fun aCityLaunchPopupIsShownOnTheMainPage() {
        loggedInAtCityCentre("4791240003")
        CityInfoManager.cityAdBean = null
        Backend.get().store().ads.add(mapOf("aId" to 701, "adWhen" to 0, "adTitle" to "Welcome to the city",
            "adInfo" to "Park in the zones", "adButton" to "OK"))
        Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        // Pop-ups queued before it are closed in turn, as the rider would.
        assertTrue("launch pop-up", idleUntil {
            val shown = ShadowDialog.getLatestDialog()
            if (shown != null && shown.isShowing && shown !is CityPopupDialog2) shown.dismiss()
            shown is CityPopupDialog2 && shown.isShowing
        })
    }
}
