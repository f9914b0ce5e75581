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

    /**
     * Order decides which list becomes the root.
     */
    public DualListBinding(@NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @NonNull
    @Override
    public View getRoot() {
        // There is no wrapper view: the first RecyclerView is itself the root.
        return primaryList;
    }
}
