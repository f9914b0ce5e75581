/*
 * Robolectric tests that sign in, open an ask and check what its detail screen shows: the tabs,
 * the contact header, the details, history, notes and bio lists, and how configuration flags
 * remove tabs. Each test drives the screen through the AskDetailScreen helpers. It waits with
 * await until the asynchronously loaded data shows, then compares whole lists of visible texts in
 * order, so any added, missing or reordered row fails the test. Calls to StandInServer.start
 * change the served data or configuration, so they come before openDetail signs in and loads it.
 */
package com.zalralor.calltime.ui.asks.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StandInServer
import com.google.android.material.tabs.TabLayout
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.user.views.AvatarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AskDetailTest : AskDetailScreen() {
    /**
     * Builds the tab labels in display order, so an assertion against it also checks which tabs
     * are hidden and how they are ordered.
     */
    private fun tabs() = view<TabLayout>(R.id.detail_tab_layout).let { layout ->
        (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    /**
     * Collects the texts of several row kinds from the details list in one call, so a single list
     * comparison covers the combined amount, the note, the amount rows, the contact rows and the
     * empty call-log placeholder.
     */
    private fun detailTab() = texts(R.id.detail_recycler_view, R.id.ask_combined_type_amount_value, R.id.ask_note,
        R.id.detail_row_amount, R.id.contact_title, R.id.contact_subtitle, R.id.log_call_placeholder)

    /**
     * Includes empty_title, so a chip with nothing to show reads as a one-element list holding its
     * empty message.
     */
    private fun history() = texts(R.id.history_recycler_view, R.id.history_group_title, R.id.history_title,
        R.id.history_sub_title, R.id.history_description, R.id.empty_title)

    @Test
    fun tappingAnAskOpensItsDetailWithTheContactAndTheAllowedTabs() {
        openDetail("Dev Patel")
        // With the default configuration all four tabs show; the last test in this class turns off
        // the history flags and expects the same list without History.
        assertEquals(listOf("Details", "History", "Notes", "Bio"), tabs())
        assertEquals("Banker · Lone Star Bank", view<TextView>(R.id.contact_job).text)
        assertEquals("El Paso, TX", view<TextView>(R.id.contact_address).text)
        // The contact's photo, which Glide loads from the stand-in server into the avatar
        val photo = AvatarView::class.java.getDeclaredField("photo").apply { isAccessible = true }
        // The avatar's photo is read through the private field found above, and await polls
        // because the image arrives after the detail is already shown.
        await("the photo") { photo.get(view<AvatarView>(R.id.avatar)) != null }
    }

    @Test
    fun continueCallingOnTheCompletedTabOpensTheLastCalledAsk() {
        signIn()
        // Index 1 selects the completed tab, so reordering the asks tabs would break this test.
        view<TabLayout>(R.id.asks_tab_layout).getTabAt(1)!!.select()
        // Waits for the completed list to load before pressing the button.
        await("the completed asks") { texts(R.id.completed_recycler_view).contains("Iris Stone") }
        view<View>(R.id.btn_start_calling).performClick()
        // The detail that opens belongs to a different ask than the completed row awaited above,
        // which shows that the button opens the last called ask rather than the first listed one.
        await("the detail of Luis Ortiz") { destination() == R.id.askDetail && title() == "Luis Ortiz" }
    }

    @Test
    fun nextAndPreviousMoveToTheNeighbouringAsks() {
        signIn()
        await("the scheduled asks") { scheduled().contains("Bob Ray") }
        // Start calling on the scheduled tab opens the first scheduled ask.
        view<View>(R.id.btn_start_calling).performClick()
        await("the first ask") { title() == "Ann Lee" && view<View>(R.id.btn_next_ask).isShown }
        // On the first ask the previous button is GONE, not just invisible, while next is shown.
        assertEquals(View.GONE, view<View>(R.id.btn_previous_ask).visibility)
        view<View>(R.id.btn_next_ask).performClick()
        // After one step forward, the previous button appears.
        await("the next ask") { title() == "Bob Ray" && view<View>(R.id.btn_previous_ask).isShown }
        view<View>(R.id.btn_previous_ask).performClick()
        await("the previous ask") { title() == "Ann Lee" }
    }

    @Test
    fun theDetailsTabShowsTheAmountsAndThePreferredPhoneAndEmail() {
        openDetail("Ann Lee")
        // Waits for the email text, which comes near the end of the list, before comparing the
        // whole list.
        await("the details") { detailTab().contains("ann.lee@mail.example") }
        // The expected order is the combined amount, the ask note, three amount rows, the phone
        // with its preferred label, the email with its label, and the placeholder shown while no
        // call is logged.
        assertEquals(listOf("$500", "Ask about the year-end match", "$500", "$2.8K", "$250",
            "(512) 555-0100", "Cell (preferred)", "ann.lee@mail.example", "Personal (preferred)",
            "No call logged yet"), detailTab())
    }

    @Test
    fun theHistoryChipsSwitchBetweenContactHistoryContributionsAndGiving() {
        // Removes every GivingHistory activity from the first contact of the first tenant before
        // sign-in, so the giving chip has nothing to show.
        StandInServer.start(variant { data ->
            data.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonArray("contacts")[0].asJsonObject
                .getAsJsonArray("activities").removeAll { it.asJsonObject["activityType"].asString == "GivingHistory" }
        })
        openDetail("Ann Lee")
        showTab("History")
        // The contributions list is awaited without tapping a chip, so contributions are the
        // default selection.
        await("the contributions") { history().contains("$250.00") }
        // A contribution shows a month group title, its date, the amount with cents and its source
        // code.
        assertEquals(listOf("March 2024", "March 15, 2024", "$250.00", "Source Code: Spring Dinner"), history())

        view<View>(R.id.chip_contacts).performClick()
        await("the contact history") { history().contains("Left a voicemail") }
        // The contact history entry shows the outcome pair joined by a middle dot, followed by the
        // call note.
        assertEquals(listOf("April 2024", "April 20, 2024", "Not Connected · Left Message", "Left a voicemail"), history())

        view<View>(R.id.chip_giving).performClick()
        // Exact equality shows that only the empty message is left once the giving activities are
        // removed.
        await("no giving history") { history() == listOf("No giving history") }
    }

    @Test
    fun theNotesTabListsTheNotesAndOpensOneInTheSheet() {
        openDetail("Ann Lee")
        showTab("Notes")
        await("the notes") { texts(R.id.notes_recycler_view, R.id.hint).isNotEmpty() }
        // The list starts with the Add a note button, followed by each note's text and its author
        // label.
        assertEquals(listOf("Add a note", "Prefers calls after 5pm", "By Pat Organizer"),
            texts(R.id.notes_recycler_view, R.id.button, R.id.hint, R.id.label))
        val list = view<RecyclerView>(R.id.notes_recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.id == R.id.card }.performClick()
        val note = sheet("NoteDetail").requireDialog().findViewById<TextView>(R.id.note_text)
        assertEquals("Prefers calls after 5pm", note.text.toString())

        // After recreation, sheet finds the restored NoteDetail by its tag, and the assertion
        // below shows that it still holds the note it was opened with.
        controller.recreate()
        assertEquals("Prefers calls after 5pm", sheet("NoteDetail").view<TextView>(R.id.note_text).text.toString())
    }

    @Test
    fun theBioTabShowsTheBio() {
        openDetail("Ann Lee")
        showTab("Bio")
        await("the bio") { texts(R.id.bio_recycler_view, R.id.bio_text).isNotEmpty() }
        // The bio text is trimmed before comparison, so surrounding whitespace in the served bio
        // does not matter.
        assertEquals(listOf("Ann Lee is a longtime supporter from Austin."), texts(R.id.bio_recycler_view, R.id.bio_text).map { it.trim() })
    }

    @Test
    fun aConfigurationWithoutHistoryPermissionHidesThatTab() {
        StandInServer.start(configuration {
            // Sets all three history permission flags to false in the served configuration.
            listOf("canViewContactHistory", "canViewContributions", "canViewGivingHistory").forEach { flag -> it.addProperty(flag, false) }
        })
        openDetail("Ann Lee")
        // With all three flags off, the History tab is removed and the other tabs keep their
        // order.
        assertEquals(listOf("Details", "Notes", "Bio"), tabs())
        // Removing the history tab leaves the notes button enabled.
        assertTrue(view<View>(R.id.btn_note).isEnabled)
    }
}
