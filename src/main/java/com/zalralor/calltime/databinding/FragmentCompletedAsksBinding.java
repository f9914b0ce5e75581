/*
 * Wraps a layout whose root view is itself the list: bind casts that view once, passes it as both
 * constructor arguments, and getRoot returns the same RecyclerView.
 */
package com.zalralor.calltime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing only a RecyclerView.
 */
public final class FragmentCompletedAsksBinding implements ViewBinding {

    @NonNull
    public final RecyclerView completedRecyclerView;

    public FragmentCompletedAsksBinding(@NonNull RecyclerView listView, @NonNull RecyclerView recyclerView) {
        this.completedRecyclerView = listView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return completedRecyclerView;
    }

    @NonNull
    public static FragmentCompletedAsksBinding bind(@NonNull View view) {
        // The cast throws ClassCastException when the root view is not a RecyclerView.
        return new FragmentCompletedAsksBinding((RecyclerView) view, (RecyclerView) view);
    }
}
