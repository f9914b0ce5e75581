/*
 * Gathers the views of a profile screen: a collapsing app bar with avatar and toolbar, tabs over a
 * ViewPager2, a FabMenuBinding header, and a footer with three buttons. There is no bind or
 * inflate method, so a caller must find every view itself and pass them in the constructor's
 * order. getRoot returns the ConstraintLayout given first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalralor.calltime.ui.user.views.AvatarView;

/**
 * Binding containing the AppBarLayout, tabs, pager, avatar and buttons.
 */
public final class ProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FabMenuBinding header;

    @NonNull
    public final View footer;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final View divider;

    /**
     * Several parameters share a type: the three MaterialButton arguments map to primary,
     * secondary and tertiary only by position, and rootView and layoutRootCenter are both
     * ConstraintLayout, so a caller that reorders them still compiles but binds the wrong views.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout container,
            @NonNull AvatarView profileImage,
            @NonNull View divider,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull MaterialButton tertiaryButton,
            @NonNull View footer,
            @NonNull FabMenuBinding header,
            @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout layoutRootCenter,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager,
            @NonNull MaterialToolbar toolbar,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout
    ) {
        this.root = rootView;
        this.avatar = profileImage;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footer = footer;
        // header is typed FabMenuBinding rather than View and is stored as given, so the caller
        // must build it before this constructor runs.
        this.header = header;
        this.appBar = appBar;
        this.tabs = tabLayout;
        this.pager = viewPager;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbarLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
