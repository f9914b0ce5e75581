/*
 * Binds an already inflated row that shows an AvatarView beside two TextViews, content and an id
 * text, under a ConstraintLayout root. bind only looks views up and never inflates, so the caller
 * supplies the root. It throws a NullPointerException naming the first of the three ids it cannot
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;
import com.zalralor.calltime.ui.user.views.AvatarView;

public final class AvatarRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView idText;

  public AvatarRowBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView content, @NonNull TextView idText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.idText = idText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarRowBinding bind(@NonNull View rootView) {
    // id tracks the current lookup for the error message.
    int id;
    // Lookups run avatar, content, then id_text; the first null breaks out, so later ids are never
    // checked.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = (TextView) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // another type fails here with a ClassCastException.
      return new AvatarRowBinding((ConstraintLayout) rootView, avatar, content, idText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
