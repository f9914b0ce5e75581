package app.ui.binding;

import android.view.View;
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

/**
 * Binding containing an app bar with tabs, a pager and nested bindings.
 */
public final class TabbedListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View divider;

    /**
     * Typed as plain Button, so any Button subclass passed as fab fits; Material-specific calls
     * need a cast.
     */
    @NonNull
    public final Button actionButton;

    /**
     * Nested bindings are stored whole; their inner views are reached through content and
     * emptyState themselves.
     */
    @NonNull
    public final ProgressBinding content;

    @NonNull
    public final PairRecyclerBinding emptyState;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order differs from field order, and the fab parameter feeds actionButton, so match
     * arguments by position, not by field layout.
     */
    public TabbedListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout frame,
            @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager,
            @NonNull MaterialToolbar toolbar,
            @NonNull View divider,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull Button fab,
            @NonNull ProgressBinding content,
            @NonNull PairRecyclerBinding emptyState,
            @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.root = rootView;
        this.appBar = appBar;
        this.frame = frame;
        this.tabs = tabs;
        this.pager = pager;
        this.toolbar = toolbar;
        this.divider = divider;
        this.actionButton = fab;
        this.content = content;
        this.emptyState = emptyState;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
