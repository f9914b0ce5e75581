package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing two RecyclerViews; the first is the root.
 */
public final class DualListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    /** detail_recycler_view, the root of layout fragment_detail_tab. */
    @NonNull
    public final RecyclerView detailRecyclerView;

    /**
     * Order decides which list becomes the root.
     */
    public DualListBinding(@NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.detailRecyclerView = secondaryList;
    }

    @NonNull
    @Override
    public View getRoot() {
        // There is no wrapper view: the first RecyclerView is itself the root.
        return primaryList;
    }

    /** Binds fragment_detail_tab, whose root is its list. */
    @NonNull
    public static DualListBinding bind(@NonNull View view) {
        return new DualListBinding((RecyclerView) view, (RecyclerView) view);
    }
}
