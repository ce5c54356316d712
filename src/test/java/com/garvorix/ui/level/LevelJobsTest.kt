package com.garvorix.ui.level

import com.garvorix.ui.main.MainPageActivity
import com.garvorix.manager.CityInfoManager
import org.robolectric.Shadows.shadowOf
import android.location.LocationManager
import android.location.Location
import android.content.Context
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.UserInfoManager
import com.garvorix.weight.dialog.LevelUnlockDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The loyalty level: the email and its mailed code typed on the level sheet unlock and raise the level; a wrong code shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LevelJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    /** Types into one of the sheet's input rows as a rider does: a tap puts it in edit, then the text. */
    private fun type(row: View, text: String) {
        val input = row.findViewById<EditText>(R.id.etInput)!!
        input.performClick()
        StandInBackend.idle()
        input.setText(text)
    }

    /** Location on and granted, the phone in the city centre (the main page loads the city's data from there). */
    private fun atCityCentre() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
    }

    @Test
    fun theMailedCodeUnlocksAndRaisesTheLevelAndAWrongOneShowsTheError() {
        val phone = "4791600001"
        StandInBackend.logIn(phone)
        atCityCentre()
        Robolectric.buildActivity(MainPageActivity::class.java).setup() // it loads the city's levels
        StandInBackend.idle { CityInfoManager.levels.isNotEmpty() }
        // As the drawer's level badge opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserLevelNewActivity::class.java)
        val level = Robolectric.buildActivity(UserLevelNewActivity::class.java, intent).setup().get()
        val title = level.findViewById<TextView>(R.id.firstLevelLabel)!!
        StandInBackend.idle { title.text.isNotEmpty() }
        assertTrue(title.text.toString(), title.text.startsWith("Loyalty level locked"))

        level.findViewById<View>(R.id.avatarContainer)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        type(sheet.findViewById<View>(R.id.secondInput)!!, "Ada")
        type(sheet.findViewById<View>(R.id.firstInput)!!, "ada.$phone@example.org")
        sheet.findViewById<View>(R.id.frameLayout)!!.performClick()
        StandInBackend.idle { sheet.findViewById<View>(R.id.firstLayout)!!.visibility == View.VISIBLE }
        val code = Backend.get().emailCodeFor(phone)!!

        // A wrong code: the sheet stays with its error shown, and the level stays locked.
        val codeBoxes = sheet.findViewById<EditText>(R.id.passwordView)!!
        codeBoxes.setText(if (code == "1234") "4321" else "1234")
        sheet.findViewById<View>(R.id.frameLayout)!!.performClick()
        val error = sheet.findViewById<TextView>(R.id.actionText)!!
        StandInBackend.idle { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(sheet.isShowing)
        assertTrue(title.text.startsWith("Loyalty level locked"))

        codeBoxes.setText(code)
        sheet.findViewById<View>(R.id.frameLayout)!!.performClick()
        StandInBackend.idle { ShadowDialog.getLatestDialog() is LevelUnlockDialog }
        assertTrue(ShadowDialog.getLatestDialog() is LevelUnlockDialog)
        assertEquals(2, UserInfoManager.getUserInfo2()!!.memberInfo!!.userLevel)
        StandInBackend.idle { title.text.startsWith("Loyalty level current") }
        assertTrue(title.text.toString(), title.text.startsWith("Loyalty level current"))
    }
}
