package app.asks.ui

import app.contact.dto.DetailedPersonPhoneDto
import app.contact.model.ContactMethods.DetailedAsk

suspend fun savePhone(
    asksViewModel: AsksViewModel,
    asksDetail: DetailedAsk,
    phone: DetailedPersonPhoneDto,
) {
    val askId = asksDetail.ask.localHistoryId
    // The contact id comes from the nested contact detail's ask, not from the ask itself.
    val contactId = asksDetail.contactDetail.ask.localHistoryId
    val detail = resolveAskDetail(asksViewModel)
    asksViewModel.repository.updateEntry(askId, contactId, phone, detail)
}
