package com.garvorix.ui.wallet

import android.content.Intent
import android.os.Looper
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.login.LoginVerCodeActivity
import android.view.View
import android.widget.CompoundButton
import com.garvorix.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 14, ride passes: a pass bought on the pass screen with the card on file becomes the user's pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PassJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    /** Runs the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    private fun idle(done: () -> Boolean = { false }) {
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    /** Logs in through the app's login screen (after the app's logout), which also connects the app to its MQTT topic. */
    private fun logIn(phone: String) {
        LoginManager.clearLoginInfo()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val login = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup().get()
        idle { Backend.get().smsCodeFor(phone) != null } // the screen sends the code itself
        login.viewModel.loginWithCode(Backend.get().smsCodeFor(phone))
        idle { LoginManager.hasTokenAndTopic() }
        ApiRepository.addCardWith3DS(CityInfoManager.getCoIdString(), "4111111111111111", "12", "2030", "737",
            CityInfoManager.getCityUnit(), "Android", App.getAppVersion(), "").execute()
        UserInfoManager.refreshUserInfo("test")
        UserInfoManager.refreshUserCardInfo("test") // the user's passes, as the main page loads them
        idle()
    }

    @Test
    fun aPassBoughtWithTheCardIsTheUsersPass() {
        logIn("4791690201")

        val screen = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        idle { screen.viewModel.cardList.isNotEmpty() }
        val vm = screen.viewModel
        val shown = ArrayList<PromptMessage>()
        vm.observePrompt(screen) { shown.add(it) }
        val pass = vm.cardList.first()
        vm.buyPass(pass.finalBuyAmount, pass.cardId.toString(), false)
        idle { shown.any { it.type == PromptType.OnSuccess } }

        // The card payment's result comes by MQTT; the app then shows its success and holds the pass.
        assertTrue(shown.any { it.type == PromptType.OnSuccess })
        assertTrue(UserInfoManager.getUserCards().any { it.cardId == pass.cardId })
    }

    /** A view of the dialog the app showed last. */
    private fun <T : View> shown(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    @Test
    fun autoBuySetOnTheBuySheetIsShownAndRemovedFromThePassDetail() {
        logIn("479110001")
        val screen = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        val vm = screen.viewModel
        idle { vm.cardList.isNotEmpty() }

        // A pass that can renew itself, bought from the buy sheet with its auto-buy switch on.
        vm.selectCard(vm.cardList.indexOfFirst { it.isAuto == 1 })
        screen.findViewById<View>(R.id.llBottom)!!.performClick()
        idle()
        assertTrue(shown<View>(R.id.clAutoBuy).visibility == View.VISIBLE)
        shown<CompoundButton>(R.id.sbAutoBuy).isChecked = true
        shown<View>(R.id.btnConfirm).performClick()
        idle { UserInfoManager.getAutoBuyCards().isNotEmpty() }

        // Opened again, the pass screen leads with the pass in use; its detail sheet shows the renewal on, and switching it off removes it.
        val again = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        idle { again.viewModel.ownedCardList.isNotEmpty() }
        again.findViewById<View>(R.id.llBottom)!!.performClick()
        idle()
        val renew = shown<CompoundButton>(R.id.toggleSwitch)
        assertTrue(shown<View>(R.id.firstRowLayout).visibility == View.VISIBLE && renew.isChecked)
        shown<View>(R.id.headerDivider).performClick()
        idle()
        shown<View>(R.id.secondText).performClick() // the app's confirm sheet: switch renewal off
        idle { !renew.isChecked }
        assertFalse(renew.isChecked)
        assertTrue(UserInfoManager.getAutoBuyCards().isEmpty())
    }
}
