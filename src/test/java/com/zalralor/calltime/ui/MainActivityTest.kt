/*
 * These UI tests run MainActivity on top of AppScreenTest against StandInServer. Each test signs
 * in, then works the screens with clicks, tab choices, search queries and back presses. It checks
 * the navigation destination and the texts shown, waiting each time until the screen matches. Some
 * tests restart the server with a variant data file to stage other replies, such as a
 * configuration without asks or a closed ask. Other tests destroy the activity and build a new one
 * through controller, to check what survives a restart.
 */
package com.zalralor.calltime.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.AppScreenTest
import app.StandInServer
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonNull
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.tabs.TabLayout
import com.zalralor.calltime.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppScreenTest() {
    private fun openMenu() {
        // The avatar is the action view of the menu item, and clicking it opens the menu
        // destination.
        view<MaterialToolbar>(R.id.asks_toolbar).menu.findItem(R.id.menu).actionView!!.performClick()
        await("the menu") { destination() == R.id.menu }
    }

    @Test
    fun signingInLandsOnTheScheduledAsks() {
        signIn()
        await("the scheduled asks") { scheduled().contains("Bob Ray") }
        // The list mixes section headers with contact names: "Upcoming" heads Ann Lee, and "Other"
        // heads Bob Ray and Carla Diaz.
        assertEquals(listOf("Upcoming", "Ann Lee", "Other", "Bob Ray", "Carla Diaz"), scheduled().take(5))
        assertEquals("Friends of Ann", view<MaterialToolbar>(R.id.asks_toolbar).title)
    }

    @Test
    fun aContactWithoutALastNameIsListedByTheFirstName() {
        StandInServer.start(variant {
            // The first contact's lastName is set to JSON null, so the list should show only
            // "Ann".
            it.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonArray("contacts")[0].asJsonObject.add("lastName", JsonNull.INSTANCE)
        })
        signIn()
        await("the scheduled asks") { scheduled().contains("Bob Ray") }
        assertEquals(listOf("Upcoming", "Ann", "Other", "Bob Ray"), scheduled().take(4))
    }

    @Test
    fun aStoredSignInLandsOnTheAsksListAtTheNextStart() {
        signIn()
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The wait also stops on the login screen, so a failed restore ends quickly and the
        // assertion below reports it.
        await("the asks list") { destination() == R.id.asksList || destination() == R.id.loginFragment }
        assertEquals(R.id.asksList, destination())
    }

    @Test
    fun accessDeniedRetriesAndLogsOut() {
        StandInServer.start(variant {
            it.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonObject("configuration").addProperty("canViewAsks", false)
        })
        signIn(expected = R.id.accessDenied)
        // The server goes back to its default data, where asks are allowed, so Retry should now
        // reach the asks list.
        StandInServer.start()
        view<View>(R.id.btn_retry).performClick()
        await("the asks list") { destination() == R.id.asksList }

        StandInServer.start(variant {
            it.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonObject("configuration").addProperty("canViewAsks", false)
        })
        controller.pause().stop().destroy()
        // A new activity started against denied data must land on access denied again. From there,
        // Logout must return to the login screen.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("access denied") { destination() == R.id.accessDenied }
        view<View>(R.id.btn_logout).performClick()
        await("the login screen") { destination() == R.id.loginFragment }
    }

    @Test
    fun pullingToRefreshReloadsTheAsks() {
        signIn()
        await("the scheduled asks") { scheduled().contains("Bob Ray") }
        StandInServer.start(variant {
            it.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonArray("asks")[1].asJsonObject.addProperty("askStatus", "Closed")
        })
        val refresh = view<SwipeRefreshLayout>(R.id.swiperefresh)
        // The refresh listener is read from a private field by reflection and called directly.
        // Setting refreshing in code does not notify the listener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait needs a non-empty list without Bob Ray, so an empty list in the middle of the
        // reload can't end it early.
        await("the reloaded asks") { scheduled().isNotEmpty() && !scheduled().contains("Bob Ray") }
        assertEquals(listOf("Upcoming", "Ann Lee", "Other", "Carla Diaz"), scheduled().take(4))
    }

    @Test
    fun theCompletedTabListsTheClosedAsks() {
        signIn()
        view<TabLayout>(R.id.asks_tab_layout).getTabAt(1)!!.select()
        // More than one text means at least one completed ask is shown under the header.
        await("the completed asks") { texts(R.id.completed_recycler_view).size > 1 }
        assertEquals(listOf("Completed", "Luis Ortiz", "Kara Quinn", "Jon Park", "Iris Stone"),
            texts(R.id.completed_recycler_view))
    }

    @Test
    fun searchFindsAnAskByNameAndSaysWhenNothingMatches() {
        signIn()
        val toolbar = view<MaterialToolbar>(R.id.asks_toolbar)
        val search = toolbar.menu.findItem(R.id.app_bar_search)
        // The search item is expanded before a query is set, so the search view is active when the
        // query arrives.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Carla", false)
        await("the search results") { texts(R.id.search_results_container) == listOf("Search results", "Carla Diaz") }
        (search.actionView as SearchView).setQuery("Zed", false)
        // When nothing matches, the container shows only a message that quotes the query.
        await("no results") { texts(R.id.search_results_container) == listOf("No results for \"Zed\"") }
    }

    @Test
    fun theAvatarOpensTheMenuWithTheCommitteeAndUserAndBackLeavesIt() {
        signIn()
        openMenu()
        assertEquals("Friends of Ann", view<TextView>(R.id.selected_committee).text)
        // The details line joins the state name and the user name with " · ".
        assertEquals("Texas · ccaller", view<TextView>(R.id.selected_committee_details).text)
        assertEquals("Casey Caller", view<Toolbar>(R.id.menu_toolbar).title)
        activity.onBackPressedDispatcher.onBackPressed()
        await("the asks list") { destination() == R.id.asksList }
    }

    @Test
    fun aUserWithSeveralTenantsChoosesCommitteeAndStateAndSwitchesFromTheMenu() {
        // Signing in as this identity gives several tenants, so sign-in stops at the committee
        // list instead of the asks.
        System.setProperty("calltime.standin.data", variant { it.addProperty("signIn", "auth0|morgan") }.path)
        signIn(expected = R.id.committees)
        tap(R.id.tenancy_rv, "Victory Fund")
        await("the states") { destination() == R.id.states }
        tap(R.id.tenancy_rv, "Texas")
        await("the asks list") { destination() == R.id.asksList }
        await("Victory Fund's asks") { scheduled().contains("Mona Reyes") }
        assertEquals("Victory Fund", view<MaterialToolbar>(R.id.asks_toolbar).title)

        openMenu()
        view<View>(R.id.committee_picker).performClick()
        await("the committees") { destination() == R.id.committees }
        tap(R.id.tenancy_rv, "Friends of Ann")
        await("the menu") { destination() == R.id.menu }
        // Going back from the menu after switching committees must show the asks of Friends of
        // Ann.
        activity.onBackPressedDispatcher.onBackPressed()
        await("Friends of Ann's asks") { destination() == R.id.asksList && scheduled().contains("Ann Lee") }
    }

    @Test
    fun loggingOutFromTheMenuReturnsToTheLoginScreen() {
        signIn()
        openMenu()
        view<View>(R.id.btn_logout).performClick()
        await("the login screen") { destination() == R.id.loginFragment }
    }

    @Test
    fun screensAndEventsReachTheAnalyticsStandIn() {
        signIn()
        // Each analytics call shows up in the log under the FirebaseAnalytics tag, as the event
        // name followed by its parameters in braces.
        val events = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }
        assertEquals(true, events.contains("screen_view {screen_class=LoginFragment, screen_name=Login}"))
        assertEquals(true, events.contains("signedIn {}"))
    }
}
