/*
 * Robolectric tests that build dialogs on a bare AppCompatActivity, show them, click views by id,
 * and then check callback flags, isShowing and a stored preference. Every show or click is
 * followed by idle(), so queued dismissals and callbacks have run before the asserts.
 */
package com.garvorix.weight

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.AppVersionBean
import com.garvorix.manager.AppPreferences
import com.garvorix.weight.dialog.BeginnerModeForceEnableDialog
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.dialog.HelmetReattachDialog
import com.garvorix.weight.dialog.NetRestrictionsDialog
import com.garvorix.weight.dialog.OpenTimeDialog
import com.garvorix.weight.dialog.ParkingProblemZoneDialog
import com.garvorix.weight.dialog.PriceInfoDialog
import com.garvorix.weight.dialog.ReleaseNoteDialog
import com.garvorix.weight.dialog.TripEndDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ride.state.NavigationTarget

/**
 * The rules the dialogs rest on: each inflates its own binding through the mapper, runs its hook
 * (whatever the subclass names it), writes its texts on the views they belong to, and its buttons
 * close it and call back.
 */
@RunWith(RobolectricTestRunner::class)
class WeightDialogsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the created activity before setup() drives it through its lifecycle,
        // so views inflated on it resolve AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * Runs the tasks already due on the main looper; tasks delayed to a later time stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! makes a missing id fail the test at once instead of silently skipping the click.
     */
    private fun click(dialog: android.app.Dialog, id: Int) {
        dialog.findViewById<TextView>(id)!!.performClick()
        idle()
    }

    @Test
    fun dialogsRunTheirHookAndTheirButtonsCloseAndCallBack() {
        val activity = activity()
        var confirmed = false
        // The last argument runs on confirm, and in this dialog the view with id messageText is
        // what confirms.
        val confirm = ConfirmDialog(activity, "Title", "Message", "Cancel", "OK") { confirmed = true }
        var dismissed = 0
        // Counting dismissals shows that confirming closes the dialog exactly once, not merely
        // that it ends up closed.
        confirm.addOnDismissListener { dismissed++ }
        confirm.show()
        idle()
        click(confirm, R.id.messageText)
        assertTrue(confirmed)
        assertFalse(confirm.isShowing)
        assertEquals(1, dismissed)

        val helmet = HelmetReattachDialog(activity)
        helmet.show()
        idle()
        click(helmet, R.id.tvConfirm)
        assertFalse(helmet.isShowing)

        // A bottom sheet: continuing is its confirm button (tvConfirm).
        var continued = false
        val zone = ParkingProblemZoneDialog(activity) { continued = true }
        zone.show()
        idle()
        click(zone, R.id.tvConfirm)
        assertTrue(continued)
        assertFalse(zone.isShowing)

        // "No" skips the beginner-mode request and still lets the ride start go on.
        var completed = false
        val beginner = BeginnerModeForceEnableDialog(activity) { completed = true }
        beginner.show()
        idle()
        click(beginner, R.id.tvNo)
        assertTrue(completed)
        assertFalse(beginner.isShowing)
    }

    @Test
    fun netRestrictionsToggleWritesTheShowAgainChoice() {
        // Each tap on ivCheck flips isShowBgNetworkMetered, so the first tap gives false and the
        // second true. The test passes only if the stored choice starts out true.
        val dialog = NetRestrictionsDialog(activity())
        dialog.show()
        idle()
        dialog.findViewById<android.view.View>(R.id.ivCheck)!!.performClick()
        idle()
        assertFalse(AppPreferences.isShowBgNetworkMetered)
        // Taps closer than the click debounce (wall-clock time) are dropped: the second comes later.
        Thread.sleep(com.garvorix.utils.ClickUtils.DEFAULT_INTERVAL + 50)
        dialog.findViewById<android.view.View>(R.id.ivCheck)!!.performClick()
        idle()
        assertTrue(AppPreferences.isShowBgNetworkMetered)
    }

    @Test
    fun dialogsTheJobsOpenInflateTheirBindings() {
        val activity = activity()
        val version = AppVersionBean.VersionInfo().apply { appVersion = "9.9.9"; updateInfo = "a\nb" }
        // The fees go in as strings, and the checks at the end expect them verbatim: 10 on
        // tvUnlockPrice and 2 on tvPrePrice.
        val price = NavigationTarget().apply { priceType = 0; discountedOpenFee = "10"; discountedRuleFee = "2" }
        val dialogs = listOf(
            ReleaseNoteDialog(activity, version),
            OpenTimeDialog(activity),
            PriceInfoDialog(activity, price),
            TripEndDialog(activity, null, null, {}, {}),
        )
        for (dialog in dialogs) {
            dialog.show()
            idle()
            // The class name as the message tells which dialog failed to show.
            assertTrue(dialog.javaClass.simpleName, dialog.isShowing)
        }
        // By list order, dialogs[2] is the PriceInfoDialog.
        assertEquals("10", dialogs[2].findViewById<TextView>(R.id.tvUnlockPrice)!!.text.toString())
        assertEquals("2", dialogs[2].findViewById<TextView>(R.id.tvPrePrice)!!.text.toString())
    }
}
