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

  public ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull FontTextView local,
      @NonNull TextView remote, @NonNull TextView status) {
    this.rootView = rootView;
    this.container = contentContainer;
    this.checkbox = local;
    this.subtitle = remote;
    this.title = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated row. rootView must be a ConstraintLayout, or the cast throws
   * ClassCastException before any lookup.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // contentContainer is the root itself, so contentContainer and rootView refer to the same
    // view.
    ConstraintLayout contentContainer = (ConstraintLayout) rootView;

    // Field names differ from the ids: local comes from checkbox, remote from subtitle, status
    // from title. The first id not found is named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      FontTextView local = (FontTextView) rootView.findViewById(id);
      if (local == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView remote = (TextView) rootView.findViewById(id);
      if (remote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, contentContainer, local, remote,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
