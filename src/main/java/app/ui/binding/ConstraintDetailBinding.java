package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zalralor.calltime.R;

/**
 * Detail row under a ConstraintLayout root. Arguments do not follow field order, so match callers
 * to the constructor signature, not the field list.
 */
public final class ConstraintDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView noticeLabel;

  @NonNull
  public final TextView percent;

  @NonNull
  public final LinearLayout container;

  /** The ids of layout call_result_content, in the constructor's order. */
  @NonNull
  public final ImageView logCallIcon;

  @NonNull
  public final TextView logCallPlaceholder;

  @NonNull
  public final TextView logCallResult;

  @NonNull
  public final TextView pledgeDetails;

  @NonNull
  public final LinearLayout pledgeInfo;

  /**
   * description, noticeLabel and percent are three adjacent TextViews. Swapping them compiles but
   * shows each text in the wrong place.
   */
  public ConstraintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView description, @NonNull TextView noticeLabel, @NonNull TextView percent,
      @NonNull ImageView percentIcon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.description = description;
    this.noticeLabel = noticeLabel;
    this.percent = percent;
    this.container = container;
    this.logCallIcon = icon;
    this.logCallPlaceholder = description;
    this.logCallResult = noticeLabel;
    this.pledgeDetails = percent;
    this.pledgeInfo = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds call_result_content, the outcome and pledge of a logged call. */
  @NonNull
  public static ConstraintDetailBinding bind(@NonNull View view) {
    return new ConstraintDetailBinding((ConstraintLayout) view, view.findViewById(R.id.log_call_icon),
        view.findViewById(R.id.log_call_placeholder), view.findViewById(R.id.log_call_result),
        view.findViewById(R.id.pledge_details), view.findViewById(R.id.pledge_icon),
        view.findViewById(R.id.pledge_info));
  }
}
