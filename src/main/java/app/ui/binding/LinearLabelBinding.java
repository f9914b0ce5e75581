package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and one TextView counter; both are fixed at construction.
 */
public final class LinearLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  /** note_text, as the call note row reads it. */
  @NonNull
  public final TextView label;

  public LinearLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView counter) {
    this.rootView = rootView;
    this.counter = counter;
    this.label = counter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
