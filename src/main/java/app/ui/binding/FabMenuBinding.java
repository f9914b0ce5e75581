/*
 * Holds a floating action button menu under a ConstraintLayout root: add, edit and submit buttons,
 * group and request titles, and an ImageView named title. It has no inflate or bind method, so a
 * caller builds it from views it already has.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FloatingActionButton fabSubmit;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView requestTitle;

  @NonNull
  public final ImageView title;

  /**
   * The eleven arguments mix several TextViews and three FloatingActionButtons, so the order must
   * match exactly. Of them, background, groupLabel, userText and userTitle do not become fields.
   */
  public FabMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabEdit,
      @NonNull FloatingActionButton fabSubmit, @NonNull TextView groupLabel,
      @NonNull TextView groupTitle, @NonNull TextView requestTitle, @NonNull ImageView title,
      @NonNull TextView userText, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabEdit = fabEdit;
    this.fabSubmit = fabSubmit;
    this.groupTitle = groupTitle;
    this.requestTitle = requestTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
