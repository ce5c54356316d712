package com.garvorix.ui.notice

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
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

/** Job 18, notices: a report's answer is listed unread and its detail marks it read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NoticeJobsTest {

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
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNoticeIsListedAndItsDetailMarksItRead() {
        val phone = "4791800001"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        ApiRepository.reportIssue("", "1", "", "Brake is loose", "1", null, "0", "", "").blockingGet()

        // As MainPageActivity.openNoticeList opens it.
        val app = RuntimeEnvironment.getApplication() as App
        val list = Robolectric.buildActivity(
            NoticeListActivity::class.java,
            Intent(app, NoticeListActivity::class.java).putExtra("needRefresh", true)
        ).setup().get()
        idle()
        val notice = list.viewModel.noticeList.single()
        assertTrue(notice.isUnread)

        Robolectric.buildActivity(
            NoticeDetailActivity::class.java,
            Intent(app, NoticeDetailActivity::class.java).putExtra("notice", notice)
        ).setup()
        idle()
        val stored = ApiRepository.getNotices().blockingGet().userMsgList!!.single()
        assertEquals(notice.noId, stored.noId)
        assertFalse(stored.isUnread)
    }
}
