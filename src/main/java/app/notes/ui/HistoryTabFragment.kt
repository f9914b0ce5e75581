/*
 * Fills a reversed vertical list from historyItems and lets the user refresh it, filter it by
 * activity type, or open one entry in the call log sheet. Because reverseLayout is on, item 0 is
 * drawn at the bottom, so every new list is followed by scrolls to position 0. Swipe-to-refresh
 * and a change of activity type both end in refreshContactActivities on the shared view model.
 */
package app.notes.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.history.HistoryTabAdapter
import app.activity.history.HistoryTabListener
import app.asks.ui.BaseFragment
import app.calllog.ui.LogCallSheet
import app.contact.AppHelpers.viewBinding
import app.contact.model.ContactActivity
import app.contact.model.ContactHistory
import app.contact.model.ContactHistoryType
import app.model.Screen
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentHistoryTabBinding

/** Shows the contact history list and opens the call log sheet for an entry. */
class HistoryTabFragment : BaseFragment(R.layout.fragment_history_tab), HistoryTabListener {

    /**
     * Internal rather than private because RefreshListener and ScrollToTopRunnable read it through
     * their fragment reference.
     */
    internal val binding by viewBinding(FragmentHistoryTabBinding::bind)
    private val adapter = HistoryTabAdapter(this)

    override fun onResume() {
        super.onResume()
        val tag = HistoryTabFragment::class.java.simpleName
        trackScreen(Screen.ASK_HISTORY, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.reverseLayout = true

        binding.historyRecyclerView.layoutManager = layoutManager
        binding.historyRecyclerView.adapter = adapter
        binding.swipeContainer.setOnRefreshListener(RefreshListener(this))
    }

    override fun onViewReady() {
        asksViewModel.historyItems.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list, ScrollToTopRunnable(this))
            binding.historyRecyclerView.layoutManager?.scrollToPosition(0)
        }
    }

    override fun onReadMore(contactActivity: ContactActivity) {
        val fragManager = childFragmentManager

        val args = asksViewModel.selectedAskDetail.value?.let { detail ->
            val gson = asksViewModel.gson
            val resultsJson = gson.toJson(asksViewModel.configuration.resultCodes)
            // An activity whose result is "Gift" is matched to the result code named
            // "Contributed"; any other result is looked up under its own name.
            val resultName = if (contactActivity.result == "Gift") "Contributed"
                else contactActivity.result
            val resultId = asksViewModel.configuration.resultCodes
                ?.firstOrNull { it.name == resultName }
                ?.resultCodeId
            val history = ContactHistory(0, 0, resultId, contactActivity.noteText)
            val historyJson = asksViewModel.gson.toJson(history)

            val result = Bundle()
            result.putInt("logCallAskId", detail.ask.id)
            // Result editing and pledge creation are turned off for a sheet opened from a history
            // entry.
            result.putBoolean("logCallCanEditResult", false)
            result.putBoolean("logCallCanCreatePledges", false)
            result.putString("logCallResults", resultsJson)
            result.putString("logCallPledge", "")
            result.putString("logCallHistory", historyJson)

            result
        }

        val sheet = LogCallSheet()
        sheet.arguments = args
        sheet.show(fragManager, "LogCall")
    }

    override fun onActivityTypeSelected(selectedActivityType: ContactHistoryType) {
        // The type is stored before the refresh is requested, so the refresh can read the new
        // value.
        asksViewModel.activityType.value = selectedActivityType
        asksViewModel.refreshContactActivities()
    }
}
