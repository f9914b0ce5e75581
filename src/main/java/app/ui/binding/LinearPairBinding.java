package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Tag and text pair under a LinearLayout root.
 */
public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView requestedByTag;

  @NonNull
  public final TextView requestedByText;

  /**
   * Both arguments are TextViews; requestedByTag must come first.
   */
  public LinearPairBinding(@NonNull LinearLayout rootView, @NonNull TextView requestedByTag,
      @NonNull TextView requestedByText) {
    this.rootView = rootView;
    this.requestedByTag = requestedByTag;
    this.requestedByText = requestedByText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
