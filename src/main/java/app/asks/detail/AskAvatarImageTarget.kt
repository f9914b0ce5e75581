package app.asks.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zalralor.calltime.ui.user.views.AvatarView

/**
 * A target that shows the loaded contact photo in the avatar view. If loading the photo failed,
 * the photo is cleared from the avatar view
 */
class AskAvatarImageTarget(
    private val avatarView: AvatarView,
    view: View
) : CustomViewTarget<View, Bitmap>(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        avatarView.setPhoto(resource)
    }
    /**
     * A failed load clears any photo set earlier instead of keeping it.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        avatarView.clearPhoto()
    }
    /**
     * Clearing the request leaves the avatar view unchanged.
     */
    override fun onResourceCleared(placeholder: Drawable?) { }
}
