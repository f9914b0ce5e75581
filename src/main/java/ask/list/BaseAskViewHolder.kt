package ask.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zalralor.calltime.ui.user.views.AvatarView

internal abstract class BaseAskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The defaults do nothing, so a holder bound with the wrong kind of item stays unchanged. The
     * adapter's view-type mapping keeps each kind paired with its holder.
     */
    open fun bindAskItem(item: ListItem.AskItem) {
        // All children must override, if this view is used
    }

    open fun bindSectionHeader(item: ListItem.SectionHeader) {
        // All children must override, if this view is used
    }

    open fun bindEmptyItem(item: ListItem.EmptyList) {
        // All children must override, if this view is used
    }

    protected fun loadAvatar(url: String?, target: AvatarView) {
        // Clearing here, with any load still pending for the view, stops a recycled avatar from
        // keeping or later showing a previous contact's photo.
        if (url.isNullOrEmpty()) {
            Glide.with(itemView.context.applicationContext).clear(target)
            target.clearPhoto()
            return
        }

        // url is appended to the base, so it is expected to be a path such as "/img/7.png".
        Uri.parse("https://api.backend.example" + url)?.let { uri ->
            val context = itemView.context.applicationContext
            Glide.with(context).asBitmap().load(uri).into(AvatarTarget(target, target))
        }
    }

    private class AvatarTarget(private val avatar: AvatarView, view: View) : CustomViewTarget<View, Bitmap>(view) {

        override fun onResourceReady(resource: Bitmap,
                       transition: Transition<in Bitmap>?) {
            // The bitmap goes to the avatar view; the failure callback below clears it.
            avatar.setPhoto(resource)
        }

        override fun onLoadFailed(drawable: Drawable?) {
            avatar.clearPhoto()
        }

        override fun onResourceCleared(drawable: Drawable?) {
            // empty
        }
    }

}
