package com.garvorix.ui.user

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
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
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

/** Job 26, profile and settings: the name and beginner mode are saved, sign-out ends the session. */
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

    private fun openProfile(phone: String): UserProfileActivity {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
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
    fun nameAndBeginnerModeAreSavedAndSignOutEndsTheSession() {
        val activity = openProfile("4792600001")

        enter(activity.findViewById<View>(R.id.phoneInput)!!, "Ada")
        assertEquals("Ada", UserInfoManager.getUserInfo2()!!.user!!.userName)

        activity.findViewById<View>(R.id.beginnerModeSwitch)!!.performClick()
        idle()
        assertEquals(1, UserInfoManager.getUserInfo2()!!.user!!.beginnerMode)

        activity.findViewById<View>(R.id.tvSignOut)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.messageText)!!.performClick() // the dialog's confirm button
        idle()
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
