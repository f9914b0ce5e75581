/*
 * Binds the notes-tab layout by casting the inflated root to a RecyclerView and keeping it as the
 * root. The constructor is private, so bind is the only way to build one. A root that is not a
 * RecyclerView throws ClassCastException.
 */
package com.zalralor.calltime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The binding of layout fragment_notes_tab, whose root is the notes list. */
public final class FragmentNotesTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentNotesTabBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  /**
   * getRoot narrows its return type to RecyclerView, so callers get the list without a cast.
   */
  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesTabBinding bind(@NonNull View view) {
    return new FragmentNotesTabBinding((RecyclerView) view);
  }
}
