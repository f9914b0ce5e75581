/*
 * Shows TenancyListItem rows in a RecyclerView and diffs list updates with
 * TenancyListItemDiffCallback. Each row binds a title, a subtitle and a checkmark that appears
 * only for the selected item. Taps go through an ItemClickListener to the listener passed to the
 * constructor.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.TenancyListItem
import app.model.TenancyListItemDiffCallback
import app.ui.binding.ListItemBinding
import com.zalralor.calltime.R
import androidx.recyclerview.widget.ListAdapter

class TenantAdapter(val listener: TenantSelectListener) :
    ListAdapter<TenancyListItem, TenantAdapter.TenantItemViewHolder>(TenancyListItemDiffCallback()) {

    override fun onBindViewHolder(holder: TenantItemViewHolder, position: Int) {
        val item = getItem(position)
        // The listener keeps the position from bind time, so it stays current only until this
        // holder is bound again.
        val onClick = ItemClickListener(this, item, position)

        holder.binding.title.text = item.title
        holder.binding.subtitle.text = item.subtitle ?: ""
        // GONE rather than INVISIBLE, so unselected rows leave no space for the checkbox.
        holder.binding.checkbox.visibility = if (item.isSelected)
            View.VISIBLE
        else
            View.GONE

        holder.binding.container.setOnClickListener(onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false)
        return TenantItemViewHolder(view)
    }

    class TenantItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ListItemBinding.bind(view)
    }
}
