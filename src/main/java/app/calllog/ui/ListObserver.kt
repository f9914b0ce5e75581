/*
 * Hands each emitted item list to the sheet's adapter, which diffs and redisplays it.
 */
package app.calllog.ui

import androidx.lifecycle.Observer
import app.model.ListItem

class ListObserver(private val owner: LogCallSheet) : Observer<List<ListItem>> {

    override fun onChanged(t: List<ListItem>) {
        t.apply {
            owner.adapter.submitList(this)
        }
    }
}
