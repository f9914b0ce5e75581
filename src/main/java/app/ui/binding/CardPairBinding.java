/*
 * Holds a note card from the note_card layout: the CardView root and the included body bound as a
 * LinearIconBinding. inflate builds the card and binds the child with id body. card and rootView
 * end up as the same view, and cardData and body as the same binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearIconBinding cardData;

  /** body, the included note_card_body: the note's text, date, author and pin. */
  @NonNull
  public final LinearIconBinding body;

  public CardPairBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearIconBinding cardData) {
    this.rootView = rootView;
    this.card = card;
    this.cardData = cardData;
    // body is not a separate binding; it is the same object as cardData, so either name reaches
    // the same views.
    this.body = cardData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates note_card, a note of the notes tab. */
  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.note_card, parent, attachToParent);
    // The root is passed twice, once as rootView and once as card.
    return new CardPairBinding((CardView) root, (CardView) root,
        LinearIconBinding.bind(root.findViewById(R.id.body)));
  }
}
