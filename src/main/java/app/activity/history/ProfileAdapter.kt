/*
 * List adapter for the profile screen with two row kinds. Bio details get view type 0 and a
 * BioViewHolder. Every other item gets type 1 and a loading holder. Both holders extend
 * BaseDetailHolder, so binding is a single cast and bind call.
 */
package app.activity.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalralor.calltime.databinding.BioBinding
import com.zalralor.calltime.databinding.FragmentAppLoadingBinding
import java.lang.ref.WeakReference

class ProfileAdapter(interactor: ProfileListener) : ListAdapter<BioItem, RecyclerView.ViewHolder>(BioDiffCallback()), ProfileListener {

    /**
     * Held weakly so the adapter alone does not keep the listener reachable.
     */
    private val interactor = WeakReference(interactor)

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is BioItem.BioDetail) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseDetailHolder
        val detailItem = getItem(position)
        holder.bind(detailItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only type 1 gets the loading layout. Any other value inflates the bio layout.
        return if (viewType == 1) {
            val binding = FragmentAppLoadingBinding.inflate(inflater, parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding = BioBinding.inflate(inflater, parent, false)
            BioViewHolder(binding)
        }
    }
}
