package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import info.androidhive.fontawesome.FontTextView;
import com.zalralor.calltime.R;

/**
 * Row with an icon and three text lines under a LinearLayout root.
 */
public final class LinearIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creatorPhone;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final FontTextView groupIcon;

  @NonNull
  public final TextView groupName;

  /** The ids of layout note_card_body: the note's text, author, pin and date. */
  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  @NonNull
  public final FontTextView icon;

  @NonNull
  public final TextView value;

  /**
   * creatorPhone comes before creatorName, and groupName comes last. All are TextViews, so
   * swapping any of them compiles but puts text in the wrong place.
   */
  public LinearIconBinding(@NonNull LinearLayout rootView, @NonNull TextView creatorPhone,
      @NonNull TextView creatorName, @NonNull FontTextView groupIcon,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.creatorPhone = creatorPhone;
    this.creatorName = creatorName;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.hint = creatorPhone;
    this.label = creatorName;
    this.icon = groupIcon;
    this.value = groupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds note_card_body. */
  @NonNull
  public static LinearIconBinding bind(@NonNull View view) {
    return new LinearIconBinding((LinearLayout) view, view.findViewById(R.id.hint),
        view.findViewById(R.id.label), view.findViewById(R.id.icon), view.findViewById(R.id.value));
  }
}
