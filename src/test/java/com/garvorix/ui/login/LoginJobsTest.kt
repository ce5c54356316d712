/*
 * Tests the login screens under Robolectric against a backend started once for the class, with
 * saved login cleared before each test. Most tests type a phone number on the login screen, poll
 * until the next screen's intent is started, then build that screen from the intent and act on it.
 * waitFor drives the main looper in real time, because backend replies arrive from other threads.
 * prompts collects a view model's error and success messages as they are emitted. The Vipps test
 * plays the external app with VippsApp and feeds its redirect back into VippsActivity.
 */
package com.garvorix.ui.login

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.method.LinkMovementMethod
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend.codeScreen
import backend.StandInBackend.logIn
import backend.StandInBackend.started
import backend.StandInBackend.typeCode
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.other.VippsActivity
import com.garvorix.ui.splash.GuideRuleActivity
import hosts.VippsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging in by SMS code and its error paths, the country list, the Vipps login, and adding a card at sign-up. */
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
    fun loggedOut() {
        // Clears saved login before each test, so no test starts with a token left by an earlier
        // one; the hasTokenAndTopic checks rely on this.
        LoginManager.clearLoginInfo()
    }

    private val app get() = (RuntimeEnvironment.getApplication() as App)

    /**
     * Advances Robolectric's main looper clock by 100 ms and runs every task that falls due in
     * that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun waitFor(what: String, check: () -> Boolean) {
        // Polls for up to 15 s of wall time: each round advances the looper, checks, and then
        // sleeps 20 ms so background threads can post their results; on timeout the error names
        // what was awaited.
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    /** The prompts (errors, successes) the screen of [vm] shows from now on. */
    private fun prompts(vm: BaseViewModel, owner: androidx.lifecycle.LifecycleOwner): List<PromptMessage> =
        ArrayList<PromptMessage>().also { shown -> vm.observePrompt(owner) { shown.add(it) } }

    /** The code screen (or [screen]) that the login screen opens after [digits] are typed and Continue is tapped. */
    private fun codeScreenFrom(login: LoginMainActivity, digits: String, screen: Class<*> = LoginVerCodeActivity::class.java): Intent {
        login.dataBinding.etInput.setText(digits)
        login.dataBinding.tvAction.performClick()
        var next: Intent? = null
        // next keeps the first intent found; the elvis stops a later poll from overwriting it with
        // null.
        waitFor(screen.simpleName) { next = next ?: started(screen); next != null }
        return next!!
    }

    @Test
    fun aNewRiderTypesTheSixDigitSmsCodeAndGoesOnToAddAPayment() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        val toCode = codeScreenFrom(login, "90000001")
        val phone = toCode.getStringExtra("phoneNumber")!!
        // The extra holds the full number with its dial code, so only the end is checked against
        // the typed digits.
        assertTrue(phone.endsWith("90000001"))
        val screen = codeScreen(toCode).get()
        // The "send again" countdown falls from the send on.
        idle()
        val shown = screen.dataBinding.textThree.text.toString()
        // Sleeps 2 s of wall time before idling again, so the countdown has ticked at least once.
        Thread.sleep(2000)
        idle()
        // The texts are compared as Strings, so with the same number of characters a lower count
        // sorts first, as "58" < "60".
        assertTrue("$shown, then ${screen.dataBinding.textThree.text}", screen.dataBinding.textThree.text.toString() < shown)
        val code = Backend.get().smsCodeFor(phone)
        typeCode(screen, code)
        waitFor("sign-up payment page") { started(LoginBindPayActivity::class.java) != null }
        assertTrue(LoginManager.hasTokenAndTopic())
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheBoxesAreCleared() {
        val phone = "+4790000002"
        val screen = codeScreen(Intent(app, LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")).get()
        val shown = prompts(screen.viewModel, screen)
        val right = Backend.get().smsCodeFor(phone)
        // Adds one to the last digit modulo 10, so the code keeps its length and always differs:
        // 482917 gives 482918, and a final 9 becomes 0.
        typeCode(screen, right.dropLast(1) + ((right.last() - '0' + 1) % 10))
        waitFor("error") { shown.any { it.type == PromptType.OnError } }
        assertEquals(LanguageManager.formatLanguage("Wrong code", ""), shown.last { it.type == PromptType.OnError }.message)
        assertEquals("", screen.dataBinding.passwordView.password)
        // The refused code must leave Continue disabled and store no token.
        assertFalse(screen.dataBinding.tvContinue.isEnabled || LoginManager.hasTokenAndTopic())
    }

    @Test
    fun anEmptyPhoneNumberGetsTheServersMessage() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        val shown = prompts(login.viewModel, login)
        login.dataBinding.etInput.setText("")
        login.dataBinding.tvAction.performClick()
        waitFor("error") { shown.any { it.type == PromptType.OnError } }
        // The message is the app's formatted text for an invalid number, shown for the empty
        // input.
        assertEquals(LanguageManager.formatLanguage("Invalid phone number"), shown.last { it.type == PromptType.OnError }.message)
    }

    @Test
    fun aCountryPickedFromTheListGivesItsDialCode() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.dataBinding.llSelectCountry.performClick()
        // The country list is opened for a result; its intent is replayed into a real
        // LoginCountryActivity.
        val toList = shadowOf(login).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(LoginCountryActivity::class.java, toList).setup().get()
        screen.dataBinding.etInput.setText("swed")
        val list = screen.dataBinding.flagRecycler
        // A RecyclerView binds its view holders only during layout, so the list is measured and
        // laid out at 1080 x 1920 before row 0 is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // After the "swed" filter, row 0 is the one the test expects to carry Sweden's dial code.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ral_flag)!!.performClick()
        // Hands the list screen's result back to the login screen, as the platform does when a
        // started-for-result screen finishes.
        shadowOf(login).receiveResult(toList, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The number typed next is sent with Sweden's code; a new Nordic number is offered the Vipps sign-up first.
        val toCode = codeScreenFrom(login, "701234567", VippsRegisterActivity::class.java)
        assertEquals("+46", toCode.getStringExtra("countryCode"))
        assertEquals("+46701234567", toCode.getStringExtra("phoneNumber"))
    }

    @Test
    fun theAgreementsTermsAndPrivacyPartsOpenTheirPages() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        val view = login.dataBinding.tvAgreement
        // The agreement text must be a Spanned, because its link parts are ClickableSpans within
        // it.
        val text = view.text as Spanned
        assertEquals(LanguageManager.getText("login_first_agree_text"), text.toString())
        assertTrue(view.movementMethod is LinkMovementMethod)
        val pages = mapOf("login_first_agree_underline_terms" to "terms-and-conditions", "login_first_agree_underline_privacy" to "privacy-policy")
        for ((key, page) in pages) {
            val part = LanguageManager.getText(key)
            val start = text.indexOf(part)
            assertTrue("$part in the agreement", start >= 0)
            val links = text.getSpans(start, start + part.length, ClickableSpan::class.java)
            assertEquals(1, links.size)
            // Exactly one link must cover exactly the part's characters, no more and no fewer.
            assertEquals(start to start + part.length, text.getSpanStart(links[0]) to text.getSpanEnd(links[0]))
            // A tap on the part, as LinkMovementMethod hands it to the part's link (Robolectric's
            // text layout places no character at a point, so the touch itself can't find the part).
            generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()
            links[0].onClick(view)
            val opened = shadowOf(app).nextStartedActivity
            assertTrue("$part opens $page, not ${opened?.dataString}", opened?.dataString?.contains(page) == true)
        }
    }

    @Test
    fun vippsLogsInANordicNumberThroughTheRedirect() {
        val phone = "+4791802904"
        val intent = Intent(app, VippsRegisterActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val register = Robolectric.buildActivity(VippsRegisterActivity::class.java, intent).setup().get()
        val shown = prompts(register.viewModel, register)
        register.dataBinding.mLlContent.performClick()
        idle()
        // Screens the class's earlier tests started are still queued: the Vipps launch carries a link.
        val toVipps = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.data != null }
            ?: throw AssertionError("Vipps not opened; prompt ${shown.lastOrNull()?.type} ${shown.lastOrNull()?.message}")
        val back = VippsApp.respond(toVipps, true) ?: throw AssertionError("no redirect for ${toVipps.data}")
        // The redirect must resolve through the manifest to VippsActivity, the screen that
        // finishes the login.
        assertEquals(VippsActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        Robolectric.buildActivity(VippsActivity::class.java, back).setup()
        var rules: Intent? = null
        // rules keeps the first GuideRuleActivity intent found, so a later empty poll cannot clear
        // it.
        waitFor("guide after the Vipps login") { rules = rules ?: started(GuideRuleActivity::class.java); rules != null }
        assertTrue(LoginManager.hasTokenAndTopic())
        // A new rider has the entry quiz to take.
        assertTrue(rules!!.getBooleanExtra("needQuiz", false))
    }

    @Test
    fun signUpAddsACardOnTheCardScreenThenShowsTheRulesWithTheQuiz() {
        // Through the code screen, the sign-up's payment page and the card screen's form.
        logIn("+4790000006")
        // logIn has already walked through sign-up, so the rules screen must be started by the
        // time it returns.
        val rules = started(GuideRuleActivity::class.java)!!
        assertTrue(rules.getBooleanExtra("needQuiz", false))
        assertTrue(LoginManager.hasPaymentCard && LoginManager.isMustCompleteTest)
        assertTrue(PaymentManager.hasAdyenPayTypes())
    }
}
