/*
 * Shows a profile bio row: parses the item's HTML into styled text, or falls back to the empty
 * placeholder when there is no bio.
 */
package app.activity.history

import android.os.Build
import android.text.Html
import android.view.View
import com.zalralor.calltime.databinding.BioBinding

class BioViewHolder(binding: BioBinding) : BaseDetailHolder(binding) {

    override fun bind(detail: BioItem) {
        // Any other kind of BioItem leaves the row as it is.
        if (detail is BioItem.BioDetail) {
            val bioHtml = detail.bioHtml
            (binding as? BioBinding)?.apply {
                // A null bio hides the text view and shows the empty placeholder. Any bio, even
                // empty, does the reverse.
                if (bioHtml == null) {
                    bioText.visibility = View.GONE
                    bioTextEmpty.visibility = View.VISIBLE
                } else {
                    bioTextEmpty.visibility = View.GONE
                    bioText.visibility = View.VISIBLE
                    // From API 24 (N) the flag-taking overload is used, and the compact mode puts
                    // block elements on single line breaks. Older devices use the one-argument
                    // form.
                    bioText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(bioHtml, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(bioHtml)
                    }
                }
            }
        }
    }

}
