package app.asks.list.handlers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zalralor.calltime.ui.user.views.AvatarView

/**
 * AvatarImageTarget is an image loading target
 * that displays a loaded bitmap in an AvatarView.
 */
class AvatarImageTarget(private val avatarView: AvatarView, view: View) : CustomViewTarget<View, Bitmap>(view) {
    /**
     * Shows the loaded bitmap in the avatar view.
     *
     * @param resource The loaded bitmap.
     * @param transition The transition used for the resource.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        avatarView.setPhoto(resource)

    }

    /**
     * Clears the photo of the avatar view.
     */
    override fun onLoadFailed(drawable: Drawable?) {
        avatarView.clearPhoto()
    }

    /**
     * Does nothing.
     */
    override fun onResourceCleared(drawable: Drawable?) {
    }
}
