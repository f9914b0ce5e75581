/*
 * Robolectric tests for the phones and emails lists reached through a row's View all on the
 * details tab. viewAll has to run first, because the other helpers read views of the list screen
 * it opens. A test then either fills the add form, checking when the footer Save button is
 * enabled, or acts on a listed number through the OptionPicker and template sheets. Each added
 * entry is checked twice: in the list rows and in the contact of the ask read back from the remote
 * data source.
 */
package com.zalralor.calltime.ui.asks.detail

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.asks.AsksRepository
import com.hbb20.CountryCodePicker
import com.zalralor.calltime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The phones and emails screens, opened from a contact row's View all on the details tab. */
@RunWith(RobolectricTestRunner::class)
class ContactListsTest : AskDetailScreen() {
    /** Opens Ann Lee's details tab and taps View all on the row that shows [row]. */
    private fun viewAll(row: String, screen: Int) {
        openDetail("Ann Lee")
        // Waits for the row, because View all lives inside the row that shows it and cannot be
        // tapped before that row is bound.
        await("the details tab") { texts(R.id.detail_recycler_view, R.id.contact_title).contains(row) }
        val list = view<RecyclerView>(R.id.detail_recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { shownTexts(it, intArrayOf(R.id.contact_title)).contains(row) }
            .findViewById<View>(R.id.btn_view_all).performClick()
        // screen is the destination id the list opens on, such as R.id.phones or R.id.emails.
        await("the list screen") { destination() == screen }
    }

    /**
     * Lists each entry's title and the add row's label, so Add phone or Add email comes last.
     */
    private fun rows() = texts(R.id.rv_contacts, R.id.contact_title, R.id.label)

    /** Taps the add row, and gives back the form's first view with [id] once it shows. */
    private fun <T : View> add(label: String, id: Int): T {
        tap(R.id.rv_contacts, label, R.id.label)
        // Polls activity.findViewById, which can return null until the form is inflated, instead
        // of view, whose lookup would not allow null.
        await("the form") { activity.findViewById<View>(id)?.isShown == true }
        return view(id)
    }

    /**
     * The footer button is looked up again on each call, since its visibility and enabled state
     * change as the form is used.
     */
    private fun save() = view<View>(R.id.btn_footer_save)

    private fun remoteContact() = runBlocking(Dispatchers.IO) {
        (activity.asksViewModel!!.repository as AsksRepository).remoteDataSource.getAsk(2000).contact!!
    }

    @Test
    fun viewAllPhonesListsThePhonesAndAnAddedOneReachesTheServer() {
        viewAll("(512) 555-0100", R.id.phones)
        // The list shows the two served phones followed by the add row.
        assertEquals(listOf("(512) 555-0100", "(512) 556-0100", "Add phone"), rows())

        val number = add<EditText>("Add phone", R.id.phone_input)
        assertTrue(save().isShown)
        assertFalse("an empty number", save().isEnabled)
        // Sets the country before typing, so the length check uses that country's numbering rules.
        view<CountryCodePicker>(R.id.ccp).setCountryForNameCode("GB")
        number.setText("12")
        assertFalse("a number too short for the country", save().isEnabled)
        number.setText("7400 123456")
        assertTrue(save().isEnabled)
        save().performClick()

        // Four rows means three phones plus the add row.
        await("the added phone") { rows().size == 4 }
        // Saving closes the form, which hides the footer button.
        assertFalse(save().isShown)
        assertEquals("Add phone", rows().last())
        val added = remoteContact().phones!!.last()
        // The server receives the digits without spaces, 44 as the dialing prefix, the picker's
        // calling code for GB, and Cell as the type.
        assertEquals(listOf("7400123456", "44", "Cell"), listOf(added.phoneNumber, added.dialingPrefix, added.phoneType))
    }

    @Test
    fun viewAllEmailsListsTheEmailsAndAnAddedOneReachesTheServer() {
        viewAll("ann.lee@mail.example", R.id.emails)
        assertEquals(listOf("ann.lee@mail.example", "Add email"), rows())

        val address = add<EditText>("Add email", R.id.email_input)
        assertFalse("an empty address", save().isEnabled)
        address.setText("ann@")
        assertFalse("an address without a domain", save().isEnabled)
        address.setText("ann.work@office.example")
        assertTrue(save().isEnabled)
        save().performClick()

        await("the added email") { rows().contains("ann.work@office.example") }
        // drop(1) skips the email that was already served, so only the added one is compared with
        // its stored type.
        assertEquals(listOf("ann.work@office.example" to "P"), remoteContact().emails!!.drop(1).map { it.email to it.type })
    }

    @Test
    fun callingAListedNumberPlacesTheCallAndSchedulesTheReminder() {
        phoneApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        viewAll("(512) 555-0100", R.id.phones)
        // Taps the second listed number; on this screen the OptionPicker opens in the detail's
        // parent manager.
        tap(R.id.rv_contacts, "(512) 556-0100", R.id.contact_title)
        sheet("OptionPicker") { detail().parentFragmentManager }.tapRow(R.id.option_rv, "Call", R.id.title)
        val call = chosen()
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call uses the tapped number, not the first or preferred one.
        assertEquals("+15125560100", call.data!!.schemeSpecificPart)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // The same one-second looper steps as in the header call test let the delayed reminder
        // post.
        await("the reminder") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            notifications.allNotifications.isNotEmpty()
        }
    }

    @Test
    fun aListedNumberIsCopiedOrTextedWithATemplate() {
        viewAll("(512) 555-0100", R.id.phones)
        // Each action reopens the picker, since choosing an action closes it.
        fun pick(action: String) {
            tap(R.id.rv_contacts, "(512) 555-0100", R.id.contact_title)
            sheet("OptionPicker") { detail().parentFragmentManager }.tapRow(R.id.option_rv, action, R.id.title)
        }
        pick("Copy")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The copied text is the number as displayed.
        assertEquals("(512) 555-0100", clipboard.primaryClip!!.getItemAt(0).text.toString())

        pick("Text")
        val templates = sheet("TemplateSelectionSheet") { detail().parentFragmentManager }
        templates.tapRow(R.id.rv_template_selection, "Quick thanks", R.id.option_text)
        val send = templates.view<View>(R.id.btn_send_text_message)
        await("the send button") { send.isEnabled }
        send.performClick()
        // Unwraps the chooser directly, without checking the outer intent's action as chosen
        // would.
        val sms = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text goes to the number in its +1 form, with the template as its body.
        assertEquals("+15125550100", sms.data!!.schemeSpecificPart)
        assertEquals("Thanks for taking my call today!", sms.getStringExtra("sms_body"))
    }
}
