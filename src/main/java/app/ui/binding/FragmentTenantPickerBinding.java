/*
 * Binds a tenant picker screen under a CoordinatorLayout root: an AppBarLayout with a
 * MaterialToolbar above a RecyclerView list. bind only looks up the children of a view that is
 * already inflated and passes them straight to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTenantPickerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentTenantPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTenantPickerBinding bind(@NonNull View view) {
    // The ids tenancy_app_bar_layout, tenancy_rv and tenancy_toolbar fill appBar, list and toolbar
    // in that order; the results are not checked for null.
    return new FragmentTenantPickerBinding((CoordinatorLayout) view, view.findViewById(R.id.tenancy_app_bar_layout),
        view.findViewById(R.id.tenancy_rv), view.findViewById(R.id.tenancy_toolbar));
  }
}
