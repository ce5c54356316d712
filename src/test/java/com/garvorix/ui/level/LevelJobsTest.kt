/*
 * Runs the loyalty-level flow end to end under Robolectric, against a backend started once for the
 * class. The one test logs a rider in, loads the main page, opens the level screen and its unlock
 * sheet, and moves from the email step to the code step. It then fails once with a wrong code and
 * succeeds with the code the backend holds for the phone. The helpers type into the sheet's input
 * rows, gather the level-up prompts from every dialog shown so far, and check that sheet views are
 * shown with a nonzero size. Prompts pile up over the whole test, so each count of them depends on
 * every earlier step.
 */
package com.garvorix.ui.level

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.Shown
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.main.Rider
import com.garvorix.weight.dialog.LevelUnlockDialog
import com.garvorix.weight.dialog.LevelUpgradeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The loyalty level: the email and its mailed code typed on the level sheet unlock and raise the level; a wrong code shows the error; the main page prompts each new level once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LevelJobsTest {

    /**
     * Starts the backend once, before any test of the class, because every screen below loads its
     * data from it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    /** Types into one of the sheet's input rows as a rider does: a tap puts it in edit, then the text. */
    private fun type(row: View, text: String) {
        // The row must wrap an EditText with id etInput; the !! fails the test at once on a row
        // without one.
        val input = row.findViewById<EditText>(R.id.etInput)!!
        input.performClick()
        // Idling between the tap and setText lets the tap's edit mode take effect before the text
        // arrives, in the order a rider's input would.
        StandInBackend.idle()
        input.setText(text)
    }

    /** The level-up prompts the main page has shown. */
    private fun prompts() = ShadowDialog.getShownDialogs().filterIsInstance<LevelUpgradeDialog>()

    /** The headline of the last level-up prompt. */
    private fun promptHeadline() = prompts().last().findViewById<TextView>(R.id.thirdTextView)!!.text.toString()

    /** Each of these views of the sheet shows and has room (none laid out 0 wide or high). */
    private fun laidOut(sheet: android.app.Dialog, vararg ids: Int) = ids.forEach { id ->
        val view = sheet.findViewById<View>(id)!!
        // The view's resource entry name is the failure message, so a view laid out 0 wide or high
        // names itself in the report.
        assertTrue(sheet.context.resources.getResourceEntryName(id), view.isShown && view.width > 0 && view.height > 0)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // a small phone: the sheet's steps must fit or scroll
    fun theMailedCodeUnlocksAndRaisesTheLevelAndAWrongOneShowsTheError() {
        val phone = "4791600001"
        Rider.loggedInAtCityCentre(phone)
        Rider.mainPage() // it loads the city's levels
        // The rider's level 1, seen the first time: the main page prompted it, and Continue (tapped on the way in) closed it.
        assertEquals(1, prompts().size)
        // Level 1's prompt headline carries the level name Basic; after the unlock the newest
        // prompt must read Verified instead.
        assertEquals("Loyalty newlevel headline: Basic", promptHeadline())
        assertFalse(prompts().last().isShowing)
        // As the drawer's level badge opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserLevelNewActivity::class.java)
        val level = Robolectric.buildActivity(UserLevelNewActivity::class.java, intent).setup().get()
        val title = level.findViewById<TextView>(R.id.firstLevelLabel)!!
        // The title fills only once the level data has loaded, so the looper is idled until it has
        // text before its suffix is read.
        StandInBackend.idle { title.text.isNotEmpty() }
        assertTrue(title.text.toString(), title.text.endsWith("(locked)"))
        // The level's name and its discount lie apart on the page.
        val name = level.findViewById<View>(R.id.thirdLevelLabel)!!
        val discount = level.findViewById<View>(R.id.secondLevelLabel)!!
        // The idle waits for layout to place the labels; the assert that follows still fails if
        // they never come apart.
        StandInBackend.idle { Shown.apart(name, discount) }
        assertTrue(Shown.apart(name, discount))

        level.findViewById<View>(R.id.avatarContainer)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // A nonzero height on the name row shows the sheet has been laid out, which laidOut needs
        // for its width and height checks.
        StandInBackend.idle { sheet.findViewById<View>(R.id.secondInput)!!.height > 0 }
        // The email step: title, level summary, prompt, name and email, unlock and cancel; not the code step.
        laidOut(sheet, R.id.linkText, R.id.messageText, R.id.hintText, R.id.errorText, R.id.secondInput, R.id.firstInput, R.id.captionText, R.id.subtitleText)
        assertFalse(sheet.findViewById<View>(R.id.passwordView)!!.isShown)
        // Nothing typed yet: the name and email error lines are hidden.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.secondInput)!!.findViewById<View>(R.id.tvInputError)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.firstInput)!!.findViewById<View>(R.id.tvInputError)!!.visibility)
        type(sheet.findViewById<View>(R.id.secondInput)!!, "Ada")
        type(sheet.findViewById<View>(R.id.firstInput)!!, "ada.$phone@example.org")
        // frameLayout is the sheet's action button in both steps: here it sends the email, and
        // below it submits the code.
        sheet.findViewById<View>(R.id.frameLayout)!!.performClick()
        StandInBackend.idle { sheet.findViewById<View>(R.id.firstLayout)!!.visibility == View.VISIBLE }
        // The code step hides the name and email inputs and shows its prompt, the code boxes and "change email".
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.secondLayout)!!.visibility)
        assertFalse(sheet.findViewById<View>(R.id.firstInput)!!.isShown)
        laidOut(sheet, R.id.linkText, R.id.hintText, R.id.errorText, R.id.passwordView, R.id.titleText, R.id.captionText)
        // Read only after the email step, because only then has the backend issued a code for this
        // phone.
        val code = Backend.get().emailCodeFor(phone)!!
        // The email step refreshed the main page at the same level: no prompt again.
        assertEquals(1, prompts().size)

        // A wrong code: the sheet stays with its error shown, and the level stays locked.
        val codeBoxes = sheet.findViewById<EditText>(R.id.passwordView)!!
        // Picks a code that always differs from the mailed one: a mailed 1234 gets 4321, and any
        // other code gets 1234.
        codeBoxes.setText(if (code == "1234") "4321" else "1234")
        sheet.findViewById<View>(R.id.frameLayout)!!.performClick()
        val error = sheet.findViewById<TextView>(R.id.actionText)!!
        StandInBackend.idle { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Loyalty unlock code wrong", error.text.toString())
        laidOut(sheet, R.id.actionText)
        assertTrue(sheet.isShowing)
        // The same title view is read again: the wrong code unlocked nothing, so the suffix is
        // still (locked).
        assertTrue(title.text.endsWith("(locked)"))

        codeBoxes.setText(code)
        sheet.findViewById<View>(R.id.frameLayout)!!.performClick()
        // The right code replaces the sheet with a LevelUnlockDialog, so the test waits until that
        // is the latest dialog.
        StandInBackend.idle { ShadowDialog.getLatestDialog() is LevelUnlockDialog }
        assertTrue(ShadowDialog.getLatestDialog() is LevelUnlockDialog)
        val (done, doneText, doneConfirm) = listOf(R.id.tvTitle, R.id.tvDesc, R.id.tvConfirm).map { ShadowDialog.getLatestDialog().findViewById<View>(it)!! }
        assertTrue("unlock-complete words apart", backend.Shown.apart(done, doneText) && backend.Shown.apart(doneText, doneConfirm) && backend.Shown.apart(done, doneConfirm))
        assertTrue("unlock-complete words on the popup's background", listOf(done, doneText, doneConfirm).all { backend.Shown.backed(it) })
        // The stored user info must now hold level 2, raised by the right code.
        assertEquals(2, UserInfoManager.getUserInfo2()!!.memberInfo!!.userLevel)
        StandInBackend.idle { title.text.endsWith("(your level)") }
        assertTrue(title.text.toString(), title.text.endsWith("(your level)"))
        // The main page refreshed with level 2: the prompt shows again, for level 2.
        assertEquals(2, prompts().size)
        assertTrue(prompts().last().isShowing)
        assertEquals("Loyalty newlevel headline: Verified", promptHeadline())
    }
}
