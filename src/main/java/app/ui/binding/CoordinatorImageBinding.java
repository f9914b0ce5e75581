/*
 * Holds a CoordinatorLayout root and an arrow ImageView, built directly through its constructor
 * since it has no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorImageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgOfArrow;

  /**
   * Of the three child views passed in, only the last, imgOfArrow, becomes a field, so the two
   * ImageView arguments must stay in order.
   */
  public CoordinatorImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView broadcastText, @NonNull ImageView imgActCallTime,
      @NonNull ImageView imgOfArrow) {
    this.rootView = rootView;
    this.imgOfArrow = imgOfArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
