package app.asks.ui

import app.contact.dto.DetailedPersonPhoneDto
import app.contact.model.detail.DetailedAsk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun savePhone(
    asksViewModel: AsksViewModel,
    asksDetail: DetailedAsk,
    phone: DetailedPersonPhoneDto,
) {
    val askId = asksDetail.ask.askId
    // The contact id comes from the nested contact detail's contact.
    val contactId = asksDetail.contactDetail.contact.vanId
    val activityType = asksViewModel.activityTypeOrDefault()
    asksViewModel.repository.createPhone(askId, contactId, phone, activityType)
}

/**
 * [savePhone] as the block that the phones screen launches; [continuation] is unused and may be null.
 */
fun SavePhoneCoroutine(
    asksViewModel: AsksViewModel,
    asksDetail: DetailedAsk,
    phone: DetailedPersonPhoneDto,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { savePhone(asksViewModel, asksDetail, phone) }
