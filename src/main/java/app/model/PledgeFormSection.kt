/*
 * Names the form sections an OptionItem can belong to.
 */
package app.model

enum class PledgeFormSection {
    GROUPING,
    RESULTS,
    PLEDGE_TYPE,
    COMMITMENT_LEVEL
}
