/*
 * Starts the app as a launcher would under Robolectric, with App as the application, and follows
 * each started intent by hand. The path runs from SplashActivity, built from the launch intent, to
 * LocalPermissionActivity, then to whichever screen that opens. Backend.start runs once before the
 * class so that App.onCreate finds its urls. Without a login the path ends on LoginMainActivity,
 * and push extras wait in MainPageNavigator. After StandInBackend.logIn, the sign-up's rules and
 * quiz are passed, and both the sign-up and a fresh start must reach MainPageActivity.
 */
package com.garvorix.start

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import android.view.View
import android.widget.TextView
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.LoginManager
import com.garvorix.ui.login.LoginMainActivity
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.main.MainPageNavigator
import com.garvorix.ui.splash.GuideQAActivity
import com.garvorix.ui.splash.GuideRuleActivity
import com.garvorix.ui.splash.LocalPermissionActivity
import com.garvorix.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start command (README): runs the app in Robolectric from its launcher, App.onCreate
 * first, against the backend stand-in and the broker, follows each screen the app opens and prints
 * the one it reaches: the login screen without a login, the main page with one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Sets garvorix.api.url and garvorix.mqtt.url before App.onCreate reads them.
            Backend.start()
        }
    }

    @Test
    fun withoutLoginTheStartReachesLogin() {
        // A push opened the app: its extras wait for the main page in MainPageNavigator.
        assertEquals(LoginMainActivity::class.java.name, runFromLauncher(Pair("notice", "12")))
        // The launch intent's type and url extras are kept as the pending event even though this
        // start stopped at the login screen.
        assertEquals(Pair("notice", "12"), MainPageNavigator.getPendingEvent())
    }

    @Test
    fun loggedInTheStartReachesTheMainPage() {
        val phone = "4791234567"
        StandInBackend.logIn(phone)
        // Signed up to the end: the riding rules read and the entry quiz answered, the sign-up opens the main page.
        assertEquals(MainPageActivity::class.java.name, rulesAndQuiz())
        println("start: logged in ${LoginManager.hasTokenAndTopic()}, sign-up pending ${LoginManager.hasPhoneNumber}")
        // A fresh launch after the sign-up must skip login and reach the main page directly.
        assertEquals(MainPageActivity::class.java.name, runFromLauncher())
    }

    /** The riding rules the sign-up opened, Continue, then the quiz answered as the courses teach (no one rides two on a scooter; "yes" to the rest): the screen it opens. */
    private fun rulesAndQuiz(): String {
        // The !! fails the test if no intent for GuideRuleActivity was recorded.
        val rules = Robolectric.buildActivity(GuideRuleActivity::class.java, StandInBackend.started(GuideRuleActivity::class.java)!!).setup().get()
        rules.dataBinding.tvContinue.performClick()
        val quiz = Robolectric.buildActivity(GuideQAActivity::class.java, StandInBackend.started(GuideQAActivity::class.java)!!).setup().get()
        val list = quiz.dataBinding.rvList
        // The questions arrive after setup, so the looper is idled until the adapter has rows.
        StandInBackend.idle { (list.adapter?.itemCount ?: 0) > 0 }
        for (i in 0 until list.adapter!!.itemCount) {
            // The list is measured and laid out at 1080 by 4000 pixels each round so that row i
            // has a bound view holder. Without a layout, findViewHolderForAdapterPosition would
            // return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // The two-riders question is answered with labelText, and every other row with
            // valueText.
            val twoOnOne = row.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "May two people ride one scooter?"
            row.findViewById<View>(if (twoOnOne) R.id.labelText else R.id.valueText)!!.performClick()
        }
        return nextStarted(quiz).component!!.className
    }

    /** Launcher, then the location screen, as a device with location on and granted would. */
    private fun runFromLauncher(push: Pair<String, String>? = null): String {
        val app = (RuntimeEnvironment.getApplication() as App)
        // A new start: the screens opened before it are gone.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Both location permissions are granted and location and the GPS provider are switched on,
        // so LocalPermissionActivity sees a device with location available.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        // A push reaches the app as type and url extras on the launch intent.
        push?.let { launcher.putExtra("type", it.first).putExtra("url", it.second) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val toPermission = nextStarted(splash)
        println("start: ${splash.javaClass.simpleName} -> ${toPermission.component!!.shortClassName}")
        assertEquals(LocalPermissionActivity::class.java.name, toPermission.component!!.className)

        val permission = Robolectric.buildActivity(LocalPermissionActivity::class.java, toPermission).setup().get()
        val reached = nextStarted(permission).component!!.className
        println("start: LocalPermissionActivity -> reached $reached")
        return reached
    }

    private fun nextStarted(activity: Activity): Intent {
        // Runs main-looper tasks due within the next 500 ms, then takes the next recorded start.
        // If there is none, the test fails with the activity's name.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        return shadowOf(activity).nextStartedActivity
            ?: throw AssertionError("${activity.javaClass.simpleName} opened no screen")
    }
}
