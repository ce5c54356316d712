package com.garvorix.ui.safety

import com.garvorix.bean.RideStatus
import com.garvorix.manager.ScooterManager
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.other.WelcomeActivity
import com.garvorix.ui.setting.HelpActivity
import com.garvorix.weight.dialog.DrunkDrivingDialog
import hosts.CameraHost
import com.garvorix.repository.ApiRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Before a ride: the safety reminder is read through before it can be left; the reaction test is asked after the scan where the city asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SafetyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets the main looper and the app's timers (some on real time) run until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        assertTrue(done())
    }

    private fun page(pager: ViewPager): View =
        (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()

    /** Logged in with a card and a verified age, the phone in the city centre, location and Bluetooth on and granted. */
    private fun readyToRide(phone: String) {
        StandInBackend.logIn(phone)
        // The rider's age was checked before (the age check has its own test through its screens).
        val dir = app.cacheDir
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
        ApiRepository.uploadIdentity(File(dir, "face.png").apply { writeBytes(png) }, File(dir, "id.png").apply { writeBytes(png) }).blockingGet()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    }

    /** The screen the page started for its result (other screens the app started meanwhile are passed over). */
    private fun startedForResult(page: Activity, screen: Class<out Activity>): Intent {
        val found = ArrayList<Intent>()
        idleUntil {
            generateSequence { shadowOf(page).nextStartedActivityForResult }
                .forEach { if (it.intent.component?.className == screen.name) found.add(it.intent) }
            found.isNotEmpty()
        }
        return found.first()
    }

    @After
    fun reactionTestOff() = Backend.get().reactionTest(false)

    @Test
    fun theReminderFromHelpIsReadThroughBeforeItCanBeLeft() {
        StandInBackend.logIn("4792400001")
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.findViewById<View>(R.id.tvSafety)!!.performClick()
        val reminder = Robolectric.buildActivity(SafeReminderActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val understood = reminder.findViewById<TextView>(R.id.tvUnderstand)!!
        assertFalse("understood on the first page", understood.isShown)
        val pages = reminder.findViewById<ViewPager>(R.id.viewPager)!!
        while (pages.currentItem < pages.adapter!!.count - 1) {
            val before = pages.currentItem
            page(pages).performClick() // a tap moves to the next page
            idleUntil { pages.currentItem == before + 1 }
        }
        assertTrue(understood.isShown)
        assertEquals("Safety check understood", understood.text.toString())
        understood.performClick()
        assertTrue(reminder.isFinishing)
    }

    @Test
    fun theReactionTestIsAskedAfterTheScanWhereTheCityAsksForItAndPassed() {
        readyToRide("4792400002")
        Backend.get().reactionTest(true)
        CameraHost.showQrCode("https://m.scanlink.example/?n=100002")
        val main = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        // A new rider is welcomed first, and goes back from there.
        shadowOf(main).receiveResult(startedForResult(main, WelcomeActivity::class.java), Activity.RESULT_CANCELED, null)
        idleUntil { CityInfoManager.drunkCheck && UserInfoManager.getUserInfo2()?.user?.checkAge == 1 }

        main.findViewById<View>(R.id.scanButton)!!.performClick()
        val started = startedForResult(main, ScanQrCodeActivity::class.java)
        val scan = Robolectric.buildActivity(ScanQrCodeActivity::class.java, started).setup().get()
        idleUntil { scan.isFinishing }
        shadowOf(main).receiveResult(started, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        idleUntil { ScooterManager.getCurrentUsingScooter()?.rideStatus == RideStatus.READY }
        main.findViewById<View>(R.id.scanButton)!!.performClick() // start

        // The city asks for the test here: its sheet comes before the trip starts.
        idleUntil { ShadowDialog.getLatestDialog() is DrunkDrivingDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTakeTest)!!.performClick() // take the test
        val asked = startedForResult(main, DrunkDrivingActivity::class.java)
        val test = Robolectric.buildActivity(DrunkDrivingActivity::class.java, asked).setup().get()
        test.findViewById<View>(R.id.tvDone)!!.performClick()
        val questions = test.findViewById<ViewPager>(R.id.viewPager)!!
        idleUntil { questions.adapter != null }
        test.viewModel.questionList.forEachIndexed { i, question ->
            idleUntil { questions.currentItem == i }
            // The longer of the two lines is the right answer.
            val line = page(questions).findViewById<View>(
                if (question.rightAnswer == 0) R.id.firstJudgeView else R.id.secondJudgeView
            )!!
            idleUntil { line.isClickable }
            line.performClick()
        }
        idleUntil { test.isFinishing }
        assertEquals("0,3,3", shadowOf(test).resultIntent.getStringExtra("result"))
        shadowOf(main).receiveResult(asked, shadowOf(test).resultCode, shadowOf(test).resultIntent)
        idleUntil { Backend.get().received("drunk").any { it["value"] == "0,3,3" } }
    }
}
