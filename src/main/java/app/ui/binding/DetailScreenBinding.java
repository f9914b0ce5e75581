package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding containing an app bar with toolbar, a button and two text views.
 */
public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Filled from the fab parameter.
     */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is the AppCompat Toolbar, not MaterialToolbar as in the other bindings.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Two LinearLayout parameters share a type; contentLayout comes from content, the earlier one,
     * so their order matters.
     */
    public DetailScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull Button fab,
            @NonNull LinearLayout content,
            @NonNull LinearLayout inner,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.root = root;
        this.actionButton = fab;
        this.contentLayout = content;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
