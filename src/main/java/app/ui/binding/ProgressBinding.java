package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

/**
 * progressBar is the CoordinatorLayout root itself, not the ProgressBar child, so rootView and
 * progressBar refer to the same view.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout progressBar;


  public ProgressBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout progressBar, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progressBar = progressBar;

  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast throws ClassCastException before the lookup.
   * A missing progressBar child throws NullPointerException.
   */
  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CoordinatorLayout progressBar = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ProgressBinding((CoordinatorLayout) rootView, progressBar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
