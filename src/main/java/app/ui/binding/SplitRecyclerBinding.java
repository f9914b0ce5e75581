package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a RecyclerView. getRoot returns rootView, so that is the view to attach to a
 * parent, not resultList.
 */
public final class SplitRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView resultList;

  public SplitRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
