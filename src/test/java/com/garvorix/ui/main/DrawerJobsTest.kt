/*
 * Tests main-page jobs under Robolectric against a backend started once for the class. Each test
 * logs a new rider in at the city centre, loads the main page through Rider, and drives it by taps
 * and scans. Checks that read screens started by the page first drain the page's queue of started
 * activities, so the next one read is the one the tap opened. Dialog checks read ShadowDialog's
 * latest dialog and close unrelated pop-ups that are shown first.
 */
package com.garvorix.ui.main

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Shown
import com.garvorix.App
import com.garvorix.BuildConfig
import com.garvorix.R
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.weight.dialog.CityPopupDialog2
import com.garvorix.weight.dialog.ReleaseNoteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** From the main page: the drawer, the helmet selfie before a ride, the city's launch pop-up and its carousel while a trip starts. */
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

    @Test
    fun theDrawerShowsTheRiderAndOpensTheWallet() {
        val phone = "4791240001"
        Rider.loggedInAtCityCentre(phone)
        val page = Rider.mainPage()
        // Rider.tap stands in for the rider's touch on the menu button, which opens the drawer.
        Rider.tap(page.findViewById<View>(R.id.menuButton)!!)
        // The drawer slides open by animation, which Robolectric does not draw; its rows are there.
        assertTrue("rider in the drawer", Rider.idleUntil {
            // The drawer shows the rider's number ending in its last 8 digits: for 4791240001 that
            // is 91240001.
            Rider.texts(page.window.decorView).any { it.endsWith(phone.takeLast(8)) }
        })
        // Drains every screen started so far, so the next read is the one the wallet row opens.
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(page.findViewById<View>(R.id.menuWallet)!!)
        assertEquals(WalletMainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The version row reads the app's version and opens its release note.
        val version = page.findViewById<TextView>(R.id.tvVersion)!!
        // The row must show exactly the build's version name.
        assertEquals(BuildConfig.VERSION_NAME, version.text.toString())
        Rider.tap(version)
        assertTrue("release note", Rider.idleUntil { ShadowDialog.getLatestDialog().let { it is ReleaseNoteDialog && it.isShowing } })
    }

    @Test
    fun aHelmetSelfieTakenFromTheScooterCardIsKeptOnTheTrip() {
        Rider.loggedInAtCityCentre("4791240002")
        // The selfie screen saves its photo to external storage, so the shadow reports that
        // storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val page = Rider.mainPage()
        Rider.scan(page, "100002")
        // The card folded, its selfie button shows.
        val panel = page.dataBinding.ridingStatusView
        Rider.tap(panel.findViewById<View>(R.id.linearTwo)!!)
        val button = panel.findViewById<View>(R.id.linearOne)!!
        assertEquals(View.VISIBLE, button.visibility)
        // Drains earlier started screens, so Rider.started finds the one the selfie button opens.
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(button)
        val intent = Rider.started(page, MainSelfieActivity::class.java)
        val selfie = Robolectric.buildActivity(MainSelfieActivity::class.java, intent).setup().get()
        // Its confirm prompt shows once the photo is taken.
        assertFalse(selfie.findViewById<View>(R.id.tvYes)!!.isShown)
        Rider.tap(Shown.find(selfie.window.decorView, "Take photo"))
        // photoPath is set once the photo has been taken and saved, which the confirm button waits
        // for.
        assertTrue("photo taken", Rider.idleUntil { selfie.viewModel.photoPath != null })
        assertTrue(selfie.findViewById<View>(R.id.tvYes)!!.isShown)
        Rider.tap(selfie.findViewById<View>(R.id.tvYes)!!)
        assertEquals(Activity.RESULT_OK, shadowOf(selfie).resultCode)
        // Hands the selfie screen's OK result back to the main page, which then stores the photo
        // on the trip.
        shadowOf(page).receiveResult(intent, shadowOf(selfie).resultCode, shadowOf(selfie).resultIntent)
        // The trip's helmet photo path must point to a file with content, not an empty one.
        assertTrue(File(ScooterManager.getUsingScooterByQrCode("100002")!!.helmetPicPath).length() > 0)
    }

    @Test
    fun theCitysLaunchPopupAndItsCarouselShowOnTheMainPage() {
        Rider.loggedInAtCityCentre("4791240003")
        // Starts from no stored city ad, so the one added next is the ad the page must show.
        CityInfoManager.cityAdBean = null
        Backend.get().store().ads.add(mapOf("aId" to 701, "adWhen" to 0, "adTitle" to "Welcome to the city",
            "adInfo" to "Park in the zones", "adButton" to "OK"))
        Backend.get().addCarousel("trip_loading_popup_title", "Helmets save lives")
        val page = Rider.mainPage()
        // Pop-ups queued before it are closed in turn, as the rider would.
        assertTrue("launch pop-up", Rider.idleUntil {
            val shown = ShadowDialog.getLatestDialog()
            // Any other dialog shown first is dismissed, so the pop-up under it can come up and be
            // seen.
            if (shown != null && shown.isShowing && shown !is CityPopupDialog2) shown.dismiss()
            shown is CityPopupDialog2 && shown.isShowing
        })
        // Closes the launch pop-up so it does not cover the scan that follows.
        ShadowDialog.getLatestDialog().dismiss()
        // A scan that starts a trip shows the carousel while the scooter is readied.
        Rider.scan(page, "100002")
        assertTrue("Helmets save lives" in Rider.texts(page.window.decorView))
    }

    @Test
    fun theLaunchPopupsButtonOpensTheLinkTheCityGave() {
        Rider.loggedInAtCityCentre("4791240004")
        CityInfoManager.cityAdBean = null
        // The link carries an encoded %2B; the exact equality below proves it reaches the started
        // screen unchanged.
        val link = "https://www.city.example/offer?code=SUMMER%2B10"
        Backend.get().store().ads.add(mapOf("aId" to 702, "adWhen" to 0, "adTitle" to "Summer offer",
            "adInfo" to "Ten off", "adButton" to "Open", "adUrl" to link))
        val page = Rider.mainPage()
        assertTrue("launch pop-up", Rider.idleUntil {
            val shown = ShadowDialog.getLatestDialog()
            // The pop-up must also show this ad's title, so a launch pop-up left from another
            // source is not taken for it.
            val ours = shown is CityPopupDialog2 && "Summer offer" in Rider.texts(shown.window!!.decorView)
            if (shown != null && shown.isShowing && !ours) shown.dismiss()
            ours && shown.isShowing
        })
        // Drains earlier started screens, so the next one is the link the button opens.
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(ShadowDialog.getLatestDialog().findViewById(R.id.descriptionText)!!)
        assertEquals(link, shadowOf(page).nextStartedActivity.dataString)
    }
}
