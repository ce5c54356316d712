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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The profile: the name and a mailed-code email are saved, deleting the account removes the user; an empty name or a bad address gets the app's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the shared backend once, before any test in the class runs.
            Backend.start()
        }
    }

    /**
     * Runs 50 rounds of main-looper idling with 20 ms sleeps, about one second of real time, so
     * replies posted from other threads get handled.
     */
    private fun idle() {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logged in through the login screen, on the profile as the main page's avatar opens it. */
    private fun openProfile(phone: String): UserProfileActivity {
        // Logging in first gives the profile a user to load when it is created.
        StandInBackend.logIn(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** Types into one of the profile's input rows and presses the keyboard's done key. */
    private fun enter(row: View, text: String) {
        val input = row.findViewById<EditText>(R.id.etInput)!!
        // The row is clicked before text is set, so whatever the click triggers has run before
        // typing.
        input.performClick()
        idle()
        input.setText(text)
        // Pressing done is what submits the value; setText alone only changes the field.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    @Test
    fun nameAndMailedEmailCodeAreSavedAndDeletingTheAccountRemovesTheUser() {
        val phone = "4792600001"
        val activity = openProfile(phone)

        // In this layout the name is typed into the row with id phoneInput and the email into the
        // row with id nameInput.
        enter(activity.findViewById<View>(R.id.phoneInput)!!, "Ada")
        assertEquals("Ada", UserInfoManager.getUserInfo2()!!.user!!.userName)

        // The new address goes to the server, which mails its code; the code typed in the dialog verifies it.
        enter(activity.findViewById<View>(R.id.nameInput)!!, "ada.$phone@example.org")
        val dialog = ShadowDialog.getLatestDialog()
        // The code the backend generated for this phone is typed into the dialog, and flContainer
        // submits it.
        dialog.findViewById<EditText>(R.id.passwordInput)!!.setText(Backend.get().emailCodeFor(phone))
        dialog.findViewById<View>(R.id.flContainer)!!.performClick()
        // Verification finishes asynchronously, so this waits until the cached user shows
        // checkEmail 1.
        StandInBackend.idle { UserInfoManager.getUserInfo2()!!.user!!.checkEmail == 1 }
        assertEquals("ada.$phone@example.org", UserInfoManager.getUserInfo2()!!.user!!.userEmail)
        assertEquals(1, UserInfoManager.getUserInfo2()!!.user!!.checkEmail)

        // "Cancel" on the delete sheet keeps the account; the button that says Delete goes on.
        activity.findViewById<View>(R.id.tvDeleteAccount)!!.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(LanguageManager.getCachedString("popup_cancel_button"), sheet.findViewById<TextView>(R.id.tvCancel)!!.text.toString())
        sheet.findViewById<View>(R.id.tvCancel)!!.performClick()
        idle()
        // The latest dialog is still the sheet, so cancel opened nothing new, and the user still
        // exists on the server.
        assertTrue(ShadowDialog.getLatestDialog() === sheet && !sheet.isShowing && Backend.get().hasUser(phone))
        activity.findViewById<View>(R.id.tvDeleteAccount)!!.performClick()
        idle()
        // A second tap opens a fresh sheet, and its tvConfirm must carry the localized delete
        // label.
        val delete = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm)!!
        assertEquals(LanguageManager.getCachedString("setting_deleteAccount_popup_delete_button"), delete.text.toString())
        delete.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.messageText)!!.performClick() // the final confirm
        // Waits until the server has dropped the user and the app has cleared its token, then
        // asserts both.
        StandInBackend.idle { !Backend.get().hasUser(phone) && LoginManager.token.isEmpty() }
        assertFalse(Backend.get().hasUser(phone))
        assertTrue(LoginManager.token.isEmpty())
    }

    @Test
    fun anEmptyNameAndABadAddressGetTheAppsMessages() {
        // A separate phone number keeps this test's user apart from the first test's user.
        val phone = "4792600002"
        val activity = openProfile(phone)
        val row = activity.findViewById<View>(R.id.phoneInput)!!
        val emailRow = activity.findViewById<View>(R.id.nameInput)!!
        val message = row.findViewById<TextView>(R.id.tvInputError)!!
        val emailMessage = emailRow.findViewById<TextView>(R.id.tvInputError)!!
        // Both error lines start hidden, so the visibility checks that follow can only pass
        // because of the bad input.
        assertTrue("no error on opening", message.visibility == View.GONE && emailMessage.visibility == View.GONE)

        // A name of only spaces counts as empty.
        enter(row, "  ")

        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Setting name error", message.text.toString())

        // The email row refuses an address without "@" itself: nothing reaches the server, no code is mailed.
        enter(emailRow, "ada.example.org")
        assertEquals(View.VISIBLE, emailMessage.visibility)
        assertEquals("Setting email error", emailMessage.text.toString())
        // A null email is read as an empty string, so the check passes whether the field is null
        // or blank.
        assertEquals("", UserInfoManager.getUserInfo2()!!.user!!.userEmail ?: "")
        // A null code shows the backend never received an address to mail.
        assertEquals(null, Backend.get().emailCodeFor(phone))
    }
}
