package app.asks.ui

import app.contact.dto.CalltimeUserDto
import app.contact.dto.ResultCodeDto
import app.contact.model.ContactHistory
import app.contact.model.Pledge
import app.contact.model.PledgeType

suspend fun handleCallResultData(
    asksViewModel: AsksViewModel,
    isCallActive: Boolean,
    askId: Int,
    askKind: ContactHistory,
    pledge: Pledge,
    resultCode: ResultCodeDto,
    pledgeType: PledgeType,
    calltimeUser: CalltimeUserDto?,
) {
    // Only an active call writes a full entry with result code, pledge type, user and detail;
    // otherwise just kind and pledge are patched for askId.
    if (isCallActive) {
        val detail = resolveAskDetail(asksViewModel)
        asksViewModel.repository.insertDetailedEntry(askId, askKind, pledge, resultCode, pledgeType, calltimeUser, detail)
    } else {
        asksViewModel.repository.patchEntry(askId, askKind, pledge)
    }
}
