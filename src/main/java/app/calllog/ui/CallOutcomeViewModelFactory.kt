/*
 * Builds CallOutcomeViewModel instances for a ViewModelProvider, passing on the call id, existing
 * call and pledge, result codes and the two display flags this factory was given.
 */
package app.calllog.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.contact.dto.ResultCodeDto
import app.contact.model.ContactHistory
import app.contact.model.Pledge

class CallOutcomeViewModelFactory(
    private val application: Application,
    private val callId: Int,
    private var call: ContactHistory?,
    private var pledge: Pledge?,
    private val resultCodes: List<ResultCodeDto>,
    private val allowEdit: Boolean,
    private val showAddPledge: Boolean)
    : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CallOutcomeViewModel::class.java)) {
                return CallOutcomeViewModel(application, callId, call, pledge, resultCodes, allowEdit, showAddPledge) as T
            }
            // Any requested class that CallOutcomeViewModel cannot be assigned to is rejected with
            // an exception.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
