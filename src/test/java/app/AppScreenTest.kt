/*
 * Base for Robolectric UI tests that run MainActivity against StandInServer with a cleared
 * database and no saved tenancy. Tests move through screens with signIn and tap, which wait in
 * await by idling the main looper until a destination or a list text appears. They read lists
 * through texts, which lays each RecyclerView out at a fixed size so that its rows exist as
 * children. startApp and stopServer bracket every test, and variant and configuration write
 * changed copies of the data file for tests that restart the server on them.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.contact.AppHelpers
import app.user.data.UserDataStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a user drives it: MainActivity started against a fresh stand-in server with an empty
 * database, and the helpers that wait for screens and read what they show.
 */
abstract class AppScreenTest {
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity get() = controller.get()

    protected fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

    /**
     * Polls for up to 20 seconds, idling the main looper before each check so posted work and
     * observers run. On timeout the error names the current destination's resource entry.
     */
    protected fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what on ${activity.resources.getResourceEntryName(destination() ?: 0)}")
    }

    /**
     * Throws NullPointerException when no view with that id is in the activity's hierarchy.
     */
    protected fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    protected fun texts(id: Int, vararg ids: Int = intArrayOf(R.id.id_text, R.id.section_title, R.id.empty_title)): List<String> =
        texts(view<RecyclerView>(id), *ids)

    protected fun texts(list: RecyclerView, vararg ids: Int): List<String> {
        // A RecyclerView only creates child views for rows that fit its laid-out height. Laying it
        // out 8000 pixels tall makes many rows children, but rows beyond that height are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).flatMap { shownTexts(list.getChildAt(it), ids) }
    }

    /** The texts of the shown views with one of [ids] under [view], in the order they are laid out. */
    protected fun shownTexts(view: View, ids: IntArray): List<String> = when {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees add no texts.
        !view.isShown -> emptyList()
        view is TextView && view.id in ids -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it), ids) }
        else -> emptyList()
    }

    protected fun variant(change: (JsonObject) -> Unit): File {
        val data = JsonParser.parseString(StandInServer.dataFile.readText()).asJsonObject.also(change)
        return File.createTempFile("data", ".json").apply { writeText(data.toString()) }
    }

    /** The first tenant's configuration in a copy of the data file, changed by [change]. */
    protected fun configuration(change: (JsonObject) -> Unit) = variant {
        change(it.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonObject("configuration"))
    }

    protected fun signIn(expected: Int = R.id.asksList) {
        await("the login screen") { destination() == R.id.loginFragment }
        view<View>(R.id.login).performClick()
        await("the screen after sign-in") { destination() == expected }
    }

    protected fun scheduled() = texts(R.id.scheduled_recycler_view)

    @Before
    fun startApp() {
        StandInServer.start()
        runBlocking(Dispatchers.IO) {
            AppHelpers.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()
            UserDataStore(RuntimeEnvironment.getApplication()).clearTenancy()
        }
        // setup takes the activity through create, start and resume after the clears, so it starts
        // with no stored asks or tenancy.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stopServer() {
        // The activity's view models are cleared with it, so their coroutines stop before the next test.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        System.clearProperty("calltime.standin.data")
        StandInServer.stop()
    }

    /**
     * Waits until a row with that text is shown, then clicks the first child row whose view with
     * the given id holds exactly that text.
     */
    protected fun tap(list: Int, text: String, id: Int = R.id.title) {
        await(text) { texts(list, id).contains(text) }
        val recycler = view<RecyclerView>(list)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(id)?.text == text }.performClick()
    }
}
