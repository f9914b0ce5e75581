package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing two RecyclerViews; the first is the root.
 */
public final class GridPairBinding implements ViewBinding {

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    /** bio_recycler_view, the root of layout fragment_bio_tab. */
    @NonNull
    public final RecyclerView bioRecyclerView;

    /**
     * Order decides which list becomes the root.
     */
    public GridPairBinding(@NonNull RecyclerView topList, @NonNull RecyclerView bottomList) {
        this.topList = topList;
        this.bottomList = bottomList;
        this.bioRecyclerView = bottomList;
    }

    @NonNull
    @Override
    public View getRoot() {
        // There is no wrapper view: topList is itself the root.
        return topList;
    }

    /** Binds fragment_bio_tab, whose root is its list. */
    @NonNull
    public static GridPairBinding bind(@NonNull View view) {
        return new GridPairBinding((RecyclerView) view, (RecyclerView) view);
    }
}
