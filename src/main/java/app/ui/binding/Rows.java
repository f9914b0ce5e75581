package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/** Inflation shared by the bindings' inflate methods. */
final class Rows {
  private Rows() {
  }

  /**
   * Inflates [layout] with parent's layout params, and adds it to parent when asked; returns the
   * layout's root either way.
   */
  @NonNull
  static View inflate(@NonNull LayoutInflater inflater, @LayoutRes int layout, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return root;
  }
}
