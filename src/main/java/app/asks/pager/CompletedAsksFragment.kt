/*
 * Shows closed asks in a vertical list. onViewCreated creates the adapter and attaches it with a
 * linear layout manager, and onViewReady submits each update of the view model's closedItems to
 * it. Item clicks are tracked with source "closed_asks" and then passed on to the parent fragment.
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
import com.zalralor.calltime.databinding.FragmentCompletedAsksBinding

/**
 * A tab for complete asks. Shows asks that are completed
 *
 * Listens for changes to the LiveData for closed asks and submits them to the list.
 */
class CompletedAsksFragment : BaseFragment(R.layout.fragment_completed_asks),
    AskListListener {

    private val binding by AppHelpers.viewBinding(this, FragmentCompletedAsksBinding::bind)

    private lateinit var adapter: AskListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AskListAdapter(this)

        binding.completedRecyclerView.adapter = adapter
        binding.completedRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The adapter is lateinit, so this must run after onViewCreated. Observing with
     * viewLifecycleOwner stops the updates once the view is destroyed.
     */
    override fun onViewReady() {
        asksViewModel.closedItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onItemClick(index: Int, initials: String, ask: Any?) {
        trackEvent(
            UiEvent.SELECT_ASK,
            null,
            AppHelpers.eventParamsOf("source" to "closed_asks")
        )
        (parentFragment as? AskListListener)?.onItemClick(index, initials, ask)
    }

    /**
     * When the parent is not an AskListListener, the header click is dropped silently.
     */
    override fun onSectionHeaderClick() {
        (parentFragment as? AskListListener)?.onSectionHeaderClick()
    }
}
