package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import info.androidhive.fontawesome.FontTextView;

/**
 * Row with an icon and three text lines under a LinearLayout root.
 */
public final class LinearIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creatorPhone;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final FontTextView groupIcon;

  @NonNull
  public final TextView groupName;

  /**
   * creatorPhone comes before creatorName, and groupName comes last. All are TextViews, so
   * swapping any of them compiles but puts text in the wrong place.
   */
  public LinearIconBinding(@NonNull LinearLayout rootView, @NonNull TextView creatorPhone,
      @NonNull TextView creatorName, @NonNull FontTextView groupIcon,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.creatorPhone = creatorPhone;
    this.creatorName = creatorName;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
