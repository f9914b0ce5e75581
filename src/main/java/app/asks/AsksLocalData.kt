/*
 * Mirrors the server's asks into the database and serves them back as Flows. replaceAsks and
 * insertAsks write pages of asks with contacts and addresses, and insertAsk refreshes one ask with
 * its phones, emails, history and pledges. updateAskResult and the two pending setters handle the
 * caller's own result and pledge. Multi-table writes run in runInTransaction, so a failure part
 * way rolls them all back. Suspend writes move to Dispatchers.IO, and the rest run on the calling
 * thread.
 */
package app.asks

import app.calltime.tenant.mapper.toAskAndContact
import app.contact.dto.AskDto
import app.contact.dto.BioDto
import app.contact.dto.ContactActivityDto
import app.contact.dto.NoteAuthor
import app.contact.dto.NoteDto
import app.contact.dto.SimpleFollowUpTemplateDto
import app.contact.model.Bio
import app.contact.model.ContactActivity
import app.contact.model.ContactHistory
import app.contact.model.Email
import app.contact.model.FollowUpTemplate
import app.contact.model.Note
import app.contact.model.Phone
import app.contact.model.Pledge
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import com.zalralor.calltime.core.data.database.CalltimeDb
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Stores the asks and everything shown with them in the database. The statuses are the server's:
 * "Scheduled" asks are open, "Closed" ones are done. Server entries are stored as published; the
 * caller's own result and pledge wait unpublished until the server has them.
 */
class AsksLocalData(private val db: CalltimeDb) : LocalDataSource {

    /**
     * orEmpty turns a null list from the DAO into an empty one, so collectors never get null; the
     * closed and search flows do the same.
     */
    fun observeOpenAsks(): Flow<List<AskAndContact>> = db.getAskDao().observeByStatus(SCHEDULED).map { it.orEmpty() }

    fun observeClosedAsks(): Flow<List<AskAndContact>> = db.getAskDao().observeByStatus(CLOSED).map { it.orEmpty() }

    fun observeFollowUps(methodId: Int): Flow<List<FollowUpTemplate>> = db.getFollowUpTemplateDao().observeByMethodId(methodId)

    /**
     * filterNotNull drops null emissions, so collectors only receive a DetailedAsk and hear
     * nothing while none comes back for askId.
     */
    override fun observeAskDetail(askId: Int): Flow<DetailedAsk> = db.getAskDao().observeById(askId).filterNotNull()

    override fun searchAsks(query: String): Flow<List<AskAndContact>> = db.getContactDao().observeByQuery(query).map { it.orEmpty() }

    /**
     * deleteAllExcept gets the incoming ids and shares the transaction with the save, so a failure
     * in either leaves the tables as they were. Numbering restarts at 0: a list of asks 9, 7 gives
     * 9 sortOrder 0 and 7 sortOrder 1.
     */
    override suspend fun replaceAsks(asks: List<AskDto>) = withContext(Dispatchers.IO) {
        db.runInTransaction {
            db.getAskDao().deleteAllExcept(asks.map { it.askId })
            saveAsks(asks, 0)
        }
    }

    /**
     * Nothing is deleted here. offset is the position of the page's first ask, so a second page of
     * 20 passed offset 20 gets sortOrders 20 to 39.
     */
    override suspend fun insertAsks(asks: List<AskDto>, offset: Int) = withContext(Dispatchers.IO) {
        db.runInTransaction { saveAsks(asks, offset) }
    }

    // Each ask keeps its place in the server's list through its sort order.
    private fun saveAsks(asks: List<AskDto>, offset: Int) {
        // Every DTO is mapped before any write, so one without a contact throws
        // InvalidObjectException with nothing written; inside replaceAsks the rollback also undoes
        // deleteAllExcept.
        val items = asks.mapIndexed { index, dto -> toAskAndContact(dto, offset + index) }
        db.getContactDao().upsertAll(items.map { it.contactWithAddress.contact })
        db.getAddressDao().saveAll(items.flatMap { it.contactWithAddress.addresses })
        db.getAskDao().upsertAll(items.map { it.ask })
    }

    override fun insertAsk(ask: AskDto) = db.runInTransaction {
        // A stored ask keeps its sortOrder, so a refresh does not move it: one at 12 is saved
        // again at 12. An ask not yet stored gets 0.
        val sortOrder = db.getAskDao().getById(ask.askId)?.ask?.sortOrder ?: 0
        saveAsks(listOf(ask), sortOrder)
        val contact = ask.contact
        // Phones are replaced, not merged, so this also removes any phone of the contact added
        // through insertPhone. A missing id becomes 0, a missing number or type an empty string,
        // and a missing date the current time.
        db.getPhoneDao().deleteByVanId(ask.vanId)
        db.getPhoneDao().upsertAll(contact?.phones.orEmpty().map {
            Phone(ask.vanId, it.phoneId ?: 0, it.phoneNumber ?: "", it.phoneType ?: "", it.isPreferred,
                it.dialingPrefix, it.countryCode, it.ext, it.dateCreated ?: Date(), it.smsOptInStatus,
                it.phoneOptInStatus, it.isCellStatus)
        })
        db.getEmailDao().deleteByVanId(ask.vanId)
        db.getEmailDao().upsertAll(contact?.emails.orEmpty().map {
            Email(ask.vanId, it.email ?: "", it.type ?: "", it.dateCreated, it.isPreferred)
        })
        // Only published rows are deleted, so an unpublished result from updateAskResult survives;
        // the server's entry, if any, is stored as published.
        db.getContactHistoryDao().deleteByPublished(ask.askId, PUBLISHED)
        ask.history?.let {
            db.getContactHistoryDao().insert(ContactHistory(askId = ask.askId, resultCodeId = it.resultCode?.resultCodeId,
                resultNote = it.resultNote?.text, createdDate = it.createdDate, isPublished = true))
        }
        db.getPledgeDao().deleteByPublished(ask.askId, PUBLISHED)
        db.getPledgeDao().upsertAll(ask.pledges.orEmpty().map {
            Pledge(askId = ask.askId, actionPlanId = it.actionPlanId, amount = it.amount,
                pledgeTypeName = it.pledgeTypeName ?: "", commitmentLevelId = it.commitmentLevelId ?: 0,
                fulfillmentStatusId = it.fulfillmentStatusId, isPublished = true)
        })
    }

    /**
     * With clear true the contact's stored activities are removed first; with false the new ones
     * are upserted beside them. A missing date becomes the current time.
     */
    override fun saveActivities(vanId: Int, activities: List<ContactActivityDto>, clear: Boolean) = db.runInTransaction {
        if (clear) db.getActivityDao().deleteByVanId(vanId)
        db.getActivityDao().upsertAll(activities.map {
            val data = it.dataContact
            ContactActivity(vanId, it.activityId ?: "", it.activityType ?: "", it.date ?: Date(),
                it.sourceCode?.codeName, data?.amount, data?.result, data?.resultOutcomeGroup, data?.noteText, data?.recipient)
        })
    }

    override fun saveBio(vanId: Int, bio: BioDto, clear: Boolean) = db.runInTransaction {
        if (clear) db.getBioDao().deleteByVanId(vanId)
        db.getBioDao().upsert(Bio(vanId, bio.bioHtml))
    }

    override fun saveNotes(vanId: Int, notes: List<NoteDto>, clear: Boolean) = db.runInTransaction {
        if (clear) db.getNoteDao().deleteByVanId(vanId)
        db.getNoteDao().upsertAll(notes.map {
            Note(vanId, it.text, it.createdDate, it.isPinned, it.createdBy ?: NoteAuthor())
        })
    }

    /**
     * The method's templates are always replaced in full, so an empty list leaves none.
     */
    override suspend fun saveFollowUpTemplates(methodId: Int, templates: List<SimpleFollowUpTemplateDto>) =
        withContext(Dispatchers.IO) {
            db.runInTransaction {
                db.getFollowUpTemplateDao().deleteByMethodId(methodId)
                db.getFollowUpTemplateDao().upsertAll(templates.map {
                    FollowUpTemplate(it.id, it.name ?: "", it.description ?: "", it.subject, it.message ?: "", methodId)
                })
            }
        }

    override fun insertPhone(phone: Phone) = db.getPhoneDao().upsert(phone)

    override fun insertEmail(email: Email) = db.getEmailDao().upsert(email)

    /**
     * A null result or pledge is skipped; each row keeps the isPublished flag the caller set.
     */
    override fun updateAskResult(askId: Int, result: ContactHistory?, pledge: Pledge?) = db.runInTransaction {
        result?.let { db.getContactHistoryDao().upsert(it) }
        pledge?.let { db.getPledgeDao().upsert(it) }
    }

    // Once the server has them, the unpublished entries give way to the published ones it returns.
    override fun setPledgePending(askId: Int, isPending: Boolean) {
        // Passing true changes nothing.
        if (!isPending) db.getPledgeDao().deleteByPublished(askId, UNPUBLISHED)
    }

    override fun setResultPending(askId: Int, isPending: Boolean) {
        if (!isPending) db.getContactHistoryDao().deleteByPublished(askId, UNPUBLISHED)
    }

    /**
     * PUBLISHED and UNPUBLISHED are the flag values given to deleteByPublished.
     */
    companion object {
        const val SCHEDULED = "Scheduled"
        const val CLOSED = "Closed"
        private const val PUBLISHED = 1
        private const val UNPUBLISHED = 0
    }
}
