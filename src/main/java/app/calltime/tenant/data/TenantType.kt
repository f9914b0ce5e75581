/*
 * Kinds of tenant names that getTenantNames is asked for: account, committee or state.
 */
package app.calltime.tenant.data

enum class TenantType {
    ACCOUNT,
    COMMITTEE,
    STATE
}
