package app.asks.ui

import app.contact.dto.MatchCandidateEmailDto
import app.contact.model.detail.DetailedAsk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveEmail(
    asksViewModel: AsksViewModel,
    asksDetail: DetailedAsk,
    email: MatchCandidateEmailDto,
) {
    val askId = asksDetail.ask.askId
    // The contact id comes from the nested contact detail's contact.
    val contactId = asksDetail.contactDetail.contact.vanId
    val activityType = asksViewModel.activityTypeOrDefault()
    asksViewModel.repository.createEmail(askId, contactId, email, activityType)
}

/**
 * [saveEmail] as the block that the emails screen launches; [continuation] is unused and may be null.
 */
fun SaveEmailCoroutine(
    asksViewModel: AsksViewModel,
    asksDetail: DetailedAsk,
    email: MatchCandidateEmailDto,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { saveEmail(asksViewModel, asksDetail, email) }
