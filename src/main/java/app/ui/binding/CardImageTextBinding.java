package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card with a close or show button, a title and a value under a MaterialCardView root.
 */
public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView closeShowBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * title and value are adjacent TextViews. Swapping them compiles but shows each in the other's
   * place.
   */
  public CardImageTextBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeShowBtn, @NonNull MaterialCardView itemContainer,
      @NonNull TextView title, @NonNull TextView value, @NonNull LinearLayout left,
      @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.closeShowBtn = closeShowBtn;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
