/*
 * Holds the views of the ask detail screen, looked up by id from its CoordinatorLayout root inside
 * the private constructor that bind calls. The contact header is a nested layout, bound in turn by
 * AskDetailHeaderBinding.bind, so its buttons and texts are reached through contactHeaderDetails.
 * getRoot returns the CoordinatorLayout type itself, so callers need no cast.
 */
package calltime.main.app.databinding;

import android.view.View;
import android.widget.Button;


import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalralor.calltime.R;
import com.zalralor.calltime.ui.user.views.AvatarView;

/** The binding of layout fragment_ask_detail, with its contact header. */
public final class FragmentAskDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View bgScrim;

  @NonNull
  public final Button btnNextAsk;

  @NonNull
  public final Button btnPreviousAsk;

  @NonNull
  public final Button btnStartCalling;

  @NonNull
  public final View contactBackground;

  /**
   * A binding rather than a view: the header's own fields are filled while this binding is built.
   */
  @NonNull
  public final AskDetailHeaderBinding contactHeaderDetails;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final TabLayout detailTabLayout;

  /**
   * The pager whose pages the tab layout above stands for; the two are separate fields, and
   * nothing in this binding links them.
   */
  @NonNull
  public final ViewPager2 detailTabs;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final CollapsingToolbarLayout detailToolbarLayout;

  private FragmentAskDetailBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.avatar = rootView.findViewById(R.id.avatar);
    this.bgScrim = rootView.findViewById(R.id.bg_scrim);
    this.btnNextAsk = rootView.findViewById(R.id.btn_next_ask);
    this.btnPreviousAsk = rootView.findViewById(R.id.btn_previous_ask);
    this.btnStartCalling = rootView.findViewById(R.id.btn_start_calling);
    this.contactBackground = rootView.findViewById(R.id.contact_background);
    // AskDetailHeaderBinding.bind casts the contact_header_details view to LinearLayout, so it
    // must be one, or building this binding throws ClassCastException.
    this.contactHeaderDetails =
        AskDetailHeaderBinding.bind(rootView.findViewById(R.id.contact_header_details));
    this.detailAppBar = rootView.findViewById(R.id.detail_app_bar);
    this.detailTabLayout = rootView.findViewById(R.id.detail_tab_layout);
    this.detailTabs = rootView.findViewById(R.id.detail_tabs);
    this.detailToolbar = rootView.findViewById(R.id.detail_toolbar);
    this.detailToolbarLayout = rootView.findViewById(R.id.detail_toolbar_layout);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskDetailBinding bind(@NonNull View view) {
    // A view that is not a CoordinatorLayout throws ClassCastException before any lookup runs, the
    // nested header's included.
    return new FragmentAskDetailBinding((CoordinatorLayout) view);
  }
}
