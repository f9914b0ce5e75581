/*
 * Binds layout fragment_history_tab, a SwipeRefreshLayout wrapping a history RecyclerView. bind
 * passes the same root view as both the first and third constructor argument, so refreshLayout,
 * nestedRefresh and swipeContainer all refer to one layout, while listView and historyRecyclerView
 * share the list found by id.
 */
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

    @NonNull
    public final SwipeRefreshLayout nestedRefresh;

    /** The ids of layout fragment_history_tab: its list, and its root. */
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    public RefreshableListBinding(
            @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout nestedRefresh
    ) {
        this.refreshLayout = refresh;
        this.listView = list;
        this.nestedRefresh = nestedRefresh;
        // These repeat references already stored above, so they add no views of their own.
        this.historyRecyclerView = list;
        this.swipeContainer = nestedRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return refreshLayout;
    }

    /** Binds fragment_history_tab, whose root is swipe_container. */
    @NonNull
    public static RefreshableListBinding bind(@NonNull View view) {
        // The view must itself be a SwipeRefreshLayout or both casts throw ClassCastException;
        // only the list is looked up by id under that root.
        return new RefreshableListBinding((SwipeRefreshLayout) view,
                view.findViewById(com.zalralor.calltime.R.id.history_recycler_view), (SwipeRefreshLayout) view);
    }
}
