package app.asks.detail

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.asks.detail.AskDetail

/**
 * Sets the text on the tab, depending on which tab is being laid out
 */
internal class AskTabConfigurator(private val detail: AskDetail) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (detail.tabManager.selectedTabs.toList()[position]) {
                1 -> R.string.history_tab
                2 -> R.string.notes_tab
                3 -> R.string.bio_tab
                else -> R.string.details_tab
            }
        )
    }
}
