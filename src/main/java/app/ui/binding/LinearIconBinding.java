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
  public final TextView hint;

  @NonNull
  public final TextView label;

  @NonNull
  public final FontTextView icon;

  @NonNull
  public final TextView value;

  /**
   * hint comes before label, and value comes last. All are TextViews, so swapping any of them
   * compiles but puts text in the wrong place.
   */
  public LinearIconBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull TextView label, @NonNull FontTextView icon,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.hint = hint;
    this.label = label;
    this.icon = icon;
    this.value = value;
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
