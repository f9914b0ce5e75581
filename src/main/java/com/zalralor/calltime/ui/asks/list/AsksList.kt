/*
 * Drives the screen that lists asks in two tabs, upcoming and completed, with a toolbar search, a
 * profile avatar menu item and a footer for starting calls. onViewCreated wires up the views,
 * menus, pager and listeners. onViewReady subscribes to the view model's scheduled and closed ask
 * data and keeps the tab titles, footer and loading view in step with it. The fields firstAsk,
 * lastCall and the two counts are filled by those observers and read later by startCalling,
 * tabTitle and outside callers. Each navigation to an ask passes through navigateToAskDetail, and
 * a Job made in onCreate and cancelled in onDetach bounds coroutines launched on the fragment
 * itself.
 */
package com.zalralor.calltime.ui.asks.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.api.DataFetch
import app.data.api.DataStatus
import app.contact.AppHelpers.applyInsets
import app.contact.model.detail.AskAndContact
import app.contact.AppHelpers.onFragmentResume
import app.contact.AppHelpers.visible
import app.contact.AppHelpers.viewBinding
import app.model.Screen
import app.model.UiEvent
import app.model.UserProfile
import app.viewmodel.AppViewModel
import app.asks.ui.BaseFragment
import app.asks.list.handlers.AsksListClickListener
import app.asks.list.handlers.AsksTabSelectionListener
import app.asks.list.handlers.AvatarImageTarget
import app.asks.list.handlers.ClickActionListener
import app.asks.list.handlers.SearchExpandListener
import app.asks.list.handlers.SearchQueryCoroutine
import app.asks.list.handlers.TabConfigureCallback
import ask.list.AskListAdapter
import ask.list.AskListListener
import app.asks.pager.AskPagerAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentAsksListBinding
import com.zalralor.calltime.ui.user.views.AvatarView
import info.androidhive.fontawesome.FontDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class AsksList :
        BaseFragment(R.layout.fragment_asks_list),
        AskListListener,
        Toolbar.OnMenuItemClickListener,
        CoroutineScope {
    /**
     * Coroutines launched on this fragment run on the main thread as children of job, so
     * cancelling job stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job: Job

    /**
     * Scoped to the activity, so the profile it holds is shared with that activity's other
     * fragments and outlives this one.
     */
    private val viewModel: AppViewModel by activityViewModels()

    val binding: FragmentAsksListBinding by viewBinding(FragmentAsksListBinding::bind)
    private lateinit var tabManager: AskPagerAdapter
    /**
     * Set in onViewCreated; onItemClick compares the clicking adapter against it to tell search
     * result clicks from tab list clicks.
     */
    internal lateinit var searchResultsAdapter: AskListAdapter

    /**
     * Cached from scheduledAsksCount so tabTitle can rebuild the title of tab 0 at any time
     * without reading the view model.
     */
    private var upcomingCount = 0

    /**
     * Cached from closedAsksCount for the title of tab 1, in the same way.
     */
    private var completedCount = 0

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.ASKS_LIST, AsksList::class.java.simpleName)
        onFragmentResume()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData only calls this once the view lifecycle is started, so the avatar item is added
        // after the asks_list menu inflated further down.
        viewModel.userProfile.observe(viewLifecycleOwner, object : Observer<UserProfile?> {
            override fun onChanged(profile: UserProfile?) {
                // Removing first keeps a second profile emission from adding a second avatar item;
                // a null profile leaves the toolbar with none.
                binding.asksToolbar.menu.removeItem(R.id.menu)
                if (profile === null) return
                binding.asksToolbar.inflateMenu(R.menu.asks_menu)
                binding.asksToolbar.menu.findItem(R.id.menu).actionView?.also { it ->
                    if (it is AvatarView) {
                        // Takes the first letter of each name after upper-casing, or '-' for an
                        // empty name, so first name "ada" with an empty last name gives "A-".
                        it.setInitials(
                                "${profile.firstName.uppercase(Locale.ROOT).firstOrNull()
                                        ?: '-'}${profile.lastName.uppercase(Locale.ROOT).firstOrNull()
                                                ?: '-'}"
                        )
                        profile.avatar?.also { avatar ->
                            Glide.with(requireActivity())
                                    .asBitmap()
                                    .load(avatar)
                                    .into(AvatarImageTarget(it, it))
                        }
                    }

                    // Set on whatever action view the item has, even when it is not an AvatarView.
                    it.setOnClickListener(ClickActionListener(this@AsksList, profile))
                }
            }
        })
        with(binding.asksToolbar) {
            title = asksViewModel.tenant.committeeName
        }
        with(binding.asksAppBar) {
            visible()
        }
        with(binding.asksToolbarBackground) {
            visible()
        }
        with(binding.asksToolbar) {
            inflateMenu(R.menu.asks_list)
        }
        val action = binding.asksToolbar.menu.findItem(R.id.app_bar_search)
        // Replaces the menu's own icon with a font glyph drawn using the toolbar's context.
        action.icon =
                FontDrawable(binding.asksToolbar.context, R.string.fa_search_solid, true, false)
        // Null when the action view is missing or of another type, which skips the search
        // coroutine below.
        val searchView = action.actionView as? SearchView

        // The search coroutine starts only when the action view really is a SearchView, and ends
        // with this view, so a recreated view has only its own.
        if (searchView != null) {
            viewLifecycleOwner.lifecycleScope.launch { SearchQueryCoroutine(this@AsksList, searchView).run() }
        }
        action.setOnActionExpandListener(SearchExpandListener(this))

        binding.asksToolbar.setOnMenuItemClickListener(this@AsksList)
        binding.root.applyInsets()
        binding.actionButton.setOnClickListener(AsksListClickListener(this))
        tabManager = AskPagerAdapter(this)
        binding.asksTabs.adapter = tabManager
        // attach needs the pager adapter to be set already, so this must stay after the adapter
        // assignment above.
        TabLayoutMediator(binding.asksTabLayout, binding.asksTabs, TabConfigureCallback(this)).attach()
        binding.asksTabLayout.addOnTabSelectedListener(AsksTabSelectionListener(this))
        // Must be created before any click can reach onItemClick, which reads this lateinit field.
        searchResultsAdapter = AskListAdapter(this)

        with(binding.searchResultsContainer.list) {
            adapter = searchResultsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.swiperefresh.setColorSchemeColors(
                requireContext().getColor(R.color.blue)
        )
        binding.swiperefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The pull spinner is dropped at once; while the refresh loads, progress shows
                // through the loading view that the scheduledAsksState observer turns on.
                binding.swiperefresh.isRefreshing = false
                asksViewModel.refresh()
            }
        })
    }

    /**
     * The first scheduled ask, kept by the scheduledAsks observer; it is null when none are
     * scheduled, which also hides the footer.
     */
    private var firstAsk: AskAndContact? = null

    /** The most recent completed ask, where continuing to call picks up. */
    var lastCall: AskAndContact? = null

    override fun onViewReady() {
        asksViewModel.scheduledAsks.observe(viewLifecycleOwner, object : Observer<List<AskAndContact>> {
            override fun onChanged(data: List<AskAndContact>) {
                firstAsk = data.firstOrNull()
                // The footer is shown only while there is a scheduled ask for startCalling to
                // open.
                if (firstAsk == null) {
                    binding.asksFooter.visibility = View.GONE
                } else {
                    binding.asksFooter.visibility = View.VISIBLE
                }
            }
        })
        asksViewModel.closedAsks.observe(viewLifecycleOwner) { closed -> lastCall = closed.lastOrNull() }
        asksViewModel.closedAsksCount.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(count: Int) {
                completedCount = count
                // Tab 1 is the completed tab, so its title is rebuilt with the new count.
                val title = tabTitle(1)
                binding.asksTabLayout.getTabAt(1)?.text = title
            }
        })
        asksViewModel.scheduledAsksCount.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(count: Int) {
                upcomingCount = count
                val title = tabTitle(0)
                binding.asksTabLayout.getTabAt(0)?.text = title
            }
        })

        asksViewModel.scheduledAsksState.observe(viewLifecycleOwner, object : Observer<DataFetch<*>> {
            override fun onChanged(v: DataFetch<*>) {
                // Only LOADING keeps the loading view shown
                if (v.status != DataStatus.LOADING) {
                    // Any status other than LOADING, such as a finished or failed fetch, shows the
                    // tabs and ends a pull refresh spinner.
                    binding.loading.coordinatorLayout.visibility = View.GONE
                    binding.asksTabs.visibility = View.VISIBLE
                    binding.swiperefresh.isRefreshing = false
                } else {
                    binding.loading.coordinatorLayout.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the pager's space in the layout while the
                    // loading view is shown.
                    binding.asksTabs.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Tab 1 takes completedCount and any other index takes upcomingCount; the label is upcoming
     * for tab 0 and completed otherwise. With 3 upcoming asks, tabTitle(0) formats asks_tab_format
     * with the upcoming label and 3.
     */
    fun tabTitle(tab: Int): String {
        val count = if (tab == 1) completedCount else upcomingCount

        return requireContext().getString(
                R.string.asks_tab_format,
                requireContext().getString(
                        if (tab == 0) R.string.asks_upcoming
                        else R.string.asks_completed
                ),
                count
        ).toString()
    }

    /**
     * The view model's selection is set before navigating, and the id and initials also travel as
     * navigation arguments under askId and initials.
     */
    private fun navigateToAskDetail(id: Int, initials: String) {
        asksViewModel.selectAsk(id)
        val controller = findNavController()
        controller.navigate(
                R.id.action_asksList_to_askDetail,
                Bundle().apply {
                    putInt("askId", id)
                    putString("initials", initials)
                }
        )
    }

    override fun onItemClick(
            askId: Int,
            initials: String,
            adapter: Any?
    ) {
        // Only clicks from the search results log SELECT_ASK, tagged with their source; clicks
        // from the tab lists navigate without an event.
        if (adapter != null && adapter == searchResultsAdapter) {
            trackEvent(
                    UiEvent.SELECT_ASK,
                    attributes = mapOf("source" to "search_results")
            )
        }
        navigateToAskDetail(askId, initials)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the avatar item is handled here; any other item, including a null one, returns
        // false and so is reported as not consumed.
        if (item?.itemId == R.id.menu) {
            navigateToMenu()
            return true
        }
        return false
    }

    fun navigateToMenu() {
        val controller = findNavController()
        controller.navigate(
                R.id.show_menu,
                Bundle().apply {
                    this.putInt("tenancy_mode", 1)
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job lives from onCreate to onDetach, so coroutines launched on it survive view
        // recreation and stop only on detach. coroutineContext must not be
        // read before this runs.
        job = Job()
    }

    /**
     * The event is tracked even when there is no scheduled ask, in which case nothing opens.
     */
    fun startCalling() {
        trackEvent(
                UiEvent.START_CALLING
        )
        firstAsk?.also {
            navigateToAskDetail(it.ask.id, it.contactWithAddress.contact.initials())
        }
    }

    /**
     * Opens the ask that was called last; its detail's next ask is the first scheduled one.
     */
    fun continueCalling(askId: Int, initials: String) {
        navigateToAskDetail(askId, initials)
    }

    override fun onSectionHeaderClick() {
        trackEvent(UiEvent.TOGGLE_CLOSED_ASKS)
        // A null value counts as expanded, so the first toggle sets false; after that, true
        // becomes false and false becomes true.
        asksViewModel.closedAsksExpanded.value = !(asksViewModel.closedAsksExpanded.value ?: true)
    }

    override fun onDetach() {
        // Cancelling stops every coroutine launched on this fragment's own scope; the search
        // coroutine is not among them, as it runs on the view lifecycle scope.
        job.cancel()
        super.onDetach()
    }

    override fun onDestroyView() {
        // Only the base teardown runs here; the view-scoped search coroutine ends with the view
        // lifecycle, not with job.
        super.onDestroyView()
    }
}
