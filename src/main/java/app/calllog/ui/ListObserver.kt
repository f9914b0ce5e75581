package app.calllog.ui

import androidx.lifecycle.Observer
import app.model.ListItem

class ListObserver<T>(private val owner: LogCallSheet) : Observer<T> {

    /**
     * Every emitted value must be a List of ListItem to reach submitList.
     */
    override fun onChanged(t: T) {
        (t as List<ListItem>).apply {
            owner.adapter.submitList(this)
        }
    }
}
