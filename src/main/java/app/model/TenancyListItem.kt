/*
 * Row data for a tenancy list, with an optional subtitle and a selection flag.
 */
package app.model

data class TenancyListItem(val title: String, val subtitle: String?, val isSelected: Boolean)
