/*
 * Binds an already inflated list item: a ConstraintLayout root with a FontTextView checkbox and
 * title and subtitle TextViews. bind looks the three children up by id in order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns a binding whose container
 * field is the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

import info.androidhive.fontawesome.FontTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView checkbox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * subtitle comes before title and both are TextViews, so swapping them compiles but shows each
   * text in the other's place.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FontTextView checkbox,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.checkbox = checkbox;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // container is the root itself, so container and rootView refer to the same view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The first id not found is named in the exception.
    int id;
    // The order is checkbox, subtitle, title; if checkbox is missing, subtitle and title are never
    // looked up.
    missingId: {
      id = R.id.checkbox;
      FontTextView checkbox = (FontTextView) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, container, checkbox, subtitle,
          title);
    }
    // For a missing title, for instance, getResourceName turns R.id.title into a name ending in
    // id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
