/*
 * Holds a MaterialCardView root with note and title TextViews; it has no inflate or bind method
 * and is built directly from views the caller already has.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView title;

  /** pledge_commitment, as the pledge summary row reads it. */
  @NonNull
  public final TextView subtitle;

  public CardTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView note,
      @NonNull MaterialCardView root, @NonNull TextView title,
      @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.note = note;
    this.title = title;
    // subtitle refers to the same TextView as note, so text set through one shows through the
    // other.
    this.subtitle = note;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
