/*
 * Binds a view that is itself a RecyclerView, exposing it as both rootView and list.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PairRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public PairRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.list = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PairRecyclerBinding bind(@NonNull View view) {
    // One view fills both arguments, so rootView and list are the same RecyclerView; a view of
    // another type fails the cast.
    return new PairRecyclerBinding((RecyclerView) view, (RecyclerView) view);
  }
}
