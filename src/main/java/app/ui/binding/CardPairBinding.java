package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and card are both CardViews passed separately. cardData is a nested LinearIconBinding
 * whose views are reached through it.
 */
public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearIconBinding cardData;

  public CardPairBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearIconBinding cardData) {
    this.rootView = rootView;
    this.card = card;
    this.cardData = cardData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
