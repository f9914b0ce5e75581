/*
 * Builds a row from simple_flat_button_row holding one MaterialButton under a FrameLayout root.
 * inflate creates the layout and checks that the child with id btn exists. If it does, inflate
 * returns a binding that exposes the button as both flatBtn and button; if not, it throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalralor.calltime.R;

public final class FlatButtonRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton flatBtn;

  /** btn, as the picker rows read it. */
  @NonNull
  public final MaterialButton button;

  public FlatButtonRowBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton flatBtn) {
    this.rootView = rootView;
    this.flatBtn = flatBtn;
    this.button = flatBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_flat_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // With a single lookup, the only way to reach the throw is a missing btn.
    missingId: {
      id = R.id.btn;
      MaterialButton flatBtn = (MaterialButton) root.findViewById(id);
      if (flatBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the button is found.
      return new FlatButtonRowBinding((FrameLayout) root, flatBtn);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
