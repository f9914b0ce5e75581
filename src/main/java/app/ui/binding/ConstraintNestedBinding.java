package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a nested AvatarRowBinding; the avatar and its text lines are reached through content.
 */
public final class ConstraintNestedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarRowBinding content;

  public ConstraintNestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarRowBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
