/*
 * Launches a coroutine in the given scope that posts a contact history against the selected ask,
 * always with the same fixed Text contact type. It returns silently when there is no asks view
 * model, no selected ask or no configured user.
 */
package app.viewmodel

import app.contact.dto.CalltimeUserDto
import app.contact.dto.ContactTypeDto
import app.contact.model.ContactHistory
import com.zalralor.calltime.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MainActivity.runPostTemplatedContactHistory(scope: CoroutineScope, contactHistory: ContactHistory) =
    scope.launch {
        this@runPostTemplatedContactHistory.asksViewModel?.let {
            val ask = it.selectedAskDetail.value?.ask ?: return@launch
            val askId: Int = ask.askId
            val selectedContactType = ContactTypeDto(37, "Text", "Text")
            val user: CalltimeUserDto = it.configuration.callTimeUser ?: return@launch
            it.repository.updateAsk(askId, contactHistory, selectedContactType, user)
        }
    }
