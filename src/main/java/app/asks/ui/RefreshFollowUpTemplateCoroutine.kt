/*
 * Asks the repository to refresh the follow-up templates for the given id.
 */
package app.asks.ui

suspend fun refreshFollowUpTemplate(
    asksViewModel: AsksViewModel,
    followupTemplateId: Int,
) {
    asksViewModel.repository.refreshFollowUpTemplates(followupTemplateId)
}
