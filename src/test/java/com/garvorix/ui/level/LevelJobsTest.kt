package com.garvorix.ui.level

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import com.garvorix.weight.dialog.EmailVerifyDialog
import com.garvorix.weight.view.PasswordView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 16, loyalty level and the email unlock; a wrong emailed code gets the app's message. */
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

    /** Logged in with an email that has a code sent, on the level screen as the drawer opens it. */
    private fun levelScreen(phone: String): UserLevelNewActivity {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        ApiRepository.updateUserInfo("Rider", "$phone@example.org").blockingGet()
        ApiRepository.sendVerifyCode("0").blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserLevelNewActivity::class.java)
        return Robolectric.buildActivity(UserLevelNewActivity::class.java, intent).setup().get()
    }

    /** Types the code into the dialog, confirms, and waits for the answer. */
    private fun enterCode(dialog: EmailVerifyDialog, code: String) {
        dialog.show()
        dialog.findViewById<PasswordView>(R.id.passwordInput)!!.fillPassword(code)
        dialog.findViewById<View>(R.id.flContainer)!!.performClick()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theEmailedCodeUnlocksTheLevel() {
        val phone = "4791600001"
        val activity = levelScreen(phone)
        val verified = ArrayList<Boolean>()
        val dialog = EmailVerifyDialog(activity, "$phone@example.org") { verified.add(it) }
        enterCode(dialog, Backend.get().emailCodeFor(phone))
        assertEquals(listOf(true), verified)
    }

    @Test
    fun aWrongEmailCodeGetsTheAppsMessage() {
        val phone = "4791600002"
        val activity = levelScreen(phone)
        val verified = ArrayList<Boolean>()
        val dialog = EmailVerifyDialog(activity, "$phone@example.org") { verified.add(it) }
        enterCode(dialog, "0000")
        val error = dialog.findViewById<TextView>(R.id.tvCancel)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(LanguageManager.getText("setting_email_verify_popup_code_error"), error.text.toString())
        assertEquals(emptyList<Boolean>(), verified)
    }
}
