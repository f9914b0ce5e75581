package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalralor.calltime.R;

/**
 * Card with a checkbox icon, an option's text and its subtitle under a MaterialCardView root.
 */
public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final TextView optionSubtitleText;

  @NonNull
  public final TextView optionText;

  /**
   * optionSubtitleText and optionText are adjacent TextViews. Swapping them compiles but shows
   * each in the other's place.
   */
  public CardImageTextBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkboxIcon, @NonNull MaterialCardView itemContainer,
      @NonNull TextView optionSubtitleText, @NonNull TextView optionText,
      @NonNull LinearLayout left, @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.checkboxIcon = checkboxIcon;
    this.optionSubtitleText = optionSubtitleText;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /** Binds option_picker_two_line_item, a template to pick. */
  @NonNull
  public static CardImageTextBinding bind(@NonNull View view) {
    return new CardImageTextBinding((MaterialCardView) view, view.findViewById(R.id.checkbox_icon),
        (MaterialCardView) view, view.findViewById(R.id.option_subtitle_text),
        view.findViewById(R.id.option_text), view.findViewById(R.id.option_texts),
        view.findViewById(R.id.option_wrapper));
  }
}
