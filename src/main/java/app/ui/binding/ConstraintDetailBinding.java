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
 * Detail row under a ConstraintLayout root. The pledge icon is passed but not kept.
 */
public final class ConstraintDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * logCallPlaceholder, logCallResult and pledgeDetails are three adjacent TextViews. Swapping them
   * compiles but shows each text in the wrong place.
   */
  public ConstraintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logCallIcon,
      @NonNull TextView logCallPlaceholder, @NonNull TextView logCallResult,
      @NonNull TextView pledgeDetails, @NonNull ImageView pledgeIcon,
      @NonNull LinearLayout pledgeInfo) {
    this.rootView = rootView;
    this.logCallIcon = logCallIcon;
    this.logCallPlaceholder = logCallPlaceholder;
    this.logCallResult = logCallResult;
    this.pledgeDetails = pledgeDetails;
    this.pledgeInfo = pledgeInfo;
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
