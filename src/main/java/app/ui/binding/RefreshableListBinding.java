package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing a SwipeRefreshLayout, a RecyclerView,
 * and a second SwipeRefreshLayout reference.
 */
public final class RefreshableListBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * Same type as refreshLayout, but never returned by getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout nestedRefresh;

    /**
     * Both SwipeRefreshLayout parameters share a type; only the first becomes the root, so
     * swapping them changes what getRoot returns.
     */
    public RefreshableListBinding(
            @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout nestedRefresh
    ) {
        this.refreshLayout = refresh;
        this.listView = list;
        this.nestedRefresh = nestedRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return refreshLayout;
    }
}
