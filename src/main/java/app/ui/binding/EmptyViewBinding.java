/*
 * Builds the empty-state view from the empty_view layout: a ConstraintLayout root with a title,
 * body text, a graphic and a MaterialButton call to action. inflate creates the layout and checks
 * the four children by id in order, throwing with the name of the first one missing. The
 * constructor then stores each view under two field names. Thus title and emptyTitle, body and
 * emptyBody, graphic and emptyGraphic, and callToAction and emptyCallToAction are pairs naming the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalralor.calltime.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton emptyCallToAction;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final TextView title;

  /** The same views under their ids' names. */
  @NonNull
  public final TextView emptyBody;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final ImageView emptyGraphic;

  @NonNull
  public final TextView emptyTitle;

  public EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull MaterialButton callToAction, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    // The constructor's icon parameter fills graphic and emptyGraphic; its callToAction parameter
    // fills emptyCallToAction here and callToAction below.
    this.emptyCallToAction = callToAction;
    this.graphic = icon;
    this.title = title;
    this.emptyBody = body;
    this.callToAction = callToAction;
    this.emptyGraphic = icon;
    this.emptyTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // inflated view whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups go empty_body, empty_call_to_action, empty_graphic, then empty_title; a null at any
    // step skips the rest and jumps to the throw.
    missingId: {
      id = R.id.empty_body;
      TextView body = (TextView) root.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.empty_call_to_action;
      MaterialButton callToAction = (MaterialButton) root.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.empty_graphic;
      ImageView icon = (ImageView) root.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView title = (TextView) root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are found.
      return new EmptyViewBinding((ConstraintLayout) root, body, callToAction, icon, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
