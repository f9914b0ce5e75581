/*
 * Runs the contextual action bar for editing the contact list. Creating it inflates the edit menu,
 * stores the mode on the presenter, copies the toolbar title and shows the save button. Tapping
 * save asks the presenter to finish the mode, and destroying it clears the presenter's reference
 * and hides the button.
 */
package app.asks.detail

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.zalralor.calltime.R

class EditActionCallback(val presenter: ContactListFragment) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Without a mode there is no inflater, so creation is refused by returning false.
        val inflater = mode?.getMenuInflater() ?: return false

        inflater.inflate(R.menu.edit_menu, menu)
        presenter.actionMode = mode
        // Customize CAB
        val toolbar = presenter.binding.contactToolbar
        mode?.setTitle(toolbar.title)
        presenter.showSaveButton()
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework that the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return when {
            item?.itemId == R.id.save -> {
                presenter.finishActionMode()
                return true
            }
            else -> false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        //save ActionMode to null
        presenter.actionMode = null
        presenter.hideSaveButton()
    }
}
