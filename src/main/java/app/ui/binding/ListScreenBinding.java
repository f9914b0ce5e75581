package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding containing Root, Toolbar, AppBar, button and List.
 */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Typed as MaterialButton, so Material button calls need no cast here.
     */
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView listView;

    /**
     * The fab parameter becomes actionButton and list becomes listView; the CoordinatorLayout root
     * is what getRoot returns.
     */
    public ListScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull MaterialButton fab,
            @NonNull AppBarLayout appBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView list
    ) {
        this.root = root;
        this.actionButton = fab;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.listView = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
