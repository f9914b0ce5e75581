package app.asks.ui

import app.contact.dto.MatchCandidateEmailDto
import app.contact.model.ContactMethods.DetailedAsk

suspend fun saveEmail(
    asksViewModel: AsksViewModel,
    asksDetail: DetailedAsk,
    email: MatchCandidateEmailDto,
) {
    val askId = asksDetail.ask.localHistoryId
    // The contact id comes from the nested contact detail's ask, not from the ask itself.
    val contactId = asksDetail.contactDetail.ask.localHistoryId
    val detail = resolveAskDetail(asksViewModel)
    asksViewModel.repository.replaceEntry(askId, contactId, email, detail)
}
