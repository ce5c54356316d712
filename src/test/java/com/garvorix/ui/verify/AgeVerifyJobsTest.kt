/*
 * Takes a selfie and an ID photo through the age-verification screens, submits them, and then
 * opens the resulting check from the notice list. takePhoto plays both sides of a start-for-result
 * exchange. It reads the intent the verify screen started, builds the camera activity from it,
 * takes and confirms a picture, and feeds the camera's result back into the verify screen. The
 * notice list's row tap records the intent for the pending-check screen, which must show both
 * pictures as non-empty bitmaps.
 */
package com.garvorix.ui.verify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.ui.notice.NoticeListActivity
import com.makeramen.roundedimageview.RoundedDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Age verification: a selfie and an ID photo are sent, and the check's notice shows both pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AgeVerifyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the shared backend once for the class.
            Backend.start()
        }
    }

    /**
     * Each of the 40 rounds advances the main looper by 100 ms and sleeps 20 ms, which gives about
     * 4 s of looper time for background replies.
     */
    private fun idle() {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** One photo step: the camera screen takes the picture, it is kept, and the result goes back. */
    private fun takePhoto(verify: AgeVerifyActivity) {
        verify.findViewById<View>(R.id.takePhoto)!!.performClick()
        // The verify screen's start-for-result intent is read here, and the same intent is used
        // both to build the camera and to return its result.
        val started = shadowOf(verify).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(AgeVerifyPhotoActivity::class.java, started.intent).setup().get()
        idle()
        camera.findViewById<View>(R.id.btnTakePicture)!!.performClick()
        idle()
        // The picture is kept only after the latest dialog's tvConfirm is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        idle()
        // This hands the camera's result code and intent back to the verify screen, as the
        // framework does when a started activity finishes.
        shadowOf(verify).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle()
    }

    @Test
    fun aSelfieAndAnIdPhotoAreSentAndTheCheckShowsThemFromItsNotice() {
        val phone = "4792500001"
        StandInBackend.logIn(phone)
        // Granting the camera permission beforehand lets the camera screen open without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val verify = Robolectric.buildActivity(AgeVerifyActivity::class.java).setup().get()
        idle()

        takePhoto(verify) // the selfie; the screen moves on to the ID by itself
        takePhoto(verify)
        verify.findViewById<View>(R.id.tvSubmit)!!.performClick()
        idle()
        // After submit, the verify screen's own result must be RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)

        // The check's notice in the list (as the main page opens it) opens the check with both pictures.
        val app = RuntimeEnvironment.getApplication()
        // The needRefresh extra is set to true so the list loads its notices when it opens.
        val notices = Robolectric.buildActivity(
            NoticeListActivity::class.java, Intent(app, NoticeListActivity::class.java).putExtra("needRefresh", true)
        ).setup().get()
        idle()
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)!!
        // A measure spec of 0 is UNSPECIFIED with size 0, and the layout then gives the list a
        // 1080×1920 area so its rows get view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The row clicked is the first notice whose nType is 5.
        val row = notices.viewModel.noticeList.indexOfFirst { it.nType == 5 }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The notice tap records the intent for the pending screen, which is then built from it.
        val pending = Robolectric.buildActivity(AgeVerifyPendingActivity::class.java, shadowOf(notices).nextStartedActivity).setup().get()
        idle()
        for (id in listOf(R.id.ivSelfiePhoto, R.id.ivIDPhoto)) {
            // A loaded picture sits as a RoundedDrawable, and its source bitmap must have a width
            // and a height greater than zero.
            val picture = (pending.findViewById<ImageView>(id)!!.drawable as RoundedDrawable).sourceBitmap
            assertTrue(picture.width > 0 && picture.height > 0)
        }
    }
}
