package com.zalralor.calltime.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.StandInServer
import app.contact.AppHelpers
import app.user.data.UserDataStore
import com.zalralor.calltime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

    private fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).flatMap { index ->
            val view = list.getChildAt(index)
            listOf(R.id.id_text, R.id.section_title, R.id.empty_title).mapNotNull { (view.findViewById<TextView>(it))?.text?.toString() }
        }
    }

    @Before
    fun setUp() {
        StandInServer.start()
        runBlocking(Dispatchers.IO) {
            AppHelpers.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()
            UserDataStore(RuntimeEnvironment.getApplication()).clearTenancy()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() = StandInServer.stop()

    @Test
    fun signingInLandsOnTheScheduledAsks() {
        await("the login screen") { destination() == R.id.loginFragment }
        activity.findViewById<View>(R.id.login)!!.performClick()
        await("the asks list") { destination() == R.id.asksList }
        val list = activity.findViewById<RecyclerView>(R.id.scheduled_recycler_view)!!
        await("the scheduled asks") { texts(list).contains("Ann Lee") }
        assertEquals(listOf("Upcoming", "Ann Lee", "Other", "Bob Ray"), texts(list).take(4))
    }
}
