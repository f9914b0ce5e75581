package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a RelativeLayout root and its cancel button; both are required at construction.
 */
public final class RelativeButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  public RelativeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
