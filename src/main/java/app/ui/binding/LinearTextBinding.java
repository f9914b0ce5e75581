/*
 * Builds the add_row row, which offers adding a phone or an email: a LinearLayout root and one
 * TextView label. inflate forwards to Rows.inflate and looks up the label by id.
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

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates add_row, the row that adds a phone or an email. */
  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.add_row, parent, attachToParent);
    // The child with id label becomes the label field, and the root is cast to LinearLayout.
    return new LinearTextBinding((LinearLayout) root, root.findViewById(R.id.label));
  }
}
