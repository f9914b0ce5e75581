/*
 * Holder for the loading row; it adds nothing to BaseDetailHolder.
 */
package app.activity.history

import androidx.viewbinding.ViewBinding

class LoadingViewHolder(binding: ViewBinding) : BaseDetailHolder(binding) {

}
