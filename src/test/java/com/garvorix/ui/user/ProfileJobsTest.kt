package com.garvorix.ui.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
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

/** The profile: the name and a mailed-code email are saved, deleting the account removes the user; an empty name gets the app's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    private fun idle() {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logged in through the login screen, on the profile as the main page's avatar opens it. */
    private fun openProfile(phone: String): UserProfileActivity {
        StandInBackend.logIn(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** Types into one of the profile's input rows and presses the keyboard's done key. */
    private fun enter(row: View, text: String) {
        val input = row.findViewById<EditText>(R.id.etInput)!!
        input.performClick()
        idle()
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    @Test
    fun nameAndMailedEmailCodeAreSavedAndDeletingTheAccountRemovesTheUser() {
        val phone = "4792600001"
        val activity = openProfile(phone)

        enter(activity.findViewById<View>(R.id.phoneInput)!!, "Ada")
        assertEquals("Ada", UserInfoManager.getUserInfo2()!!.user!!.userName)

        // The new address goes to the server, which mails its code; the code typed in the dialog verifies it.
        enter(activity.findViewById<View>(R.id.nameInput)!!, "ada.$phone@example.org")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.passwordInput)!!.setText(Backend.get().emailCodeFor(phone))
        dialog.findViewById<View>(R.id.flContainer)!!.performClick()
        StandInBackend.idle { UserInfoManager.getUserInfo2()!!.user!!.checkEmail == 1 }
        assertEquals("ada.$phone@example.org", UserInfoManager.getUserInfo2()!!.user!!.userEmail)
        assertEquals(1, UserInfoManager.getUserInfo2()!!.user!!.checkEmail)

        activity.findViewById<View>(R.id.tvDeleteAccount)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick() // delete
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.messageText)!!.performClick() // the final confirm
        StandInBackend.idle { !Backend.get().hasUser(phone) && LoginManager.token.isEmpty() }
        assertFalse(Backend.get().hasUser(phone))
        assertTrue(LoginManager.token.isEmpty())
    }

    @Test
    fun anEmptyNameGetsTheAppsMessage() {
        val activity = openProfile("4792600002")
        val row = activity.findViewById<View>(R.id.phoneInput)!!

        enter(row, "  ")

        val message = row.findViewById<TextView>(R.id.tvInputError)!!
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(LanguageManager.getCachedString("setting_name_error"), message.text.toString())
    }
}
