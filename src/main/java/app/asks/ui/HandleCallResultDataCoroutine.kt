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
    history: ContactHistory,
    pledge: Pledge,
    resultCode: ResultCodeDto,
    pledgeType: PledgeType,
    calltimeUser: CalltimeUserDto?,
) {
    // Only an active call writes a full entry with result code, pledge type, user and activity
    // type; otherwise just history and pledge are patched for askId.
    if (isCallActive) {
        val activityType = asksViewModel.activityTypeOrDefault()
        asksViewModel.repository.logCallResult(askId, history, pledge, resultCode, pledgeType, calltimeUser, activityType)
    } else {
        asksViewModel.repository.updateAskResult(askId, history, pledge)
    }
}
