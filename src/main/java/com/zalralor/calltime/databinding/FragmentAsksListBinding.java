/*
 * Holds the views of the asks list screen: an app bar with a toolbar, tabs and a pager, a calling
 * button, a pull to refresh layout and two nested bindings. bind looks up each view by id under
 * the ConstraintLayout root and passes them by position to the public constructor, which copies
 * them into the fields. The nested loading binding is built by FragmentAppLoadingBinding.bind, so
 * it is made and checked while this binding is built.
 */
package com.zalralor.calltime.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zalralor.calltime.R;

import app.ui.binding.FragmentAppLoadingBinding;
import app.ui.binding.PairRecyclerBinding;

/**
 * Binding containing an app bar with tabs, a pager and nested bindings.
 */
public final class FragmentAsksListBinding implements ViewBinding {

    /**
     * Named root rather than rootView; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout asksAppBar;
    @NonNull
    public final FrameLayout asksToolbarBackground;
    @NonNull
    public final TabLayout asksTabLayout;
    @NonNull
    public final ViewPager2 asksTabs;
    @NonNull
    public final MaterialToolbar asksToolbar;
    @NonNull
    public final View asksFooter;

    /**
     * Typed as plain Button, so any Button subclass passed as fab fits; Material-specific calls
     * need a cast.
     */
    @NonNull
    public final Button actionButton;

    /**
     * Nested bindings are stored whole; their inner views are reached through loading and
     * searchResultsContainer themselves.
     */
    @NonNull
    public final FragmentAppLoadingBinding loading;

    @NonNull
    public final PairRecyclerBinding searchResultsContainer;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    /**
     * Parameter order differs from field order, and the fab parameter feeds actionButton, so match
     * arguments by position, not by field layout.
     */
    public FragmentAsksListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout frame,
            @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager,
            @NonNull MaterialToolbar toolbar,
            @NonNull View divider,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull Button fab,
            @NonNull FragmentAppLoadingBinding content,
            @NonNull PairRecyclerBinding emptyState,
            @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        // Each field takes the parameter in its position; reordering the parameters without these
        // lines would mix views that share a type, such as the FrameLayout and the plain View.
        this.root = rootView;
        this.asksAppBar = appBar;
        this.asksToolbarBackground = frame;
        this.asksTabLayout = tabs;
        this.asksTabs = pager;
        this.asksToolbar = toolbar;
        this.asksFooter = divider;
        this.actionButton = fab;
        this.loading = content;
        this.searchResultsContainer = emptyState;
        this.swiperefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The loading view must be a CoordinatorLayout with a progressBar child:
     * FragmentAppLoadingBinding.bind casts it, and throws NullPointerException naming progressBar
     * when that child is missing, so a broken loading layout stops this bind.
     */
    @NonNull
    public static FragmentAsksListBinding bind(@NonNull View view) {
        // Arguments follow the constructor's parameter order, not the fields': the
        // btn_start_calling view lands in actionButton, the loading binding in loading and the
        // search_results_container binding in searchResultsContainer.
        return new FragmentAsksListBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.asks_app_bar),
                view.findViewById(R.id.asks_toolbar_background),
                view.findViewById(R.id.asks_tab_layout),
                view.findViewById(R.id.asks_tabs),
                view.findViewById(R.id.asks_toolbar),
                view.findViewById(R.id.asks_footer),
                view.findViewById(R.id.asks_collapsing_toolbar),
                view.findViewById(R.id.btn_start_calling),
                FragmentAppLoadingBinding.bind(view.findViewById(R.id.loading)),
                PairRecyclerBinding.bind(view.findViewById(R.id.search_results_container)),
                view.findViewById(R.id.swiperefresh));
    }
}
