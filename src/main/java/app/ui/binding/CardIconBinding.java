package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card with an icon and a value text under a MaterialCardView root.
 */
public final class CardIconBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView details;

  @NonNull
  public final TextView value;

  /** The option row's views, as the call log reads them. */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView title;

  /**
   * details comes first and value last; the arguments in between are of other types, so keep the
   * order exact.
   */
  public CardIconBinding(@NonNull MaterialCardView rootView, @NonNull ImageView details,
      @NonNull LinearLayout group, @NonNull MaterialCardView root,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.details = details;
    this.value = value;
    this.checkbox = details;
    this.cardView = root;
    this.title = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
