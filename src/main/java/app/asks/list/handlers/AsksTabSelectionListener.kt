/*
 * Keeps the asks screen's shared action button in step with the selected tab. On selection it
 * tracks which tab was shown, relabels the button and attaches a TabActionClickListener carrying
 * that tab's position. A later button click then starts calling for position 0 or continues from
 * the last call for position 1. Reselection and unselection change nothing.
 */
package app.asks.list.handlers

import android.view.View
import app.model.UiEvent
import com.google.android.material.tabs.TabLayout
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.asks.list.AsksList

/**
 * OnTabSelectedListener implementation for the tabs
 */
class AsksTabSelectionListener(private val asksList: AsksList) : TabLayout.OnTabSelectedListener {

    inner class TabActionClickListener(private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Only positions 0 and 1 act; any other position makes the click do nothing.
            when (position) {
                0 -> asksList.startCalling()
                1 -> {
                    asksList.trackEvent(UiEvent.CONTINUE_CALLING, null, null)
                    // With no last call, the event is still tracked but calling does not continue.
                    asksList.lastCall?.let {
                        asksList.continueCalling(it.ask.id, it.contactWithAddress.contact.initials())
                    }
                }
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            // Every position other than 0, for example 2, takes the else branch and gets the
            // continue-calling action.
            if (position == 0) {
                asksList.trackEvent(UiEvent.SHOW_SCHEDULED_TAB, null, null)
                asksList.binding.actionButton.apply {
                    setText(R.string.actions_start_calling)
                    setOnClickListener(TabActionClickListener(0))
                }
            } else {
                asksList.trackEvent(UiEvent.SHOW_CLOSED_TAB, null, null)
                asksList.binding.actionButton.apply {
                    setText(R.string.actions_continue_calling)
                    setOnClickListener(TabActionClickListener(1))
                }
            }
        }
    }
}
