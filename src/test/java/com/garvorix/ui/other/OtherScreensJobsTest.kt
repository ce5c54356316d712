/*
 * Opens the app's less travelled screens from the screens or intents that start them and checks
 * what they show, setting each one up through the backend and Robolectric shadows. Tests that
 * change server or app state meant for a fresh start undo it in finally blocks. That includes the
 * static and preference values the app keeps, since all tests in the class share one JVM. Screens
 * started by another are found with Rider.started or startedOrNull and built from the intent
 * found, and their results go back through receiveResult.
 */
package com.garvorix.ui.other

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Shown.row
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.UpgradeManager
import com.garvorix.ui.login.LoginMainActivity
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.main.Rider.started
import com.garvorix.ui.main.Rider.startedOrNull
import com.garvorix.ui.payment.PaymentCardActivity
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.utils.FileDownloader
import com.garvorix.weight.dialog.AppUpgradeDialog
import com.garvorix.weight.dialog.ParkingFineAppealDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** The forced upgrade and the welcome video of the start, the main page's welcome and drawer pages, a card added through its bank's authentication page and the demo screen, each from its starter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OtherScreensJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        // Each step idles 100 ms, checks done, then sleeps only 50 ms. The default 15 s is
        // therefore 150 steps of looper time with about 7.5 s of real sleep.
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun aForcedNewVersionShowsTheUpgradeDialog() {
        // The backend now demands a newer version than the app's; the finally block undoes it.
        Backend.get().requireVersion("4.5.0")
        try {
            val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
            login.dataBinding.etInput.setText("479190001")
            login.dataBinding.tvAction.performClick()
            // The dialog is awaited after the number is submitted on the login screen.
            assertTrue("upgrade dialog", idleUntil { ShadowDialog.getLatestDialog() is AppUpgradeDialog })
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Forced: no "not now" and no way back out of it.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvNotNow)!!.visibility)
            assertTrue(!shadowOf(dialog).isCancelable)
            // Its release note lists the version's change lines in words.
            assertEquals("This version is required", row(dialog.findViewById<RecyclerView>(R.id.recyclerView)!!, 0).findViewById<TextView>(R.id.tvText)!!.text.toString())
        } finally {
            // A new process starts without the version found (the app never drops it while it runs).
            Backend.get().requireVersion(null)
            // Cleared by reflection, with a null receiver because the field is static.
            UpgradeManager::class.java.getDeclaredField("newVersionInfo").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun theLoginScreenPlaysTheCitysWelcomeVideo() {
        // The backend serves a 256-byte file under this name and returns its address.
        val url = Backend.get().welcomeVideo("welcome479190002.mp4", ByteArray(256))
        // What the host's player finds at the address and in the copy the app downloads of it.
        val sources = setOf(DataSource.toDataSource(url),
            DataSource.toDataSource(File(FileDownloader.downloadDir, "welcome479190002.mp4").absolutePath))
        // MediaInfo(10000, 0) gives each source a 10000 ms duration and no preparation delay, so
        // the shadow player can prepare either source the app hands it.
        sources.forEach { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo(10000, 0)) }
        try {
            val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
            // mediaPlayer is private, so it is read by reflection. It may stay null until the app
            // creates it, which the ?. allows.
            val field = LoginMainActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
            assertTrue("video playing", idleUntil { (field.get(login) as MediaPlayer?)?.isPlaying == true })
            assertTrue(login.viewModel.showVideo.get())
            // Either the remote address or the downloaded copy passes.
            assertTrue(shadowOf(field.get(login) as MediaPlayer).dataSource in sources)
        } finally {
            // Taken down, and the page the app keeps for its next start with it.
            Backend.get().welcomeVideo(null, null)
            AppPreferences.welcomePageInfo = null
        }
    }

    @Test
    fun theMainPageWelcomesTheNewRiderAndItsDrawerOpensTheHelmetAndSustainabilityPages() {
        StandInBackend.logIn("479190003", card = false)
        StandInBackend.located()
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        // There is no wait for the launch load here; started() polls up to 15 s for the welcome
        // screen.
        val welcome = started(page, WelcomeActivity::class.java)
        val gift = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
        // The page passes the free points to the welcome screen as freePoint; 0 comes back if the
        // extra is missing.
        assertEquals(5000, welcome.getIntExtra("freePoint", 0))
        assertTrue(gift.findViewById<TextView>(R.id.tvDescTitle)!!.text.contains("50"))
        // Confirmed, the rider with no card goes on to the payment methods.
        gift.findViewById<View>(R.id.tvConfirm)!!.performClick()
        shadowOf(page).receiveResult(welcome, shadowOf(gift).resultCode, shadowOf(gift).resultIntent)
        // Waits only 2 s, and screens of other classes started meanwhile are skipped and lost.
        assertTrue("payment methods", startedOrNull(page, PaymentMethodActivity::class.java, 2) != null)

        // The drawer entries are clicked directly, without opening the drawer.
        page.findViewById<View>(R.id.llBuyHelmet)!!.performClick()
        val helmet = Robolectric.buildActivity(BuyHelmetActivity::class.java, started(page, BuyHelmetActivity::class.java)).setup().get()
        assertTrue(helmet.findViewById<TextView>(R.id.tvTitle)!!.text.isNotEmpty())
        helmet.findViewById<View>(R.id.tvVisit)!!.performClick()
        // The visit button starts an intent that carries the helmet page's address as its data
        // string.
        assertEquals(WebPageUrls.FLIP_CLIP_HELMET_URL, shadowOf(helmet).nextStartedActivity.dataString)
        page.findViewById<View>(R.id.menuSustainable)!!.performClick()
        val sustain = Robolectric.buildActivity(SustainActivity::class.java, started(page, SustainActivity::class.java)).setup().get()
        assertTrue(sustain.findViewById<TextView>(R.id.tvBottomDesc)!!.text.startsWith("We love the environment."))
    }

    @Test
    fun aCardWhoseBankAsksForAuthenticationIsAddedAfterTheBanksPage() {
        StandInBackend.logIn("479190004", card = false)
        // The backend is told that this card number needs the bank's check.
        Backend.get().securedCard("4000000000003220")
        // As the payment methods page's card row opens it.
        val card = Robolectric.buildActivity(PaymentCardActivity::class.java).setup().get()
        StandInBackend.typeCard(card, "4000000000003220")
        // Typing the card starts the web view screen for the bank's page.
        val toBank = started(card, WebViewActivity::class.java)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, toBank).setup().get()
        val view = web.findViewById<WebView>(R.id.webView)!!
        // The shopper passes the bank's check on the page the web view loaded; it sends them back to the app's return address.
        val back = URL(shadowOf(view).lastLoadedUrl).readText().substringAfter("url=").substringBefore("\"")
        assertTrue(back.startsWith("rydebindcard://com.garvorix?redirectResult="))
        // Hands that address to the web view's client as if the page had navigated there.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, back)
        // The web screen's result then goes back to the card screen, which finishes once the card
        // is added.
        shadowOf(card).receiveResult(toBank, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        assertTrue("card added", idleUntil { card.isFinishing })
    }

    @Test
    fun theDemoScreenOpensTheAppealDialog() {
        // Nothing in the app starts this tester's screen.
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        demo.findViewById<View>(R.id.tvTest)!!.performClick()
        // idleUntil(1) with a never-true condition runs 10 steps, 1 s of looper time, so the
        // dialog has shown before the check.
        idleUntil(1) { false }
        assertTrue(ShadowDialog.getLatestDialog() is ParkingFineAppealDialog)
    }
}
