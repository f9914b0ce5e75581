package app.activity.history

import app.contact.model.Pledge

/**
 * The rows of an ask's pledge list: its pledges, with an add row first when pledges may be added,
 * or a single empty row that says whether one may be added.
 */
sealed class PledgeItem {
    data class Empty(val canAddPledge: Boolean) : PledgeItem()
    data class Entry(val pledge: Pledge) : PledgeItem()
    object AddPledge : PledgeItem()
}
