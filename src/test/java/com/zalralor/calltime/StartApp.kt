package com.zalralor.calltime

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.StandInServer
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalralor.calltime.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start (see README): the stand-in server, then CalltimeApp and MainActivity as Android
 * starts them, and what the screen shows, printed as text. -Dtap=login,... taps the views with
 * those ids in turn and prints each screen after it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StandInServer.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            print(activity)
            System.getProperty("tap").orEmpty().split(",").filter { it.isNotBlank() }.forEach { name ->
                val id = activity.resources.getIdentifier(name.trim(), "id", activity.packageName)
                println("> tap $name")
                activity.findViewById<View>(id)?.performClick() ?: println("(no view $name on this screen)")
                settle()
                print(activity)
            }
        } finally {
            StandInServer.stop()
        }
    }

    // Lets the app's work run until the screen stops changing.
    private fun settle() {
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    private fun print(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        println("== $screen")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // A collapsing toolbar draws its title itself
        view is CollapsingToolbarLayout -> listOfNotNull(view.title?.toString()?.takeIf { it.isNotBlank() }?.let {
            "[${view.resources.getResourceEntryName(view.id)}] $it"
        }) + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }?.let {
            val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else "text"
            "[$id] $it"
        })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
