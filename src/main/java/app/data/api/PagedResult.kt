/*
 * Holds one page of items from a Gson-parsed response, with a count and an optional link whose
 * presence signals whether another page exists.
 */
package app.data.api

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class PagedResult<T>(
        @SerializedName("items")        val items: List<T>,
        @SerializedName("count")        val count: Int,
        @SerializedName("nextPageLink") val nextPageLink: String?) {

    /**
     * Parsing happens only after hasNextPage passes, so Uri.parse never sees a null or empty link.
     */
    val nextPageUri: Uri?
        get() = if (!hasNextPage) null else Uri.parse(nextPageLink)

    val hasNextPage: Boolean
        get() = nextPageLink != null && nextPageLink.isNotEmpty()

}
