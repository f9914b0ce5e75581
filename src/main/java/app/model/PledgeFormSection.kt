package app.model

/**
 * Section a ListItem.Option belongs to, held in its section field.
 */
enum class PledgeFormSection {
    GROUPING,
    RESULTS,
    PLEDGE_TYPE,
    COMMITMENT_LEVEL;

    companion object {
        /** The outcome groups, and the results within the chosen group, as the log call sheet names them. */
        val RESULT_SECTION get() = GROUPING
        val PLEDGE_SECTION get() = RESULTS
    }
}
