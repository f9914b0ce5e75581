package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two buttons under a ConstraintLayout root.
 */
public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final Button rightBtn;

  /**
   * leftBtn and rightBtn are both Buttons, so swapping them compiles but wires each action to the
   * other side.
   */
  public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull Button leftBtn,
      @NonNull Button rightBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
