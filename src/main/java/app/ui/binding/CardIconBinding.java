/*
 * Holds a MaterialCardView root with a checkbox ImageView and a title TextView, plus a cardView
 * field. There is no inflate or bind method, so callers build it through the constructor with
 * views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardIconBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView title;

  /**
   * cardView is whatever MaterialCardView is passed fourth; nothing in the constructor ties it to
   * rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * checkbox comes first and title last; the arguments in between are of other types, so keep the
   * order exact.
   */
  public CardIconBinding(@NonNull MaterialCardView rootView, @NonNull ImageView checkbox,
      @NonNull LinearLayout optionWrapper, @NonNull MaterialCardView cardView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
