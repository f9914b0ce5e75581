/*
 * Builds the notes tab's add-a-note row from note_add_button: one MaterialButton under a
 * RelativeLayout root. inflate forwards the attach flag to Rows.inflate and looks the button up by
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

/**
 * Holds a RelativeLayout root and its button; both are required at construction.
 */
public final class RelativeButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  public RelativeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates note_add_button, the notes tab's add-a-note row. */
  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.note_add_button, parent, attachToParent);
    // The child with id button is passed without a null check; the root is cast to RelativeLayout,
    // so a layout with another root type fails here.
    return new RelativeButtonBinding((RelativeLayout) root, root.findViewById(R.id.button));
  }
}
