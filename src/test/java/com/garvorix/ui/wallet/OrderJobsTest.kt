package com.garvorix.ui.wallet

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import androidx.recyclerview.widget.RecyclerView
import backend.Shown.tap
import com.garvorix.ui.main.Rider.texts
import backend.Shown.row
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.PaymentType
import com.garvorix.language.LanguageManager
import com.garvorix.manager.Api
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.other.VippsActivity
import com.garvorix.ui.payment.PaymentCardActivity
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.ui.user.UserProfileActivity
import com.garvorix.weight.dialog.PayOrderBottomDialog
import hosts.VippsApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** An outstanding trip order: paid with the card or with Vipps from the unpaid-order sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    /** Lets time pass on the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    private fun idle(done: () -> Boolean = { false }) {
        // If done already holds, the loop runs zero times; otherwise it runs up to 750 rounds of
        // 20 ms, 15 s of looper time.
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // done is checked only from round 50 on, so at least 51 looper steps run before an
            // early return.
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun anUnpaidTripIsPaidFromTheUnpaidOrderSheet() {
        val phone = "4791500501"
        // With card set to false, the rider has no card on file, so the trip that follows cannot
        // be charged.
        StandInBackend.logIn(phone, card = false)
        // Ten hours with no card on file: more than the welcome gift pays, so the order stays unpaid.
        Backend.get().endedTrip(phone, 600)
        // Then a card, added on the card screen as the payment methods page's card row opens it.
        val card = Robolectric.buildActivity(PaymentCardActivity::class.java).setup().get()
        StandInBackend.typeCard(card)
        // The card screen finishes once the card is saved, so this waits for isFinishing.
        idle { card.isFinishing }
        StandInBackend.located() // the main page loads the rider's data only where it can locate the phone
        val sheet = unpaidSheet(phone, Robolectric.buildActivity(MainPageActivity::class.java).setup())
        // The sheet names the card on file that pays.
        assertTrue(texts(sheet.window!!.decorView).any { it.endsWith("1111") })
        sheet.findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Payment is asynchronous, so this waits until the server has no unpaid orders and the
        // sheet is gone.
        idle { Backend.get().unpaidOrders(phone) == 0 && !sheet.isShowing }

        assertEquals(0, Backend.get().unpaidOrders(phone))
        assertFalse(sheet.isShowing)
    }

    /** The Vipps app approves (or refuses) what the app last opened in it and sends the user back to VippsActivity. */
    private fun vippsApproves(approves: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        idle {
            // Drains the started-activity queue, keeping the first intent whose data path starts
            // with /vipps/; intents without that path are dropped, and the elvis break stops the
            // loop once the queue is empty.
            while (opened == null) opened = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.data?.path?.startsWith("/vipps/") == true }
            opened != null
        }
        // VippsApp.respond builds the return intent that carries the approval or refusal, and
        // VippsActivity handles it.
        Robolectric.buildActivity(VippsActivity::class.java, VippsApp.respond(opened, approves)).setup()
    }

    /**
     * The app's start with unpaid orders: the main page opens the profile, where deleting the
     * account is held up by the unpaid orders and their sheet is shown.
     */
    private fun unpaidSheet(phone: String, started: ActivityController<MainPageActivity>): Dialog {
        // Pausing and resuming the main page runs its resume path again, which is what leads it to
        // open the profile.
        started.pause().resume() // back on the main page
        var profile: Intent? = null
        // The elvis keeps the first profile intent found, so later polls don't replace it.
        idle { profile = profile ?: StandInBackend.started(UserProfileActivity::class.java); profile != null }
        val page = Robolectric.buildActivity(UserProfileActivity::class.java, profile!!).setup().get()
        idle()
        page.findViewById<View>(R.id.tvDeleteAccount)!!.performClick()
        idle()
        // The delete action is found by its localized label instead of by id.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, LanguageManager.getCachedString("setting_deleteAccount_popup_delete_button"))
        // Waits until the latest dialog is the unpaid-order sheet, which replaces the delete
        // dialog.
        idle { ShadowDialog.getLatestDialog() is PayOrderBottomDialog }
        assertEquals(1, Backend.get().unpaidOrders(phone))
        // The sheet lists the rider's one order once, however often the orders were reloaded.
        val sheet = ShadowDialog.getLatestDialog()
        // Exactly one row must show, matching the one unpaid order on the server.
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.rvOrderList)!!.adapter!!.itemCount)
        return sheet
    }

    @Test
    fun anUnpaidTripIsPaidWithVipps() {
        // Each test uses its own phone number, so the two riders' orders stay apart.
        val phone = "479100501"
        StandInBackend.logIn(phone, card = false)
        Backend.get().endedTrip(phone, 600)
        // The Vipps app sends the user back while the main page is open.
        StandInBackend.located() // the main page loads the rider's data only where it can locate the phone
        // The controller is kept, not the activity, because unpaidSheet needs to pause and resume
        // it.
        val main = Robolectric.buildActivity(MainPageActivity::class.java).setup()
        // The Vipps agreement, added from the payment methods page's Vipps row.
        val methods = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup().get()
        idle()
        // The Vipps method's index in the view model is also its row position in the list.
        val row = methods.viewModel.paymentMethods.indexOfFirst { it.method?.type == PaymentType.VIPPS }
        // Refused in Vipps first: that agreement stays inactive and gives no Vipps row.
        row(methods.findViewById<RecyclerView>(R.id.methodList)!!, row).performClick()
        vippsApproves(false)
        row(methods.findViewById<RecyclerView>(R.id.methodList)!!, row).performClick()
        vippsApproves()
        idle { methods.isFinishing }
        assertTrue(methods.isFinishing)
        // After one refusal and one approval, the server must hold exactly one agreement.
        assertEquals(1, Api.getVippsBindAgreement().blockingGet().agreenments!!.size)

        val sheet = unpaidSheet(phone, main)
        sheet.findViewById<View>(R.id.btnConfirm)!!.performClick()
        vippsApproves()
        // The app polls the Vipps order until it settles (waited for up to 60 s: slow on a loaded machine).
        for (i in 0 until 4) idle { Backend.get().unpaidOrders(phone) == 0 && !sheet.isShowing }

        assertEquals(0, Backend.get().unpaidOrders(phone))
        assertFalse(sheet.isShowing)
    }
}
