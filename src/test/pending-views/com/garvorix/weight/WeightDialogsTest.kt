package com.garvorix.weight

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.dialog.HelmetReattachDialog
import com.garvorix.weight.dialog.ParkingPhotoTipDialog
import com.garvorix.weight.dialog.ParkingProblemZoneDialog
import com.garvorix.weight.dialog.ParkingRectSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dialogs the jobs open: each inflates its binding, runs its own hook (whatever the subclass
 * names it) and closes through its button.
 */
@RunWith(RobolectricTestRunner::class)
class WeightDialogsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun centredDialogsRunTheirHookAndCloseFromTheirButton() {
        val activity = activity()
        var confirmed = false
        // ConfirmDialog names its hook bindView, HelmetReattachDialog onBindView
        val confirm = ConfirmDialog(activity, "Title", "Message", "Cancel", "OK") { confirmed = true }
        confirm.show()
        idle()
        val okText = confirm.findViewById<TextView>(R.id.messageText)!!
        assertEquals("OK", okText.text.toString())
        okText.performClick()
        idle()
        assertTrue(confirmed)
        assertFalse(confirm.isShowing)

        val helmet = HelmetReattachDialog(activity)
        helmet.show()
        idle()
        assertTrue(helmet.isShowing)
        helmet.findViewById<TextView>(R.id.firstText)!!.performClick()
        idle()
        assertFalse(helmet.isShowing)

        val tip = ParkingPhotoTipDialog(activity)
        tip.show()
        idle()
        tip.findViewById<TextView>(R.id.actionText)!!.performClick()
        idle()
        assertFalse(tip.isShowing)
    }

    @Test
    fun bottomSheetsContinueTheRideStartOrClose() {
        val activity = activity()
        var continued = false
        val zone = ParkingProblemZoneDialog(activity) { continued = true }
        zone.show()
        idle()
        zone.findViewById<TextView>(R.id.footerText)!!.performClick()
        idle()
        assertTrue(continued)
        assertFalse(zone.isShowing)

        val rect = ParkingRectSuccessDialog(activity)
        rect.show()
        idle()
        rect.findViewById<TextView>(R.id.confirmText)!!.performClick()
        idle()
        assertFalse(rect.isShowing)
    }
}
