package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing only a RecyclerView.
 */
public final class ListOnlyBinding implements ViewBinding {

    @NonNull
    public final RecyclerView listView;

    /**
     * Both parameters are RecyclerViews; only the first is stored and returned as the root.
     */
    public ListOnlyBinding(@NonNull RecyclerView listView, @NonNull RecyclerView recyclerView) {
        this.listView = listView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return listView;
    }
}
