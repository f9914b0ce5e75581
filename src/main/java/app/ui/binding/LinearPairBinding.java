/*
 * Builds the contact's bio section from the bio layout: a LinearLayout root with one TextView for
 * the bio and one for the empty state. inflate forwards the attach flag to Rows.inflate. It then
 * looks up bio_text and bio_text_empty and passes them in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView bioTextEmpty;

  /**
   * Both arguments are TextViews; bioText must come first.
   */
  public LinearPairBinding(@NonNull LinearLayout rootView, @NonNull TextView bioText,
      @NonNull TextView bioTextEmpty) {
    this.rootView = rootView;
    this.bioText = bioText;
    this.bioTextEmpty = bioTextEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates bio, the contact's bio. */
  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.bio, parent, attachToParent);
    // Both lookups go straight to the constructor without a null check, and the root must be a
    // LinearLayout for the cast to succeed.
    return new LinearPairBinding((LinearLayout) root, root.findViewById(R.id.bio_text),
        root.findViewById(R.id.bio_text_empty));
  }
}
