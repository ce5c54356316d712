/*
 * Runs the report-a-problem flow under Robolectric against the backend started once for the class.
 * openTypes walks from a logged-in main page through Help to the report-type dialog. openReport
 * taps one type and builds the report form from the intent Help started. answer plays a screen the
 * form started for a result and feeds its result code and intent back to the form. The backend
 * records each upload by kind, so the tests read what it received under "issue" and "log". Waiting
 * uses a fixed idle of forty rounds, plus a deadline loop for the log upload, which comes after
 * the report.
 */
package com.garvorix.ui.report

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.ui.camera.ReportCaptureActivity
import com.garvorix.ui.main.Rider
import com.garvorix.ui.setting.HelpActivity
import com.garvorix.weight.dialog.ReportTypeDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.LocalPlaces
import com.google.android.libraries.places.api.model.TypeFilter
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
import java.io.File
import java.time.Duration

/** Reporting a problem: the type sheet shows its types; photo, place and description go out with the app's logs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReportJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private fun idle() {
        // Each round advances the main looper 100 ms and sleeps 20 ms of real time for work on
        // other threads. Forty rounds give 4 s of looper time and about 0.8 s of real time.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun click(list: RecyclerView, position: Int) {
        // A RecyclerView in a test has no size until it is measured and laid out. Without this it
        // binds no holders and findViewHolderForAdapterPosition returns null. The rows bound are
        // those that fit a 1080 by 1920 box.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Logged in, from the main page (which loads the city's report types) through Help to the report-type sheet. */
    private fun openTypes(phone: String): Pair<HelpActivity, RecyclerView> {
        Rider.loggedInAtCityCentre(phone)
        val page = Rider.mainPage()
        Rider.tap(page.findViewById<View>(R.id.helpIcon)!!)
        val help = Robolectric.buildActivity(HelpActivity::class.java, Rider.started(page, HelpActivity::class.java)).setup().get()
        help.findViewById<View>(R.id.tvContactUs)!!.performClick()
        idle()
        // Of the dialogs shown so far, the last ReportTypeDialog is the one just opened. Its
        // rvList is handed back beside Help, which is the activity that starts the chosen form.
        return help to ShadowDialog.getShownDialogs().last { it is ReportTypeDialog }.findViewById<RecyclerView>(R.id.rvList)!!
    }

    /** From Help through the report-type sheet to the form of the given group (row 0 is the FAQ). */
    private fun openReport(phone: String, group: Int): ReportActivity {
        val (help, types) = openTypes(phone)
        // The tap makes Help start the form, so the next line takes that intent from Help rather
        // than from the dialog.
        click(types, group)
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        idle()
        return report
    }

    /** Runs the screen the report form started and hands its result back to the form. */
    private fun <T : Activity> answer(report: ReportActivity, screen: Class<T>, act: (T) -> Unit) {
        // This must be read right after the form starts the screen, since it takes the next
        // pending start-for-result.
        val started = shadowOf(report).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(screen, started.intent).setup()
        idle()
        act(controller.get())
        idle()
        val result = shadowOf(controller.get())
        // The screen's result code and intent reach the form under the original request intent, as
        // if the screen had finished and returned.
        shadowOf(report).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
    }

    @Test
    fun theReportTypeSheetShowsTheTypesTexts() {
        val (_, types) = openTypes("4792100003")
        types.measure(0, 0)
        types.layout(0, 0, 1080, 1920)
        // Each row's holder is read after the layout above. A row that did not fit would leave a
        // null holder and fail on !!.
        val rows = (0 until types.adapter!!.itemCount).map {
            types.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        }
        // Row 0 is the FAQ, so the groups that openReport takes start at 1: "Damaged scooter" is 1
        // and "Badly parked" is 2.
        assertEquals(listOf("Help faq", "Damaged scooter", "Badly parked", "Other"), rows)
    }

    @Test
    fun aReportWithPhotoPlaceAndDescriptionIsSentWithTheLogs() {
        val report = openReport("4792100001", 2) // "Badly parked": place and photo needed
        // Row 0 of the issue list picks the first issue. The no-issue test leaves this step out in
        // order to draw the app's message.
        click(report.findViewById<RecyclerView>(R.id.issueList)!!, 0)
        report.findViewById<EditText>(R.id.etDesc)!!.setText("A scooter blocks the pavement")

        // The permission is granted before the photo tap, so it is already held when the capture
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        report.findViewById<View>(R.id.noticeText)!!.performClick() // add a photo
        answer(report, ReportCaptureActivity::class.java) {
            it.findViewById<View>(R.id.btnTakePicture)!!.performClick()
            idle()
            // The confirm dialog appears after the picture is taken. Confirming it comes before
            // answer copies the screen's result back.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        }

        // The place is registered with LocalPlaces, so typing "Storgata" below finds it as row 0
        // of picList.
        LocalPlaces.add("storgata-1", "Storgata 1", "Storgata 1, 0155 Oslo", LatLng(59.9127, 10.7522), "NO", TypeFilter.ADDRESS)
        report.findViewById<View>(R.id.ruleText)!!.performClick() // the place
        answer(report, MapPositionActivity::class.java) {
            it.findViewById<EditText>(R.id.etAddress)!!.setText("Storgata")
            idle()
            click(it.findViewById<RecyclerView>(R.id.picList)!!, 0)
            it.findViewById<View>(R.id.tvConfirm)!!.performClick()
        }

        // A log the app wrote on an earlier day (the app's logger keeps the folder it first resolved).
        File(report.getExternalFilesDir("Logger"), "logs_0.csv").writeText("12_13 08:00:00.000,D,,Launch\n")
        // The log file is written before the submit, so it exists when the logs are sent.
        report.findViewById<View>(R.id.tvSubmitReport)!!.performClick()
        // The logs go out once the report is in.
        val end = System.currentTimeMillis() + 20000
        // idle is called again and again until the backend holds a log upload or 20 s of real time
        // pass. Each call already spans 40 rounds.
        while (Backend.get().received("log").isEmpty() && System.currentTimeMillis() < end) idle()

        // single fails if no issue, or more than one, carries this description, so a double
        // submission also fails the test.
        val sent = Backend.get().received("issue").single { it["desc"] == "A scooter blocks the pavement" }
        assertTrue((sent["pic"] as String).isNotEmpty())
        // Only the first seven characters are compared, so a latitude of 59.91270001 still passes.
        assertEquals("59.9127", sent["lat"].toString().take(7))
        assertTrue(Backend.get().received("log").isNotEmpty())
    }

    @Test
    fun aReportWithNoIssueChosenGetsTheAppsMessage() {
        val report = openReport("4792100002", 1) // "Damaged scooter"
        val prompts = ArrayList<PromptMessage>()
        // The observer is added before typing, so prompts raised by the scooter-id lookup are
        // caught too.
        report.viewModel.observePrompt(report) { prompt: PromptMessage -> prompts.add(prompt) }
        report.findViewById<EditText>(R.id.contactInput)!!.setText("100001")
        report.findViewById<EditText>(R.id.etDesc)!!.setText("Something else")
        idle()
        // The typed id loads its scooter's device type, with no error shown.
        assertEquals(prompts.toString(), DeviceType.SCOOTER to false, report.viewModel.deviceType to prompts.any { it.type == PromptType.OnError })

        report.findViewById<View>(R.id.tvSubmitReport)!!.performClick()
        idle()

        // With a description typed but no issue chosen, the submit must raise this message and
        // send nothing; the next line checks the latter by the description.
        assertTrue(prompts.toString(), prompts.any { it.message == "Error report type check" })
        assertTrue(Backend.get().received("issue").none { it["desc"] == "Something else" })
    }
}
