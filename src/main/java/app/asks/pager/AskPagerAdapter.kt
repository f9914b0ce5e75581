/*
 * Supplies a two-page pager: position 0 builds a ScheduledAsksFragment and any other position,
 * here only 1, builds a CompletedAsksFragment.
 */
package app.asks.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Asks adapter
 */
internal class AskPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ScheduledAsksFragment() else CompletedAsksFragment()

    override fun getItemCount(): Int = 2
}
