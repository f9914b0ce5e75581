/*
 * Binds the loading screen from fragment_app_loading: a CoordinatorLayout root around a
 * ProgressBar with id progressBar. inflate hands the layout to Rows.inflate and then delegates to
 * bind, so both entry points share the same lookup and error path. bind throws a
 * NullPointerException naming the progress bar's id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

/**
 * coordinatorLayout is the CoordinatorLayout root itself, not the ProgressBar child, so rootView
 * and coordinatorLayout refer to the same view.
 */
public final class FragmentAppLoadingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;


  /**
   * The second argument becomes coordinatorLayout, and bind passes the root itself there; the
   * ProgressBar is the third argument.
   */
  public FragmentAppLoadingBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout progressBar, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.coordinatorLayout = progressBar;

  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException rather than the missing-id message.
      CoordinatorLayout progressBar = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentAppLoadingBinding((CoordinatorLayout) rootView, progressBar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAppLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.fragment_app_loading, parent, attachToParent);
    // bind casts whatever Rows.inflate returns to CoordinatorLayout before looking for the
    // progress bar.
    return bind(root);
  }
}
