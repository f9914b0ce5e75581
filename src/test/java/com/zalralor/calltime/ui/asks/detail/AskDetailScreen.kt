package com.zalralor.calltime.ui.asks.detail

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppScreenTest
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zalralor.calltime.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The ask detail screen as a user reaches and drives it. */
abstract class AskDetailScreen : AppScreenTest() {
    /** A phone app on the device, which takes calls to tel: numbers. */
    protected fun phoneApp() {
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Call")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_CALL).apply { addDataScheme("tel") })
        }
    }

    /** The intent the last chooser the app started offers. */
    protected fun chosen(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    protected fun title() = view<CollapsingToolbarLayout>(R.id.detail_toolbar_layout).title?.toString()

    protected fun openDetail(name: String) {
        signIn()
        await("the scheduled asks") { scheduled().contains(name) }
        tap(R.id.scheduled_recycler_view, name, R.id.id_text)
        await("the detail of $name") { destination() == R.id.askDetail && title() == name }
    }

    protected fun showTab(name: String) {
        val layout = view<TabLayout>(R.id.detail_tab_layout)
        (0 until layout.tabCount).map { layout.getTabAt(it)!! }.first { it.text == name }.select()
    }

    /** The fragment the navigation shows: the ask detail. */
    protected fun detail() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as Fragment

    /** The sheet shown under [tag] by [manager], once its dialog is up. */
    protected fun sheet(tag: String, manager: () -> FragmentManager = { detail().childFragmentManager }): DialogFragment {
        lateinit var sheet: DialogFragment
        await("the $tag sheet") {
            (manager().findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.dialog?.isShowing == true }
                ?.also { sheet = it } != null
        }
        return sheet
    }

    protected fun <T : View> DialogFragment.view(id: Int): T = requireDialog().findViewById<T>(id)!!

    /** Taps the row of the sheet's list [list] that shows [text] in one of its views with [id]. */
    protected fun DialogFragment.tapRow(list: Int, text: String, id: Int) {
        val recycler = view<RecyclerView>(list)
        await(text) { texts(recycler, id).contains(text) }
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { shownTexts(it, intArrayOf(id)).contains(text) }.performClick()
    }
}
