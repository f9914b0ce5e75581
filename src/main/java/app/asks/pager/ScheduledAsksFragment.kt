/*
 * Shows scheduled asks in a vertical list. onViewCreated creates the adapter and attaches it with
 * a linear layout manager, and onViewReady submits each update of the view model's
 * scheduledAsksItems to it. Item clicks are tracked with source "scheduled_asks" and then passed
 * on to the parent fragment.
 */
package app.asks.pager

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.asks.ui.BaseFragment
import app.model.UiEvent
import app.contact.AppHelpers
import ask.list.AskListAdapter
import ask.list.AskListListener
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentScheduledAsksBinding

/**
 * A tab for scheduled asks. Shows asks that are scheduled to happen
 *
 * Listens for changes to the LiveData for the scheduled asks and submits them to the list.
 */
class ScheduledAsksFragment : BaseFragment(R.layout.fragment_scheduled_asks),
    AskListListener {

    private val binding by AppHelpers.viewBinding(this, FragmentScheduledAsksBinding::bind)

    private lateinit var adapter: AskListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AskListAdapter(this)

        binding.scheduledRecyclerView.adapter = adapter
        binding.scheduledRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The adapter is lateinit, so this must run after onViewCreated. Observing with
     * viewLifecycleOwner stops the updates once the view is destroyed.
     */
    override fun onViewReady() {
        asksViewModel.scheduledAsksItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * The event is tracked even when no parent AskListListener exists to receive the click.
     */
    override fun onItemClick(index: Int, initials: String, ask: Any?) {
        trackEvent(UiEvent.SELECT_ASK,
            null,
            AppHelpers.eventParamsOf("source" to "scheduled_asks"))
        (parentFragment as? AskListListener)?.onItemClick(index, initials, ask)
    }

    override fun onSectionHeaderClick() {
        (parentFragment as? AskListListener)?.onSectionHeaderClick()
    }
}
