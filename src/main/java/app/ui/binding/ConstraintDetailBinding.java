package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Detail row under a ConstraintLayout root. Arguments do not follow field order, so match callers
 * to the constructor signature, not the field list.
 */
public final class ConstraintDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView noticeLabel;

  @NonNull
  public final TextView percent;

  @NonNull
  public final LinearLayout container;

  /**
   * description, noticeLabel and percent are three adjacent TextViews. Swapping them compiles but
   * shows each text in the wrong place.
   */
  public ConstraintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView description, @NonNull TextView noticeLabel, @NonNull TextView percent,
      @NonNull ImageView percentIcon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.description = description;
    this.noticeLabel = noticeLabel;
    this.percent = percent;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
