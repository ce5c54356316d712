package com.garvorix.ui.wallet

import backend.StandInBackend
import backend.StandInBackend.idle
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.manager.UserInfoManager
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
