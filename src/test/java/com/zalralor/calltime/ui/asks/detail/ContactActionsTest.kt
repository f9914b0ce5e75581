/*
 * Robolectric tests for the actions the ask detail offers on a contact: calling under each
 * permission outcome, texting and emailing with a template, copying a number, logging a call with
 * a pledge and a note, writing notes, and the reminder posted after a call. Each flow opens a
 * sheet that sheet finds by its fragment tag in a given manager. Header buttons and the log call
 * sheet use the detail's parentFragmentManager, while rows on the details tab use that tab's
 * childFragmentManager. A test then taps a row by its text and checks the result: the intent
 * inside the started chooser, the clipboard, WorkManager, notifications, or the ask that the
 * remote data source returns. Several tests call controller.recreate() partway through to check
 * that open sheets keep their state.
 */
package com.zalralor.calltime.ui.asks.detail

import android.Manifest
import android.content.Intent
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalralor.calltime.ui.utility.CurrencyEditText
import app.StandInServer
import app.asks.AsksRepository
import app.notes.ui.DetailTabFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zalralor.calltime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ContactActionsTest : AskDetailScreen() {
    /**
     * Shared opening for the call tests: the header call button opens an OptionPicker in the
     * detail's parent manager, and its row shows the number as displayed.
     */
    private fun callFromTheHeader() {
        openDetail("Ann Lee")
        view<View>(R.id.btn_call).performClick()
        sheet("OptionPicker") { detail().parentFragmentManager }.tapRow(R.id.option_rv, "Call (512) 555-0100", R.id.title)
    }

    @Test
    fun callingWithThePermissionPlacesTheCallAndSchedulesTheReminder() {
        // Registers an activity for ACTION_CALL on tel: so the call intent has a handler; granting
        // CALL_PHONE next takes the direct call path.
        phoneApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        callFromTheHeader()
        // chosen asserts that a chooser was started and gives back the intent inside it.
        val call = chosen()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel", call.data!!.scheme)
        // The displayed number is sent as +1 followed by its digits, without punctuation.
        assertEquals("+15125550100", call.data!!.schemeSpecificPart)
        val reminders = WorkManager.getInstance(activity).getWorkInfosByTag("WorkerData").get()
        // Exactly one reminder worker tagged WorkerData is enqueued for the call.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), reminders.map { it.state })
    }

    @Test
    fun callingWithoutThePermissionOpensTheDialer() {
        phoneApp()
        callFromTheHeader()
        // Without the grant, the call first requests CALL_PHONE.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        // Delivers a denial by hand, so the app falls back to ACTION_DIAL, which needs no
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        val dial = chosen()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+15125550100", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun theRationaleDialogAsksAgainOnAllowAndDialsOnCancel() {
        phoneApp()
        // Makes the app show its rationale dialog before asking for the permission.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true)
        // Fetches the latest dialog on each call, because every call attempt opens a new rationale
        // dialog.
        fun rationale() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        callFromTheHeader()
        rationale().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the button click so that the permission request is made before
        // it is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // A second attempt shows the rationale again, since the flag is still set; this time
        // cancel falls back to dialing.
        view<View>(R.id.btn_call).performClick()
        sheet("OptionPicker") { detail().parentFragmentManager }.tapRow(R.id.option_rv, "Call (512) 555-0100", R.id.title)
        rationale().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        val dial = chosen()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+15125550100", dial.data!!.schemeSpecificPart)
    }

    /** The details tab's list, once it shows the contact's rows. */
    private fun detailsTab(): DetailTabFragment {
        // Waits for the contact rows so the tab fragment exists and its list is bound before the
        // fragment is looked up.
        await("the details tab") { texts(R.id.detail_recycler_view, R.id.contact_title).isNotEmpty() }
        // single fails unless exactly one DetailTabFragment sits under the detail's child manager.
        return detail().childFragmentManager.fragments.filterIsInstance<DetailTabFragment>().single()
    }

    /** Taps Ann Lee's [row] on the details tab, and [action] in the sheet that it opens. */
    private fun pickOnTheDetailsTab(row: String, action: String) {
        openDetail("Ann Lee")
        val tab = detailsTab()
        // Rows on the details tab open their OptionPicker in the tab's own child manager, which is
        // why the sheet lookup below uses it.
        tap(R.id.detail_recycler_view, row, R.id.contact_title)
        sheet("OptionPicker") { tab.childFragmentManager }.tapRow(R.id.option_rv, action, R.id.title)
    }

    /** The template sheet's send button, once [template] is chosen. */
    private fun chooseTemplate(template: String): View {
        // The template sheet opens in the detail's parent manager whichever screen asked for it.
        val sheet = sheet("TemplateSelectionSheet") { detail().parentFragmentManager }
        sheet.tapRow(R.id.rv_template_selection, template, R.id.option_text)
        val send = sheet.view<View>(R.id.btn_send_text_message)
        // The send button is read once and polled until a template choice enables it.
        await("the send button") { send.isEnabled }
        return send
    }

    /**
     * Reads the ask from the remote data source on the IO dispatcher while blocking the test
     * thread, so assertions check what the server holds rather than what the screen shows.
     */
    private fun remoteAsk(askId: Int) = runBlocking(Dispatchers.IO) {
        (activity.asksViewModel!!.repository as AsksRepository).remoteDataSource.getAsk(askId)
    }

    @Test
    fun textingWithATemplatePostsTheContactHistoryAndOpensTheSmsApp() {
        openDetail("Ann Lee")
        view<View>(R.id.btn_sms).performClick()
        sheet("OptionPicker") { detail().parentFragmentManager }.tapRow(R.id.option_rv, "Text (512) 555-0100", R.id.title)
        chooseTemplate("Quick thanks").performClick()
        val sms = chosen()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto", sms.data!!.scheme)
        assertEquals("+15125550100", sms.data!!.schemeSpecificPart)
        // The template text goes in the sms_body extra of the SENDTO intent.
        assertEquals("Thanks for taking my call today!", sms.getStringExtra("sms_body"))
        // Sending the text also records the template text as the ask's history result note on the
        // server.
        assertEquals("Thanks for taking my call today!", remoteAsk(2000).history!!.resultNote!!.text)
    }

    @Test
    fun emailingWithATemplateOpensTheMailWithSubjectBodyAndBcc() {
        pickOnTheDetailsTab("ann.lee@mail.example", "Email")
        chooseTemplate("Thank you").performClick()
        val mail = chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The scheme-specific part of the mailto URI is the address, then a question mark, then
        // the query.
        val (address, query) = mail.data!!.schemeSpecificPart.split("?")
        // The query is parsed again under a hierarchical URI, because Android's getQueryParameter
        // throws on opaque URIs such as mailto.
        val fields = Uri.parse("mailto://x?$query")
        assertEquals("ann.lee@mail.example", address)
        assertEquals("Thank you for your support", fields.getQueryParameter("subject"))
        assertEquals("Thank you for your pledge today. It means a lot to the campaign.", fields.getQueryParameter("body"))
        // The mail also carries a bcc address next to the subject and body.
        assertEquals("casey.inbox@calltime.example", fields.getQueryParameter("bcc"))
    }

    @Test
    fun copyPutsTheNumberOnTheClipboard() {
        pickOnTheDetailsTab("(512) 555-0100", "Copy")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Copy puts the number on the clipboard as displayed, not in the +1 dialing form.
        assertEquals("(512) 555-0100", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Ann Lee's log call sheet with Connected and Pledged chosen, and the pledge form its Add pledge opens. */
    private fun pledgeForm(): Pair<DialogFragment, DialogFragment> {
        openDetail("Ann Lee")
        // Waits for the details tab so the log call container is bound before it is clicked.
        detailsTab()
        view<View>(R.id.log_call_container).performClick()
        val log = sheet("LogCall") { detail().parentFragmentManager }
        // Each tapRow waits for its row text to appear first, so a row that shows only after an
        // earlier choice is found once that choice has rendered.
        log.tapRow(R.id.rv_log_call, "Connected", R.id.option_text)
        log.tapRow(R.id.rv_log_call, "Pledged", R.id.option_text)
        log.tapRow(R.id.rv_log_call, "Add pledge", R.id.option_text)
        // Both sheets live in the detail's parent manager and are returned as a pair, so tests can
        // work on the pledge form and then go back to the log sheet.
        return log to sheet("PledgeSheet") { detail().parentFragmentManager }
    }

    /** The log call sheet's note row. */
    private fun DialogFragment.noteRow(): View {
        val rows = view<RecyclerView>(R.id.rv_log_call)
        // Finds the note row by the note_text view it contains, not by its text, since the note
        // may still be empty.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.note_text) != null }
    }

    @Test
    fun loggingAnOutcomeWithAPledgeReachesTheServerAndShowsOnTheAsk() {
        val (log, pledge) = pledgeForm()
        pledge.tapRow(R.id.rv_pledge, "Give", R.id.option_text)
        val amount = pledge.view<CurrencyEditText>(R.id.pledge_amount_input)
        amount.requestFocus()
        // Types 100, which the saved pledge later shows as $100 and the server stores as 100.0.
        amount.text!!.append("100")
        pledge.tapRow(R.id.rv_pledge, "Hard commitment", R.id.option_text)
        pledge.view<View>(R.id.btn_save).performClick()

        // Waits for the saved pledge to show in the log sheet as Give $100 and taps that row.
        log.tapRow(R.id.rv_log_call, "Give $100", R.id.pledge_amount)
        log.noteRow().performClick()
        val note = sheet("NoteForm") { detail().parentFragmentManager }
        note.view<EditText>(R.id.note_text).setText("Will give at the gala")
        // Saves the note through the toolbar's save menu item, the same path as tapping it.
        note.view<Toolbar>(R.id.note_toolbar).menu.performIdentifierAction(R.id.save, 0)
        log.view<View>(R.id.btn_done).performClick()

        // After Done, the detail's call log row shows the outcome pair and the pledge type, amount
        // and commitment level.
        await("the logged call") { texts(R.id.detail_recycler_view, R.id.log_call_result).contains("Connected · Pledged") }
        assertEquals(listOf("Give $100 · Hard commitment"), texts(R.id.detail_recycler_view, R.id.pledge_details))
        val ask = remoteAsk(2000)
        // Logging a pledged outcome closes the ask on the server.
        assertEquals("Closed", ask.status)
        assertEquals("Pledged", ask.history!!.resultCode!!.name)
        assertEquals("Will give at the gala", ask.history!!.resultNote!!.text)
        // Exactly one pledge reaches the server, holding the amount and a commitment level id.
        assertEquals(listOf(100.0 to 1), ask.pledges!!.map { it.amount to it.commitmentLevelId })
    }

    @Test
    fun aPledgeOfTenMillionKeepsItsAmountWhenTheFormIsRebuilt() {
        val (log, pledge) = pledgeForm()
        pledge.tapRow(R.id.rv_pledge, "Give", R.id.option_text)
        pledge.view<CurrencyEditText>(R.id.pledge_amount_input).apply { requestFocus() }.text!!.append("10000000")
        // Choosing the level rebuilds the form, which sets the amount in the field again
        pledge.tapRow(R.id.rv_pledge, "Hard commitment", R.id.option_text)
        // After the rebuild the field shows the whole amount with a dollar sign, a space and
        // thousands separators.
        assertEquals("$ 10,000,000", pledge.view<CurrencyEditText>(R.id.pledge_amount_input).text.toString())
        pledge.view<View>(R.id.btn_save).performClick()
        // In the log sheet the same pledge is shortened to Give $10M.
        await("the pledge") { texts(log.view(R.id.rv_log_call), R.id.pledge_amount).contains("Give $10M") }
    }

    @Test
    fun sheetsKeepWhatTheyShowWhenTheScreenIsRecreated() {
        val (log, pledge) = pledgeForm()
        // Dismissing the pledge form leaves the log sheet on screen for the note steps.
        pledge.dismiss()
        log.noteRow().performClick()
        sheet("NoteForm") { detail().parentFragmentManager }.apply {
            view<EditText>(R.id.note_text).setText("Will give at the gala")
            view<Toolbar>(R.id.note_toolbar).menu.performIdentifierAction(R.id.save, 0)
        }
        // Reopens the note form from the log sheet, so it opens holding the note just saved.
        sheet("LogCall") { detail().parentFragmentManager }.noteRow().performClick()
        sheet("NoteForm") { detail().parentFragmentManager }
        // Recreates the activity while the reopened note form is showing.
        controller.recreate()

        // The recreated note form starts from the note it was opened with: closing it unchanged asks nothing
        val form = sheet("NoteForm") { detail().parentFragmentManager }
        assertEquals("Will give at the gala", form.view<EditText>(R.id.note_text).text.toString())
        val toolbar = form.view<Toolbar>(R.id.note_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        await("the form to close") { !form.isAdded }
        // No discard dialog is shown, because the text still matches the note the form was opened
        // with.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

        // A recreated option picker still offers the number's actions
        val tab = detailsTab()
        tap(R.id.detail_recycler_view, "(512) 555-0100", R.id.contact_title)
        sheet("OptionPicker") { tab.childFragmentManager }
        controller.recreate()
        // Recreation replaces the fragments, so detailsTab is looked up again to reach the new
        // tab's child manager.
        sheet("OptionPicker") { detailsTab().childFragmentManager }.tapRow(R.id.option_rv, "Copy", R.id.title)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("(512) 555-0100", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun textingANumberThatIsBlankLeavesTheRecipientToTheSmsApp() {
        StandInServer.start(variant { data ->
            data.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonArray("contacts")[0].asJsonObject
                .getAsJsonArray("phones")[0].asJsonObject.addProperty("phoneNumber", "")
        })
        openDetail("Ann Lee")
        view<View>(R.id.btn_sms).performClick()
        // With a blank number, the picker row reads Text followed by a space.
        sheet("OptionPicker") { detail().parentFragmentManager }.tapRow(R.id.option_rv, "Text ", R.id.title)
        chooseTemplate("Quick thanks").performClick()
        val sms = chosen()
        // The SENDTO URI carries no recipient, while the body is still filled from the template.
        assertEquals("", sms.data!!.schemeSpecificPart)
        assertEquals("Thanks for taking my call today!", sms.getStringExtra("sms_body"))
    }

    @Test
    fun theReminderIsPostedAfterTheCallAndClearedWhenTheAppReturns() {
        phoneApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        callFromTheHeader()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        await("the reminder") {
            // Each poll moves the main looper one second ahead, so a reminder posted after a delay
            // shows up.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            notifications.allNotifications.isNotEmpty()
        }
        val reminder = notifications.allNotifications.single()
        assertEquals("Log your call", reminder.extras.getString(Notification.EXTRA_TITLE))
        // The reminder uses a channel id made of the package name, a dash and the channel name.
        assertEquals("com.zalralor.calltime-Call reminders", reminder.channelId)
        // Sends the activity through pause, stop, restart and start, as leaving for the phone app
        // and coming back would; coming back clears the reminder.
        controller.pause().stop().restart().start()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun aSavedNoteShowsInTheNotesTabWhileAnEmptyOrDiscardedOneIsNotSaved() {
        openDetail("Ann Lee")
        fun write(text: String): DialogFragment {
            view<View>(R.id.btn_note).performClick()
            val form = sheet("NoteForm") { detail().parentFragmentManager }
            form.view<EditText>(R.id.note_text).setText(text)
            return form
        }
        fun save(form: DialogFragment) {
            form.view<Toolbar>(R.id.note_toolbar).menu.performIdentifierAction(R.id.save, 0)
            await("the form to close") { !form.isAdded }
        }
        // A form saved with empty text closes without adding a note.
        save(write(""))
        val discarded = write("Not this one")
        val toolbar = discarded.view<Toolbar>(R.id.note_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The dialog's positive button discards the text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the discarded form to close") { !discarded.isAdded }
        save(write("Call back after the gala"))

        showTab("Notes")
        await("the saved note") { texts(R.id.notes_recycler_view, R.id.hint).contains("Call back after the gala") }
        // Only the note that existed before and the one saved last are listed, in that order.
        assertEquals(listOf("Prefers calls after 5pm", "Call back after the gala"), texts(R.id.notes_recycler_view, R.id.hint))
    }
}
