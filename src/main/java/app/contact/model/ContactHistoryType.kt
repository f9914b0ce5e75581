/*
 * Three kinds of contact history entry: contributions, notes and giving history.
 */
package app.contact.model

enum class ContactHistoryType {
    Contribution,
    ContactHistoryNote,
    GivingHistory
}
