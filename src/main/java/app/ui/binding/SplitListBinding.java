/*
 * Holds two RecyclerView references with no bind or inflate of its own, so the caller supplies
 * both; the first constructor argument is what getRoot reports as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing two RecyclerView instances; the first is the root.
 */
public final class SplitListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final RecyclerView rightList;

    public SplitListBinding(@NonNull RecyclerView leftList, @NonNull RecyclerView rightList) {
        this.leftList = leftList;
        this.rightList = rightList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return leftList;
    }
}
