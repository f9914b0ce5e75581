/*
 * Lists the app's screens, each with a readable label whose wording, spaces and slashes included,
 * can't be derived from the constant name.
 */
package app.model

enum class Screen(val label: String) {
    LOGIN("Login"),
    CHOOSE_COMMITTEE("Committee Name Selection"),
    CHOOSE_STATE("State/DB Name Selection"),
    CHOOSE_USER("Account Selection"),
    USER_UNAUTHORIZED("User Unauthorized"),
    ASKS_LIST("Asks List"),
    SEARCH_ASKS("Search Asks"),
    ASK_DETAIL("Ask/Contact Detail Tab"),
    ASK_NOTES("Ask/Contact Notes Tab"),
    ASK_BIO("Ask/Contact Bio Tab"),
    NOTE_FORM("Note Entry Form"),
    EMAILS("Contact Emails"),
    PHONES("Contact Phones"),
    LOG_CALL("Log Call"),
    MENU("Menu"),
    ASK_HISTORY("History")
}
