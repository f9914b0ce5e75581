package app.asks.list.handlers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalralor.calltime.ui.asks.list.AsksList

/**
 * A callback implementation to configure the tabs in AsksList.
 * This callback is used by the [TabLayoutMediator] to set the titles for the tabs
 * based on their position.
 *
 * @property asksList The AsksList instance, used to access the tab title logic.
 */
class TabConfigureCallback(private val asksList: AsksList) : TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Configures the text of a [TabLayout.Tab] at a given position.
     *
     * @param tab The [TabLayout.Tab] to configure.
     * @param position The position of the tab in the [TabLayout].
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The mediator asks for a title at each tab position, so tabTitle must handle every
        // position the pager has.
        tab.text = asksList.tabTitle(position)
    }
}
