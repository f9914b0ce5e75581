package app.asks

import app.contact.dto.AskDto
import app.data.api.PagedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fetches the closed asks, publishes their count (0 when nothing was fetched) and emits the result. */
internal fun refreshClosed(repository: AsksRepository): Flow<PagedResult<AskDto>?> = flow {
    val result = repository.fetchClosedAsks()
    // A null result sets the count to 0 instead of keeping the previous count. The count is set
    // before the result is emitted.
    repository.closedCount.value = result?.count ?: 0
    emit(result)
}
