/*
 * The only BioItem kind holds bio HTML, which may be null.
 */
package app.activity.history

sealed class BioItem {
data class BioDetail(val bioHtml: String?) : BioItem()
}
