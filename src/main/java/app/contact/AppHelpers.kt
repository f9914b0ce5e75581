package app.contact

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.room.Room
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import app.activity.history.BioItem
import app.contact.model.UserTenant
import app.user.data.UserSession
import com.zalralor.calltime.R
import com.zalralor.calltime.core.data.database.CalltimeDb
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

object AppHelpers {
    @Volatile
    private var database: CalltimeDb? = null

    /**
     * The first character of the text, or '-' when it is empty.
     */
    fun String.firstLetter(): Char = firstOrNull() ?: '-'

    /**
     * The app's one database, built on first use.
     */
    fun getDatabase(application: Application): CalltimeDb = database ?: synchronized(this) {
        database ?: Room.databaseBuilder(application, CalltimeDb::class.java, "calltime.db")
            .build().also { database = it }
    }

    /**
     * The tenant that each stored session names, looked up anew whenever the session changes.
     */
    fun queryTenancy(sessions: Flow<UserSession>, query: (UserSession) -> UserTenant?): Flow<UserTenant?> =
        sessions.map { query(it) }

    /**
     * The fragment's view binding, made on first use after the view exists and dropped with the
     * view.
     */
    fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        object : ReadOnlyProperty<Fragment, T> {
            private var binding: T? = null

            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                binding?.let { return it }
                val lifecycle = thisRef.viewLifecycleOwner.lifecycle
                return bind(thisRef.requireView()).also { created ->
                    binding = created
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) binding = null
                    })
                }
            }
        }

    @JvmName("bindingOf")
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T) = fragment.viewBinding(bind)

    /**
     * Event parameters for the analytics tracker.
     */
    fun eventParamsOf(vararg params: Pair<String, Any>): Map<String, Any?> = mapOf(*params)

    /** [eventParamsOf], as the click listeners call it with their pairs. */
    @JvmStatic
    fun mapOf(vararg params: Pair<String, Any>): Map<String, Any?> = params.toMap()

    /**
     * Pads the view by the system bars it is drawn behind, on top of its own padding.
     */
    fun View.applyInsets() {
        val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
        setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(padding.left + insets.systemWindowInsetLeft, padding.top + insets.systemWindowInsetTop,
                padding.right + insets.systemWindowInsetRight, padding.bottom + insets.systemWindowInsetBottom)
            insets
        }
        requestApplyInsets()
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    /**
     * Keeps the view clear of the navigation bar at the bottom of the screen.
     */
    fun View.fitToBottom() {
        val bottom = paddingBottom
        setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + insets.systemWindowInsetBottom)
            insets
        }
        requestApplyInsets()
    }

    /**
     * A screen that comes back lays its view out again around the system bars.
     */
    fun Fragment.onFragmentResume() {
        view?.requestApplyInsets()
    }

    /**
     * Runs the block in the scope, in the given context if there is one.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(scope: CoroutineScope, block: suspend () -> Unit, context: CoroutineContext = EmptyCoroutineContext) =
        scope.launch(context) { block() }

    /** The app bar of a picker is drawn below the status bar. */
    fun AppBarLayout.configureAppBar() = applyInsets()

    /** A picker's list scrolls clear of the navigation bar. */
    fun RecyclerView.configureList() {
        clipToPadding = false
        applyInsets()
    }

    fun applyLogo(imageView: ImageView) {
        imageView.setImageResource(R.drawable.zalralor_logo)
    }

    /** The rows of the bio tab for the selected ask's bio. */
    fun toRows(item: BioItem): List<BioItem> = listOf(item)

    /** Opens the keyboard for [view]. */
    fun showKeyboard(view: EditText) {
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard that the fragment's view may have opened. */
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
