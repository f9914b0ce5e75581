/*
 * A row holder that binds nothing beyond its base class.
 */
package app.activity.history

import androidx.viewbinding.ViewBinding

class PlaceholderHolder(binding: ViewBinding) : AskDetailViewHolder(binding) {

}
