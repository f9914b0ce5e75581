/*
 * Binds a scheduled-asks screen whose root view is itself the RecyclerView, exposed as both
 * rootView and scheduledRecyclerView.
 */
package com.zalralor.calltime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduledAsksBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView scheduledRecyclerView;

  public FragmentScheduledAsksBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.scheduledRecyclerView = resultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledAsksBinding bind(@NonNull View view) {
    // The same view fills both constructor arguments, so the list is the root; bind fails with a
    // ClassCastException if the view is not a RecyclerView.
    return new FragmentScheduledAsksBinding((RecyclerView) view, (RecyclerView) view);
  }
}
