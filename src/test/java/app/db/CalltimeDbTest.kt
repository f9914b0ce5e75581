/*
 * These tests check the app database from AppHelpers.getDatabase, and the UserDataStore session,
 * under Robolectric. Every test starts with all tables emptied. It writes rows through the DAOs,
 * then reads them back, either with one-shot getters or by taking the first value of an observing
 * flow. The contact, ask and address helpers fill every constructor argument the tests don't vary
 * with fixed values, so each call states only what a test compares. The tests cover several
 * things: joins from asks to contacts, addresses, phones and notes; name search; replacement on a
 * repeated key; pruning; tenant filters; and clearing the session.
 */
package app.db

import app.contact.AppHelpers
import app.contact.dto.NoteAuthor
import app.contact.dto.PhoneIsCellStatusDto
import app.contact.model.Address
import app.contact.model.Ask
import app.contact.model.Contact
import app.contact.model.FollowUpTemplate
import app.contact.model.Note
import app.contact.model.Phone
import app.contact.model.UserTenant
import app.user.data.UserDataStore
import com.zalralor.calltime.core.data.database.CalltimeDb
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalltimeDbTest {
    private lateinit var db: CalltimeDb

    /**
     * Runs a suspending block on Dispatchers.IO and blocks the test thread until it returns. Each
     * test body can then call suspend DAO methods directly, and its assertions finish before JUnit
     * counts the test as done.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun contact(vanId: Int, first: String, last: String) =
        Contact(vanId, first, last, "Individual", null, null, null, null, null)

    /**
     * sortOrder is the last constructor argument, and it sets the order observeByStatus returns.
     * Ask 12 with sortOrder 1 comes back before ask 11 with sortOrder 2, although its id is
     * higher.
     */
    private fun ask(askId: Int, vanId: Int, status: String, sortOrder: Int, amount: Double? = 100.0) =
        Ask(askId, vanId, status, amount, "Contribution", true, true, null, null, null, null, null, null, null, sortOrder)

    private fun address(vanId: Int, city: String) =
        Address(vanId * 10, vanId, "1 Main St", null, null, city, "TX", "78701", "US", "1 Main St", "Home", true, "Full")

    @Before
    fun setUp() {
        db = AppHelpers.getDatabase(RuntimeEnvironment.getApplication())
        // Tables are emptied before each test, so rows left by an earlier test can't change the
        // counts or orders asserted here. The call runs through io, off the main thread.
        io { db.clearAllTables() }
    }

    @Test
    fun asksWithContactsAndAddressesAreObservedByStatusInSortOrder() = io {
        db.getContactDao().upsertAll(listOf(contact(1, "Ann", "Lee"), contact(2, "Bob", "Ray")))
        db.getAddressDao().saveAll(listOf(address(1, "Austin"), address(2, "Dallas")))
        // Ask 13 is Closed but belongs to contact 1. The Scheduled read should therefore hold only
        // asks 12 and 11, ordered by sortOrder 1 then 2.
        db.getAskDao().upsertAll(listOf(ask(11, 1, "Scheduled", 2), ask(12, 2, "Scheduled", 1), ask(13, 1, "Closed", 3)))

        val open = db.getAskDao().observeByStatus("Scheduled").first()!!
        assertEquals(listOf(12, 11), open.map { it.ask.askId })
        assertEquals("Bob Ray", open[0].contactWithAddress.contact.displayName())
        // address() joins the city and state of the stored address, so "Dallas" in "TX" becomes
        // "Dallas, TX".
        assertEquals("Dallas, TX", open[0].contactWithAddress.address())
        val closed = db.getAskDao().observeByStatus("Closed").first()!!
        assertEquals(listOf(13), closed.map { it.ask.askId })
        // The closed ask still joins its contact's full address list, here the single Austin row
        // of contact 1.
        assertEquals(listOf("Austin"), closed[0].contactWithAddress.addresses.map { it.city })
    }

    @Test
    fun askDetailCarriesPhonesNotesAndTheEmbeddedColumns() = io {
        db.getContactDao().upsert(contact(1, "Ann", "Lee"))
        db.getAskDao().upsert(ask(11, 1, "Scheduled", 1))
        val status = PhoneIsCellStatusDto(1, "Verified Cell")
        db.getPhoneDao().upsertAll(listOf(
            Phone(1, 5, "5125550100", "Cell", true, "1", "US", null, Date(1000), null, null, status),
            Phone(1, 6, "5125550101", "Home", false, "1", "US", null, Date(2000), null, null, null)))
        // The author is stored as an embedded NoteAuthor, and fullName joins its first and last
        // names into "Sam Poe".
        db.getNoteDao().insert(Note(1, "Call after 5", Date(3000), false, NoteAuthor(7, 8, "Sam", "Poe")))

        val detail = db.getAskDao().observeById(11).first()!!
        // The expected order puts phone 6 (Date 2000) ahead of phone 5 (Date 1000), the reverse of
        // id order.
        assertEquals(listOf(6, 5), detail.contactDetail.sortedPhones.map { it.phoneId })
        assertEquals(status, detail.primaryPhone!!.isCellStatus)
        // A phone saved with a null isCellStatus must read back as null, not as an empty status
        // object.
        assertNull(detail.contactDetail.phones.first { it.phoneId == 6 }.isCellStatus)
        assertEquals("Sam Poe", detail.contactDetail.notes.single().createdBy.fullName)
    }

    @Test
    fun contactSearchMatchesANamePrefixAndListsAllForAnEmptyQuery() = io {
        db.getContactDao().upsertAll(listOf(contact(1, "Ann", "Lee"), contact(2, "Bob", "Ray")))
        db.getAskDao().upsertAll(listOf(ask(11, 1, "Scheduled", 1), ask(12, 2, "Scheduled", 2)))

        // "an" finds Ann but not Bob, so the match ignores letter case. "Bob R" matches across the
        // first and last names, while "Lee" finds nothing, although it is Ann's last name. An
        // empty query returns both asks.
        assertEquals(listOf(1), db.getContactDao().observeByQuery("an").first()!!.map { it.contactWithAddress.contact.vanId })
        assertEquals(listOf(12), db.getContactDao().observeByQuery("Bob R").first()!!.map { it.ask.askId })
        assertEquals(2, db.getContactDao().observeByQuery("").first()!!.size)
        assertEquals(0, db.getContactDao().observeByQuery("Lee").first()!!.size)
    }

    @Test
    fun savingAgainKeepsOneRowPerKeyAndDeleteKeepsOnlyTheListedAsks() = io {
        db.getContactDao().upsert(contact(1, "Ann", "Lee"))
        db.getAskDao().upsertAll(listOf(ask(11, 1, "Scheduled", 1), ask(12, 1, "Scheduled", 2)))
        // Ask 11 is written again with the same key, so its row is replaced: it is now Closed and
        // its amount is 250. Ask 13 is added alongside.
        db.getAskDao().upsertAll(listOf(ask(11, 1, "Closed", 1, amount = 250.0), ask(13, 1, "Scheduled", 3)))
        db.getContactDao().upsert(contact(1, "Anne", "Lee"))

        assertEquals(250.0, db.getAskDao().getById(11)!!.ask.amount)
        assertEquals("Anne Lee", db.getAskDao().getById(11)!!.contactWithAddress.contact.displayName())
        // Ask 11 is now Closed, so the Scheduled list holds only 12 and 13, in sortOrder 2 then 3.
        assertEquals(listOf(12, 13), db.getAskDao().observeByStatus("Scheduled").first()!!.map { it.ask.askId })

        // Every ask whose id is not in the list is removed, here 11 and 13.
        db.getAskDao().deleteAllExcept(listOf(12))
        assertNull(db.getAskDao().getById(11))
        assertEquals(listOf(12), db.getAskDao().observeByStatus("Scheduled").first()!!.map { it.ask.askId })

        val template = FollowUpTemplate(1, "Thanks", "After a call", "Thank you", "Hi", 2)
        db.getFollowUpTemplateDao().upsert(template)
        // Same template key with a new message: one row remains, and it carries "Hello".
        db.getFollowUpTemplateDao().upsert(template.copy(message = "Hello"))
        assertEquals(listOf("Hello"), db.getFollowUpTemplateDao().observeByMethodId(2).first().map { it.message })
        db.getFollowUpTemplateDao().deleteByMethodId(2)
        assertEquals(0, db.getFollowUpTemplateDao().observeByMethodId(2).first().size)
    }

    @Test
    fun tenantsAreReplacedAndReadBackByKeyAndFilters() = io {
        val dao = db.getTenantDao()
        // replaceAll drops every earlier row, so the "Old" tenant must be gone after the second
        // call.
        dao.replaceAll(listOf(UserTenant(1, "Old", "TX", "Texas", "uri-old", 5, "ann")))
        dao.replaceAll(listOf(
            UserTenant(1, "Friends of Ann", "TX", "Texas", "uri-1", 5, "ann"),
            UserTenant(2, "Victory Fund", "CA", "California", "uri-2", 5, "ann"),
            UserTenant(2, "Victory Fund", "NV", "Nevada", "uri-3", 6, "ann2")))

        // Both Victory Fund rows share a committee id and name but differ in URI, state and user,
        // so all three rows are kept.
        assertEquals(3, dao.getAll().size)
        assertNull(dao.getByKey("uri-old", 5))
        assertEquals("Victory Fund", dao.getByKey("uri-2", 5)!!.committeeName)
        // A lookup needs both parts of the key: uri-2 exists with 5 but not with 6.
        assertNull(dao.getByKey("uri-2", 6))
        assertEquals(listOf("Friends of Ann", "Victory Fund"), dao.observeCommitteeNames(null).first())
        assertEquals(listOf("California", "Nevada"), dao.observeStateNames("Victory Fund", null).first())
        assertEquals(listOf("ann2"), dao.observeUserNames("Victory Fund", "Nevada").first())
        // With an empty state argument, the user name "ann" alone narrows the two Victory Fund
        // rows to uri-2.
        assertEquals(listOf("uri-2"), dao.observeTenants("Victory Fund", "", "ann").first().map { it.tenantUri })
    }

    @Test
    fun sessionIsSavedReadAndClearedToItsDefaults() = io {
        val store = UserDataStore(RuntimeEnvironment.getApplication())
        store.saveTenancy("uri-1", 5)
        store.updateIdentity("auth0|ann")
        val saved = store.tenancy.first()
        assertEquals(Triple("auth0|ann", 5, "uri-1"), Triple(saved.identity, saved.id, saved.uri))
        store.clearTenancy()
        // The cleared values are read through a new UserDataStore, so the defaults "", -1 and ""
        // must come from storage and not only from one instance.
        val cleared = UserDataStore(RuntimeEnvironment.getApplication()).tenancy.first()
        assertEquals(Triple("", -1, ""), Triple(cleared.identity, cleared.id, cleared.uri))
    }
}
