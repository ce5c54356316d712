package com.garvorix.ui.verify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** Job 25, age verification: a selfie and an ID photo are sent, and the check's notice shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AgeVerifyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    private fun idle() {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** One photo step: the camera screen takes the picture, it is kept, and the result goes back. */
    private fun takePhoto(verify: AgeVerifyActivity) {
        verify.findViewById<View>(R.id.takePhoto)!!.performClick()
        val started = shadowOf(verify).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(AgeVerifyPhotoActivity::class.java, started.intent).setup().get()
        idle()
        camera.findViewById<View>(R.id.btnTakePicture)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        idle()
        shadowOf(verify).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle()
    }

    @Test
    fun aSelfieAndAnIdPhotoAreSentAndTheNoticeShowsTheCheck() {
        val phone = "4792500001"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val verify = Robolectric.buildActivity(AgeVerifyActivity::class.java).setup().get()
        idle()

        takePhoto(verify) // the selfie; the screen moves on to the ID by itself
        takePhoto(verify)
        verify.findViewById<View>(R.id.tvSubmit)!!.performClick()
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)

        val notice = ApiRepository.getNotices().blockingGet().userMsgList!!.single { it.nType == 5 }
        val pending = Robolectric.buildActivity(
            AgeVerifyPendingActivity::class.java,
            Intent(verify, AgeVerifyPendingActivity::class.java).putExtra("notice", notice)
        ).setup().get()
        idle()
        assertTrue(pending.viewModel.verified.get())
    }
}
