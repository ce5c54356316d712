package com.garvorix.ui.login

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.garvorix.App
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.language.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 2, log in by phone number and SMS code, and its error paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private fun codeScreen(phone: String): Pair<LoginVerCodeActivity, LoginCodeViewModel> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val activity = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup().get()
        return activity to ViewModelProvider(activity)[LoginCodeViewModel::class.java]
    }

    private fun lastPrompt(vm: LoginCodeViewModel, activity: LoginVerCodeActivity, run: () -> Unit): PromptMessage {
        var last: PromptMessage? = null
        vm.observePrompt(activity) { last = it }
        run()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (last?.type == PromptType.OnError || last?.type == PromptType.OnSuccess) break
            Thread.sleep(20)
        }
        return last!!
    }

    @Test
    fun theRightSmsCodeLogsIn() {
        val phone = "+4790000001"
        val (activity, vm) = codeScreen(phone)
        lastPrompt(vm, activity) { vm.sendSmsCode() }
        val prompt = lastPrompt(vm, activity) { vm.loginWithCode(Backend.get().smsCodeFor(phone)) }
        assertEquals(PromptType.OnSuccess, prompt.type)
    }

    @Test
    fun aWrongSmsCodeGetsTheAppsMessage() {
        val phone = "+4790000002"
        val (activity, vm) = codeScreen(phone)
        lastPrompt(vm, activity) { vm.sendSmsCode() }
        val prompt = lastPrompt(vm, activity) { vm.loginWithCode("000000") }
        assertEquals(PromptType.OnError, prompt.type)
        assertEquals(LanguageManager.formatLanguage("Wrong code", ""), prompt.message)
    }
}
