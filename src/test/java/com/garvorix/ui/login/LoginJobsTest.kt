package com.garvorix.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.country.CountrySelectBean
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.other.VippsActivity
import com.garvorix.ui.payment.PaymentCardActivity
import com.garvorix.ui.splash.GuideRuleActivity
import com.garvorix.utils.EncryptUtils
import com.hwangjr.rxbus.RxBus
import hosts.VippsApp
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

/** Jobs 2 (SMS login and its error paths), 3 (country), 4 (Vipps login) and 6 (payment at sign-up). */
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

    @Before
    fun online() = StandInBackend.online()

    private val app get() = (RuntimeEnvironment.getApplication() as App)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun codeScreen(phone: String): Pair<LoginVerCodeActivity, LoginCodeViewModel> {
        val intent = Intent(app, LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val activity = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup().get()
        val vm = activity.viewModel
        // The screen sends the code itself when it opens (checkNeedImageCode, then resendCode): wait
        // until that send is done (it starts the countdown), so the stand-in holds the code of this send.
        waitFor("the code screen's own SMS send") { vm.countdownStarted.value == true }
        return activity to vm
    }

    /** Runs [run] and waits for the first error or success prompt of [vm]. */
    private fun lastPrompt(vm: BaseViewModel, owner: androidx.lifecycle.LifecycleOwner, run: () -> Unit): PromptMessage {
        var last: PromptMessage? = null
        vm.observePrompt(owner) { last = it }
        run()
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            idle()
            if (last?.type == PromptType.OnError || last?.type == PromptType.OnSuccess) break
            Thread.sleep(20)
        }
        return last!!
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun theRightSmsCodeLogsIn() {
        val phone = "+4790000001"
        val (activity, vm) = codeScreen(phone)
        val prompt = lastPrompt(vm, activity) { vm.loginWithCode(Backend.get().smsCodeFor(phone)) }
        assertEquals(PromptType.OnSuccess, prompt.type)
        assertTrue(LoginManager.hasTokenAndTopic())
    }

    @Test
    fun aWrongSmsCodeGetsTheAppsMessage() {
        val phone = "+4790000002"
        val (activity, vm) = codeScreen(phone)
        val prompt = lastPrompt(vm, activity) { vm.loginWithCode("000000") }
        assertEquals(PromptType.OnError, prompt.type)
        assertEquals(LanguageManager.formatLanguage("Wrong code", ""), prompt.message)
    }

    @Test
    fun anEmptyPhoneNumberGetsTheAppsMessage() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.dataBinding.etInput.setText("")
        val prompt = lastPrompt(login.viewModel, login) { login.dataBinding.tvAction.performClick() }
        assertEquals(PromptType.OnError, prompt.type)
        assertEquals(LanguageManager.getStringOrError("Invalid phone number"), prompt.message)
    }

    @Test
    fun aCountryPickedFromTheListGivesItsDialCode() {
        val screen = Robolectric.buildActivity(LoginCountryActivity::class.java).setup().get()
        screen.dataBinding.etInput.setText("swed")
        val list = screen.dataBinding.flagRecycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ral_flag)!!.performClick()
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("result") as CountrySelectBean
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.viewModel.selectCountry(picked)
        assertEquals("+46", login.viewModel.countryCodeText.get())
    }

    @Test
    fun vippsLogsInANordicNumberThroughTheRedirect() {
        val phone = "+4791802904"
        val intent = Intent(app, VippsRegisterActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val register = Robolectric.buildActivity(VippsRegisterActivity::class.java, intent).setup().get()
        var prompt: PromptMessage? = null
        register.viewModel.observePrompt(register) { prompt = it }
        register.dataBinding.mLlContent.performClick()
        idle()
        // Screens the class's earlier tests started are still queued: the Vipps launch carries a link.
        val toVipps = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.data != null }
            ?: throw AssertionError("Vipps not opened; prompt ${prompt?.type} ${prompt?.message}")
        val back = VippsApp.respond(toVipps, true) ?: throw AssertionError("no redirect for ${toVipps.data}")
        assertEquals(VippsActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        Robolectric.buildActivity(VippsActivity::class.java, back).setup()
        waitFor("guide after the Vipps login") {
            shadowOf(register).peekNextStartedActivity()?.component?.className == GuideRuleActivity::class.java.name
        }
        assertTrue(LoginManager.hasTokenAndTopic())
    }

    @Test
    fun signUpAddsACardThenShowsTheRules() {
        val phone = "+4790000006"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet(), phone)
        val intent = Intent(app, LoginBindPayActivity::class.java).putExtra("phoneNumber", phone)
        val bindPay = Robolectric.buildActivity(LoginBindPayActivity::class.java, intent).setup().get()
        bindPay.dataBinding.tvAddPaymentCard.performClick()
        assertEquals(PaymentCardActivity::class.java.name, shadowOf(bindPay).nextStartedActivity.component!!.className)
        // PaymentCardActivity announces a bound card on this bus tag.
        RxBus.get().post("ACTION_BIND_CREDIT_CARD_SUCCESS", this)
        idle()
        assertEquals(GuideRuleActivity::class.java.name, shadowOf(bindPay).nextStartedActivity.component!!.className)
        assertTrue(LoginManager.hasPaymentCard && bindPay.isFinishing)
    }
}
