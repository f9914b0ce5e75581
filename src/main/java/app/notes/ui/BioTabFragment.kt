/*
 * Shows the ask's person as a list of bio rows: once the view is ready, askHeader from the view
 * model is turned into rows by AppHelpers.toRows and given to a ProfileAdapter that is attached
 * when the view is created.
 */
package app.notes.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.history.BioItem
import app.activity.history.ProfileAdapter
import app.activity.history.ProfileListener
import app.asks.ui.BaseFragment
import app.contact.AppHelpers
import app.contact.AppHelpers.viewBinding
import app.model.Screen
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentBioTabBinding

class BioTabFragment : BaseFragment(R.layout.fragment_bio_tab), ProfileListener {

    private val binding by viewBinding(FragmentBioTabBinding::bind)

    private val adapter = ProfileAdapter(this)

    override fun onResume() {
        super.onResume()
        val tag = BioTabFragment::class.java.simpleName
        // Runs on every resume, so coming back to this tab records the screen again.
        trackScreen(Screen.ASK_BIO, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bioRecyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onViewReady() {
        asksViewModel.askHeader.observe(viewLifecycleOwner) { person ->
            val list = if (person == null) emptyList<BioItem>() else
                AppHelpers.toRows(person)
            adapter.submitList(list)
        }
    }
}
