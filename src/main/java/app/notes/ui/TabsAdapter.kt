/*
 * Pages a ViewPager2 through a set of tab IDs. The set starts with 0, the detail page, and the
 * three include flags add or remove 1, 2 or 3 for history, notes and bio. Each flag change calls
 * notifyDataSetChanged, and the count, IDs and fragments are then read again from the set.
 */
package app.notes.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.properties.Delegates

class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val selectedTabs = HashSet<Int>().apply { add(0) }

    var includeHistoryTab by Delegates.observable(false) { _, _, newValue ->
        if (newValue) selectedTabs.add(1) else selectedTabs.remove(1)
        notifyDataSetChanged()
    }
    var includeNotesTab by Delegates.observable(false) { _, _, newValue ->
        if (newValue) selectedTabs.add(2) else selectedTabs.remove(2)
        notifyDataSetChanged()
    }
    var includeBioTab by Delegates.observable(false) { _, _, newValue ->
        if (newValue) selectedTabs.add(3) else selectedTabs.remove(3)
        notifyDataSetChanged()
    }

    override fun getItemCount() = selectedTabs.size

    // Pages are known by their tab ID, not their position, so a page whose tab moves keeps its
    // fragment and a removed tab's fragment goes.
    override fun getItemId(position: Int) = selectedTabs.toList()[position].toLong()

    override fun containsItem(itemId: Long) = selectedTabs.contains(itemId.toInt())

    override fun createFragment(position: Int): Fragment {
        // The position indexes selectedTabs.toList(), so page order follows the set's iteration
        // order. For example, with history and bio on, the set is {0, 1, 3}, the count is 3, and
        // ID 3 builds a BioTabFragment.
        return when (selectedTabs.toList()[position]) {
            1 -> HistoryTabFragment()
            2 -> NotesTabFragment()
            3 -> BioTabFragment()
            else -> DetailTabFragment()
        }
    }
}
